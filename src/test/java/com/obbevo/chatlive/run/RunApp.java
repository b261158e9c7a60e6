package com.obbevo.chatlive.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import backend.ApiServer;

/**
 * Starts the app as a user would, outside any test run:
 *   mvn -q test-compile exec:java [-Dexec.args=/obbevo_login/start/login]
 * It starts the backend replacement on this machine, points the app at it, then boots Robolectric
 * through JUnitCore on AppSession, which opens the launcher activity and follows the app.
 */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("java.awt.headless", "true");
        ApiServer server = new ApiServer();
        System.setProperty("chatlive.server", server.start(0));
        if (args.length > 0) {
            System.setProperty("chatlive.route", args[0]);
        }
        Result r = new JUnitCore().run(Request.method(AppSession.class, "run"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "app session OK" : "app session FAILED");
        server.stop();
        // Robolectric leaves non-daemon threads (main looper) behind; exec:java would wait forever
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
