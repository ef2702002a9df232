/*
 * Tests that refused merchant steps come back as failure replies with a set message, and that the
 * stored order state stays as it was. The first two tests send requests through call with a caller
 * id and an endpoint path, using the shared helpers buyerOrder and call. The third test drives the
 * shipping screen instead. refused checks the reply text for the failure flag and message.
 */
package com.weltedor.quanquanwang;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.weltedor.quanquanwang.ui.wode.activity.FaHuoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Store;

import static com.weltedor.quanquanwang.MerchantJobsTest.buyerOrder;
import static com.weltedor.quanquanwang.MerchantJobsTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The rules the merchant jobs rest on: order steps, goods and ad payment checks, the shipping form's checks. */
public class MerchantRulesTest extends AppTestBase {

    @Test
    public void shopOrdersMoveOnlyByAllowedSteps() throws Exception {
        // Two buyer orders of different kinds, made with arguments "2" and "1". Per the assertions
        // below, only the first one's check code can be redeemed.
        String pickUp = buyerOrder("2"), delivery = buyerOrder("1");
        String code = Store.db.order(pickUp).checkCode;
        refused("该订单当前不能发货", call("1002", "order/shipments", "orderId", pickUp, "sendId", "1", "tackNumber", "SF1"));
        refused("订单不存在", call("1001", "order/shipments", "orderId", delivery, "sendId", "1", "tackNumber", "SF1"));
        refused("消费码不存在", call("1002", "pay/getOrderHeXiao", "checkCode", Store.db.order(delivery).checkCode));
        // Putting "1" in front makes a code that differs from the real one, so it must be refused
        // as wrong.
        refused("消费码错误", call("1002", "pay/checkOrder", "orderId", pickUp, "checkCode", "1" + code));
        assertTrue(call("1002", "pay/checkOrder", "orderId", pickUp, "checkCode", code).contains("核销成功"));
        // The redemption on the line above must come first, so that using the same code again is
        // refused as already used.
        refused("该消费码已使用", call("1002", "pay/checkOrder", "orderId", pickUp, "checkCode", code));
        refused("该订单当前不能删除", call("1002", "order/shopDeleteOrder", "orderId", delivery));
        refused("该订单没有待处理的售后申请", call("1002", "shop/auditRefundOrder", "orderId", delivery, "auditApply", "2"));
        // After all the refused calls, the order is still in state "11", so none of them changed
        // it.
        assertEquals("11", Store.db.order(delivery).state);
    }

    @Test
    public void goodsAndAdPaymentRefuseWhatTheShopCannotDo() throws Exception {
        refused("请先下架商品", call("1002", "shop/delGoods", "goodsId", "102"));
        refused("商品不存在", call("1002", "shop/downGoodsStatus", "goodsId", "103"));
        assertTrue(call("1002", "shop/downGoodsStatus", "goodsId", "102").contains("下架成功"));
        // Stock is set to zero straight in the store, so listing the item again fails on stock.
        Store.db.item("102").stock = 0;
        refused("库存不足，无法上架", call("1002", "shop/upGoodsStatus", "goodsId", "102"));
        // A flat key/value array: index 3 holds adLong and index 11 holds payPass, and later lines
        // overwrite both.
        String[] ad = {"adLocationId", "1", "adLong", "30", "adPic", "/img/ad.png", "adContantTel", "13900000002", "adPayType", "4", "payPass", "123456"};
        refused("支付密码错误", call("1002", "shop/shopApplyAd", ad));
        ad[11] = "654321";
        refused("余额不足", call("1002", "shop/shopApplyAd", ad));
        // Cutting adLong from 30 to 20 lowers the cost so the balance covers it. The balance ends
        // at exactly 0.
        ad[3] = "20";
        assertTrue(call("1002", "shop/shopApplyAd", ad).contains("广告申请成功"));
        assertEquals(0.0, Store.db.member("1002").balance, 0.001);
        refused("您已入驻商家", call("1002", "shop/shopJoinApply", "mecDisNm", "二店", "mblNo", "13900000002"));
    }

    @Test
    public void shippingFormChecksCourierNumberAndNote() throws Exception {
        String id = buyerOrder("1");
        startApp();
        login(MERCHANT_PHONE, PASSWORD);
        FaHuoActivity f = Robolectric.buildActivity(FaHuoActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        settle();
        click(f, R.id.kuaidi_tyepe_ll);
        RecyclerView couriers = shadowOf(getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shop_cart_popu_rv);
        // Measure and layout make the RecyclerView build its item views, so the next line can find
        // the view holder at position 0.
        couriers.measure(0, 0);
        couriers.layout(0, 0, 720, 1280);
        // Picking the first courier means the form then fails on the missing courier number.
        click(couriers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_kuaidi_ll));
        click(f, R.id.btn_queding);
        assertEquals("请输入快递单号", lastToast());
        ((EditText) f.findViewById(R.id.tv_kuaidi_no)).setText("SF0001");
        click(f, R.id.btn_queding);
        assertEquals("请输入备注信息", lastToast());
        // The form was never accepted, so the order state is unchanged.
        assertEquals("11", Store.db.order(id).state);
    }

    private static void refused(String message, String reply) {
        // The reply is passed as the assertion message, so a failing test shows it.
        assertTrue(reply, reply.contains("\"success\":false") && reply.contains("\"message\":\"" + message + "\""));
    }
}
