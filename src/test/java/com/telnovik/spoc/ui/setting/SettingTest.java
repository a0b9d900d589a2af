/*
 * Drives the settings screen and the screens it opens under Robolectric, and checks each action in
 * the UI against what the backend reports through the app's own network client. Each test starts
 * the backend, logs a user in or signs one up, and opens a screen with open or follow. It taps
 * views with Backend.click and then reads results back twice: from the views, and from fresh API
 * calls such as myInfo and logInCode. Screens are chained through the intent the previous screen
 * started: tap captures that intent, follow checks its target class, and open builds the activity
 * from it. Asynchronous results are awaited with Backend.waitFor before any assertion reads them.
 */
package com.telnovik.spoc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.kevin.floatingeditor.FloatEditorActivity;

import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.param.AuthLoginParam;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.about.AboutActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.userinfo.updatemobile.UpdateMobileActivity;
import com.telnovik.spoc.ui.userinfo.updatepassword.UpdatePasswordActivity;
import com.telnovik.spoc.ui.userinfo.userinfo.UserInfoActivity;
import com.telnovik.spoc.ui.userinfo.userinfostudent.UserInfoStudentActivity;
import com.telnovik.spoc.ui.userinfo.userinfoteacher.UserInfoTeacherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Settings and the screens they open: log out and the about page, the three profile screens, a
 * new mobile number and a new password, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Runs before each test, so every test starts against a started backend and then creates or
     * logs in the account it needs.
     */
    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Resolves the activity class from the name in the intent's component and runs setup, so the
     * screen is created, started and resumed before any of its views are read. asSubclass throws
     * ClassCastException if the named class is not an Activity, and an intent with no component
     * fails at getComponent.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The settings screen as the "me" tab opens it for a user of this type. */
    private static Activity settings(int userType) throws ClassNotFoundException {
        // The userType extra picks which profile screen the settings row opens: 1 gives the
        // student screen, 0 the teacher screen and 2 the plain user screen, as the three profile
        // tests show.
        return open(new Intent(App.mContext, SettingActivity.class).putExtra("userType", userType));
    }

    /** Taps a view and gives the screen it opens. */
    private static Intent tap(Activity screen, int id) {
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so two
        // taps must each be read right after they happen. The result is null if the tap started
        // nothing.
        Backend.click(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps a row and gives the screen it opens, checking which one it is. */
    private static Activity follow(Activity screen, int id, Class<? extends Activity> expected) throws ClassNotFoundException {
        Intent next = tap(screen, id);
        // A mismatch fails here, before open tries to build the wrong screen from the intent.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Blocks on the first getUserInfo response, so the checks compare with what the backend stores
     * rather than with what a screen shows.
     */
    private static UserInfoBean myInfo() {
        return NetWorkFactory.getInstace().create().getUserInfo("1").toBlocking().first().getData();
    }

    /**
     * Returns only the error code of a login attempt; the tests read "0" as accepted and "400" as
     * refused credentials.
     */
    private static String logInCode(String mobile, String password) {
        AuthLoginParam param = new AuthLoginParam();
        param.setMobile(mobile);
        param.setPassword(password);
        return NetWorkFactory.getInstace().create().login(param).toBlocking().first().getError_code();
    }

    /** Taps a row with a floating editor, checks its title and text, and submits new text. */
    private static void edit(Activity screen, int row, String title, String before, String after) throws Exception {
        // The editor is its own activity built from the intent that was started, so its title and
        // prefilled text show what the profile screen passed to it. The stored change is checked
        // later by each caller against the backend.
        Activity editor = follow(screen, row, FloatEditorActivity.class);
        assertEquals(title, text(editor, R.id.tv_title));
        assertEquals(before, text(editor, R.id.et_content));
        type(editor, R.id.et_content, after);
        Backend.click(editor.findViewById(R.id.tv_submit));
        // Submitting must close the editor; if the editor is still running after submit, the test
        // fails here.
        assertTrue(editor.isFinishing());
    }

    /** Taps a row with the gender sheet and picks an item. */
    private static void gender(Activity screen, int row, String item) {
        Backend.click(screen.findViewById(row));
        // Reads the most recently shown dialog, so the gender sheet must be the last dialog opened
        // before this line.
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every item whose label equals the wanted text is clicked. If no label matches,
            // nothing is clicked and the caller's later checks fail.
            if (item.equals(((TextView) items.getChildAt(i)).getText().toString())) Backend.click(items.getChildAt(i));
        }
    }

    @Test
    public void aboutThenLogOut() throws Exception {
        // The token is kept so that, after logout, it can be put back and shown to be rejected.
        String token = Backend.logIn(Backend.STUDENT);
        Activity setting = settings(1);
        Activity about = follow(setting, R.id.constraintLayout18, AboutActivity.class);
        // The about screen opens on top of settings, and settings stays usable for the logout
        // below.
        assertTrue(text(about, R.id.about_version).contains("1.0"));

        // Logout first shows a confirmation dialog; only its positive button carries the logout
        // out.
        Backend.click(setting.findViewById(R.id.button17));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认要退出吗", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        Backend.click(confirm.findViewById(R.id.btn_pos));
        // The started intent is read only once settings is finishing, because the login screen is
        // started as part of that step.
        Backend.waitFor("the login screen", () -> setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertNull(LoginTokenDao.getToken());
        // Putting the old token back locally and calling the API shows the backend itself no
        // longer accepts it. Clearing it on the device alone would not explain the 401.
        LoginTokenDao.saveLoginToken(token);
        assertEquals("the old token is refused", "401", NetWorkFactory.getInstace().create().getUserInfo("1").toBlocking().first().getError_code());
    }

    @Test
    public void studentEditsNicknameAndGender() throws Exception {
        // A seeded student account whose name, number and nickname the assertions below expect.
        Backend.logIn("13800000005");
        Activity student = follow(settings(1), R.id.constraintLayout8, UserInfoStudentActivity.class);
        // The profile loads asynchronously, so the name is awaited before the other fields are
        // read.
        Backend.waitFor("the profile", () -> text(student, R.id.user_info_student_name).equals("周洋"));
        assertEquals("2021003", text(student, R.id.user_info_student_num));
        edit(student, R.id.relative_other_name, "修改昵称", "洋洋", "小洋");
        gender(student, R.id.relative_student_sex, "女");
        assertEquals("女", text(student, R.id.student_gender));
        // Both edits must reach the backend. The label 女 is stored as gender 2, and 男 as 1 in the
        // plain-user test.
        Backend.waitFor("the stored edits", () -> "小洋".equals(myInfo().getNickname()) && myInfo().getGender() == 2);

        // A fresh instance of the screen reloads from the backend, so these checks prove the edits
        // were stored, not just shown on the first screen.
        Activity again = open(new Intent(App.mContext, UserInfoStudentActivity.class));
        Backend.waitFor("the reloaded profile", () -> text(again, R.id.tv_other_name).equals("小洋"));
        assertEquals("女", text(again, R.id.student_gender));
        // The mobile and password rows are only checked for the screen they start;
        // changeMobileWithAnSmsCode and changePassword exercise those screens.
        assertEquals(UpdateMobileActivity.class.getName(), tap(again, R.id.relative_student_mobile).getComponent().getClassName());
        assertEquals(UpdatePasswordActivity.class.getName(), tap(again, R.id.relative_student_reset_password).getComponent().getClassName());
    }

    @Test
    public void teacherEditsPosition() throws Exception {
        Backend.logIn("13800000006");
        // With userType 0, the same settings row opens the teacher profile screen instead.
        Activity teacher = follow(settings(0), R.id.constraintLayout8, UserInfoTeacherActivity.class);
        Backend.waitFor("the profile", () -> text(teacher, R.id.tv_teacher_name).equals("钱老师"));
        assertEquals("示例大学", text(teacher, R.id.tv_teacher_school));
        // The position is edited through the same floating editor as the student's nickname,
        // prefilled with the stored value.
        edit(teacher, R.id.relative_teacher_call, "修改职称", "助教", "讲师");
        Backend.waitFor("the stored edit", () -> "讲师".equals(myInfo().getTeacher_info().getPosition()));

        // Reopened, the screen must show the stored position.
        Activity again = open(new Intent(App.mContext, UserInfoTeacherActivity.class));
        Backend.waitFor("the reloaded profile", () -> text(again, R.id.tv_teacher_call).equals("讲师"));
    }

    @Test
    public void otherUserEditsSignatureAndGender() throws Exception {
        // A freshly signed-up account starts with an empty signature, which the editor's empty
        // prefill below relies on.
        Backend.signUp("13900008003", "123456");
        Backend.logIn("13900008003");
        Activity user = follow(settings(2), R.id.constraintLayout8, UserInfoActivity.class);
        // The expected display name ends in the number's last four digits, 8003 for 13900008003.
        Backend.waitFor("the profile", () -> text(user, R.id.tv_user_name).equals("用户8003"));
        edit(user, R.id.relative_user_autograph, "修改个性签名", "", "天天向上");
        // The signature is awaited rather than asserted at once, because it appears only after the
        // screen reloads.
        Backend.waitFor("the reloaded signature", () -> text(user, R.id.student_other_name).equals("天天向上"));
        gender(user, R.id.relative_user_sex, "男");
        Backend.waitFor("the stored gender", () -> myInfo().getGender() == 1);
        assertEquals("天天向上", myInfo().getSignature());
        assertEquals("男", text(user, R.id.tv_user_sex));
    }

    @Test
    public void changeMobileWithAnSmsCode() throws Exception {
        Backend.signUp("13900008004", "123456");
        Backend.logIn("13900008004");
        Activity screen = open(new Intent(App.mContext, UpdateMobileActivity.class));
        // With no number typed, asking for a code only shows the empty-number toast.
        Backend.click(screen.findViewById(R.id.getSmsCode));
        assertEquals(screen.getString(R.string.register_mobile_isEmpty), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_input_mobile, "12345");
        Backend.click(screen.findViewById(R.id.getSmsCode));
        // A five-digit number is stopped by the screen's own check and shows its own toast.
        assertEquals(screen.getString(R.string.register_mobile_is_ok), ShadowToast.getTextOfLatestToast());
        Backend.click(screen.findViewById(R.id.btn_update_mobile_submit));
        assertEquals(screen.getString(R.string.register_mobile_code_pwd_isEmpty), ShadowToast.getTextOfLatestToast());
        // No code exists for the rejected number, so the screen's checks stopped the request
        // before it reached the backend.
        assertNull(StubServer.smsCode("12345"));

        type(screen, R.id.et_input_mobile, "13900008005");
        Backend.click(screen.findViewById(R.id.getSmsCode));
        // The code issued to the new number is read from StubServer and typed in, standing in for
        // the SMS the user would read.
        Backend.waitFor("the SMS code", () -> StubServer.smsCode("13900008005") != null);
        Backend.waitFor("the toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_sms_code, StubServer.smsCode("13900008005"));
        Backend.click(screen.findViewById(R.id.btn_update_mobile_submit));
        // Success closes the screen with a toast. The backend then holds the new number, and the
        // unchanged password logs in with it.
        Backend.waitFor("the change", screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900008005", myInfo().getMobile());
        assertEquals("0", logInCode("13900008005", "123456"));
    }

    @Test
    public void changePassword() throws Exception {
        Backend.signUp("13900008006", "123456");
        Backend.logIn("13900008006");
        Activity screen = open(new Intent(App.mContext, UpdatePasswordActivity.class));
        Backend.userPause();
        Backend.click(screen.findViewById(R.id.update_password_submit));
        // An empty new password is refused before any request is made.
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_input_password, "abc123");
        type(screen, R.id.edit_input_again_password, "abc124");
        Backend.userPause();
        Backend.click(screen.findViewById(R.id.update_password_submit));
        // abc123 against abc124 is refused as a mismatch.
        assertEquals("请确认两次输入的密码是否一致", ShadowToast.getTextOfLatestToast());

        // Only the confirmation is retyped; the first field still holds abc123.
        type(screen, R.id.edit_input_again_password, "abc123");
        Backend.userPause();
        Backend.click(screen.findViewById(R.id.update_password_submit));
        Backend.waitFor("the saved password", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The new password is accepted with 0 and the old one is now refused with 400, so the
        // change reached the backend.
        assertEquals("0", logInCode("13900008006", "abc123"));
        assertEquals("400", logInCode("13900008006", "123456"));
    }
}
