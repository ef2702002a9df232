/*
 * Drives the shopping screens end to end under Robolectric and checks both the visible texts and
 * the records in Store.db. Each test logs in the buyer through start(), walks from Home into the
 * 老王小吃店 shop and a goods page with openGoods(), then taps through popups, dialogs and lists. The
 * static helpers at the bottom find views by id or by exact text among visible views only, tap
 * text views or whole list rows, type a pay password on the keypad dialog and run the buy-now
 * flow. ShoppingRulesTest reuses these helpers through static imports.
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GroupPurchaseShopListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.PaySuccessActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.PicWatcherActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopCartNewActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.TeamDetailActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyOrderActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ScanActivity;

import backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15-J24: goods detail, coupons, favourites, cart, group buys, checkout, payment and scan. */
public class ShoppingJobsTest extends AppTestBase {

    /**
     * Covers the goods page's three tabs. The first shows title, shop, coupon threshold, freight
     * and both review texts. The second loads goods 101's page into the WebView. The third shows
     * the review count and filters reviews by rating.
     */
    @Test
    public void J15_goodsDetailShowsPicturesPriceCouponsCommentsAndDescription() {
        GoodsInfoActivity goods = openGoods(start(), "招牌肉夹馍");
        View page = goods.getWindow().getDecorView();
        assertTrue(texts(page).containsAll(Arrays.asList("招牌肉夹馍", "老王小吃店", "满￥30.00可用", "运费：5.00",
                "味道很正宗，肉多馍脆！", "有点咸，一般。")));
        View pics = views(page, R.id.rv_comment_images).get(1); // the second comment's pictures
        // Tapping the second picture must open the viewer already paged to index 1.
        click(views(pics, R.id.goods_detail_userPic).get(1));
        PicWatcherActivity pictures = next(goods, PicWatcherActivity.class);
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.imgs_viewpager)).getCurrentItem());

        ((TabLayout) goods.findViewById(R.id.tl_base_tab)).getTabAt(1).select();
        settle();
        // getLastLoadedUrl reports the URL the WebView was last asked to load, so this proves the
        // second tab points at the address Store.db.url builds for goods 101.
        assertEquals(Store.db.url("/page/goods/101"),
                shadowOf((WebView) goods.findViewById(R.id.xiangqingweb)).getLastLoadedUrl());
        ((TabLayout) goods.findViewById(R.id.tl_base_tab)).getTabAt(2).select();
        settle();
        assertEquals("评价(2)", text(goods, R.id.tv_evaluate));
        // rb_middle narrows the list: the middling review stays and the praising one is gone.
        click(goods, R.id.rb_middle);
        List<String> middle = texts(goods.findViewById(R.id.listview));
        assertTrue(middle.contains("有点咸，一般。"));
        assertFalse(middle.contains("味道很正宗，肉多馍脆！"));
        // coming back to 商品 and then to 评价 shows them again, not a blank page under the overlay
        ((TabLayout) goods.findViewById(R.id.tl_base_tab)).getTabAt(0).select();
        settle();
        assertEquals("招牌肉夹馍", text(goods, R.id.tv_title));
        // The loading overlay must be gone once the first tab is back, or it would cover the page.
        assertFalse(MyApplication.isSVProgressHUDShowing());
        ((TabLayout) goods.findViewById(R.id.tl_base_tab)).getTabAt(2).select();
        settle();
        // Reads the view of the fragment the pager adapter returns for position 2, and requires
        // the middling review to still be listed in it after leaving the tab and coming back.
        View comments = ((FragmentStatePagerAdapter) ((ViewPager) goods.findViewById(R.id.vp_center)).getAdapter()).getItem(2).getView();
        assertTrue(texts(comments.findViewById(R.id.listview)).contains("有点咸，一般。"));
    }

    /**
     * Takes shop coupon 601 from the goods page popup, then taps the same button again. The second
     * tap is refused by toast, so exactly one member-coupon row exists for member 1001 and coupon
     * 601, while the coupon's receiveNumber reads 2.
     */
    @Test
    public void J16_takeShopCouponFromGoodsDetail() {
        GoodsInfoActivity goods = openGoods(start(), "招牌肉夹馍");
        click(goods.findViewById(R.id.youhui_ll));
        View coupons = popup();
        assertTrue(texts(coupons).contains("满30减5"));
        click(views(coupons, R.id.item_youhui_btn).get(0));
        assertEquals("领取成功", lastToast());
        click(views(coupons, R.id.item_youhui_btn).get(0));
        assertEquals("您已领取过该优惠券", lastToast());
        assertEquals(2, Store.db.coupon("601").receiveNumber);
        assertEquals(1, Store.db.memberCoupons.stream().filter(c -> c.memberId.equals("1001") && c.preferId.equals("601")).count());
        // A coupon answered after the detail is closed does not crash.
        ActivityController<GoodsInfoActivity> left = Robolectric.buildActivity(GoodsInfoActivity.class, goods.getIntent()).setup();
        settle();
        OrdersJobsTest.laidOut(left.get().findViewById(R.id.rv_coupon)).getChildAt(0).findViewById(R.id.tv_lingqu).performClick();
        left.pause().stop().destroy();
        settle();
    }

    /**
     * The same rl_shoucang button adds a goods that is not collected and removes one that is.
     * Goods 101 joins member 1001's goodsCollect, then 102 leaves it, and the other entries keep
     * their order.
     */
    @Test
    public void J17_favouriteGoodsAndTakeItBack() {
        MainTabActivity2 main = start();
        click(openGoods(main, "招牌肉夹馍"), R.id.rl_shoucang);
        assertEquals("收藏成功", lastToast());
        assertEquals(Arrays.asList("101", "102", "104"), Store.db.member("1001").goodsCollect);
        click(openGoods(main, "手工酸梅汤"), R.id.rl_shoucang);
        assertEquals("已取消收藏", lastToast());
        assertEquals(Arrays.asList("101", "104"), Store.db.member("1001").goodsCollect);
    }

    /**
     * Without a spec the picker refuses the add. Picking 麻辣 shows 13.0, that is the 1.00 in its
     * spec string on top of the 12.0 one 原味 costs at checkout. One btn_add makes two pieces. A
     * later 原味 add gives a separate line, so cart lines are kept per goods and spec string.
     */
    @Test
    public void J18_pickSpecAndQuantityThenAddToCart() {
        GoodsInfoActivity goods = openGoods(start(), "招牌肉夹馍");
        click(goods, R.id.btn_join_gouwuche);
        View picker = popup();
        click(picker.findViewById(R.id.pw_cart_btn));
        assertEquals("请选完整规格", lastToast());
        clickRow(picker, "麻辣");
        assertEquals("13.0", ((TextView) picker.findViewById(R.id.pw_cart_price)).getText().toString());
        click(picker.findViewById(R.id.btn_add));
        click(picker.findViewById(R.id.pw_cart_btn));
        assertEquals("加入购物车成功", lastToast());
        click(goods, R.id.btn_join_gouwuche);
        clickRow(popup(), "原味");
        // popup() is asked again after the spec tap; it returns the latest popup's content, which
        // is still the open picker.
        click(popup().findViewById(R.id.pw_cart_btn));
        List<String> lines = new ArrayList<>();
        for (Store.CartLine l : Store.db.carts) if (l.memberId.equals("1001")) lines.add(l.goodsId + " " + l.pros + " x" + l.num);
        assertEquals(Arrays.asList("101 口味-1012-麻辣-1.00 x2", "101 口味-1011-原味-0.00 x1"), lines);
    }

    /**
     * Two of 麻辣 show ￥26.0 (2 × 13), and member 1001 gets one preOrder entry made of the goods id
     * and spec string joined by a bar.
     */
    @Test
    public void J19_buyNowOpensCheckoutWithServerPrices() {
        GoodsInfoActivity goods = openGoods(start(), "招牌肉夹馍");
        OrderSubmitActivity checkout = buyNow(goods, "麻辣", 2);
        assertTrue(texts(checkout.getWindow().getDecorView()).contains("招牌肉夹馍"));
        assertEquals("￥26.0", text(checkout, R.id.tvCountMoney));
        assertEquals(Arrays.asList("101|口味-1012-麻辣-1.00"), Store.db.member("1001").preOrder);
    }

    /**
     * Covers the group-buy list and its sorting, a group-buy detail with its per-person limit, the
     * same detail reached from the Points tab, and the cart icon when logged out.
     */
    @Test
    public void J20_groupBuysListSortOpenAndBuy() {
        MainTabActivity2 main = start();
        click(main, R.id.tv_more);
        GroupPurchaseShopListActivity list = next(main, GroupPurchaseShopListActivity.class);
        click(list, R.id.radio_3);
        List<String> rows = texts(list.getWindow().getDecorView());
        // indexOf returns -1 for a missing text, so the >= 0 check keeps an absent 招牌肉夹馍 from
        // passing the ordering test.
        assertTrue(rows.toString(), rows.indexOf("招牌肉夹馍") < rows.indexOf("纯棉T恤") && rows.indexOf("招牌肉夹馍") >= 0);
        clickRow(list.getWindow().getDecorView(), "纯棉T恤");
        TeamDetailActivity team = next(list, TeamDetailActivity.class);
        assertTrue(texts(team.getWindow().getDecorView()).containsAll(Arrays.asList("纯棉T恤", "￥39.00", "潮流服饰馆")));
        click(team, R.id.btn_lijigoumai);
        clickRow(popup(), "L");
        clickRow(popup(), "白色");
        // For i = 1 to 5 the loop taps btn_add five times, taking the quantity from 1 to 6, one
        // over the limit of 5 named in the refusal.
        for (int i = 1; i < 6; i++) click(popup().findViewById(R.id.btn_add));
        click(popup().findViewById(R.id.pw_cart_btn));
        assertEquals("每人限购5件", lastToast());
        click(team, R.id.btn_lijigoumai);
        clickRow(popup(), "L");
        clickRow(popup(), "白色");
        // A single add gives two pieces: ￥78.0 is 2 × 39.00, and a checkout opened from the
        // group-buy detail carries fromType "2".
        click(popup().findViewById(R.id.btn_add));
        click(popup().findViewById(R.id.pw_cart_btn));
        OrderSubmitActivity checkout = next(team, OrderSubmitActivity.class);
        assertEquals("2", checkout.getIntent().getStringExtra("fromType"));
        assertEquals("￥78.0", text(checkout, R.id.tvCountMoney));

        main.onTabSelected(1); // the Points tab's same-city ad for the group buy
        settle();
        // The first visible iv_right on the Points tab is tapped.
        click(views(main.getWindow().getDecorView(), R.id.iv_right).get(0));
        team = next(main, TeamDetailActivity.class);
        assertTrue(texts(team.getWindow().getDecorView()).contains("纯棉T恤"));
        // logged out, the cart icon asks to log in and opens nothing
        MyApplication.saveLogin(null);
        click(team, R.id.rl_gouwuche);
        assertEquals("请先登录", lastToast());
        assertNull(shadowOf(team).getNextStartedActivity());
    }

    /**
     * Starts with two cart lines: goods 101 麻辣 × 2 and goods 102 with no spec × 1. Select-all
     * gives ￥32.00, so 102 costs 6 (26 + 6). Plus makes 101 three pieces, 39 + 6 = ￥45.00, and
     * minus puts Store.db back at 2.
     */
    @Test
    public void J21_cartSelectChangeDeleteTakeCouponAndSettle() {
        cart("101", "口味-1012-麻辣-1.00", 2);
        cart("102", "", 1);
        MainTabActivity2 main = start();
        click(main, R.id.iv_shopcar);
        ShopCartNewActivity cart = next(main, ShopCartNewActivity.class);
        // goods is the first visible item_shop_cart_rv. Its plus, minus and delete buttons are
        // indexed in view order: 0 for goods 101 and 1 for goods 102.
        View page = cart.getWindow().getDecorView(), goods = views(page, R.id.item_shop_cart_rv).get(0);
        assertTrue(texts(page).containsAll(Arrays.asList("老王小吃店", "招牌肉夹馍", "手工酸梅汤")));
        assertFalse(texts(page).contains("购物车还是空的"));
        click(views(page, R.id.ivSelectAll_ll).get(0));
        assertEquals("￥32.00", ((TextView) views(page, R.id.tvCountMoney).get(0)).getText().toString());
        click(views(goods, R.id.item_cart2_jia).get(0));
        assertEquals("￥45.00", ((TextView) views(page, R.id.tvCountMoney).get(0)).getText().toString());
        click(views(goods, R.id.item_cart2_jian).get(0));
        assertEquals(2, Store.db.carts.get(0).num);
        // Deleting index 1 asks for confirmation in a dialog. After 确定, only the 101 line is left
        // in Store.db and on the page.
        click(views(goods, R.id.item_cart2_del).get(1));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(1, Store.db.carts.size());
        assertFalse(texts(page).contains("手工酸梅汤"));
        click(views(page, R.id.btnSettle).get(0)); // nothing selected after the reload: no checkout
        assertNull(shadowOf(cart).getNextStartedActivity());
        // Taking a coupon from the cart selects nothing. The item_shop_cart_img tap selects the
        // remaining line, and checkout then shows ￥26.0 with no discount, because 26 is under the
        // 30 threshold.
        click(views(page, R.id.item_shop_cart_take_quan).get(0));
        click(views(popup(), R.id.item_youhui_btn).get(0));
        assertEquals("领取成功", lastToast());
        click(views(page, R.id.item_shop_cart_img).get(0));
        click(views(page, R.id.btnSettle).get(0));
        OrderSubmitActivity checkout = next(cart, OrderSubmitActivity.class);
        assertEquals("￥26.0", text(checkout, R.id.tvCountMoney));
        assertTrue(Store.db.member("1001").preOrderFromCart);
    }

    /**
     * Money trace: 3 × 13 = ￥39.0; shop delivery adds the 5.00 freight, giving ￥44.0; the 满30减5
     * coupon taken first removes 5, back to ￥39.0. The wrong password 111111 is refused and the
     * balance stays at 500. With 123456 the order is stored in state "11" with postPrice 5,
     * couponPrice 5 and orderPrice 39, the balance drops to 461 and goods 101's stock to 97.
     */
    @Test
    public void J22_checkoutWithDeliveryCouponAndBalancePayPassword() {
        GoodsInfoActivity goods = openGoods(start(), "招牌肉夹馍");
        click(goods.findViewById(R.id.youhui_ll));
        click(views(popup(), R.id.item_youhui_btn).get(0));
        OrderSubmitActivity checkout = buyNow(goods, "麻辣", 3);
        assertTrue(texts(checkout.getWindow().getDecorView()).contains("收货人：小明"));
        assertEquals("￥39.0", text(checkout, R.id.tvCountMoney));
        click(checkout.findViewById(R.id.chose_express_type));
        click(popup().findViewById(R.id.pw_send_type_shopsend));
        assertEquals("￥44.0", text(checkout, R.id.tvCountMoney));
        click(checkout.findViewById(R.id.item_youhui_ll));
        click(views(popup(), R.id.item_youhui_ll).get(0));
        assertEquals("￥39.0", text(checkout, R.id.tvCountMoney));
        click(checkout, R.id.rb_balance);
        click(checkout, R.id.btnSettle);
        keypad("111111");
        assertEquals("支付密码错误", lastToast());
        assertEquals(500.0, Store.db.member("1001").balance, 0);
        click(checkout, R.id.btnSettle);
        keypad("123456");
        next(checkout, PaySuccessActivity.class);
        Store.Order o = Store.db.orders.get(Store.db.orders.size() - 1);
        assertEquals(Arrays.asList("11", 5.0, 5.0, 39.0), Arrays.asList(o.state, o.postPrice, o.couponPrice, o.orderPrice));
        assertEquals(461.0, Store.db.member("1001").balance, 0);
        assertEquals(97, Store.db.item("101").stock);
    }

    /**
     * After paying one 原味 by balance, the success list recommends other goods and leaves out the
     * one just bought. Tapping 纯棉T恤 opens goods 103, and open_order_detail opens the order list
     * with int extra id 2.
     */
    @Test
    public void J23_paySuccessShowsRecommendedGoodsAndOpensOrders() {
        OrderSubmitActivity checkout = buyNow(openGoods(start(), "招牌肉夹馍"), "原味", 1);
        click(checkout, R.id.rb_balance);
        click(checkout, R.id.btnSettle);
        keypad("123456");
        PaySuccessActivity success = next(checkout, PaySuccessActivity.class);
        List<String> shown = texts(success.findViewById(R.id.pay_success_rv));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("纯棉T恤", "智能手机X1")));
        assertFalse(shown.contains("招牌肉夹馍"));
        clickRow(success.findViewById(R.id.pay_success_rv), "纯棉T恤");
        assertEquals("103", next(success, GoodsInfoActivity.class).getIntent().getStringExtra("goodsId"));
        click(success, R.id.open_order_detail);
        MyOrderActivity orders = next(success, MyOrderActivity.class);
        assertEquals(2, orders.getIntent().getIntExtra("id", -1));
    }

    /**
     * Reaches the scanner from Home's + popup and from the Me tab (index 3). A shop link and a
     * plain code both come back without starting a screen or closing Home.
     */
    @Test
    public void J24_scanFromHomeAndMeHandsTheResultBack() {
        MainTabActivity2 main = start();
        click(main, R.id.iv_title_jiahao);
        click(popup().findViewById(R.id.ll_scanner));
        scanAndAnswer(main, "https://www.example.com/shop/201");
        main.onTabSelected(3);
        settle();
        click(views(main.getWindow().getDecorView(), R.id.ll_saoyisao).get(0));
        scanAndAnswer(main, "QQ1001");
    }

    /** The camera screen was asked for; the device answers with the text: the app starts nothing and stays put. */
    private static void scanAndAnswer(MainTabActivity2 main, String text) {
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers RESULT_OK to main with the text under Intents.Scan.RESULT, the
        // key the ZXing scanner uses for its answer.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, text));
        settle();
        // A null next started intent proves the result opened no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /**
     * Adds a cart line straight to Store.db for member 1001 at shop 201 with goodsType "1". pros
     * is the spec string, empty for goods without one, and num the quantity. Each line gets a
     * fresh id from Store.db.newId(), so repeated calls add separate lines even for the same goods
     * and spec.
     */
    static void cart(String goodsId, String pros, int num) {
        Store.CartLine l = new Store.CartLine();
        l.carGoodsId = Store.db.newId();
        l.memberId = "1001";
        l.goodsId = goodsId;
        l.shopId = "201";
        l.goodsType = "1";
        l.pros = pros;
        l.num = num;
        Store.db.carts.add(l);
    }

    /** Types the pay password on the keypad of the open pay dialog. */
    static void keypad(String password) {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keys);
        for (char c : password.toCharArray()) {
            // Keys '1' to '9' sit at grid positions 0 to 8 and '0' at position 10; position 9 is
            // never pressed. For example, "123456" taps positions 0, 1, 2, 3, 4, 5.
            int position = c == '0' ? 10 : c - '1';
            // Each key view is built from the adapter and handed to performItemClick, so the
            // grid's item listener gets the same position a real tap would give.
            keys.performItemClick(keys.getAdapter().getView(position, null, keys), position, position);
        }
        settle();
    }

    /** Buy now with the spec value (null: none) and count: the checkout screen that opens. */
    static OrderSubmitActivity buyNow(GoodsInfoActivity goods, String spec, int count) {
        // The picker starts at quantity one, so count − 1 plus taps reach count; for count 3 that
        // is two taps.
        click(goods, R.id.btn_lijigoumai);
        View picker = popup();
        if (spec != null) clickRow(picker, spec);
        for (int i = 1; i < count; i++) click(picker.findViewById(R.id.btn_add));
        click(picker.findViewById(R.id.pw_cart_btn));
        return next(goods, OrderSubmitActivity.class);
    }

    static View popup() {
        // Returns the content of the most recent popup window known to the application shadow. It
        // is the picker or coupon list only while that popup is the latest one shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static MainTabActivity2 start() {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = startApp();
        // Taking this intent off the queue first keeps it from being returned to next() or
        // getNextStartedActivity() when a test looks for the screen it opened.
        shadowOf(main).getNextStartedActivity(); // the location permission request
        return main;
    }

    /** Home > recommended shop 老王小吃店 > the goods row. */
    static GoodsInfoActivity openGoods(MainTabActivity2 main, String name) {
        // The shop name must be visible on Home, and the goods name visible on the shop page, or
        // clickRow fails its assertion.
        clickRow(main.getWindow().getDecorView(), "老王小吃店");
        StroreActivity shop = next(main, StroreActivity.class);
        clickRow(shop.getWindow().getDecorView(), name);
        return next(shop, GoodsInfoActivity.class);
    }

    /** Taps the view showing the text, or the nearest clickable view or list row holding it. */
    static void clickRow(View root, String text) {
        View row = findText(root, text);
        // The searched text is the failure message, so a missing label names itself.
        assertNotNull(text, row);
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof ListView)) row = (View) row.getParent();
        if (row.getParent() instanceof ListView) {
            ListView list = (ListView) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, position);
            settle();
        } else {
            click(row);
        }
    }

    /** Every visible view with the id under root, in order. */
    static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, the root included. Matches are
        // gathered in pre-order: parent before children, children left to right.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root.getId() == id) out.add(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
                out.addAll(views(((android.view.ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /** The visible text view under root showing exactly this text. */
    private static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly. The first pre-order match is returned, so when a text
        // repeats, the earliest visible one wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView v = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}
