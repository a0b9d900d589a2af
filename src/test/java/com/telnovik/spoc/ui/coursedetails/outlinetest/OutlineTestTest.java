/*
 * Walks a learner through the outline tab of course 1 with Robolectric, against the backend that
 * `Backend` starts before each test. Each step taps a row or button, takes the intent the screen
 * started, and builds the next activity from that intent, so the chain of screens is followed by
 * hand. The page, choose, write and handIn helpers wait for views to bind and for any
 * LoadingDialog to close before acting, because each answer is saved while that dialog shows. The
 * tests share the learner's login and backend state: hand-in leads to grading, and `LoginTokenDao`
 * keeps the face URL that the exam check reads.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsoutline.CourseDetailsOutlineFragment;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsTest;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.ScoreShowDialogActivity;
import com.telnovik.spoc.ui.coursedetails.faceimg.FaceImgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Homework and exams from the outline tab: answering each question type and handing in, the
 * graded score and the "being marked" branch, an exam's time window, face enrolment from the exam
 * prompt and the face check that opens the exam.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutlineTestTest {

    /**
     * Runs before each test so that every screen built afterwards talks to a fresh backend as the
     * logged-in learner.
     */
    @Before
    public void startBackend() throws Exception {
        Backend.start();
        Backend.logIn(CourseDetailsTest.LEARNER);
    }

    /** The page of question index, once it is shown and the answer before it is saved. */
    private static View page(OutlineTestActivity test, int index) throws Exception {
        RecyclerView pages = test.findViewById(R.id.test_view_pager2);
        // A showing LoadingDialog means the previous answer is still being saved, so acting on the
        // page before it closes could race that save.
        Backend.waitInTime("question " + (index + 1), () -> pages.findViewHolderForAdapterPosition(index) != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // The wait above guarantees the holder is non-null here.
        return pages.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Taps option i of a choice question's page. */
    private static void choose(View page, int i) throws Exception {
        RecyclerView options = page.findViewById(R.id.content_recycle_view);
        // Options bind after the page does, so option i is waited for separately before its card
        // is tapped.
        Backend.waitFor("the options", () -> options.findViewHolderForAdapterPosition(i) != null);
        Backend.click(options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cardView_chose));
    }

    /**
     * Types into the first blank only (position 0), which covers the single-blank and short-answer
     * pages these tests use.
     */
    private static void write(View page, String text) throws Exception {
        RecyclerView blanks = page.findViewById(R.id.content_recycle_view);
        Backend.waitFor("the blank", () -> blanks.findViewHolderForAdapterPosition(0) != null);
        ((EditText) blanks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.test_et_content)).setText(text);
    }

    /** Hands in from the last page: 交卷, then 确认 once the last answer is saved. */
    private static Intent handIn(OutlineTestActivity test) throws Exception {
        // The next button reads 交卷 only on the last page, so this fails fast if handIn is called
        // too early.
        assertEquals("交卷", ((TextView) test.findViewById(R.id.tv_test_next)).getText().toString());
        Backend.click(test.findViewById(R.id.tv_test_next));
        // The tap first saves the last answer behind a LoadingDialog, and the confirm dialog is
        // looked for only after that closes.
        Backend.waitFor("the last answer saved", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        CourseDetailsTest.confirm("交卷后不可修改,点击确认交卷");
        // The test screen finishes itself once the hand-in succeeds, so its next started intent
        // must be the success screen.
        Backend.waitFor("the hand-in", test::isFinishing);
        Intent done = shadowOf(test).getNextStartedActivity();
        assertEquals(HomeworkSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        return done;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void doHomeworkAndSeeTheScore() throws Exception {
        CourseDetailsActivity course = CourseDetailsTest.openCourse(1);
        View outline = CourseDetailsTest.openOutline(course);
        CourseDetailsTest.tapRow(outline, "第一章作业");
        CourseDetailsTest.confirm(course.getString(R.string.home_work_tips2));
        Intent start = shadowOf(course).getNextStartedActivity();
        assertEquals(OutlineTestActivity.class.getName(), start.getComponent().getClassName());
        // The homework row passes its test id 1 as the "id" extra.
        assertEquals(1, start.getIntExtra("id", 0));

        OutlineTestActivity test = Robolectric.buildActivity(OutlineTestActivity.class, start).setup().get();
        View first = page(test, 0);
        assertEquals("共3题", text(test, R.id.tv_subject_count));
        assertEquals("1、【单选】", ((TextView) first.findViewById(R.id.tv_now_position)).getText().toString());
        // Homework has no time limit, so the countdown is hidden; the exam test expects it
        // visible.
        assertEquals(View.GONE, test.findViewById(R.id.tv_outline_test_time_count_down).getVisibility());
        choose(first, 0);
        Backend.click(test.findViewById(R.id.tv_test_next));
        View second = page(test, 1);
        assertEquals("2、【判断】", ((TextView) second.findViewById(R.id.tv_now_position)).getText().toString());
        choose(second, 1);
        // Back to the first question and on again: the answers stay.
        Backend.click(test.findViewById(R.id.tv_test_back));
        page(test, 0);
        assertEquals("第1题", text(test, R.id.tv_subject_num));
        Backend.click(test.findViewById(R.id.tv_test_next));
        // Choosing option 0 replaces the earlier option 1 on the true/false page, and that final
        // answer is what gets graded.
        choose(page(test, 1), 0);
        Backend.click(test.findViewById(R.id.tv_test_next));
        View third = page(test, 2);
        assertEquals("3、【填空】", ((TextView) third.findViewById(R.id.tv_now_position)).getText().toString());
        write(third, "println");
        // Back, then 取消: the test stays, and handing in still opens the success screen.
        test.onBackPressed();
        Backend.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        assertFalse(test.isFinishing());
        Intent done = handIn(test);
        // Homework carries no "param" extra; the exam passes one through to the success screen.
        assertEquals(null, done.getStringExtra("param"));
        Activity success = Robolectric.buildActivity(HomeworkSubmitSuccessActivity.class, done).setup().get();
        // tips4 is the homework message; the exam shows tips1 instead.
        assertEquals(success.getString(R.string.test_submit_tips4), text(success, R.id.textView_home_work));

        // Graded: the row opens the score (4 + 3 + 3 of 10).
        CourseDetailsActivity again = CourseDetailsTest.openCourse(1);
        CourseDetailsTest.tapRow(CourseDetailsTest.openOutline(again), "第一章作业");
        // Once the homework is graded, the same row opens the score screen instead of the test.
        Intent score = shadowOf(again).getNextStartedActivity();
        assertEquals(ScoreShowDialogActivity.class.getName(), score.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(ScoreShowDialogActivity.class, score).setup().get();
        // All three answers scored in full: 4 + 3 + 3 gives 10.0 of a 10-point total.
        assertEquals("10.0分", text(shown, R.id.tv_score));
        assertEquals("10分", text(shown, R.id.tv_total_score));
        // A whole-number score shows whole.
        OutlineListBean.ChildrenBean.OutlineTestListBean.OutlineTestUserInfo mine = new OutlineListBean.ChildrenBean.OutlineTestListBean.OutlineTestUserInfo();
        // Replacing the "outline_test_user_info" extra on the same intent rebuilds the screen with
        // only the score changed, so "90" is checked on its own.
        mine.setScore("90");
        score.putExtra("outline_test_user_info", mine);
        shown = Robolectric.buildActivity(ScoreShowDialogActivity.class, score).setup().get();
        assertEquals("90分", text(shown, R.id.tv_score));
    }

    @Test
    public void examOutsideItsTimeWindow() throws Exception {
        CourseDetailsActivity course = CourseDetailsTest.openCourse(1);
        CourseDetailsTest.tapRow(CourseDetailsTest.openOutline(course), "期末考试");
        // A toast is the only result: no activity is started.
        assertEquals("在考试时间内才可以考试哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void enrolAFaceThenVerifyAndSitTheExam() throws Exception {
        // Granting these up front lets the app's runtime permission checks pass without a system
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registering an activity with an ACTION_IMAGE_CAPTURE filter in the default category
        // gives the app's capture intent something to resolve to in Robolectric's package manager.
        shadowOf(App.mContext.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(App.mContext.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        // The same JPEG bytes serve as the camera shot and as the later face-check photo.
        byte[] photo = photo();

        // No face on record: the exam prompt enrols one with the system camera.
        CourseDetailsActivity course = CourseDetailsTest.openCourse(1);
        View outline = CourseDetailsTest.openOutline(course);
        CourseDetailsTest.tapRow(outline, "期中考试");
        CourseDetailsTest.confirm(course.getString(R.string.face_url_msg));
        Intent capture = shadowOf(course).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A cancelled capture only shows a toast, so the row prompts for enrolment again below.
        shadowOf(course).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals("取消", ShadowToast.getTextOfLatestToast());

        CourseDetailsTest.tapRow(outline, "期中考试");
        CourseDetailsTest.confirm(course.getString(R.string.face_url_msg));
        capture = shadowOf(course).getNextStartedActivity();
        Object tab = CourseDetailsTest.fragment(course, CourseDetailsOutlineFragment.class);
        // The photo is delivered only after the fragment's cosXmlService field is set, the point
        // this test treats as the upload keys being ready.
        Backend.waitFor("the upload keys", () -> ReflectionHelpers.getField(tab, "cosXmlService") != null);
        // Plays the camera's part by writing the photo where the app's EXTRA_OUTPUT URI points.
        takePhoto(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), photo);
        shadowOf(course).receiveResult(capture, Activity.RESULT_OK, null);
        Backend.waitFor("the face kept", LoginTokenDao::hasFace_url);
        // The server's face URL is stored in `LoginTokenDao` wrapped in double quotes: for a URL
        // U, getFace_url returns "\"U\"".
        assertTrue(faceUrl().contains("/cos/"));
        assertEquals("\"" + faceUrl() + "\"", LoginTokenDao.getFace_url());

        // The same exam now checks the face.
        CourseDetailsTest.tapRow(outline, "期中考试");
        // With a face on record, the prompt text changes and confirming opens the face check for
        // exam id 2.
        CourseDetailsTest.confirm(course.getString(R.string.face_url_tips_one));
        Intent check = shadowOf(course).getNextStartedActivity();
        assertEquals(FaceImgActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(2, check.getIntExtra("id", 0));
        // The picker's result points at this cache file, written with the same photo bytes.
        File shot = new File(App.mContext.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(photo);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        media.setRealPath(shot.getAbsolutePath());
        // With the login expired the upload keys are refused; a photo then gets a message, and
        // the screen is not left blocked by its dialog.
        String token = LoginTokenDao.getToken();
        LoginTokenDao.saveLoginToken("expired");
        Backend.userPause();
        FaceImgActivity refused = Robolectric.buildActivity(FaceImgActivity.class, check).setup().get();
        // Building the screen requests upload keys; with the token "expired" the backend refuses
        // them and the screen toasts 请先登录.
        Backend.waitFor("the refused keys", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        LoginTokenDao.saveLoginToken(token);
        Backend.userPause();
        Backend.click(refused.findViewById(R.id.btn_start_face));
        shadowOf(refused).receiveResult(shadowOf(refused).getNextStartedActivity(), Activity.RESULT_OK, picked(media));
        // The photo is picked without keys: the checking dialog must close, and a network-error
        // toast is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        // A photo that is gone by the time it uploads fails: a message, and no dialog left up.
        FaceImgActivity failing = Robolectric.buildActivity(FaceImgActivity.class, check).setup().get();
        Backend.waitFor("the upload keys", () -> ReflectionHelpers.getField(failing, "cosXmlService") != null);
        LocalMedia gone = new LocalMedia();
        // gone.jpg is never written, so the upload reads a missing file and fails.
        gone.setPath(new File(App.mContext.getCacheDir(), "gone.jpg").getAbsolutePath());
        Backend.userPause();
        Backend.click(failing.findViewById(R.id.btn_start_face));
        shadowOf(failing).receiveResult(shadowOf(failing).getNextStartedActivity(), Activity.RESULT_OK, picked(gone));
        Dialog checking = ShadowDialog.getLatestDialog();
        // The checking dialog is captured first and then waited on, because it closes only when
        // the failure callback runs.
        Backend.waitFor("the failed upload", () -> !checking.isShowing());
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());

        // With keys in place and a real file, the check succeeds, finishes the screen, and starts
        // the exam with id 2 and a non-null "param".
        FaceImgActivity face = Robolectric.buildActivity(FaceImgActivity.class, check).setup().get();
        Backend.waitFor("the upload keys", () -> ReflectionHelpers.getField(face, "cosXmlService") != null);
        Backend.userPause();
        Backend.click(face.findViewById(R.id.btn_start_face));
        Intent selfie = shadowOf(face).getNextStartedActivity();
        shadowOf(face).receiveResult(selfie, Activity.RESULT_OK, picked(media));
        Backend.waitFor("the check", face::isFinishing);
        Intent start = shadowOf(face).getNextStartedActivity();
        assertEquals(OutlineTestActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(2, start.getIntExtra("id", 0));
        assertNotNull(start.getStringExtra("param"));

        // The exam runs like homework, with its countdown.
        ActivityController<OutlineTestActivity> exam = Robolectric.buildActivity(OutlineTestActivity.class, start).setup();
        OutlineTestActivity test = exam.get();
        View first = page(test, 0);
        assertEquals(View.VISIBLE, test.findViewById(R.id.tv_outline_test_time_count_down).getVisibility());
        // Matches a countdown such as "12:05s": digits, a colon, digits, then s.
        assertTrue(text(test, R.id.tv_outline_test_time_count_down).matches("\\d+:\\d+s"));
        assertEquals("1、【多选】", ((TextView) first.findViewById(R.id.tv_now_position)).getText().toString());
        choose(first, 0);
        // Multiple choice takes both option 0 and option 2 on the same page.
        choose(first, 2);
        Backend.click(test.findViewById(R.id.tv_test_next));
        View second = page(test, 1);
        assertEquals("2、【简答】", ((TextView) second.findViewById(R.id.tv_now_position)).getText().toString());
        write(second, "JRE 只运行程序，JDK 还能编译。");
        Intent done = handIn(test);
        // The "param" from the face check travels through the exam to the success screen
        // unchanged.
        assertEquals(start.getStringExtra("param"), done.getStringExtra("param"));
        int dialogs = ShadowDialog.getShownDialogs().size();
        exam.pause().stop().destroy();
        // The dialog count taken before destroy must not grow, so a countdown still running after
        // the exam closes would fail here.
        assertEquals("no time-out dialog on the closed exam", dialogs, ShadowDialog.getShownDialogs().size());
        Activity success = Robolectric.buildActivity(HomeworkSubmitSuccessActivity.class, done).setup().get();
        assertEquals(success.getString(R.string.test_submit_tips1), text(success, R.id.textView_home_work));

        // A short answer is marked by hand: the row says so.
        CourseDetailsTest.tapRow(CourseDetailsTest.openOutline(CourseDetailsTest.openCourse(1)), "期中考试");
        assertEquals("考试已提交,正在批阅中", ShadowToast.getTextOfLatestToast());
    }

    private static String faceUrl() {
        // toBlocking().first() waits on the test thread for user 1's info from the server.
        UserInfoBean me = NetWorkFactory.getInstace().create().getUserInfo("1").toBlocking().first().getData();
        return me.getFace_url();
    }

    /** The picker's answer: the one photo taken. */
    private static Intent picked(LocalMedia media) {
        // Builds the same result intent that PictureSelector returns, carrying the one chosen
        // item.
        return PictureSelector.putIntentResult(new ArrayList<>(List.of(media)));
    }

    /** The camera's part: the photo goes to the file of the media row the app made for it. */
    private static void takePhoto(Uri output, byte[] photo) throws Exception {
        // The app inserted a media row for the output URI; its DATA column gives the file path the
        // camera is expected to write.
        try (Cursor row = App.mContext.getContentResolver().query(output, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            File file = new File(row.getString(0));
            // The parent directory may not exist yet, and FileOutputStream would fail without it.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(photo);
            }
        }
    }

    /** A JPEG photo, as a camera writes it. */
    private static byte[] photo() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 64x64 all-black image of an RGB type with no alpha channel, which ImageIO's JPEG
        // writer can encode.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }
}
