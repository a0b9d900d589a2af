/*
 * Robolectric tests drive the login, registration and password-reset screens against the local
 * backend, started before each test. The helpers type into EditText fields by id and read the
 * class name of the next started activity without removing it. register asks the screen for an SMS
 * code and reads it from StubServer. It then types that code or a different one and waits for the
 * login screen to start. Results are checked through toasts, the token LoginTokenDao holds, and
 * direct login calls through the app's network client.
 */
package com.telnovik.spoc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.param.AuthLoginParam;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.login.forgetpassword.ForgetPasswordActivity;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The account screens against the backend stand-in: log in, register, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String nextScreen(Activity activity) {
        // peek leaves the intent queued, so register's waitFor can poll it again and again; it
        // returns null when nothing was started.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mobile, mobile);
        type(login, R.id.password, password);
        // The login request is asynchronous, so callers wait for a token or a toast after this
        // returns.
        login.findViewById(R.id.submit).performClick();
        return login;
    }

    /** Registers through the screen with the code the stand-in sent, or with a wrong one. */
    private static void register(String mobile, String password, boolean rightCode) throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.mobile, mobile);
        register.findViewById(R.id.getSmsCode).performClick();
        // The screen requests the code, and the test reads it back from the server once the server
        // records one for this number.
        Backend.waitFor("the SMS code", () -> StubServer.smsCode(mobile) != null);
        String code = StubServer.smsCode(mobile);
        // The wrong code is 000000, or 111111 when the real code happens to be 000000, so it
        // always differs from the sent code.
        type(register, R.id.smsCode, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        type(register, R.id.password, password);
        register.findViewById(R.id.submit).performClick();
        // Both the right and the wrong code wait for the login screen, so a refused registration
        // shows up only when the later login fails.
        Backend.waitFor("the login screen", () -> LoginActivity.class.getName().equals(nextScreen(register)));
    }

    @Test
    public void emptyMobileOrPasswordSendsNoRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(App.mContext, LoginActivity.class)).setup().get();
        // All five views must be shown before anything is typed.
        for (int id : new int[]{R.id.mobile, R.id.password, R.id.submit, R.id.navToRegister, R.id.tv_forget_password}) {
            assertTrue(login.findViewById(id).isShown());
        }
        // First the mobile is empty, then the password; ShadowToast.reset clears the first toast
        // so the second assertion sees a new one.
        type(login, R.id.password, "123456");
        Backend.click(login.findViewById(R.id.submit));
        assertEquals("账号或密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile, Backend.STUDENT);
        type(login, R.id.password, "");
        ShadowToast.reset();
        Backend.click(login.findViewById(R.id.submit));
        assertEquals("账号或密码不能为空", ShadowToast.getTextOfLatestToast());
        // No login dialog ever opens, which the test takes to mean no request was sent.
        assertNull("no login dialog, so no request", ShadowDialog.getLatestDialog());
    }

    @Test
    public void smsCodeNeedsAMobileNumber() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Backend.click(register.findViewById(R.id.getSmsCode));
        assertEquals(register.getString(R.string.register_mobile_isEmpty), ShadowToast.getTextOfLatestToast());
        type(register, R.id.mobile, "12345");
        Backend.click(register.findViewById(R.id.getSmsCode));
        assertEquals(register.getString(R.string.register_mobile_is_ok), ShadowToast.getTextOfLatestToast());
        // A five-digit number is refused by the screen, and the server records no code for it.
        assertNull(StubServer.smsCode("12345"));
    }

    @Test
    public void logIn() throws Exception {
        LoginActivity login = logIn(Backend.STUDENT, "123456");
        Backend.waitFor("the token", () -> LoginTokenDao.getToken() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        logIn(Backend.STUDENT, "654321");
        Backend.waitFor("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no stored token.
        assertNull(LoginTokenDao.getToken());
    }

    @Test
    public void register() throws Exception {
        register("13900000001", "abc123", true);
        logIn("13900000001", "abc123");
        Backend.waitFor("the token", () -> LoginTokenDao.getToken() != null);
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        register("13900000002", "abc123", false);
        logIn("13900000002", "abc123");
        Backend.waitFor("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LoginTokenDao.getToken());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        // The account is created directly with the old password, so only the reset runs through
        // the screen.
        Backend.signUp("13900000003", "old123");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.mobile, "13900000003");
        forget.findViewById(R.id.getSmsCode).performClick();
        Backend.waitFor("the SMS code", () -> StubServer.smsCode("13900000003") != null);
        // The success toast is awaited as well, before the code is typed in.
        Backend.waitFor("the toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.smsCode, StubServer.smsCode("13900000003"));
        type(forget, R.id.password, "new456");
        forget.findViewById(R.id.submit).performClick();
        Backend.waitFor("the new token", () -> LoginTokenDao.getToken() != null);
        // A completed reset logs in: a token is stored, the screen finishes and its dialog is
        // closed.
        assertTrue(forget.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AuthLoginParam param = new AuthLoginParam();
        param.setMobile("13900000003");
        param.setPassword("old123");
        // Direct login calls confirm the change: the old password gets error code "400" and the
        // new one gets "0".
        assertEquals("400", NetWorkFactory.getInstace().create().login(param).toBlocking().first().getError_code());
        param.setPassword("new456");
        assertEquals("0", NetWorkFactory.getInstace().create().login(param).toBlocking().first().getError_code());
    }
}
