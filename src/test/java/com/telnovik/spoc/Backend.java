package com.telnovik.spoc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.luck.picture.lib.tools.ToastUtils;
import com.telnovik.spoc.bean.param.AuthLoginParam;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.websocket.im.JWebSocketClientService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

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
        }
        // Static state that a new app process would start with: ButterKnife's shared click
        // debouncing open (a test may end right after a click) and PictureSelector's toast and
        // picker timers clear.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        userPause();
        // Each Robolectric sandbox (e.g. one with native graphics) has its own server and app;
        // the JVM-wide setting points at the current one.
        System.setProperty("spoc.server", server.getAddress());
        return server;
    }

    /**
     * Clicks a view as a user would: after any SmartRefreshLayout on its screen has settled (it
     * ignores a new load while its last animation runs; at most a second of looper time), then
     * runs the main looper, which re-enables ButterKnife's click debouncing (shared by all views).
     */
    public static void click(android.view.View view) {
        for (int i = 0; i < 20 && animating(view.getRootView()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean animating(android.view.View view) {
        if (view instanceof SmartRefreshLayout && ((SmartRefreshLayout) view).getState() != RefreshState.None) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (animating(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper until done holds, its clock moving on 10 ms a round as time passes
     * while a user waits (SmartRefreshLayout ignores a load while its last animation runs); fails
     * after 30 seconds (a loaded machine is slow).
     */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /**
     * Like waitFor, but moves the main looper's clock on 100 ms a round, for what a screen starts
     * after a delay or an animation (e.g. SmartRefreshLayout's autoRefresh and autoLoadMore).
     */
    public static void waitInTime(String what, BooleanSupplier done) throws InterruptedException {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /**
     * Android's part for the chat service, which Robolectric leaves out: a screen that binds it
     * gets this service's binder. Hand the intents that screens start to onStartCommand.
     */
    public static JWebSocketClientService chatService() {
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(App.mContext, JWebSocketClientService.class), service.onBind(new Intent()));
        return service;
    }

    /**
     * A user's pause before the next tap: PictureSelector's ToastUtils shows no toast within 1.5 s
     * of the last one, and its pickers open none within 0.8 s of the last (both by the wall clock).
     */
    public static void userPause() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastToastTime", 0L);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /** The newer-version offer that the main screen shows once its version check answers, if showing. */
    public static Dialog versionOffer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.txt_title);
            if (d.isShowing() && title != null && "版本升级".equals(title.getText().toString())) return d;
        }
        return null;
    }

    /** Waits for the version offer, so that a dialog a later tap opens is the latest one. */
    public static void waitForVersionOffer() throws InterruptedException {
        waitFor("the version offer", () -> versionOffer() != null);
    }

    /**
     * Runs the main looper a task at a time until the screen starts the chat service and hands that
     * start to the service before the binding the screen asked for with it connects, as Android
     * orders them (the screen reads the service's client once it is bound); then waits for the
     * socket to open.
     */
    public static void connectChat(JWebSocketClientService service) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        while (app.peekNextStartedService() == null) {
            if (System.currentTimeMillis() > end) fail("the screen started no chat service");
            if (looper.isIdle()) Thread.sleep(20);
            else looper.runOneTask();
        }
        service.onStartCommand(app.getNextStartedService(), 0, 1);
        Backend.waitFor("the chat socket", () -> service.client.isOpen());
    }

    /** The bytes a server answers at url (an uploaded file as the stand-in serves it back). */
    public static byte[] served(String url) throws IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Seed users of stubs/server/seed.json (password 123456). */
    public static final String STUDENT = "13800000001", TEACHER = "13800000002", TEACHER_2 = "13800000003",
            STUDENT_2 = "13800000004";

    /**
     * Logs in as a seed user through the app's API and stores the token the way LoginActivity does;
     * for tests of screens behind the login.
     */
    public static String logIn(String mobile) {
        AuthLoginParam param = new AuthLoginParam();
        param.setMobile(mobile);
        param.setPassword("123456");
        String token = NetWorkFactory.getInstace().create().login(param).toBlocking().first().getData().getAccess_token();
        LoginTokenDao.saveLoginToken(token);
        return token;
    }

    /** Makes an account through the app's API (SMS code, then register), for tests that need a fresh one. */
    public static void signUp(String mobile, String password) {
        SimpleDateFormat hour = new SimpleDateFormat("yyyyMMddHH");
        hour.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String sign = MD5Utils.digest(MD5Utils.digest(mobile + hour.format(new Date())));
        NetWorkFactory.getInstace().create().getSmsCode(mobile, sign).toBlocking().first();
        NetWorkFactory.getInstace().create().register(mobile, password, StubServer.smsCode(mobile)).toBlocking().first();
    }

    /** The text of view textId in every row of a list, as its adapter binds each row. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private Backend() {
    }
}
