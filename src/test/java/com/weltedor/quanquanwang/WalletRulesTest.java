/*
 * Drives the app's wallet screens through Robolectric as the logged-in buyer. It checks both the
 * toast each action shows and what the back end's Store holds afterwards. Each test logs in, opens
 * a screen with an Intent through open, types into fields and clicks buttons. It then reads
 * lastToast and the balances, points and records in Store.db. Together the asserts pin the buyer's
 * starting state: member 1001 has a balance of 500.00 and 200 points.
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.weltedor.quanquanwang.ui.wode.activity.ChongzhiActivity;
import com.weltedor.quanquanwang.ui.wode.activity.DuiHuanHongBaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.DuiHuanLeDouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.EditBankCardActivity;
import com.weltedor.quanquanwang.ui.wode.activity.SetPwd1Activity;
import com.weltedor.quanquanwang.ui.wode.activity.TiXianActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiPayPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Extra;
import backend.Store;
import backend.WalletApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules the wallet jobs rest on: limits and balances of withdrawals, exchange rates, payment notices, pay password and card checks. */
public class WalletRulesTest extends AppTestBase {

    @Test
    public void withdrawalKeepsLimitsAndBalanceAndTakesTheFee() {
        login(BUYER_PHONE, PASSWORD);
        TiXianActivity out = open(TiXianActivity.class, new Intent().putExtra("formType", "2"));
        type(out, R.id.et_tixian, "100");
        click(out, R.id.btn_next);
        // The amount 100 is within the limits and below the balance, so the empty Alipay name is
        // the only thing left to reject.
        assertEquals("支付宝用户名不能为空", lastToast());
        type(out, R.id.et_zfb_name, "小明");
        type(out, R.id.et_zfb_number, "xm@example.com");
        type(out, R.id.et_tixian, "5");
        click(out, R.id.btn_next);
        assertEquals("提现金额需在10.00至50000.00元之间", lastToast());
        // 500.01 lies within the limits but is one cent above the 500.00 balance. 500 then empties
        // the balance exactly, so the last record holds -500 while the ￥5.00 fee appears only in
        // its text.
        type(out, R.id.et_tixian, "500.01");
        click(out, R.id.btn_next);
        assertEquals("余额不足", lastToast());
        type(out, R.id.et_tixian, "500");
        click(out, R.id.btn_next);
        assertEquals("申请成功", lastToast());
        assertEquals(0.0, Store.db.member("1001").balance, 0.001);
        List<Extra.Rec> records = Store.db.extra.records;
        Extra.Rec last = records.get(records.size() - 1);
        assertEquals(-500.0, last.money, 0.001);
        assertEquals("提现到支付宝 xm@example.com（小明），手续费￥5.00", last.info);
    }

    @Test
    public void exchangesCheckMakerAndPointsAtTheRate() {
        login(BUYER_PHONE, PASSWORD);
        DuiHuanHongBaoActivity packets = open(DuiHuanHongBaoActivity.class, new Intent());
        type(packets, R.id.et_duihuan, "10");
        // The buyer is not a maker, so the red-packet exchange is refused with that message.
        click(packets, R.id.btn_chongzhi);
        assertEquals("您还不是创客", lastToast());
        DuiHuanLeDouActivity ledou = open(DuiHuanLeDouActivity.class, new Intent());
        // With 200 points, 182 is refused and 181 accepted, which fixes where the rate's bound
        // falls. Afterwards the points read 0 and the quandou 481.
        type(ledou, R.id.et_duihuan, "182");
        click(ledou, R.id.btn_chongzhi);
        assertEquals("积分不足", lastToast());
        assertEquals(200, Store.db.member("1001").romote);
        type(ledou, R.id.et_duihuan, "181");
        click(ledou, R.id.btn_chongzhi);
        assertEquals("兑换成功", lastToast());
        assertEquals(0, Store.db.member("1001").romote);
        assertEquals(481, Store.db.member("1001").quandou);
    }

    @Test
    public void topUpIsCreditedOnceAndOnlyOnItsPaymentNotice() {
        login(BUYER_PHONE, PASSWORD);
        ChongzhiActivity top = open(ChongzhiActivity.class, new Intent());
        type(top, R.id.et_jine, "0");
        click(top, R.id.cb_wechat);
        click(top, R.id.btn_chongzhi);
        assertEquals("请输入正确的金额", lastToast());
        // Clearing answerPaidForTest in finally keeps the flag from leaking into later tests, even
        // if a step in the try throws.
        PayTask.answerPaidForTest = true;
        try {
            type(top, R.id.et_jine, "20.5");
            click(top, R.id.cb_zfb);
            click(top, R.id.btn_chongzhi);
        } finally {
            PayTask.answerPaidForTest = false;
        }
        // The client was answered as paid, yet the balance is still 500.00. Only WalletApi.paid on
        // the payment's ref credits it, and only once. A repeated or unknown ref returns false, so
        // the end balance is 500 + 20.5 = 520.5.
        assertEquals(500.0, Store.db.member("1001").balance, 0.001);
        String ref = Store.db.extra.pays.get(Store.db.extra.pays.size() - 1).ref;
        assertTrue(WalletApi.paid(ref));
        assertFalse(WalletApi.paid(ref));
        assertFalse(WalletApi.paid("CZ-unknown"));
        assertEquals(520.5, Store.db.member("1001").balance, 0.001);
    }

    @Test
    public void payPasswordAndCardsNeedTheRightCodeOwnPhoneAndOldPassword() {
        login(BUYER_PHONE, PASSWORD);
        // MERCHANT_PHONE is not the logged-in buyer's phone, so setting the pay password is
        // refused with the bound-phone message.
        SetPwd1Activity set = open(SetPwd1Activity.class, new Intent().putExtra("telephone", MERCHANT_PHONE).putExtra("code", "000000"));
        type(set, R.id.et_paypwd, "111111");
        type(set, R.id.et_queren, "111111");
        click(set, R.id.btn_queren);
        assertEquals("请输入本账号绑定的手机号", lastToast());
        // Sending a code to the buyer's phone means one exists, so the next attempt fails on the
        // mismatch with "wrong".
        Store.sendSms(BUYER_PHONE);
        set = open(SetPwd1Activity.class, new Intent().putExtra("telephone", BUYER_PHONE).putExtra("code", "wrong"));
        type(set, R.id.et_paypwd, "111111");
        type(set, R.id.et_queren, "111111");
        click(set, R.id.btn_queren);
        assertEquals("验证码错误或已过期", lastToast());
        XiuGaiPayPwdActivity change = open(XiuGaiPayPwdActivity.class, new Intent());
        // 654321 is not the stored pay password 123456, so the change is refused and the stored
        // value stays as it was.
        type(change, R.id.et_yuanpaypwd, "654321");
        type(change, R.id.et_xinpaypwd, "222222");
        type(change, R.id.et_queren, "222222");
        click(change, R.id.btn_queren);
        assertEquals("原支付密码错误", lastToast());
        assertEquals("123456", Store.db.member("1001").payPassword);
        EditBankCardActivity card = open(EditBankCardActivity.class, new Intent().putExtra("person", "小明")
                .putExtra("number", "6222020200112345678").putExtra("bankName", "中国工商银行"));
        // The SMS step is done with the real code, so the one failure left is the card number,
        // which is already among the single bound card. The card count stays at 1.
        type(card, R.id.et_tel, BUYER_PHONE);
        click(card, R.id.btn_getcode);
        type(card, R.id.et_code, Store.lastSmsCode(BUYER_PHONE));
        click(card, R.id.btn_next);
        assertEquals("该银行卡已绑定", lastToast());
        assertEquals(1, Store.db.extra.cards.size());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points the bare test Intent at the requested activity before Robolectric builds
        // it. setup() takes the screen through create, start and resume, and settle() runs before
        // the screen is handed back.
        T screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return screen;
    }
}
