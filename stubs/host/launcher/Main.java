/*
 * Stand-in for the Android host that starts the app: it starts the back-end stand-in on this machine,
 * points the app at it (system property quanquanwang.server), then lets Robolectric create the
 * manifest's launcher activity with the app's own Application (StartApp), which prints the texts on
 * the first screen and saves a screenshot.
 */
package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Main {
    public static void main(String[] args) throws Exception {
        int port = backend.Server.start(0);
        System.setProperty("quanquanwang.server", "http://127.0.0.1:" + port);
        System.out.println("back end at http://127.0.0.1:" + port);
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        backend.Server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
