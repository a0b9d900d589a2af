package com.telnovik.spoc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.util.MD5Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test plumbing: the backend stand-in, started once per JVM on a free port with the app's server
 * setting (spoc.server) pointed at it before the app's NetWorkFactory is first used, and a wait
 * that runs the main looper, where the app's requests deliver their results.
 */
public final class Backend {
    private static StubServer server;

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("spoc.server", server.getAddress());
        }
        return server;
    }

    /** Runs the main looper until done holds; fails after 10 seconds. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** Makes an account through the app's API (SMS code, then register), for tests that need a fresh one. */
    public static void signUp(String mobile, String password) {
        SimpleDateFormat hour = new SimpleDateFormat("yyyyMMddHH");
        hour.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String sign = MD5Utils.digest(MD5Utils.digest(mobile + hour.format(new Date())));
        NetWorkFactory.getInstace().create().getSmsCode(mobile, sign).toBlocking().first();
        NetWorkFactory.getInstace().create().register(mobile, password, StubServer.smsCode(mobile)).toBlocking().first();
    }

    private Backend() {
    }
}
