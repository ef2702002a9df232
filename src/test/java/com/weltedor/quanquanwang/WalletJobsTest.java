/*
 * Exercises the wallet screens reached from the Me tab and from Home's + popup: balance, top-ups,
 * withdrawals, bank cards, red packets, points, ledou, pay passwords, real-name checks and the
 * payment code. meScreen() logs in a phone and taps an entry id on the Me tab; each test then
 * types, taps and reads toasts, checking the screen and the values in Store.db and Store.db.extra.
 * Payments answer cancelled until PayTask.answerPaidForTest or WXAPIFactory.answerPaidForTest is
 * set, and unpaid() clears both after each test. Where a later screen changes data, the earlier
 * screen is checked again only after resume().
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.wode.activity.BindBanKCardActivity;
import com.weltedor.quanquanwang.ui.wode.activity.CaiFuJiFenActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ChongzhiActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ChongzhiLeDouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.DuiHuanHongBaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.DuiHuanLeDouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.EditBankCardActivity;
import com.weltedor.quanquanwang.ui.wode.activity.FuQianCodeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.JiaoYiJiLuActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyBankActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyHongBaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyLeDouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.PaySetActivity;
import com.weltedor.quanquanwang.ui.wode.activity.SetPwd1Activity;
import com.weltedor.quanquanwang.ui.wode.activity.SetPwd2Activity;
import com.weltedor.quanquanwang.ui.wode.activity.SettingActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShenHeZhongActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShiMingRenZhengActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TiXianActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiGuangJiFenActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiPayPwdActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ZhangHuYuEActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ZhaoHuiPayPwd1Activity;
import com.weltedor.quanquanwang.ui.wode.activity.ZhaoHuiPayPwd2Activity;
import com.weltedor.quanquanwang.wxapi.WXPayEntryActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Extra;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Wallet jobs J102-J116, driven from the Me tab and Home against the back-end stand-in. */
public class WalletJobsTest extends AppTestBase {

    /**
     * Both flags are static, so a test that sets one would otherwise make later tests' payments
     * succeed.
     */
    @After
    public void unpaid() {
        PayTask.answerPaidForTest = false;
        WXAPIFactory.answerPaidForTest = false;
    }

    @Test
    public void J102_balance() {
        ZhangHuYuEActivity wallet = wallet();
        assertEquals("￥500.00", text(wallet, R.id.yue));
    }

    /**
     * An empty amount is refused first. While the flag is false, Alipay answers 支付已取消 and nothing
     * is credited. Once it is true, the same tap succeeds, the last Extra.Pay is paid and the
     * balance goes from 500 to 600; the wallet shows ￥600.00 after resume().
     */
    @Test
    public void J103_topUpByAlipay() {
        ZhangHuYuEActivity wallet = wallet();
        click(wallet, R.id.rl_chongzhi);
        ChongzhiActivity top = next(wallet, ChongzhiActivity.class);
        click(top, R.id.btn_chongzhi);
        assertEquals("提现金额不能为空", lastToast());
        type(top, R.id.et_jine, "100");
        click(top, R.id.cb_zfb);
        click(top, R.id.btn_chongzhi);
        assertEquals("支付已取消", lastToast());
        PayTask.answerPaidForTest = true;
        click(top, R.id.btn_chongzhi);
        assertEquals("支付成功", lastToast());
        List<Extra.Pay> pays = Store.db.extra.pays;
        assertTrue(backend.WalletApi.paid(pays.get(pays.size() - 1).ref));
        assertEquals(600.0, Store.db.member("1001").balance, 0.001);
        resume(wallet);
        assertEquals("￥600.00", text(wallet, R.id.yue));
    }

    /** Binds a second card to the buyer, 中国建设银行 6227000012345678. */
    private static void addSecondCard() {
        // cardId 1102 and the last four digits 5678 are what J104's record text and card choice
        // rely on.
        Extra.Card second = new Extra.Card();
        second.cardId = "1102";
        second.memberId = "1001";
        second.cardNo = "6227000012345678";
        second.bankName = "中国建设银行";
        Store.db.extra.cards.add(second);
    }

    @Test
    public void J104_withdrawToBankCardWithFee() {
        addSecondCard();
        ZhangHuYuEActivity wallet = wallet();
        click(wallet, R.id.rl_tixian);
        TiXianActivity out = next(wallet, TiXianActivity.class);
        assertEquals("账户余额：￥500.00", text(out, R.id.tv_zhye));
        click(out, R.id.bank_cash_ll);
        type(out, R.id.et_tixian, "100");
        click(out, R.id.btn_next);
        assertEquals("银行卡账号不能为空", lastToast());
        click(out, R.id.rl_card);
        Dialog cards = ShadowDialog.getLatestDialog();
        // laidOut() must come before getChildAt, since a RecyclerView has no row views until it is
        // measured and laid out.
        click(laidOut(cards.findViewById(R.id.rv_bankcard)).getChildAt(1));
        click(cards.findViewById(R.id.tv_confrim));
        assertEquals("6227000012345678", text(out, R.id.et_card_number));
        click(out, R.id.btn_next);
        assertEquals("申请成功", lastToast());
        assertEquals(400.0, Store.db.member("1001").balance, 0.001);
        resume(wallet);
        assertEquals("￥400.00", text(wallet, R.id.yue));
        click(wallet, R.id.tv_jyjl);
        JiaoYiJiLuActivity records = next(wallet, JiaoYiJiLuActivity.class);
        List<String> shown = texts(laidOut(records.findViewById(R.id.rv_jiaoyi)));
        assertTrue(shown.contains("提现到中国建设银行（尾号5678），手续费￥1.00（审核中）") && shown.contains("-100.00"));
    }

    @Test
    public void J105_transactionRecords() {
        JiaoYiJiLuActivity records = meScreen(BUYER_PHONE, R.id.me_jiaoyijilu, JiaoYiJiLuActivity.class);
        List<String> shown = texts(laidOut(records.findViewById(R.id.rv_jiaoyi)));
        assertTrue(shown.contains("支付宝充值") && shown.contains("+300.00") && shown.contains("收入 ¥300.00"));
        assertTrue(shown.contains("老王小吃店") && shown.contains("-29.00"));
    }

    @Test
    public void J106_bankCardsListBindUnbind() {
        ZhangHuYuEActivity wallet = wallet();
        click(wallet, R.id.rl_card);
        MyBankActivity banks = next(wallet, MyBankActivity.class);
        assertTrue(texts(laidOut(banks.findViewById(R.id.rv_card_list))).contains("6222020200112345678"));
        click(banks, R.id.rl_bind);
        BindBanKCardActivity bind = next(banks, BindBanKCardActivity.class);
        type(bind, R.id.et_card_person, "小明");
        type(bind, R.id.et_card_number, "6230580000123456");
        click(bind, R.id.btn_next);
        assertEquals("请输正确的银行卡号", lastToast());
        click(bind, R.id.rl_card_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(laidOut(picker.findViewById(R.id.rv_bank)).getChildAt(1));
        click(picker.findViewById(R.id.tv_confrim));
        assertEquals("建设银行1", text(bind, R.id.tv_bank));
        click(bind, R.id.btn_next);
        EditBankCardActivity sms = next(bind, EditBankCardActivity.class);
        type(sms, R.id.et_tel, BUYER_PHONE);
        click(sms, R.id.btn_getcode);
        type(sms, R.id.et_code, Store.lastSmsCode(BUYER_PHONE));
        click(sms, R.id.btn_next);
        assertEquals("绑定成功", lastToast());
        resume(banks);
        RecyclerView list = laidOut(banks.findViewById(R.id.rv_card_list));
        assertTrue(texts(list).contains("6230580000123456"));
        click(list.getChildAt(0).findViewById(R.id.tv_bank_jiechu));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("解绑成功", lastToast());
        assertEquals(1, Store.db.extra.cards.size());
        assertEquals("6230580000123456", Store.db.extra.cards.get(0).cardNo);
        assertFalse(texts(laidOut(list)).contains("6222020200112345678"));
        // two deletes confirmed before the first reply both remove their own card
        addSecondCard();
        resume(banks);
        for (int row = 0; row < 2; row++) {
            while (OkHttpUtils.client().dispatcher().runningCallsCount() > 0) Thread.yield();
            laidOut(list).getChildAt(row).findViewById(R.id.tv_bank_jiechu).performClick();
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        settle();
        assertEquals(0, laidOut(list).getAdapter().getItemCount());
        assertTrue(Store.db.extra.cards.isEmpty());
    }

    @Test
    public void J107_redPacketsAndWithdrawal() {
        MyHongBaoActivity packets = meScreen(BUYER_PHONE, R.id.ll_redenvelopes, MyHongBaoActivity.class);
        assertEquals("￥20.00", text(packets, R.id.tv_yue));
        assertTrue(texts(laidOut(packets.findViewById(R.id.rv_hongbao_list))).containsAll(Arrays.asList("+5.00", "+15.00")));
        click(packets, R.id.btn_shenqing);
        TiXianActivity out = next(packets, TiXianActivity.class);
        assertEquals("红包余额：￥20.00", text(out, R.id.tv_zhye));
        click(out, R.id.btn_next);
        assertEquals("请输入要提现的金额", lastToast());
        type(out, R.id.et_tixian, "10");
        click(out, R.id.btn_next);
        assertEquals("申请成功", lastToast());
        assertEquals(509.8, Store.db.member("1001").balance, 0.001);
        assertEquals("￥10.00", text(packets, R.id.tv_yue));
        List<String> shown = texts(laidOut(packets.findViewById(R.id.rv_hongbao_list)));
        assertTrue(shown.contains("红包提现，手续费￥0.20") && shown.contains("-10.00") && shown.contains("消费￥10.00"));
    }

    @Test
    public void J108_promotionPointsAndRecords() {
        TuiGuangJiFenActivity points = meScreen(BUYER_PHONE, R.id.ll_integral, TuiGuangJiFenActivity.class);
        assertEquals("200", text(points, R.id.tv_jifen));
        List<String> shown = texts(laidOut(points.findViewById(R.id.rv_jifen)));
        assertTrue(shown.contains("圈友0003购买商品") && shown.contains("+200") && shown.contains("收入200"));
        assertEquals(1, Collections.frequency(shown, "圈友0003购买商品"));
        resume(points);
        assertEquals(1, Collections.frequency(texts(laidOut(points.findViewById(R.id.rv_jifen))), "圈友0003购买商品"));
    }

    @Test
    public void J109_makerExchangesPointsForRedPackets() {
        TuiGuangJiFenActivity points = meScreen(MERCHANT_PHONE, R.id.ll_integral, TuiGuangJiFenActivity.class);
        assertEquals(View.VISIBLE, points.findViewById(R.id.btn_hongbao).getVisibility());
        click(points, R.id.btn_hongbao);
        DuiHuanHongBaoActivity swap = next(points, DuiHuanHongBaoActivity.class);
        assertEquals("当前财富积分：500", text(swap, R.id.has_jifen_tv));
        type(swap, R.id.et_duihuan, "1000");
        click(swap, R.id.btn_chongzhi);
        assertEquals("积分不足", lastToast());
        type(swap, R.id.et_duihuan, "100");
        click(swap, R.id.btn_chongzhi);
        assertTrue(swap.isFinishing());
        assertEquals(390, Store.db.member("1002").romote);
        assertEquals(100.0, Store.db.member("1002").hongbao, 0.001);
        resume(points);
        assertEquals("390", text(points, R.id.tv_jifen));
    }

    @Test
    public void J110_exchangePointsForLedou() {
        TuiGuangJiFenActivity points = meScreen(BUYER_PHONE, R.id.ll_integral, TuiGuangJiFenActivity.class);
        click(points, R.id.btn_duihuan);
        DuiHuanLeDouActivity swap = next(points, DuiHuanLeDouActivity.class);
        assertEquals("当前推广积分：200", text(swap, R.id.tv_dangqian_jifen));
        click(swap, R.id.btn_chongzhi);
        assertEquals("充值数量不能为空", lastToast());
        type(swap, R.id.et_duihuan, "100");
        assertEquals("所需积分：110.0", text(swap, R.id.tv_suoxu_jifen));
        click(swap, R.id.btn_chongzhi);
        assertEquals("兑换成功", lastToast());
        assertEquals(90, Store.db.member("1001").romote);
        assertEquals(400, Store.db.member("1001").quandou);
    }

    @Test
    public void J111_ledouBalanceAndRecords() {
        MyLeDouActivity ledou = meScreen(BUYER_PHONE, R.id.ll_myHappyBean, MyLeDouActivity.class);
        assertEquals("300", text(ledou, R.id.tv_ledou_num));
        List<String> shown = texts(laidOut(ledou.findViewById(R.id.rv_hongbao_list)));
        assertTrue(shown.contains("+300") && shown.contains("充值 ¥300"));
    }

    @Test
    public void J112_topUpLedouByWeChat() {
        MyLeDouActivity ledou = meScreen(BUYER_PHONE, R.id.ll_myHappyBean, MyLeDouActivity.class);
        click(ledou, R.id.btn_chongzhi);
        ChongzhiLeDouActivity top = next(ledou, ChongzhiLeDouActivity.class);
        assertEquals("当前可用红包：20.00", text(top, R.id.tv_hongbao));
        click(top, R.id.btn_chongzhi);
        assertEquals("充值金额不能为空", lastToast());
        type(top, R.id.et_num, "50");
        click(top, R.id.cb_wx);
        click(top, R.id.btn_chongzhi);
        next(top, WXPayEntryActivity.class);
        assertEquals("支付已取消", lastToast());
        WXAPIFactory.answerPaidForTest = true;
        click(top, R.id.btn_chongzhi);
        next(top, WXPayEntryActivity.class);
        assertEquals("支付成功", lastToast());
        List<Extra.Pay> pays = Store.db.extra.pays;
        assertTrue(backend.WalletApi.paid(pays.get(pays.size() - 1).ref));
        assertEquals(350, Store.db.member("1001").quandou);
        resume(ledou);
        assertEquals("350", text(ledou, R.id.tv_ledou_num));
    }

    @Test
    public void J113_wealthPoints() {
        CaiFuJiFenActivity wealth = meScreen(MERCHANT_PHONE, R.id.me_caifu_jifen, CaiFuJiFenActivity.class);
        // The screen asks shop/getShopWealthScore and shows no part of the reply: only its title, and no refusal.
        assertEquals(Arrays.asList("财富积分"), texts(wealth.getWindow().getDecorView()));
        assertNull(lastToast());
    }

    @Test
    public void J114_payPasswordSetChangeRecover() {
        Store.db.member("1001").payPassword = "";
        PaySetActivity pay = paySettings();
        click(pay, R.id.rl_payset);
        SetPwd2Activity step1 = next(pay, SetPwd2Activity.class);
        type(step1, R.id.et_shoujihao, BUYER_PHONE);
        click(step1, R.id.tv_huoqu);
        type(step1, R.id.et_yanzhengma, Store.lastSmsCode(BUYER_PHONE));
        click(step1, R.id.btn_next);
        SetPwd1Activity step2 = next(step1, SetPwd1Activity.class);
        type(step2, R.id.et_paypwd, "111111");
        type(step2, R.id.et_queren, "111112");
        click(step2, R.id.btn_queren);
        assertEquals("两次密码不一致", lastToast());
        type(step2, R.id.et_queren, "111111");
        click(step2, R.id.btn_queren);
        assertEquals("支付密码设置成功", lastToast());
        assertEquals("111111", Store.db.member("1001").payPassword);
        click(pay, R.id.rl_paypwd);
        XiuGaiPayPwdActivity change = next(pay, XiuGaiPayPwdActivity.class);
        type(change, R.id.et_yuanpaypwd, "111111");
        type(change, R.id.et_xinpaypwd, "222222");
        type(change, R.id.et_queren, "222222");
        click(change, R.id.btn_queren);
        assertEquals("修改成功", lastToast());
        click(pay, R.id.rl_zhaohui);
        ZhaoHuiPayPwd1Activity find = next(pay, ZhaoHuiPayPwd1Activity.class);
        type(find, R.id.et_shoujihao, BUYER_PHONE);
        click(find, R.id.tv_huoqu);
        type(find, R.id.et_yanzhengma, Store.lastSmsCode(BUYER_PHONE));
        click(find, R.id.btn_next);
        ZhaoHuiPayPwd2Activity reset = next(find, ZhaoHuiPayPwd2Activity.class);
        type(reset, R.id.et_loginpwd, PASSWORD);
        type(reset, R.id.et_xinpaypwd, "333333");
        type(reset, R.id.et_queren_newpwd, "333333");
        click(reset, R.id.btn_queren);
        assertEquals("333333", Store.db.member("1001").payPassword);
        assertTrue(find.isFinishing());
    }

    @Test
    public void J115_realNameVerification() throws Exception {
        picture("front.png");
        picture("back.png");
        PaySetActivity pay = paySettings();
        assertEquals("未认证", text(pay, R.id.tv_state_shenhe));
        click(pay, R.id.rl_renzheng);
        ShiMingRenZhengActivity form = next(pay, ShiMingRenZhengActivity.class);
        type(form, R.id.et_name, "张小明");
        type(form, R.id.et_number, "130102199001011234");
        click(form, R.id.btn_baocun);
        assertEquals("请上传身份证正面照", lastToast());
        click(form, R.id.iv_frontOfIDPhoto);
        answerPicker(form, 0);
        click(form, R.id.iv_identityCardPhoto);
        answerPicker(form, 1);
        click(form, R.id.btn_baocun);
        assertEquals("提交成功，请等待审核", lastToast());
        resume(pay);
        assertEquals("审核中", text(pay, R.id.tv_state_shenhe));
        backend.AgentApi.review("1001", "realName", true);
        resume(pay);
        click(pay, R.id.rl_renzheng);
        ShenHeZhongActivity state = next(pay, ShenHeZhongActivity.class);
        assertEquals("审核通过", text(state, R.id.btn_savess));
        assertEquals("张小明", text(state, R.id.tv_state_name));
        assertEquals("张小明", Store.db.member("1001").realName);
    }

    @Test
    public void J116_paymentCode() {
        MainTabActivity2 main = startApp();
        click(main.getWindow().getDecorView().findViewById(R.id.iv_title_jiahao));
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_paycode));
        FuQianCodeActivity code = next(main, FuQianCodeActivity.class);
        assertNotNull(((ImageView) code.findViewById(R.id.iv_code)).getDrawable());
        click(code, R.id.rl_select);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet.findViewById(R.id.ll_zfb));
        click(sheet.findViewById(R.id.btn_queren));
        assertEquals("支付宝", text(code, R.id.tv_text));
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Activity> T meScreen(String phone, int entry, Class<T> type) {
        // Logs in the phone before me() opens the main screen, taps the entry by id in its window,
        // and returns the screen of the given type that the tap started.
        login(phone, PASSWORD);
        MainTabActivity2 main = me();
        click(main.getWindow().getDecorView().findViewById(entry));
        return next(main, type);
    }

    private static PaySetActivity paySettings() {
        SettingActivity settings = meScreen(BUYER_PHONE, R.id.tv_setting, SettingActivity.class);
        click(settings, R.id.iv_zhifu);
        return next(settings, PaySetActivity.class);
    }

    private static void picture(String name) throws Exception {
        // Writes an 8 × 8 PNG into the app's external Pictures directory. mkdirs() creates the
        // directory when it is missing, and try-with-resources closes the stream even if compress
        // fails.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks the picture at the row on the ImagePicker stand-in the screen opened, and confirms. */
    private static void answerPicker(Activity from, int row) {
        // Builds the picker from the intent the screen asked for and clicks the list item at the
        // row with a null view. It then presses 完成 and hands the picker's result code and intent
        // back to the asking screen through receiveResult, as a real return would.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, asked.intent).setup().get();
        View root = grid.getWindow().getDecorView();
        ListView list = (ListView) first(root, ListView.class);
        list.performItemClick(null, row, row);
        click(find(root, "完成"));
        Shadows.shadowOf(from).receiveResult(asked.intent, Shadows.shadowOf(grid).getResultCode(), Shadows.shadowOf(grid).getResultIntent());
        settle();
    }

    private static View first(View view, Class<?> type) {
        // Pre-order search that returns the root itself when it matches; unlike views() and
        // findText(), it does not skip invisible views.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private static ZhangHuYuEActivity wallet() {
        return meScreen(BUYER_PHONE, R.id.ll_myMoney, ZhangHuYuEActivity.class);
    }

    private static RecyclerView laidOut(View view) {
        // Measures at exactly 1080 × 20000 pixels and lays out, so the RecyclerView attaches views
        // for every row that fits that height, ready for getChildAt and texts(). Calling it again
        // after the data changes lays out the new rows.
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

}
