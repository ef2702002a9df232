/*
 * Checks the rules checkout enforces. Stock, balance and missing pay-password refusals must leave
 * Store.db unchanged. WeChat and Alipay orders stay unpaid until PayApi reports the payment. A
 * coupon needs its threshold, serves once, and a paid cart order empties the cart. Every result is
 * read straight from Store.db after driving the screens with the ShoppingJobsTest helpers.
 */
package com.weltedor.quanquanwang;

import android.view.View;

import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopCartNewActivity;
import com.weltedor.quanquanwang.ui.wode.activity.PaySetActivity;
import com.weltedor.quanquanwang.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Api;
import backend.PayApi;
import backend.Store;

import static com.weltedor.quanquanwang.ShoppingJobsTest.buyNow;
import static com.weltedor.quanquanwang.ShoppingJobsTest.cart;
import static com.weltedor.quanquanwang.ShoppingJobsTest.clickRow;
import static com.weltedor.quanquanwang.ShoppingJobsTest.keypad;
import static com.weltedor.quanquanwang.ShoppingJobsTest.openGoods;
import static com.weltedor.quanquanwang.ShoppingJobsTest.popup;
import static com.weltedor.quanquanwang.ShoppingJobsTest.start;
import static com.weltedor.quanquanwang.ShoppingJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules checkout rests on: stock, pay password and balance, third-party payments, coupons and the cart. */
public class ShoppingRulesTest extends AppTestBase {

    /**
     * Balance 10 and stock 2 are set before the app starts. Three of 原味 exceed the stock, so buy
     * now is refused and nothing opens. One costs 12, above the balance of 10, so balance payment
     * is refused. With an empty payPassword, the dialog's 确定 opens PaySetActivity. The last
     * assertion proves none of the three attempts changed the order count, the balance or the
     * stock.
     */
    @Test
    public void balancePaymentChecksStockPasswordAndBalanceBeforePlacingAnything() {
        int orders = Store.db.orders.size();
        Store.Member m = Store.db.member("1001");
        m.balance = 10;
        Store.db.item("101").stock = 2;
        GoodsInfoActivity goods = openGoods(start(), "招牌肉夹馍");
        click(goods, R.id.btn_lijigoumai);
        clickRow(popup(), "原味");
        // Two adds raise the quantity from 1 to 3, one over the stock of 2.
        click(popup().findViewById(R.id.btn_add));
        click(popup().findViewById(R.id.btn_add));
        click(popup().findViewById(R.id.pw_cart_btn));
        assertEquals("库存不足", lastToast());
        assertNull(shadowOf(goods).getNextStartedActivity());

        OrderSubmitActivity checkout = buyNow(goods, "原味", 1);
        click(checkout, R.id.rb_balance);
        click(checkout, R.id.btnSettle);
        keypad("123456");
        assertEquals("余额不足", lastToast());
        // Emptying payPassword while checkout is open makes the next attempt end in the dialog
        // whose 确定 leads to PaySetActivity.
        m.payPassword = "";
        click(checkout, R.id.btnSettle);
        keypad("123456");
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(PaySetActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(orders, 10.0, 2), Arrays.asList(Store.db.orders.size(), m.balance, Store.db.item("101").stock));
    }

    /**
     * Two of 手工酸梅汤 cost 12.00. Cancelling WeChat and then Alipay each leaves a placed order in
     * state "1", with payType "2" and then "1", and the balance stays at 500. Once PayApi.paid
     * answers 1 for the second order's blanketOrder, that order reads state "11" while the first
     * stays "1".
     */
    @Test
    public void wechatAndAlipayLeaveOrdersUnpaidUntilThePaymentNotice() {
        int before = Store.db.orders.size();
        OrderSubmitActivity checkout = buyNow(openGoods(start(), "手工酸梅汤"), null, 2);
        click(checkout, R.id.btnSettle); // WeChat is the default
        next(checkout, WXPayEntryActivity.class);
        assertEquals("支付已取消", lastToast());
        click(checkout, R.id.rb_alipay);
        click(checkout, R.id.btnSettle);
        assertEquals("支付已取消", lastToast());
        // Copies only the orders added after the count taken at the start, so orders already in
        // Store.db are left out.
        List<Store.Order> placed = new ArrayList<>(Store.db.orders.subList(before, Store.db.orders.size()));
        assertEquals(Arrays.asList("1|2|12.00", "1|1|12.00"), Arrays.asList(row(placed.get(0)), row(placed.get(1))));
        assertEquals(500.0, Store.db.member("1001").balance, 0);
        assertEquals(1, PayApi.paid(placed.get(1).blanketOrder));
        assertEquals(Arrays.asList("1", "11"), Arrays.asList(placed.get(0).state, placed.get(1).state));
    }

    /**
     * Member 1001 holds coupon 601 before the app starts. One 原味 at 12 is under the threshold, so
     * picking the coupon is refused and the total stays ￥12.0. From the cart, 3 × 13 + 6 = 45
     * qualifies, and the coupon brings it to ￥40.0. Paying by balance records couponPrice 5 and
     * orderPrice 40, leaves 500 − 40 = 460, marks the coupon used and empties the cart. A later 39
     * order then finds no coupon.
     */
    @Test
    public void couponNeedsItsThresholdServesOnceAndCartLinesGoWithTheOrder() {
        Store.MemberCoupon held = new Store.MemberCoupon();
        held.memberId = "1001";
        held.preferId = "601";
        Store.db.memberCoupons.add(held);
        MainTabActivity2 main = start();
        OrderSubmitActivity small = buyNow(openGoods(main, "招牌肉夹馍"), "原味", 1);
        pickCoupon(small);
        assertEquals("不符合优惠使用要求", lastToast());
        assertEquals("￥12.0", text(small, R.id.tvCountMoney));

        cart("101", "口味-1012-麻辣-1.00", 3);
        cart("102", "", 1);
        click(main, R.id.iv_shopcar);
        ShopCartNewActivity cart = next(main, ShopCartNewActivity.class);
        click(views(cart.getWindow().getDecorView(), R.id.ivSelectAll_ll).get(0));
        click(views(cart.getWindow().getDecorView(), R.id.btnSettle).get(0));
        OrderSubmitActivity checkout = next(cart, OrderSubmitActivity.class);
        pickCoupon(checkout);
        assertEquals("￥40.0", text(checkout, R.id.tvCountMoney));
        click(checkout, R.id.rb_balance);
        click(checkout, R.id.btnSettle);
        keypad("123456");
        Store.Order o = Store.db.orders.get(Store.db.orders.size() - 1);
        assertEquals(Arrays.asList(5.0, 40.0, 460.0), Arrays.asList(o.couponPrice, o.orderPrice, Store.db.member("1001").balance));
        assertTrue(held.used && Store.db.carts.isEmpty());

        click(buyNow(openGoods(main, "招牌肉夹馍"), "麻辣", 3).findViewById(R.id.item_youhui_ll));
        assertEquals("暂无优惠券", lastToast());
    }

    /**
     * Opens the checkout coupon popup and picks its first visible row.
     */
    private static void pickCoupon(OrderSubmitActivity checkout) {
        click(checkout.findViewById(R.id.item_youhui_ll));
        View coupons = popup();
        click(views(coupons, R.id.item_youhui_ll).get(0));
    }

    /**
     * Joins state, payType and the order price formatted by Api.money, for example "1|2|12.00".
     */
    private static String row(Store.Order o) {
        return o.state + "|" + o.payType + "|" + Api.money(o.orderPrice);
    }
}
