/*
 * Stand-in for the device's main loop: runs the main looper until the app's requests to the back end
 * and the work they post have finished.
 */
package launcher;

import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import static org.robolectric.Shadows.shadowOf;

public final class Looping {
    private Looping() {
    }

    /** Runs posted work until no request is in flight and nothing is left to run (at most 20 s). */
    public static void settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = OkHttpUtils.client().dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 20 : 10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
