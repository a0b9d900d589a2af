/*
 * Drives the main screen's "me" tab under Robolectric against a running backend, for a student, a
 * teacher and a logged-out user, and checks what it shows and which screen each entry opens. Each
 * test logs in first, or doesn't, then calls openMe, which builds MainActivity, switches to the
 * tab, runs the main looper and keeps the UserCenterFragment it finds. tap clicks a view and takes
 * the next started intent from MainActivity's shadow. The avatar and face tests wait until the
 * fragment holds its upload service, hand back a picker result through receiveResult, and then
 * compare the file's bytes with what the backend serves at the saved URL.
 */
package com.telnovik.spoc.ui.main.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.feedback.FeedBackActivity;
import com.telnovik.spoc.ui.livereplaylist.LiveReplayListActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.messagecenter.MessageCenterActivity;
import com.telnovik.spoc.ui.setting.SettingActivity;
import com.telnovik.spoc.ui.userinfo.faceurlalready.FaceUrlAlreadyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The "me" tab: the profile summary and unread count, a new avatar, face enrolment
 * and feedback, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * Set by openMe; tap and the result delivery read this activity's shadow, so openMe must run
     * first in each test.
     */
    private MainActivity main;
    /**
     * Stays null if no UserCenterFragment is attached, and then openMe's requireView call fails
     * with a NullPointerException.
     */
    private UserCenterFragment me;

    @Before
    public void startBackend() throws Exception {
        // Runs before every test; image() calls Backend.start() again only to read the server's
        // address.
        Backend.start();
        // Grants these permissions up front, so the app's permission checks for the phone state,
        // storage and camera see them as granted and no request is pending when the tab is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Starts the app and taps the "me" tab. */
    private View openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.bottom_navigation_menu_user_center);
        // Runs the fragment work queued by the tab switch; without it the scan below could run
        // before UserCenterFragment is attached.
        shadowOf(Looper.getMainLooper()).idle();
        // Scans every attached fragment; if more than one matches, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof UserCenterFragment) me = (UserCenterFragment) f;
        return me.requireView();
    }

    /**
     * Assumes the view is a TextView; any other type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps an entry of the tab and gives the screen it opens. */
    private Intent tap(View root, int id) {
        // getNextStartedActivity removes the intent it returns, so each tap sees only the screen
        // that its own click started, or null if none started.
        Backend.click(root.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    private static UserInfoBean myInfo() {
        // Asks the server directly through the app's own client, with "1" as the argument, and
        // blocks for the first response, so checks rest on saved data, not on the screen.
        return NetWorkFactory.getInstace().create().getUserInfo("1").toBlocking().first().getData();
    }

    private static int unread() {
        // Uses the same "status" filter as the app's notice list, so the total below is the
        // server's own count for that filter.
        Map<String, String> unread = new HashMap<>();
        unread.put("status", "0");
        return NetWorkFactory.getInstace().create().getNoticeUserList(unread).toBlocking().first().getData().getTotal();
    }

    @Test
    public void studentSummaryAndUnreadCount() throws Exception {
        Backend.logIn("13800000005");
        View root = openMe();
        // Waits because the profile arrives asynchronously after the tab opens.
        Backend.waitFor("the profile", () -> text(root, R.id.textView).equals("周洋"));
        int unread = unread();
        // Checks the badge against the server's total rather than a fixed number; the assertion
        // after it makes sure the total is above zero, so a badge stuck at "0" can't pass.
        Backend.waitFor("the unread count", () -> text(root, R.id.tv_notice_count).equals(String.valueOf(unread)));
        assertTrue("seed notice 20 stays unread", unread > 0);
        // The face-status label for an account without face data.
        assertEquals("未录入", text(root, R.id.textView_isFace));
        assertEquals(View.GONE, root.findViewById(R.id.constraint_teacher_live).getVisibility());
        assertEquals(MessageCenterActivity.class.getName(), tap(root, R.id.user_center_notice).getComponent().getClassName());
        Intent setting = tap(root, R.id.user_center_setting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings screen gets userType 1 for this student; the teacher test expects 0 for the
        // same tap.
        assertEquals(1, setting.getIntExtra("userType", -1));
    }

    @Test
    public void teacherSummaryShowsTheLiveEntry() throws Exception {
        Backend.logIn(Backend.TEACHER);
        View root = openMe();
        Backend.waitFor("the profile", () -> text(root, R.id.textView).equals("王老师"));
        assertEquals("已录入", text(root, R.id.textView_isFace));
        // isShown also needs every ancestor to be visible, so a hidden parent fails this check.
        assertTrue(root.findViewById(R.id.constraint_teacher_live).isShown());
        assertEquals(LiveReplayListActivity.class.getName(), tap(root, R.id.constraint_teacher_live).getComponent().getClassName());
        assertEquals(0, tap(root, R.id.user_center_setting).getIntExtra("userType", -1));
    }

    @Test
    public void loggedOutEveryEntryOpensLogin() {
        View root = openMe();
        assertEquals("未登录", text(root, R.id.textView));
        assertEquals(View.GONE, root.findViewById(R.id.textView2).getVisibility());
        // Every entry here, the teacher live entry included, must lead to LoginActivity when no
        // one is logged in; tap consumes each intent, so each pass checks only its own click.
        for (int id : new int[]{R.id.user_center_setting, R.id.user_center_feedback, R.id.user_center_nav_to_live_list,
                R.id.user_center_nav_to_teacher_home, R.id.user_center_notice, R.id.user_center_nav_to_post_video,
                R.id.user_center_nav_to_user_face, R.id.constraint_teacher_live}) {
            assertEquals(LoginActivity.class.getName(), tap(root, id).getComponent().getClassName());
        }
        // With no one logged in, tapping the avatar starts nothing, so tap returns null.
        assertNull("the avatar does nothing", tap(root, R.id.imageView3));
    }

    /** Waits for the upload keys the tap asked for, as the user takes a moment to pick. */
    private void waitForKeys() throws Exception {
        // Reads the private field by name through reflection; renaming cosXmlService in the
        // fragment breaks this wait.
        Backend.waitFor("the upload keys", () -> ReflectionHelpers.getField(me, "cosXmlService") != null);
    }

    /** What the picker hands back: one image, cropped as the screen asked. */
    private static Intent picked(File image) {
        // Path, real path and crop path all point at the same file and cut is true, so whichever
        // path the fragment reads for the crop gives the same image.
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        media.setCutPath(image.getPath());
        media.setCut(true);
        media.setMimeType("image/png");
        // Wraps the single-item list in the intent the picker library hands back as a result.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /**
     * Writes to the app's cache directory and overwrites any earlier file of that name.
     */
    private static File image(String name) throws Exception {
        File image = new File(App.mContext.getCacheDir(), name);
        // Downloads a seed PNG from the backend's storage path, so the test file is a real image
        // the upload can send.
        try (InputStream png = new URL(Backend.start().getAddress() + "cos/spoc-1250000000/seed/avatar-2.png").openStream()) {
            Files.write(image.toPath(), png.readAllBytes());
        }
        return image;
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        Backend.signUp("13900008001", "123456");
        Backend.logIn("13900008001");
        View root = openMe();
        Backend.waitFor("the profile", () -> text(root, R.id.textView).equals("用户8001"));
        Backend.waitForVersionOffer();
        Backend.userPause();
        Backend.click(root.findViewById(R.id.imageView3));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("选择照片", ((TextView) sheet.findViewById(R.id.txt_title)).getText().toString());
        ViewGroup items = sheet.findViewById(R.id.lLayout_content);
        // Reads the second child of the sheet's content layout; if the sheet's items change order,
        // this index points at another item.
        assertEquals("从相册中选择", ((TextView) items.getChildAt(1)).getText().toString());
        Backend.click(items.getChildAt(1));
        // Keeps the intent and its request code; receiveResult later uses this intent to return
        // the result to the request that opened the gallery.
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the gallery opens", gallery);

        // The result is delivered only after the upload service exists; delivered earlier, the
        // fragment would have nothing to upload with.
        waitForKeys();
        File image = image("avatar.png");
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, picked(image));
        // String.valueOf turns a null avatar into "null", so the wait keeps polling until the
        // saved URL contains the upload path "/avatar/".
        Backend.waitFor("the new avatar", () -> String.valueOf(myInfo().getAvatar()).contains("/avatar/"));
        // Checks that the server now serves exactly the bytes that were picked.
        assertArrayEquals(Files.readAllBytes(image.toPath()), Backend.served(myInfo().getAvatar()));
    }

    @Test
    public void enrolFaceThenItShowsAsEnrolled() throws Exception {
        Backend.signUp("13900008002", "123456");
        Backend.logIn("13900008002");
        View root = openMe();
        // A new account starts with the not-enrolled label; waiting for it also means the profile
        // has loaded.
        Backend.waitFor("the profile", () -> text(root, R.id.textView_isFace).equals("未录入"));
        Backend.userPause();
        Backend.click(root.findViewById(R.id.user_center_nav_to_user_face));
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the camera opens", camera);

        // Same ordering as the avatar test: the upload service must exist before the camera result
        // arrives.
        waitForKeys();
        File image = image("face.png");
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, picked(image));
        // First the toast confirming the enrolment, then the tab's label refreshed from the
        // server.
        Backend.waitFor("the enrolment", () -> "人脸信息已录入".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor("the refreshed status", () -> text(root, R.id.textView_isFace).equals("已录入"));
        assertArrayEquals(Files.readAllBytes(image.toPath()), Backend.served(myInfo().getFace_url()));

        // Once a face is enrolled, the same entry opens FaceUrlAlreadyActivity instead of the
        // camera.
        Intent enrolled = tap(root, R.id.user_center_nav_to_user_face);
        assertEquals(FaceUrlAlreadyActivity.class.getName(), enrolled.getComponent().getClassName());
        // Builds that screen from the very intent the tab produced, so the extras it reads are the
        // real ones.
        Activity already = Robolectric.buildActivity(FaceUrlAlreadyActivity.class, enrolled).setup().get();
        assertTrue(shows(already.findViewById(android.R.id.content), "人脸信息已录入"));
    }

    private static boolean shows(View view, String text) {
        // Depth-first search: a matching TextView returns its own isShown, and a hidden match
        // returns false but doesn't stop the search, so any shown match anywhere in the tree gives
        // true.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.isShown();
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void sendFeedback() throws Exception {
        Backend.logIn(Backend.STUDENT);
        View root = openMe();
        Intent intent = tap(root, R.id.user_center_feedback);
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the feedback screen from the intent the tab produced.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        Backend.userPause();
        // The first click is with the text field empty and must only raise the validation toast.
        Backend.click(feedback.findViewById(R.id.button6));
        assertEquals("请输入您的宝贵意见或建议...", ShadowToast.getTextOfLatestToast());
        Backend.userPause();
        ((EditText) feedback.findViewById(R.id.editText6)).setText("希望增加夜间模式");
        Backend.click(feedback.findViewById(R.id.button6));
        // The thank-you toast after the second click, with text in the field, shows that the
        // submission was answered.
        Backend.waitFor("the reply", () -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
    }
}
