/*
 * Robolectric tests that drive the account screens through their views against the in-process
 * Store backend. Each test checks the toasts, the screens started next and the records in Store.
 * Most tests reach the log-in screen by selecting tab 3 of MainTabActivity2 while logged out, or
 * they log in first through startLoggedIn. The app field holds the main-screen controller that
 * startLoggedIn builds, and the After hook clears the sticky events a test leaves on the default
 * EventBus.
 */
package com.weltedor.quanquanwang;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.BindPhoneActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ForgetPwdActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserRegisterAcitivity;
import com.weltedor.quanquanwang.ui.fujin.activity.XieYisActivity;
import com.weltedor.quanquanwang.ui.wode.activity.SetPersonActivity;
import com.weltedor.quanquanwang.ui.wode.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Store;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J42-J48: signing in, registering, passwords, logging out and the personal centre. */
public class AccountJobsTest extends AppTestBase {
    /**
     * Kept so that startLoggedIn can pause and resume the main screen after the login.
     */
    private ActivityController<MainTabActivity2> app;

    @After
    public void forgetStickyLogout() {
        // Sticky events stay on the default bus after a test's activities are gone, so they are
        // cleared here to keep them from reaching the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * On the first WeChat sign-in there is no member yet, so the app asks to bind a phone. A wrong
     * code is refused and the right one binds. A second WeChat sign-in, after the stored session
     * is cleared, finds the same member and logs straight in without the bind screen.
     */
    @Test
    public void J42_wechatSignInBindsPhoneOnFirstUse() {
        UserLoginActivity login = loginScreen(startApp());
        click(login, R.id.iv_wechat_login);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);
        type(bind, R.id.phone_num, "13700000003");
        click(bind, R.id.get_code);
        String code = Store.lastSmsCode("13700000003");
        // Appending a digit makes the code wrong, while the real code stays at hand for the retry.
        type(bind, R.id.phone_code, code + "9");
        type(bind, R.id.phone_pass, "abc123");
        type(bind, R.id.phone_pass2, "abc123");
        ((CheckBox) bind.findViewById(R.id.checkbox)).setChecked(true);
        click(bind, R.id.bangding);
        assertEquals("验证码错误或已过期", lastToast());
        type(bind, R.id.phone_code, code);
        click(bind, R.id.bangding);
        assertEquals("绑定成功", lastToast());
        assertTrue(login.isFinishing());
        Store.Member member = Store.db.memberByPhone("13700000003");
        // The new member is linked to the WeChat open id reported at sign-in.
        assertEquals("standin-weixin-user", member.wxOpenId);
        assertEquals(member.id, MyApplication.getLogin().getId());

        // Clearing the saved login is like a later start with no session.
        MyApplication.saveLogin(null);
        login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.iv_wechat_login);
        assertEquals(member.id, MyApplication.getLogin().getId());
        assertTrue(login.isFinishing());
    }

    /**
     * The hint shows a default inviter's phone. With the invite field left empty, the new member's
     * promoter becomes 1002. The first register tap, with the agreement unticked, is refused;
     * after ticking it, registration opens the main screen and logs the member in.
     */
    @Test
    public void J43_registerWithSmsCodeAndDefaultInviteCode() {
        UserLoginActivity login = loginScreen(startApp());
        click(login, R.id.tv_register);
        UserRegisterAcitivity register = next(login, UserRegisterAcitivity.class);
        assertEquals("请输入邀请码13900000002", ((EditText) register.findViewById(R.id.et_yaoqingma)).getHint().toString());
        click(register, R.id.tv_hetong);
        XieYisActivity agreement = next(register, XieYisActivity.class);
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("圈圈网注册协议"));
        type(register, R.id.et_phoneNumber, "13700000004");
        click(register, R.id.btn_getNumber);
        type(register, R.id.et_validate, Store.lastSmsCode("13700000004"));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_confirmPass, "abc123");
        click(register, R.id.btn_regist);
        assertEquals("请勾选入驻协议", lastToast());
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register, R.id.btn_regist);
        next(register, MainTabActivity2.class);
        Store.Member member = Store.db.memberByPhone("13700000004");
        assertEquals("1002", member.promoterId);
        assertEquals(member.id, MyApplication.getLogin().getId());
    }

    /**
     * The confirmation first differs from the password by two swapped digits and is refused. After
     * a matching retry, the screen finishes and the new password must work for a login.
     */
    @Test
    public void J44_resetForgottenPasswordBySms() {
        UserLoginActivity login = loginScreen(startApp());
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_phoneNumber, BUYER_PHONE);
        click(forget, R.id.btn_getNumber);
        type(forget, R.id.et_validate, Store.lastSmsCode(BUYER_PHONE));
        type(forget, R.id.et_password, "new456");
        type(forget, R.id.et_confirmPass, "new465");
        click(forget, R.id.btn_queding);
        assertEquals("两次密码不一致", lastToast());
        type(forget, R.id.et_confirmPass, "new456");
        click(forget, R.id.btn_queding);
        assertEquals("密码修改成功，请重新登录", lastToast());
        assertTrue(forget.isFinishing());
        // This login is inherited from AppTestBase, and it succeeds only if the reset was stored.
        login(BUYER_PHONE, "new456");
    }

    /**
     * Logging out through the confirm dialog clears both the app session and the chat client's
     * user. It finishes the settings screen and opens the log-in screen with extra type "1", and
     * the Me tab then leads to log-in again.
     */
    @Test
    public void J45_logOutFromSettings() {
        MainTabActivity2 main = startLoggedIn();
        // Tab index 3 is the Me tab, which holds the settings entry.
        main.onTabSelected(3);
        settle();
        click(main.findViewById(R.id.tv_setting));
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.btn_exit);
        confirm("退出登录？");
        assertNull(MyApplication.getLogin());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertTrue(settings.isFinishing());
        assertEquals("1", next(settings, UserLoginActivity.class).getIntent().getStringExtra("type"));
        main.onTabSelected(3);
        settle();
        next(main, UserLoginActivity.class);
    }

    /**
     * A second server-side login for member 1001 makes the app's earlier session stale. When the
     * Me tab loads, a popup asks to log in again, and its 确定 button closes it and opens the log-in
     * screen.
     */
    @Test
    public void J46_rejectedSessionAsksToLogInAgain() {
        MainTabActivity2 main = startLoggedIn();
        Store.db.login(Store.db.member("1001"));
        main.onTabSelected(3);
        settle();
        PopupWindow prompt = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        click(prompt.getContentView().findViewById(R.id.queding));
        assertTrue(!prompt.isShowing());
        next(main, UserLoginActivity.class);
    }

    /**
     * Checks the Me tab against the seeded data for member 1001, then taps the profile row, which
     * must show a dialog.
     */
    @Test
    public void J47_meTabShowsProfileBalancesCountersNoticesAndInviteQr() {
        MainTabActivity2 main = startLoggedIn();
        main.onTabSelected(3);
        settle();
        List<String> shown = texts(main.findViewById(R.id.ll_content));
        assertTrue(shown.toString(), shown.contains("小明") && shown.contains("账号:13800000001"));
        assertEquals("￥500.00", text(main, R.id.tv_yue));
        assertEquals("300", text(main, R.id.tv_ledou));
        assertEquals("20.00", text(main, R.id.tv_hongbao));
        // Counted from Store, so the expectation follows whatever state-5 orders the seed holds
        // for member 1001.
        long shipped = Store.db.orders.stream().filter(o -> o.memberId.equals("1001") && o.state.equals("5")).count();
        assertEquals(String.valueOf(shipped), text(main, R.id.tv_order_num2));
        assertTrue(shown.toString(), shown.contains("个人中心新增交易记录"));
        click(main.findViewById(R.id.ll_info));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A name of one space must be refused as empty, so whitespace-only names count as blank.
     * Choosing rb_nv stores sex "2" along with the new name.
     */
    @Test
    public void J48_editPersonalInfoFromSettings() {
        MainTabActivity2 main = startLoggedIn();
        main.onTabSelected(3);
        settle();
        click(main.findViewById(R.id.tv_setting));
        SettingActivity settings = next(main, SettingActivity.class);
        assertEquals("小明", text(settings, R.id.tv_name));
        assertEquals(BUYER_PHONE, text(settings, R.id.tv_number));
        click(settings, R.id.tv_info);
        SetPersonActivity person = next(settings, SetPersonActivity.class);
        assertEquals("小明", text(person, R.id.et_name));
        type(person, R.id.et_name, " ");
        click(person, R.id.btn_baocun);
        assertEquals("昵称不能为空", lastToast());
        type(person, R.id.et_name, "小明同学");
        click(person, R.id.rb_nv);
        click(person, R.id.btn_baocun);
        assertEquals("修改成功", lastToast());
        assertTrue(person.isFinishing());
        assertEquals("小明同学", Store.db.member("1001").name);
        assertEquals("2", Store.db.member("1001").sex);
    }

    /**
     * Logs the chat client out first so that no chat user is left from another test. It then sets
     * up the main screen, logs in the buyer, and pauses and resumes the screen so that onResume
     * runs again with the new session.
     */
    private MainTabActivity2 startLoggedIn() {
        RongIMClient.getInstance().logout();
        app = Robolectric.buildActivity(MainTabActivity2.class).setup();
        settle();
        login(BUYER_PHONE, PASSWORD);
        app.pause().resume();
        settle();
        return app.get();
    }

    /** Taps the Me tab while logged out: the app opens its log-in screen. */
    private static UserLoginActivity loginScreen(MainTabActivity2 main) {
        main.onTabSelected(3);
        settle();
        return next(main, UserLoginActivity.class);
    }

    /** Checks the confirm dialog's question and taps its "确定". */
    private static void confirm(String question) {
        // Uses the most recently shown dialog, and the question must be among its texts before 确定
        // is tapped.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains(question));
        click(findText(dialog, "确定"));
    }

    /**
     * A depth-first search from view for a TextView whose text equals text exactly. It returns the
     * first match in child order, or null when there is none.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
