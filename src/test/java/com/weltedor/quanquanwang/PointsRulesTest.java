/*
 * Checks the rules behind quandou payment, partly through the checkout screen and partly by
 * calling the server's HTTP endpoints directly. checkout() drives goods 302's detail page to the
 * checkout screen, and call() builds a GET URL from the quanquanwang.server system property,
 * member id 1001 and the logged-in token, then parses the reply as JSON. Each test logs in first
 * because call() reads the token from MyApplication.getLogin(). Refused attempts must leave the
 * order count unchanged.
 */
package com.weltedor.quanquanwang;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.Store;

import static org.junit.Assert.assertEquals;

/** Rules the points jobs rest on: paying with quandou (password, balance, the money part) and what the cart and checkout refuse. */
public class PointsRulesTest extends AppTestBase {

    @Test
    public void quandouPaymentChecksPasswordAndTakesTheRestFromTheBalance() {
        login(BUYER_PHONE, PASSWORD);
        int orders = Store.db.orders.size();
        OrderSubmitActivity submit = checkout();
        click(submit, R.id.btnSettle);
        // A wrong password is refused before anything is recorded: the order count and the 300
        // quandou stay the same.
        keypad("000000");
        assertEquals("支付密码错误", lastToast());
        assertEquals(orders, Store.db.orders.size());
        assertEquals(300, Store.db.member("1001").quandou);
        // The 15-bag goods costs 60 (J30 takes 300 down to 240), so 50 come from quandou and 10
        // from the balance, which ends at 490.
        Store.db.member("1001").quandou = 50;
        submit = checkout();
        click(submit, R.id.rb_balance);
        click(submit, R.id.btnSettle);
        keypad("123456");
        assertEquals("支付成功", lastToast());
        assertEquals(0, Store.db.member("1001").quandou);
        assertEquals(490.0, Store.db.member("1001").balance, 0.001);
    }

    @Test
    public void serverRefusesWrongKindTooManyShortQuandouAndCashOnDelivery() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        int orders = Store.db.orders.size();
        // Goods 101 is not found as a type-3 goods, 31 of 303 is refused for stock, and 302 is
        // refused without a spec.
        assertEquals("商品不存在", call("pay/addGoodsCar", "goodsType=3&commGoodsId=101&carGoodsNum=1").getString("message"));
        assertEquals("库存不足", call("pay/addGoodsCar", "goodsType=3&commGoodsId=303&carGoodsNum=31").getString("message"));
        assertEquals("请选择规格", call("pay/addGoodsCar", "goodsType=3&commGoodsId=302&carGoodsNum=1").getString("message"));
        Store.db.member("1001").quandou = 10;
        // With 10 quandou, paying with pay type "5" is refused, and pay type "3" is refused for
        // points goods.
        assertEquals("圈豆不足", pay("5").getString("message"));
        Store.db.member("1001").quandou = 300;
        assertEquals("积分商品不支持货到付款", pay("3").getString("message"));
        assertEquals(orders, Store.db.orders.size());
        assertEquals(300, Store.db.member("1001").quandou);
    }

    /** Buys one bag of 302 from its page, up to the checkout screen. */
    private static OrderSubmitActivity checkout() {
        JiFenDetailActivity detail = show(JiFenDetailActivity.class, new android.content.Intent().putExtra("goodsId", "302").putExtra("shopId", "201"));
        settle();
        click(detail, R.id.btn_lijigoumai);
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, 720, pop.getMeasuredHeight());
        // The climb stops at the nearest ancestor with a click listener, so the tap reaches
        // whatever handles the spec choice even if the text itself has none.
        View value = findAny(pop, "15袋装");
        while (!value.hasOnClickListeners()) value = (View) value.getParent();
        click(value);
        click(pop.findViewById(R.id.pw_cart_btn));
        return next(detail, OrderSubmitActivity.class);
    }

    private static JSONObject pay(String payType) throws Exception {
        // The order body is built by hand: address 701 and one shop, 201, with one bag of 302 at
        // the 15-bag spec; it is URL-encoded because it travels in the query string.
        String data = "{\"orderAddress\":\"701\",\"payType\":\"" + payType + "\",\"order\":[{\"shopId\":\"201\",\"orderType\":\"1\","
                + "\"shop\":[{\"goodsId\":\"302\",\"goodsNum\":\"1\",\"pros\":\"规格-3021-15袋装-0\"}]}]}";
        return call("pay/directPay", "payPassword=123456&data=" + URLEncoder.encode(data, "UTF-8"));
    }

    private static JSONObject call(String endpoint, String params) throws Exception {
        String url = System.getProperty("quanquanwang.server") + "/quanquanwang/app/" + endpoint + "?id=1001&token="
                + MyApplication.getLogin().getToken() + "&" + params;
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The "\\A" delimiter makes Scanner return the whole reply as one token;
            // try-with-resources closes both the scanner and the stream.
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }

    private static void keypad(String digits) {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keys);
        for (char c : digits.toCharArray()) {
            // This uses the same mapping as in PointsJobsTest: '1' to '9' go to positions 0 to 8
            // and '0' to position 10.
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        settle();
    }

    private static View findAny(View root, String text) {
        // The search is depth first and needs an exact text match; it returns the first match in
        // child order, or null if nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findAny(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}
