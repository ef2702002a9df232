/*
 * Server-side rules behind the order screens. One test calls endpoints directly with orders in the
 * wrong state, expecting refusals that leave every state unchanged. Another pays by balance first
 * with too little money and then after the order was paid elsewhere, checking it is charged once.
 * A third checks that the state tabs move rows as receipt, refund and withdrawal happen. call()
 * sends a GET to the server named by the quanquanwang.server property, using the current login
 * token, and states() joins stored state codes for one comparison.
 */
package com.weltedor.quanquanwang;


import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.wode.activity.ChoosePayActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyOrderActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiHuoActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import backend.Store;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.weltedor.quanquanwang.OrdersJobsTest.keypad;
import static com.weltedor.quanquanwang.OrdersJobsTest.orders;
import static com.weltedor.quanquanwang.OrdersJobsTest.row;
import static com.weltedor.quanquanwang.OrdersJobsTest.tab;

/** Rules the order jobs rest on: the allowed state steps, paying once from the balance, lists that follow the steps. */
public class OrdersRulesTest extends AppTestBase {

    @Before
    public void inline() {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void stepsOutOfTurnAreRefusedAndLeaveTheOrder() throws Exception {
        startApp();
        login(BUYER_PHONE, PASSWORD);
        String[][] refused = {
                {"order/memberCancleOrder", "801", "只有待付款的订单可以取消"},
                {"order/memberQuerenGetOrder", "804", "该订单当前不能确认收货"},
                {"order/memberQuerenGetOrder", "805", "该订单当前不能确认收货"},
                {"order/memberDeleteOrder", "801", "该订单当前不能删除"},
                {"order/applyAfterService", "803", "该订单当前不能申请售后"},
                {"order/modifyOrderRefund", "804", "该订单没有进行中的售后申请"},
                {"order/pingjiaGoods", "802", "该订单当前不能评价"},
                {"order/getCheckCode", "801", "该订单没有消费码"},
                {"pay/orderPay", "804", "订单已支付或已取消"}};
        // Each row is endpoint, order id and expected message; the endpoint doubles as the
        // assertion message, so a failure names the call.
        for (String[] r : refused) {
            JSONObject reply = call(r[0], r[1]);
            assertFalse(r[0], reply.getBoolean("success"));
            assertEquals(r[0], r[2], reply.getString("message"));
        }
        // After all refusals, the five orders must still hold their earlier states, compared as
        // one comma-joined string.
        assertEquals("5,11,5,1,7", states("801", "804", "805", "803", "802"));
        int stock = Store.db.item("106").stock;
        // Cancelling the unpaid order succeeds and returns one unit to the stock of item "106";
        // paying it afterwards is refused.
        assertTrue(call("order/memberCancleOrder", "803").getBoolean("success"));
        assertEquals(stock + 1, Store.db.item("106").stock);
        assertEquals("订单已支付或已取消", call("pay/orderPay", "803").getString("message"));
    }

    @Test
    public void balancePaymentNeedsFundsAndPaysOnce() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        // A balance of 100 is too low for this order, so payment must fail with state "1" kept.
        Store.db.member("1001").balance = 100;
        MyOrderActivity orders = orders(main, R.id.me_daifukuan);
        tap(tab(orders, 1), "去付款");
        ChoosePayActivity pay = next(orders, ChoosePayActivity.class);
        click(pay, R.id.yue_ll);
        click(pay, R.id.go_pay);
        keypad("123456");
        assertEquals("余额不足", lastToast());
        assertEquals("1", Store.db.order("803").state);
        // After PayApi.paid on the order number and a raise to 500, the balance path is refused
        // and the balance stays 500, so no second charge happens.
        backend.PayApi.paid("QQ20240003");
        Store.db.member("1001").balance = 500;
        click(pay, R.id.yue_ll);
        click(pay, R.id.go_pay);
        keypad("123456");
        assertEquals("订单已支付或已取消", lastToast());
        assertEquals(500.0, Store.db.member("1001").balance, 0.001);
        assertEquals("11", Store.db.order("803").state);
    }

    @Test
    public void listsFollowEachStepAndWithdrawnRefundReturnsToItsState() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.tv_see_all);
        // Confirming receipt must move the row from tab 3 to tab 4.
        tap(row(tab(orders, 3), "招牌肉夹馍"), "确认收货");
        tapDialog("确定");
        assertFalse(texts(tab(orders, 3)).contains("招牌肉夹馍"));
        assertTrue(texts(tab(orders, 4)).contains("招牌肉夹馍"));
        // A refund on the pickup row moves that order to tab 6 as 申请退货中; withdrawing it returns
        // "805" to "5" and back to tab 3.
        tap(row(tab(orders, 3), "待取货"), "申请退款");
        TuiHuoActivity refund = next(orders, TuiHuoActivity.class);
        OrdersJobsTest.reason(refund, "退运费");
        click(refund, R.id.tijiao);
        List<String> afterSale = texts(tab(orders, 6));
        assertTrue(afterSale.toString(), afterSale.contains("申请退货中") && afterSale.contains("芒果班戟"));
        assertFalse(texts(tab(orders, 3)).contains("芒果班戟"));
        tap(tab(orders, 6), "取消退货");
        tapDialog("确定");
        assertEquals("5", Store.db.order("805").state);
        assertTrue(texts(tab(orders, 3)).contains("待取货"));
    }

    // ---------------------------------------------------------------- helpers

    /** Calls the server as the logged-in buyer, as a stale or second screen would. */
    private static JSONObject call(String endpoint, String orderId) throws Exception {
        // The same query string, holding id 1001 and the live token, is sent to every endpoint, so
        // calls run as the logged-in buyer.
        String url = System.getProperty("quanquanwang.server") + "/quanquanwang/app/" + endpoint + "?id=1001&token="
                + MyApplication.getLogin().getToken() + "&orderId=" + orderId + "&payType=4&payPassword=123456&goodsId=103&commentType=1";
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The "\\A" delimiter makes the whole reply one token, so next() returns the full
            // body; try-with-resources closes both the stream and the scanner.
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }

    private static String states(String... ids) {
        StringBuilder b = new StringBuilder();
        for (String id : ids) {
            // A comma goes before every state but the first, giving for example "5,11,5".
            b.append(b.length() == 0 ? "" : ",").append(Store.db.order(id).state);
        }
        return b.toString();
    }

}
