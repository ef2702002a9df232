/*
 * Starts the app without a login and checks Home's texts, then checks that login() changes the
 * empty login to member 1001.
 */
package com.weltedor.quanquanwang;

import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.MainTabActivity2;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J01 (open the app on Home) and J41 (log in with phone and password). */
public class StartTest extends AppTestBase {

    @Test
    public void J01_homeShowsCategoriesNoticesAndShops() {
        MainTabActivity2 main = startApp();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("美食"));
        assertTrue(shown.toString(), shown.contains("圈圈网新版上线，邀好友得红包"));
        assertTrue(shown.toString(), shown.contains("老王小吃店"));
        assertTrue(shown.toString(), shown.contains("首页"));
    }

    /**
     * getLogin() is null after startApp() alone, so the id 1001 can only come from the login()
     * call that follows.
     */
    @Test
    public void J41_loginWithPhoneAndPassword() {
        startApp();
        assertNull(MyApplication.getLogin());
        login(BUYER_PHONE, PASSWORD);
        assertEquals("1001", MyApplication.getLogin().getId());
    }
}
