/*
 * Checks the server's agent rules by posting forms as the logged-in buyer and comparing the
 * reply's message, then reading `Store.db` directly to see what the server recorded. `call` takes
 * the member id and token from the app's stored login, so `login` must run before any `call`.
 * `pay` writes an unpaid order straight into the store and sends the payment notice through
 * `PayApi`, which is where dividend records are made.
 */
package com.weltedor.quanquanwang;

import com.weltedor.quanquanwang.application.MyApplication;

import org.json.JSONObject;
import org.junit.Test;

import backend.AgentApi;
import backend.Extra;
import backend.PayApi;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Server rules the agent jobs rest on: application states and their review, agent-only data, dividends. */
public class AgentRulesTest extends AppTestBase {

    @Test
    public void applicationsMoveThroughReviewOnce() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        // Without a company name the request is refused before any application is filed.
        assertEquals("请填写公司名称", call("agent/toApplyAgent", "site", "北京市"));
        assertEquals("申请已提交，请等待审核", call("agent/toApplyAgent", "companyName", "甲公司", "site", "北京市"));
        // A second submission while one is pending reports the pending state instead of filing
        // again.
        assertEquals("申请中", call("agent/toApplyAgent", "companyName", "甲公司", "site", "北京市"));
        // Rejects member 1001's pending agent application; `true` means a pending application was
        // found and decided.
        assertTrue(AgentApi.review("1001", "agent", false));
        assertFalse("a decided application is not reviewed again", AgentApi.review("1001", "agent", true));
        assertEquals("0", Store.db.member("1001").blAgent);
        // After a rejection the member may apply again, which files a new pending application.
        assertEquals("申请已提交，请等待审核", call("agent/toApplyAgent", "companyName", "甲公司", "site", "北京市"));
        assertTrue(AgentApi.review("1001", "agent", true));
        assertEquals("您已经是代理商了", call("agent/toApplyAgent", "companyName", "甲公司", "site", "北京市"));
        // A seven-digit `agentPhone` fails the phone check, so no area-agent flag is set.
        assertEquals("请输入正确的手机号", call("agent/applyAreaAgent", "companyName", "乙", "site", "北京市", "agentPhone", "1380000"));
        assertEquals("0", Store.db.member("1001").blAreaAgent);
    }

    @Test
    public void onlyAgentsSeeTheirTreeAndEarnDividendsOnTheirMembersOrders() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        assertEquals("您还不是代理商", call("agent/agentCenter"));
        assertEquals("您还不是代理商", call("agent/getAgentShareRecord"));
        // Counting from the current size keeps the test independent of records already in the
        // store.
        int before = Store.db.extra.records.size();
        pay("901", "102", 20);
        pay("902", "108", 399);
        assertEquals(before + 2, Store.db.extra.records.size());
        // Records are appended in payment order, so the two new ones sit at `before` and `before +
        // 1`.
        Extra.Rec own = Store.db.extra.records.get(before), maker = Store.db.extra.records.get(before + 1);
        assertEquals("1002", own.memberId);
        assertEquals("1", own.type);
        // Goods 102 at 20 yields 1.0 for member 1002, that is 5% of the price.
        assertEquals(1.0, own.money, 0.001);
        assertEquals("5", maker.type);
        // Goods 108 at 399 yields 19.95, again 5% (399 × 0.05), but of type "5".
        assertEquals(19.95, maker.money, 0.001);
        // Clears the promoter's agent flag in the store, bypassing any endpoint.
        Store.db.member("1002").blAgent = "0";
        pay("903", "102", 20);
        assertEquals("no dividend once the promoter is no agent", before + 2, Store.db.extra.records.size());
    }

    /** An unpaid order of the buyer for one goods, then the payment notice. */
    private static void pay(String orderNo, String goodsId, double price) {
        Store.Order o = new Store.Order();
        // All three order keys get the same number, so the notice for `orderNo` finds the order
        // whichever key it matches on.
        o.orderId = o.orderNo = o.blanketOrder = orderNo;
        o.memberId = "1001";
        o.orderPrice = price;
        Store.Line line = new Store.Line();
        line.goodsId = goodsId;
        line.num = 1;
        o.lines.add(line);
        Store.db.orders.add(o);
        // The notice must report exactly one order as paid.
        assertEquals(1, PayApi.paid(orderNo));
    }

    /** Posts to the endpoint as the logged-in member and returns the reply's message. */
    private static String call(String endpoint, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder()
                .add("id", MyApplication.getLogin().getId()).add("token", MyApplication.getLogin().getToken());
        // Reads `params` as name/value pairs; an odd count throws
        // `ArrayIndexOutOfBoundsException`.
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        // The server address comes from the system property the base class sets before each test.
        Request request = new Request.Builder().url(System.getProperty("quanquanwang.server") + "/quanquanwang/app/" + endpoint)
                .post(form.build()).build();
        // Only the reply's "message" field is returned; a reply without it throws `JSONException`.
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string()).getString("message");
    }
}
