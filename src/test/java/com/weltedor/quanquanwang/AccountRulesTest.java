/*
 * Robolectric tests of the account rules that the job tests rely on. They drive the log-in,
 * registration, password-reset and phone-binding screens and check the toasts and Store records
 * that follow. Each test builds the screen it needs directly, and tryLogin lets one log-in screen
 * serve several refused attempts in a row.
 */
package com.weltedor.quanquanwang;

import android.widget.CheckBox;

import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.BindPhoneActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ForgetPwdActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserRegisterAcitivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules the account and chat jobs rest on: who may sign in, SMS codes, bindings and sessions. */
public class AccountRulesTest extends AppTestBase {

    /**
     * The refusals come in order. A 10-digit phone fails the format check, an unregistered
     * 11-digit phone fails the lookup, and a wrong password fails last, with no session left by
     * any of them. Asking for a registration code for a registered phone is refused at the SMS
     * step.
     */
    @Test
    public void signInRefusesBadPhoneUnknownPhoneWrongPasswordAndTakenPhone() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        assertEquals("您输入的手机号格式有误", tryLogin(login, "1380000000", PASSWORD));
        assertEquals("该手机号未注册", tryLogin(login, "13700000009", PASSWORD));
        assertEquals("密码错误", tryLogin(login, BUYER_PHONE, "abc124"));
        assertNull(MyApplication.getLogin());
        click(login, R.id.tv_register);
        UserRegisterAcitivity register = next(login, UserRegisterAcitivity.class);
        type(register, R.id.et_phoneNumber, BUYER_PHONE);
        click(register, R.id.btn_getNumber);
        assertEquals("该手机号已注册", lastToast());
    }

    /**
     * A code works only once. After a reset to new456, a second reset with the same code is
     * refused and the password stays new456. The reset also ends the session opened before it, so
     * the Me tab shows the re-login popup.
     */
    @Test
    public void smsCodeWorksOnceAndResetEndsTheOldSession() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_phoneNumber, BUYER_PHONE);
        click(forget, R.id.btn_getNumber);
        String code = Store.lastSmsCode(BUYER_PHONE);
        type(forget, R.id.et_validate, code);
        type(forget, R.id.et_password, "new456");
        type(forget, R.id.et_confirmPass, "new456");
        click(forget, R.id.btn_queding);
        type(forget, R.id.et_password, "new789");
        type(forget, R.id.et_confirmPass, "new789");
        click(forget, R.id.btn_queding);
        assertEquals("验证码错误或已过期", lastToast());
        assertEquals("new456", Store.db.member("1001").password);
        main.onTabSelected(3);
        settle();
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * Binding a QQ sign-in to a phone that is already registered needs that member's password. On
     * success the session belongs to member 1001, and the QQ open id is stored on that member.
     */
    @Test
    public void bindingAnExistingPhoneNeedsItsPassword() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.iv_qq_login);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);
        type(bind, R.id.phone_num, BUYER_PHONE);
        click(bind, R.id.get_code);
        type(bind, R.id.phone_code, Store.lastSmsCode(BUYER_PHONE));
        type(bind, R.id.phone_pass, "abc124");
        type(bind, R.id.phone_pass2, "abc124");
        ((CheckBox) bind.findViewById(R.id.checkbox)).setChecked(true);
        click(bind, R.id.bangding);
        assertEquals("密码错误", lastToast());
        type(bind, R.id.phone_pass, PASSWORD);
        type(bind, R.id.phone_pass2, PASSWORD);
        click(bind, R.id.bangding);
        assertEquals("1001", MyApplication.getLogin().getId());
        assertEquals("standin-qq-user", Store.db.member("1001").qqOpenId);
    }

    /**
     * Both fields are overwritten on each call, and the returned toast is the last one shown after
     * this tap.
     */
    private static String tryLogin(UserLoginActivity login, String phone, String password) {
        type(login, R.id.et_phoneNumber, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return lastToast();
    }
}
