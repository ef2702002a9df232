/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service runs here, so it only
 * keeps the on/off state that the app switches in its notification settings.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
