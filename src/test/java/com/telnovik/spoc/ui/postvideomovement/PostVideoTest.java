/*
 * Tests posting a short video from the user centre. When the saved login token is refused, no
 * upload signature loads, so picking a video ends in a network-error toast. With a freshly
 * signed-up user the signature loads and the picked file is uploaded, and its stored bytes are
 * fetched back over HTTP and compared. The publish screen then requires a title, adds a teacher
 * mention chosen through a name search, and publishes, and the post is read back through the API.
 * The camera and gallery pickers are answered through Robolectric shadows with a hand-built
 * LocalMedia.
 */
package com.telnovik.spoc.ui.postvideomovement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.main.usercenter.UserCenterFragment;
import com.telnovik.spoc.ui.postvideomomentatteacher.PostVideoMomentAtTeacherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Posting a short video from the user centre: pick and upload it, then publish it with @teachers. */
@RunWith(RobolectricTestRunner.class)
public class PostVideoTest {

    /**
     * Runs before each test: starts the backend and grants the permissions so the screens'
     * permission checks pass without a dialog.
     */
    @Before
    public void startBackend() throws Exception {
        Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The user centre tab of a freshly started app, with the user's info loaded. */
    private static MainActivity userCenter() throws Exception {
        // A fresh MainActivity on each call. The bottom navigation selects the user-centre tab the
        // way a tap would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation_view).setSelectedItemId(R.id.bottom_navigation_menu_user_center);
        // A newly signed-up user has no face record, so 未录入 showing means that user's info has
        // arrived.
        Backend.waitFor("the user's info", () -> main.findViewById(R.id.textView_isFace) != null
                && "未录入".equals(text(main, R.id.textView_isFace)));
        return main;
    }

    /** Picks sheet item "拍一个短视频" (0) or "从相册中选择" (1) and answers the picker with a video file. */
    private static void pickVideo(MainActivity main, int item, File video) throws Exception {
        Backend.userPause();
        // Finds the action sheet among the shown dialogs by its lLayout_content container. get()
        // throws if no showing dialog has one.
        ViewGroup items = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> (ViewGroup) d.findViewById(R.id.lLayout_content)).filter(v -> v != null).findFirst().get();
        items.getChildAt(item).performClick();
        // Both sheet items start an activity for a result, and the test answers whichever intent
        // was started.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        // The real path points at the temp file, so that file is the one uploaded. The 5000 ms
        // duration is what becomes 00:05 on the publish screen and a length of 5 on the server.
        media.setPath("content://media/external/video/media/7");
        media.setRealPath(video.getAbsolutePath());
        media.setFileName(video.getName());
        media.setMimeType("video/mp4");
        media.setDuration(5000);
        // putIntentResult packs the list into a result intent in the form PictureSelector's own
        // screens return.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static File videoFile() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // The known content lets the upload be checked byte for byte later.
        Files.write(video.toPath(), "a short video".getBytes());
        return video;
    }

    private static void pressEnter(EditText box, String text) {
        // Sending an empty text exercises the screen's empty-name check.
        box.setText(text);
        // Robolectric's activity reports the focused view only when told.
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void noUploadWithoutASignature() throws Exception {
        // A token the server no longer takes: the signature is refused, so none is loaded.
        LoginTokenDao.saveLoginToken("expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation_view).setSelectedItemId(R.id.bottom_navigation_menu_user_center);
        Backend.waitFor("the user centre", () -> main.findViewById(R.id.user_center_nav_to_post_video) != null);
        // With the token refused, the signature request fails and the screen shows the login
        // prompt.
        Backend.click(main.findViewById(R.id.user_center_nav_to_post_video));
        Backend.waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The user centre's toasts (PictureSelector's) skip any within 1.5 s of the last: the user picks a moment later.
        long later = System.currentTimeMillis() + 1600;
        // Polls until 1.6 s have passed, which is more than the 1.5 s window in which toasts are
        // skipped.
        Backend.waitFor("a moment", () -> System.currentTimeMillis() > later);
        // Item 0 picks through the camera. With no signature loaded, the pick gives the
        // network-error toast instead of an upload.
        pickVideo(main, 0, videoFile());
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadAndPublish() throws Exception {
        // A new account, so the face status reads 未录入 and a title search later finds this user's
        // post.
        Backend.signUp("13700090032", "123456");
        Backend.logIn("13700090032");
        MainActivity main = userCenter();
        Backend.click(main.findViewById(R.id.user_center_nav_to_post_video));
        // Looks up the user-centre fragment among the activity's fragments, to read its private
        // signature field.
        Fragment center = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserCenterFragment).findFirst().get();
        Backend.waitFor("the upload signature", () -> ReflectionHelpers.getField(center, "signature") != null);
        File video = videoFile();
        pickVideo(main, 1, video);
        // A one-element array, because the lambda can only capture effectively final locals.
        Intent[] started = new Intent[1];
        Backend.waitFor("the publish screen", () -> {
            // Each poll pops one started intent. Intents for other screens are skipped until the
            // publish screen's intent appears.
            Intent next = shadowOf(main).getNextStartedActivity(); // the picker's intent comes by first
            if (next != null && next.getComponent().getClassName().equals(PostVideoMovementActivity.class.getName())) started[0] = next;
            return started[0] != null;
        });
        Intent publish = started[0];
        assertEquals(video.getAbsolutePath(), publish.getStringExtra("path"));
        // 5000 ms formats as minutes and seconds, 00:05.
        assertEquals("00:05", publish.getStringExtra("videoTime"));
        String url = publish.getStringExtra("videoPath");
        // Fetches the uploaded object from the URL the upload returned. try-with-resources closes
        // the response body.
        try (okhttp3.Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), stored.body().bytes());
        }

        PostVideoMovementActivity post = Robolectric.buildActivity(PostVideoMovementActivity.class, publish).setup().get();
        Backend.click(post.findViewById(R.id.button20));
        // The title is checked before anything is sent.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        Backend.click(post.findViewById(R.id.post_video_moment_at_teacher));
        // The teacher picker is started for a result, so its choice comes back through
        // onActivityResult.
        Intent at = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(PostVideoMomentAtTeacherActivity.class.getName(), at.getComponent().getClassName());
        PostVideoMomentAtTeacherActivity pick = Robolectric.buildActivity(PostVideoMomentAtTeacherActivity.class, at).setup().get();
        EditText name = pick.findViewById(R.id.editText17);
        pressEnter(name, "");
        assertEquals("请输入姓名后搜索", ShadowToast.getTextOfLatestToast());
        // A name with no match shows a toast and the relative_tip1 tip.
        pressEnter(name, "不存在的老师");
        Backend.waitFor("not found", () -> "没有找到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, pick.findViewById(R.id.relative_tip1).getVisibility());
        pressEnter(name, "王");
        RecyclerView teachers = pick.findViewById(R.id.post_video_moment_at_teacher_recycler_view);
        Backend.waitFor("the teacher", () -> teachers.findViewHolderForAdapterPosition(0) != null);
        assertEquals("王老师", ((TextView) teachers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView156)).getText().toString());
        Backend.click(teachers.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a teacher sets the result and finishes the picker.
        assertTrue(pick.isFinishing());
        // Passes the picker's result code and intent to the publish screen by hand, since the two
        // activities were built separately.
        shadowOf(post).receiveResult(at, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        post.<EditText>findViewById(R.id.editText16).append("我的第一个视频");
        // The picked teacher's mention sits at the start of the text, and the typed title follows
        // it.
        assertEquals("@王老师我的第一个视频", text(post, R.id.editText16));
        Backend.click(post.findViewById(R.id.button20));
        Backend.waitFor("the post", () -> post.isFinishing());
        // A finished publish screen and this toast together mark the post as accepted.
        assertEquals("消息已提交，等待审核中", ShadowToast.getTextOfLatestToast());
        Map<String, String> query = new HashMap<>();
        query.put("title", "我的第一个视频");
        // Searches by title and takes the first video of the page.
        VideoListBean.DataBean posted = NetWorkFactory.getInstace().create().getVideoListForMap(query).toBlocking().first().getData().getData().get(0);
        assertEquals(url, posted.getUrl());
        // The server stores the 5000 ms duration as 5.
        assertEquals(5, posted.getLength());
        assertEquals("王老师", posted.getAt_user_list().get(0).getName());
    }
}
