/*
 * Drives the account screens reached from the Me tab and checks both the on-screen text and the
 * changed record in Store.db or in MyApplication's login object. Every test logs in first, and all
 * but J65 then open SettingActivity through settings(). Lists are cast to RecyclerView and laid
 * out at a fixed 1080 by 20000 before rows are read or tapped. Address picking ends at a checkout
 * that checkout() reaches by building the goods page directly.
 */
package com.weltedor.quanquanwang;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.AddressSelectActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;
import com.weltedor.quanquanwang.ui.wode.activity.AddAddressActivity;
import com.weltedor.quanquanwang.ui.wode.activity.BangZhuCenterActivity;
import com.weltedor.quanquanwang.ui.wode.activity.BindAccountActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ChangPhoneNumberActivity;
import com.weltedor.quanquanwang.ui.wode.activity.EditActivity;
import com.weltedor.quanquanwang.ui.wode.activity.GuanYuQuanQuanActivity;
import com.weltedor.quanquanwang.ui.wode.activity.HelpDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyAddressActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyTuiJianActivity;
import com.weltedor.quanquanwang.ui.wode.activity.SettingActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TongYongActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiGuangCodeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiaoXiTongZhiActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiLoginPwdActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiPhoneNumberActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import backend.Store;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Account settings jobs J65-J72, driven from the Me tab against the back-end stand-in. */
public class SettingsJobsTest extends AppTestBase {

    @Test
    public void J65_inviteCodeQrAndReferrals() {
        // Member 1003 names 1002 as promoter, so it must be listed among the logged-in merchant's
        // invitees next to 小明.
        Store.Member second = new Store.Member();
        second.id = "1003";
        second.phone = "13700000003";
        second.name = "小红";
        second.promoterId = "1002";
        Store.db.members.add(second);
        login(MERCHANT_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        click(main.getWindow().getDecorView().findViewById(R.id.me_tuijianma));
        TuiGuangCodeActivity code = next(main, TuiGuangCodeActivity.class);
        assertNotNull(((ImageView) code.findViewById(R.id.iv_erweima)).getDrawable());
        assertEquals("推广规则", text(code, R.id.tuiguang_titile));
        // The invite code shows the phone with its middle four digits masked.
        assertEquals("推广邀请码：139****0002", text(code, R.id.tv_code));
        click(code, R.id.tv_chakan);
        MyTuiJianActivity mine = next(code, MyTuiJianActivity.class);
        assertTrue(texts(laidOut(mine.findViewById(R.id.rv_tuijianren))).contains("昵称：平台"));
        List<String> invited = texts(laidOut(mine.findViewById(R.id.rv_huiyuan)));
        assertTrue(invited.containsAll(Arrays.asList("昵称：小明", "账号：13800000001", "昵称：小红", "账号：13700000003")));
    }

    @Test
    public void J66_changePhoneWithSmsCode() {
        login(BUYER_PHONE, PASSWORD);
        SettingActivity settings = settings();
        click(settings, R.id.iv_shouji);
        ChangPhoneNumberActivity check = next(settings, ChangPhoneNumberActivity.class);
        type(check, R.id.et_phoneNumber, "13700000003");
        click(check, R.id.tv_huoqu_yanzhengcode);
        // Store.lastSmsCode reads the code sent to that number; adding "9" gives a wrong code for
        // the first try.
        String sms = Store.lastSmsCode("13700000003");
        type(check, R.id.et_validate, sms + "9");
        click(check, R.id.btn_next);
        assertEquals("验证码错误或已过期", lastToast());
        type(check, R.id.et_validate, sms);
        click(check, R.id.btn_next);
        XiuGaiPhoneNumberActivity change = next(check, XiuGaiPhoneNumberActivity.class);
        type(change, R.id.et_paypwd, "123456");
        click(change, R.id.btn_next);
        assertEquals("修改成功", lastToast());
        // After the change the store holds the new number for member 1001.
        assertEquals("13700000003", Store.db.member("1001").phone);
    }

    @Test
    public void J67_changeLoginPassword() {
        login(BUYER_PHONE, PASSWORD);
        SettingActivity settings = settings();
        click(settings, R.id.iv_denglu);
        XiuGaiLoginPwdActivity pwd = next(settings, XiuGaiLoginPwdActivity.class);
        type(pwd, R.id.et_yuanmima, PASSWORD);
        type(pwd, R.id.et_xinmima, "xyz789");
        type(pwd, R.id.et_queren, "xyz788");
        click(pwd, R.id.btn_queren);
        // The confirmation differs from the new password only in its last character, and that
        // alone is refused with a toast.
        assertEquals("两次密码不一致", lastToast());
        type(pwd, R.id.et_queren, "xyz789");
        click(pwd, R.id.btn_queren);
        assertEquals("密码修改成功", lastToast());
        assertTrue(pwd.isFinishing());
        // The store now holds the new password exactly as typed.
        assertEquals("xyz789", Store.db.member("1001").password);
    }

    @Test
    public void J68_bindWeChatAndQq() {
        login(BUYER_PHONE, PASSWORD);
        SettingActivity settings = settings();
        click(settings, R.id.iv_shejiao_accout);
        BindAccountActivity bind = next(settings, BindAccountActivity.class);
        assertEquals("未绑定", text(bind, R.id.tv_wx));
        click(bind, R.id.rl_wx);
        click(bind, R.id.rl_qq);
        // One tap on each row binds it, and each label then reads the platform name followed by
        // "用户".
        assertEquals("WEIXIN用户", text(bind, R.id.tv_wx));
        assertEquals("QQ用户", text(bind, R.id.tv_qq));
        assertEquals("standin-weixin-user", Store.db.member("1001").wxOpenId);
        click(bind, R.id.rl_wx);
        // A second tap on a row that is already bound is refused with a toast.
        assertEquals("您已经绑定微信了", lastToast());
    }

    @Test
    public void J69_addressesListDefaultAddEditDeleteAndPick() {
        login(BUYER_PHONE, PASSWORD);
        SettingActivity settings = settings();
        click(settings, R.id.iv_guanli);
        MyAddressActivity list = next(settings, MyAddressActivity.class);
        click(list, R.id.btn_add);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.et_shouhuoren, "李四");
        type(add, R.id.et_phonenumber, "1370000");
        type(add, R.id.et_details_address, "中山路100号2单元");
        click(add, R.id.btn_queren);
        // A seven-digit phone number is refused before anything is saved.
        assertEquals("请输入正确手机号", lastToast());
        type(add, R.id.et_phonenumber, "13700000003");
        click(add, R.id.rl_address);
        // The region dialog is confirmed with whatever it has preselected.
        tapDialog("确定");
        click(add, R.id.btn_queren);
        assertEquals("添加成功", lastToast());
        resume(list);
        RecyclerView rows = laidOut(list.findViewById(R.id.rv_address));
        // The list has two rows: the address already stored and the new 李四.
        assertEquals(2, rows.getChildCount());
        click(rows.getChildAt(1).findViewById(R.id.moren_ll));
        laidOut(rows);
        // Making row 1 the default moves it to the top: after a new layout row 0 is 李四 with its
        // box checked and row 1 is unchecked.
        assertTrue(texts(rows.getChildAt(0)).contains("李四"));
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.cb_address)).isChecked());
        assertFalse(((CheckBox) rows.getChildAt(1).findViewById(R.id.cb_address)).isChecked());
        // Row 1 is now the older address, and it is renamed to 小明妈妈.
        click(rows.getChildAt(1).findViewById(R.id.tv_edit));
        EditActivity edit = next(list, EditActivity.class);
        type(edit, R.id.et_shouhuoren, "小明妈妈");
        click(edit, R.id.btn_queren);
        assertEquals("修改成功", lastToast());
        resume(list);
        assertTrue(texts(laidOut(rows).getChildAt(1)).contains("小明妈妈"));
        click(rows.getChildAt(1).findViewById(R.id.tv_delete_address));
        tapDialog("确定");
        // Deleting it leaves one row, and the last stored address is 李四.
        assertEquals(1, laidOut(rows).getChildCount());
        assertEquals("李四", Store.db.addresses.get(Store.db.addresses.size() - 1).receiver);

        OrderSubmitActivity checkout = checkout("102", "201");
        click(checkout, R.id.ll_chose_address);
        AddressSelectActivity select = next(checkout, AddressSelectActivity.class);
        click(laidOut(select.findViewById(R.id.select_address_rv)).getChildAt(0));
        ShadowActivity picked = Shadows.shadowOf(select);
        // The picked result is handed to the checkout by hand with the select screen's intent,
        // result code and result intent, since it does not arrive there on its own.
        Shadows.shadowOf(checkout).receiveResult(select.getIntent(), picked.getResultCode(), picked.getResultIntent());
        assertEquals("收货人：李四", text(checkout, R.id.receiver_name));
    }

    @Test
    public void J70_clearCacheAndNotificationSwitches() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        SettingActivity settings = settings();
        File cached = new File(settings.getCacheDir(), "pictures.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        click(settings, R.id.iv_tongyong);
        TongYongActivity general = next(settings, TongYongActivity.class);
        // 4096 bytes show as "4.10 kB", which means 1000-byte units shown with two decimals.
        assertEquals("4.10 kB", text(general, R.id.tv_huancun));
        click(general, R.id.rl_huancun);
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_check));
        // Confirming in the popup clears the cache: the size reads "0 B" and the file is gone.
        assertEquals("0 B", text(general, R.id.tv_huancun));
        assertFalse(cached.exists());
        click(general, R.id.rl_messageset);
        XiaoXiTongZhiActivity notify = next(general, XiaoXiTongZhiActivity.class);
        click(notify, R.id.iv_zhendong);
        assertEquals("震动已开启", lastToast());
        click(notify, R.id.iv_notice);
        assertFalse(JPushInterface.isPushStopped(notify));
        click(notify, R.id.iv_notice);
        // The first tap leaves push running and the second stops it; afterwards the login holds
        // sysMsgType "0" and shakeType "1".
        assertTrue(JPushInterface.isPushStopped(notify));
        assertEquals("0", MyApplication.getLogin().getSysMsgType());
        assertEquals("1", MyApplication.getLogin().getShakeType());
    }

    @Test
    public void J71_helpCentre() {
        login(BUYER_PHONE, PASSWORD);
        SettingActivity settings = settings();
        click(settings, R.id.iv_bangzhu);
        BangZhuCenterActivity help = next(settings, BangZhuCenterActivity.class);
        RecyclerView questions = laidOut(help.findViewById(R.id.rv_bangzhu_list));
        // texts() on the list returns exactly the three titles in order, so the rows carry no
        // other text; row index 1 is tapped next.
        assertEquals(Arrays.asList("如何修改登录密码？", "圈豆有什么用？", "如何申请退款？"), texts(questions));
        click(questions.getChildAt(1));
        HelpDetailsActivity detail = next(help, HelpDetailsActivity.class);
        assertEquals("圈豆有什么用？", text(detail, R.id.tv_title));
        assertEquals("圈豆可在积分商城兑换商品，1圈豆抵1元。", text(detail, R.id.tv_info));
    }

    @Test
    public void J72_aboutFromSettings() {
        login(BUYER_PHONE, PASSWORD);
        SettingActivity settings = settings();
        click(settings, R.id.iv_guanyu);
        GuanYuQuanQuanActivity about = next(settings, GuanYuQuanQuanActivity.class);
        assertEquals("关于圈圈网", text(about, R.id.tv_title));
        // The WebView's shadow keeps the last loadDataWithBaseURL call, and only the end of its
        // data is checked.
        assertTrue(Shadows.shadowOf((WebView) about.findViewById(R.id.liaojie_web)).getLastLoadDataWithBaseURL().data.endsWith("圈圈网是一个本地生活购物与社交平台。"));
    }

    // ---------------------------------------------------------------- helpers

    /** Buys the goods now from its detail screen (no specs) and returns the checkout. */
    private static OrderSubmitActivity checkout(String goodsId, String shopId) {
        // The goods page is built directly with goodsId and shopId extras, and the buy-now popup
        // is confirmed without choosing a spec.
        GoodsInfoActivity info = Robolectric.buildActivity(GoodsInfoActivity.class,
                new Intent().putExtra("goodsId", goodsId).putExtra("shopId", shopId)).setup().get();
        settle();
        click(info, R.id.btn_lijigoumai);
        // This confirms the popup at once, so it only works for goods without specs, such as 102.
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_cart_btn));
        return next(info, OrderSubmitActivity.class);
    }

    private static SettingActivity settings() {
        MainTabActivity2 main = me();
        // Settings is reached from the Me tab's tv_setting link.
        click(main.getWindow().getDecorView().findViewById(R.id.tv_setting));
        return next(main, SettingActivity.class);
    }

    private static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        // Both sizes are EXACTLY, unlike the AT_MOST height in PointsJobsTest, so the list always
        // gets the full 20000 height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    protected static void tapDialog(String button) {
        // The button text is searched for in the latest dialog, and a failed search reports the
        // missing text in the assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = find(dialog.getWindow().getDecorView(), button);
        assertNotNull(button, v);
        click(v);
    }

}
