package com.weltedor.quanquanwang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltedor.quanquanwang.application.MyApplication;

import butterknife.internal.DebouncingOnClickListener;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.Looping;

import static org.junit.Assert.assertNotNull;

/** Starts the back-end stand-in for each test and drives the app's screens the way a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppTestBase.DeviceBitmapFactory.class)
public abstract class AppTestBase {
    public static final String BUYER_PHONE = "13800000001";
    public static final String MERCHANT_PHONE = "13900000002";
    public static final String PASSWORD = "abc123";

    @Before
    public void startServer() throws Exception {
        // A click that failed in an earlier test leaves ButterKnife's click guard closed.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        int port = backend.Server.start(0);
        System.setProperty("quanquanwang.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopServer() {
        // Screens of this test are closed, so that their event subscriptions end with it.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or never resumed
            }
        }
        STARTED.clear();
        EventBus.getDefault().removeAllStickyEvents();
        backend.Server.stop();
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Creates and shows a screen, to be closed after the test. */
    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    /** Lets requests and the work they post finish. */
    public static void settle() {
        Looping.settle();
    }

    /** Lets delayed work run. */
    protected static void wait(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    /** Starts the app as the launcher does. */
    public static MainTabActivity2 startApp() {
        MainTabActivity2 main = show(MainTabActivity2.class, null);
        settle();
        return main;
    }

    /** Logs in on the app's own log-in screen. */
    public static void login(String phone, String password) {
        UserLoginActivity login = show(UserLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phoneNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
        assertNotNull("logged in", MyApplication.getLogin());
    }

    /** Creates the screen of that type that the activity started, with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()))) {
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("a screen was started", intent);
        T started = show(type, intent);
        settle();
        return started;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        assertNotNull("view to click", view);
        view.performClick();
        settle();
    }

    /** Starts the app on the Me tab. */
    public static MainTabActivity2 me() {
        MainTabActivity2 main = startApp();
        main.onTabSelected(3);
        settle();
        return main;
    }

    /** Brings the screen back to the front, as when the screen above it closes. */
    public static void resume(Activity a) {
        new android.app.Instrumentation().callActivityOnResume(a);
        settle();
    }

    /** The visible text view under the view that shows exactly this text, or null. */
    public static View find(View view, String shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the first visible view showing the text (the nearest clickable view holding it). */
    protected static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    protected static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Taps the first visible text under the view, or the nearest clickable view holding it. */
    protected static void tap(View root, String shown) {
        View view = find(root, shown);
        assertNotNull(shown, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected static void tapDialog(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), button);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** As on a device, decoding a resource that is no picture (Home's popup background is a colour) gives null. */
    @Implements(BitmapFactory.class)
    public static class DeviceBitmapFactory extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
            try {
                return ShadowBitmapFactory.decodeResource(res, id, options);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }

    public static String context() {
        return RuntimeEnvironment.getApplication().getPackageName();
    }
}
