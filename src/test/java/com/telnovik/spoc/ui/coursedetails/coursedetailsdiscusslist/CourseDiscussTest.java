/*
 * Drives the course discussion tab of CourseDetailsActivity and the screens it opens, namely the
 * topic list, the post screen with picture upload, the topic screen with likes, replies and
 * deletes, and the picture viewer. Each test starts the backend, clears PictureSelector's throttle
 * clocks, logs in as a seed student and calls openDiscussTab, which fills the course and topics
 * fields that topicRow, openTopic and backToList later read. Started activities are only recorded
 * by Robolectric, so openTopic builds the topic screen from the recorded intent and keeps it in
 * opened, and backToList feeds that screen's result back to the course page. Tests that change
 * topics first create their own through post() as another user where ownership matters, and
 * waitFor moves the main looper's clock on each poll so delayed refreshes and animations finish.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.kevin.floatingeditor.FloatEditorActivity;

import com.google.android.material.tabs.TabLayout;
import com.luchongbin.enlarge.myenlarge.EnlargeImageDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseDiscussInfoBean;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss.AddCourseDetailsDiscussActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss.CourseDetailsDiscussInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The course discussion, CourseDetailsActivity's tab 3, against the backend stand-in: browse the
 * topics, post one with a picture, read one and open its picture, like,
 * reply and delete. Topics that a test changes are its own, posted first.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDiscussTest {
    /**
     * Set by openDiscussTab; tab(), openTopic and backToList all read it, so openDiscussTab has to
     * run first in each test.
     */
    private CourseDetailsActivity course;
    /**
     * The topic list of the discussion fragment, replaced each time openDiscussTab runs, as in the
     * test that opens course 2 after course 1.
     */
    private RecyclerView topics;
    /** The intent of the topic screen last opened from the list. */
    private Intent opened;

    /**
     * The throttle clocks are cleared here as well as before every gallery tap, so a toast or tap
     * from setup is never dropped.
     */
    @Before
    public void startBackend() throws Exception {
        Backend.start();
        aMomentLater();
    }

    /**
     * PictureSelector drops a toast within 1.5 s and a gallery start within 0.8 s of wall time
     * after the last one, which a user takes longer than: those clocks are set back.
     */
    private static void aMomentLater() {
        // Both fields are set by name through reflection; zero makes the last toast and the last
        // click count as long past.
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.ToastUtils.class, "lastToastTime", 0L);
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
    }

    /** Backend.waitFor, with the main looper's clock running: the refresh layouts load after a delay and an animation. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Each poll first moves the main looper's clock 100 ms forward, so posted delays and
        // animations advance between checks instead of the wait hanging on them.
        Backend.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static ApiServer api() {
        return NetWorkFactory.getInstace().create();
    }

    /** Posts a topic (pid 0) or a reply to course 1 through the app's ApiServer as the logged-in user; returns its id. */
    private static int post(String title, String content, int pid) {
        // A reply passes a null title, which leaves the key out of the map; course_id is always 1,
        // and pid goes as a string, 0 for a topic.
        Map<String, String> map = new HashMap<>();
        if (title != null) map.put("title", title);
        map.put("content", content);
        map.put("course_id", "1");
        map.put("pid", "" + pid);
        BaseResultBean<?> result = api().addCourseDiscussLogItem(map).toBlocking().first();
        // The reply's data is read as a plain map and its id through Number, so either an integer
        // or a floating value from JSON decoding yields the same int.
        return ((Number) ((Map<?, ?>) result.getData()).get("id")).intValue();
    }

    private static String text(Object parent, int id) {
        // Works for an Activity or a View; any other parent throws ClassCastException on the cast.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The shown row of list whose view textId reads text (scrolling to each row in turn), or null. */
    private static View row(RecyclerView list, int textId, String text) {
        // A RecyclerView binds only rows near the screen, so each position is scrolled to and the
        // main looper idled to lay it out before its holder is asked for.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // The holder can still be null if the row is not laid out, and such positions are
            // skipped rather than failing.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && text.equals(text(holder.itemView, textId))) return holder.itemView;
        }
        // Returned when no row reads text, including when the adapter is empty.
        return null;
    }

    private CourseDetailsDiscussFragment tab() {
        // Returns null until the fragment tagged f3 has been added, which is why openDiscussTab
        // polls it.
        return (CourseDetailsDiscussFragment) course.getSupportFragmentManager().findFragmentByTag("f3");
    }

    /** Opens the course as the course lists do (extra id), taps the discussion tab and waits for its first page. */
    private void openDiscussTab(int courseId) throws Exception {
        course = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(App.mContext, CourseDetailsActivity.class).putExtra("id", courseId)).setup().get();
        TextView name = course.findViewById(R.id.textView159);
        waitFor("the course", () -> name.getText().length() > 0);
        TabLayout tabs = course.findViewById(R.id.course_details_tab_Layout);
        // The tab's own view is clicked, as a finger would, rather than selecting the tab through
        // code.
        Backend.click(tabs.getTabAt(3).view);
        waitFor("the discussion tab", () -> tab() != null && tab().getView() != null);
        topics = tab().getView().findViewById(R.id.course_details_offline_course_recycler_view);
        View empty = tab().getView().findViewById(R.id.relative_no_content);
        // Either rows or the visible relative_no_content view ends the wait, so the same helper
        // works for a course with no topics.
        waitFor("the first page", () -> topics.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
    }

    private View topicRow(String title) throws Exception {
        // The lambda can only answer yes or no, so the row is searched for once more to hand it
        // back.
        waitFor("the topic " + title, () -> row(topics, R.id.textView79, title) != null);
        return row(topics, R.id.textView79, title);
    }

    /** Taps the topic's row and starts the screen it opens, as Android would. */
    private CourseDetailsDiscussInfoActivity openTopic(String title) throws Exception {
        Backend.click(topicRow(title));
        opened = shadowOf(course).getNextStartedActivity();
        assertEquals(CourseDetailsDiscussInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The topic screen must get course_id 1 from the list along with the topic.
        assertEquals(1, opened.getIntExtra("course_id", 0));
        CourseDetailsDiscussInfoActivity info = Robolectric.buildActivity(CourseDetailsDiscussInfoActivity.class, opened).setup().get();
        // The topic screen loads its data after setup, so it is returned only once the title shows
        // this topic.
        waitFor("the topic", () -> title.equals(text(info, R.id.tv_discuss_info_title)));
        return info;
    }

    private static View replyRow(Activity info, String content) {
        return row(info.findViewById(R.id.course_details_discuss_info_recycle_view), R.id.tv_discuss_info_content, content);
    }

    /** Presses back on the topic screen and hands its result to the list, as Android would. */
    private void backToList(CourseDetailsDiscussInfoActivity info) {
        // Back must finish the screen with RESULT_OK; both are asserted before the result is
        // passed on.
        info.onBackPressed();
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // The result goes back with the intent kept in opened, so this only pairs with the screen
        // opened by the latest openTopic call.
        shadowOf(course).receiveResult(opened, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        // Idling lets the list run the refresh that the result triggers before the caller reads
        // the rows again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseTopics() throws Exception {
        Backend.logIn(Backend.STUDENT);
        openDiscussTab(1);
        View topic = topicRow("环境变量怎么配置？");
        assertEquals("装好 JDK 后命令行找不到 javac。", text(topic, R.id.textView121));
        assertEquals("李明", text(topic, R.id.textView123));
        assertEquals("1", text(topic, R.id.textView125));
        // The first seed topic shows 1 in textView126 and a visible textView127, while the second
        // shows 0 and a GONE textView127.
        assertEquals("1", text(topic, R.id.textView126));
        assertEquals(View.VISIBLE, topic.findViewById(R.id.textView127).getVisibility());
        View other = topicRow("推荐的 IDE");
        assertEquals("陈静", text(other, R.id.textView123));
        assertEquals("0", text(other, R.id.textView126));
        assertEquals(View.GONE, other.findViewById(R.id.textView127).getVisibility());
    }

    @Test
    public void notJoinedMayNotOpenOrPostAndEmptyShowsANote() throws Exception {
        // No login happens in this test, so the list loads but opening a topic and posting are
        // both refused with a toast.
        openDiscussTab(1);
        Backend.click(topicRow("推荐的 IDE"));
        assertEquals("请加入课程后发表", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the next assertion sees the one raised by the floating button
        // and not the one left from the row tap.
        ShadowToast.reset();
        Backend.click(tab().getView().findViewById(R.id.floatingActionButton));
        assertEquals("请加入课程后发表", ShadowToast.getTextOfLatestToast());
        // Neither tap started a screen.
        assertNull(shadowOf(course).getNextStartedActivity());

        // Course 2 is opened in the same test to check the empty page; the course and topics
        // fields now point at it.
        openDiscussTab(2);
        assertEquals(View.VISIBLE, tab().getView().findViewById(R.id.relative_no_content).getVisibility());
        assertEquals("目前没有讨论信息", text(tab().getView(), R.id.tv_no_content));
    }

    /** Taps the "+" cell of the picture grid: upload keys are asked for and PictureSelector's gallery opens. */
    private static Intent tapAddPicture(AddCourseDetailsDiscussActivity add, RecyclerView pictures) {
        // The throttle is cleared just before each tap so taps in quick succession are not dropped
        // as double clicks.
        aMomentLater();
        // The add cell is the last position in the grid: the only cell while no photo is picked,
        // and after each thumbnail otherwise.
        pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent gallery = shadowOf(add).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        return gallery;
    }

    /** The gallery's answer for one photo, as the library gives it from Android 10: a content URI as path, the file as real path. */
    private static Intent picked(File photo) {
        // The path holds a content URI and the real path holds the file, so an upload that sends
        // the photo's bytes must read them from the real path, as postTopicWithPicture checks byte
        // for byte.
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        // putIntentResult packs the list into an intent the way the library returns a result to
        // the calling screen.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** A photo in the gallery's folder. */
    private static File photo() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_0007.png");
        // The DCIM folder may not exist in the test's storage, so it is created before writing.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 16 by 16 blank PNG; PNG is lossless, so the quality argument has no effect
            // on the bytes.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks the photo once the upload keys are there and waits for its upload. */
    private static void pickAndUpload(AddCourseDetailsDiscussActivity add, RecyclerView pictures, File photo) throws Exception {
        Intent gallery = tapAddPicture(add, pictures);
        // The result is delivered only after cosXmlService is set on the screen; postChecks shows
        // that a photo delivered before then is not uploaded.
        waitFor("the upload keys", () -> ReflectionHelpers.getField(add, "cosXmlService") != null);
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, picked(photo));
        // Delivering the result shows the upload dialog at once, so the latest dialog is that one,
        // and its dismissal marks the end of the upload.
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitFor("the upload", () -> !uploading.isShowing());
        // The list is told on the main thread after the upload ends; wait for its first thumbnail.
        waitFor("the thumbnail", () -> !pictures.hasPendingAdapterUpdates() && pictures.findViewHolderForAdapterPosition(0) != null
                && pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete) != null);
    }

    @Test
    public void postTopicWithPicture() throws Exception {
        File photo = photo();
        Backend.logIn(Backend.STUDENT);
        openDiscussTab(1);
        Backend.click(tab().getView().findViewById(R.id.floatingActionButton));
        Intent open = shadowOf(course).getNextStartedActivity();
        assertEquals(AddCourseDetailsDiscussActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("course_id", 0));
        AddCourseDetailsDiscussActivity add = Robolectric.buildActivity(AddCourseDetailsDiscussActivity.class, open).setup().get();
        RecyclerView pictures = add.findViewById(R.id.add_course_img_recycle_view);
        pickAndUpload(add, pictures, photo);
        // One thumbnail plus the add cell makes two items.
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping a thumbnail's delete asks first.
        Backend.click(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除吗", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        Backend.click(confirm.findViewById(R.id.btn_pos));
        // Confirming the delete leaves only the add cell.
        assertEquals(1, pictures.getAdapter().getItemCount());
        pickAndUpload(add, pictures, photo);

        ((EditText) add.findViewById(R.id.edit_input_title)).setText("运行结果截图");
        ((EditText) add.findViewById(R.id.edit_input_content)).setText("这是我的运行结果。");
        Backend.click(add.findViewById(R.id.add_submit));
        waitFor("the post", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // isRefresh 1 in the result tells the list to reload, which is why the new topic then
        // appears in it.
        assertEquals(1, shadowOf(add).getResultIntent().getIntExtra("isRefresh", 0));
        shadowOf(course).receiveResult(open, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals("这是我的运行结果。", text(topicRow("运行结果截图"), R.id.textView121));

        // The stand-in keeps the topic with one picture, the uploaded photo under courseDiscuss/.
        Map<String, String> query = new HashMap<>();
        query.put("course_id", "1");
        query.put("page", "1");
        for (CourseDiscussListBean.DataBean topic : api().getCourseDiscussBean(query).toBlocking().first().getData().getData()) {
            if (topic.getTitle().equals("运行结果截图")) query.put("id", "" + topic.getId());
        }
        List<CourseDiscussInfoBean.FileListBean> files = api().getCourseDiscussInfoBean(query).toBlocking().first().getData().getFile_list();
        assertEquals(1, files.size());
        String url = files.get(0).getUrl();
        // The stored name is 32 lowercase hex characters plus .png, and the bytes served at that
        // URL must equal the picked file exactly.
        assertTrue(url, url.matches(".*/courseDiscuss/[0-9a-f]{32}\\.png"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void postChecks() throws Exception {
        Backend.logIn(Backend.STUDENT);
        AddCourseDetailsDiscussActivity add = Robolectric.buildActivity(AddCourseDetailsDiscussActivity.class,
                new Intent(App.mContext, AddCourseDetailsDiscussActivity.class).putExtra("course_id", 1)).setup().get();
        // With both fields empty the title is checked first.
        Backend.click(add.findViewById(R.id.add_submit));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        EditText title = add.findViewById(R.id.edit_input_title);
        title.setText("标题");
        Backend.click(add.findViewById(R.id.add_submit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // No dialog was shown, which means the screen never started a request for either
        // incomplete post.
        assertNull("no posting dialog, so no request", ShadowDialog.getLatestDialog());
        assertFalse(add.isFinishing());

        // Typing a 31st character at the end is refused.
        String thirty = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十";
        title.setText(thirty);
        // The cursor is put at the end so the insert below acts as typing a 31st character.
        title.setSelection(30);
        title.getText().insert(30, "多");
        // The text stays at its thirty characters and a toast explains the limit.
        assertEquals(thirty, title.getText().toString());
        assertEquals("最多输入30字", ShadowToast.getTextOfLatestToast());

        // A photo picked before the upload keys came back is not uploaded.
        aMomentLater();
        RecyclerView pictures = add.findViewById(R.id.add_course_img_recycle_view);
        // The gallery result is delivered right after the tap, without waiting for cosXmlService,
        // so the screen has no upload client yet.
        shadowOf(add).receiveResult(tapAddPicture(add, pictures), Activity.RESULT_OK, picked(photo()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Only the network toast appears, and no upload dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void readTopicAndOpenItsPicture() throws Exception {
        Backend.logIn(Backend.STUDENT_2);
        openDiscussTab(1);
        CourseDetailsDiscussInfoActivity info = openTopic("环境变量怎么配置？");
        assertEquals("装好 JDK 后命令行找不到 javac。", text(info, R.id.tv_discuss_info_content));
        assertEquals("李明", text(info, R.id.tv_user_name));
        // For STUDENT_2 the topic's tv_discuss_info_delete stays GONE, and so does the reply's
        // tv_delete below.
        assertEquals(View.GONE, info.findViewById(R.id.tv_discuss_info_delete).getVisibility());
        waitFor("the reply", () -> replyRow(info, "把 JDK 的 bin 目录加到 PATH 里。") != null);
        View reply = replyRow(info, "把 JDK 的 bin 目录加到 PATH 里。");
        assertEquals("王老师", text(reply, R.id.tv_discuss_info_name));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.tv_discuss_info_teacher_isAdd).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.tv_delete).getVisibility());
        assertEquals("1", text(info, R.id.tv_details_comment_count));

        RecyclerView files = info.findViewById(R.id.tv_discuss_info_file_recycle_view);
        // The picture list fills after the topic loads, so the first cell is waited for before its
        // image is tapped.
        waitFor("the picture", () -> files.findViewHolderForAdapterPosition(0) != null);
        Backend.click(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_file));
        Intent enlarge = shadowOf(info).getNextStartedActivity();
        assertEquals(EnlargeImageDetailActivity.class.getName(), enlarge.getComponent().getClassName());
        assertTrue(enlarge.getStringExtra("imageUrl").endsWith("/cos/spoc-1250000000/seed/jdk-layout.png"));
        // Besides the URL, the viewer gets position and size extras such as locationX and width.
        assertTrue(enlarge.hasExtra("locationX") && enlarge.hasExtra("width"));
        // The viewer is built from the recorded intent to check it starts with these extras.
        Robolectric.buildActivity(EnlargeImageDetailActivity.class, enlarge).setup();
    }

    /** Taps the topic's like, then the reply's, and waits for both requests. */
    private static void likeBoth(CourseDetailsDiscussInfoActivity info, String reply, String count) throws Exception {
        Backend.click(info.findViewById(R.id.img_has_like));
        // The topic's count changes as soon as the like is tapped, before the loading dialog
        // closes, so it is asserted here first.
        assertEquals(count, text(info, R.id.tv_has_like_count));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("the topic's like", () -> !loading.isShowing());
        waitFor("the reply", () -> replyRow(info, reply) != null);
        Backend.click(replyRow(info, reply).findViewById(R.id.img_discuss_info_has_like));
        // The same count string is expected for topic and reply because both start at 0 and are
        // toggled together: "1" after the first call, "0" after the second.
        waitFor("the reply's like", () -> count.equals(text(replyRow(info, reply), R.id.tv_discuss_info_has_like_count)));
    }

    @Test
    public void likeAndUnlikeTopicAndReply() throws Exception {
        Backend.logIn(Backend.STUDENT_2);
        // The topic and its reply are posted by STUDENT_2, so STUDENT likes another user's posts.
        int topic = post("点赞的话题", "给这个话题点赞", 0);
        post(null, "给这条回复点赞", topic);
        Backend.logIn(Backend.STUDENT);
        openDiscussTab(1);
        // textView125 in the list row holds the like count, 0 before any like.
        assertEquals("0", text(topicRow("点赞的话题"), R.id.textView125));

        CourseDetailsDiscussInfoActivity info = openTopic("点赞的话题");
        likeBoth(info, "给这条回复点赞", "1");
        backToList(info);
        assertEquals("1", text(topicRow("点赞的话题"), R.id.textView125));

        // Opened again, the topic screen reads both likes back from the stand-in; then both are taken back.
        info = openTopic("点赞的话题");
        // The count shown after reopening comes from the backend, not from the screen state left
        // behind.
        assertEquals("1", text(info, R.id.tv_has_like_count));
        likeBoth(info, "给这条回复点赞", "0");
        backToList(info);
        assertEquals("0", text(topicRow("点赞的话题"), R.id.textView125));
        Map<String, String> query = new HashMap<>();
        query.put("id", "" + topic);
        CourseDiscussInfoBean bean = api().getCourseDiscussInfoBean(query).toBlocking().first().getData();
        // The backend agrees that both the count and the user's own like were taken back.
        assertEquals(0, bean.getLikes_count());
        assertEquals(0, bean.getHas_like());
    }

    @Test
    public void replyThroughTheFloatingEditor() throws Exception {
        Backend.logIn(Backend.STUDENT_2);
        post("求回复的话题", "有人回复吗？", 0);
        Backend.logIn(Backend.STUDENT);
        openDiscussTab(1);
        CourseDetailsDiscussInfoActivity info = openTopic("求回复的话题");
        Backend.click(info.findViewById(R.id.edit_input_content));
        // Tapping the input field opens the floating editor too; this intent is taken only to
        // check that and is then discarded, and the editor used is the one opened through
        // img_comment.
        assertEquals(FloatEditorActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        Backend.click(info.findViewById(R.id.img_comment));
        Intent editing = shadowOf(info).getNextStartedActivity();
        assertEquals(FloatEditorActivity.class.getName(), editing.getComponent().getClassName());

        FloatEditorActivity editor = Robolectric.buildActivity(FloatEditorActivity.class, editing).setup().get();
        assertEquals("输入评论", text(editor, R.id.tv_title));
        ((EditText) editor.findViewById(R.id.et_content)).setText("我来回复");
        // Typing takes the user longer than the topic's refresh takes to settle.
        SmartRefreshLayout refresh = info.findViewById(R.id.course_details_discuss_info_refresh);
        waitFor("the topic to settle", () -> refresh.getState() == RefreshState.None);
        Backend.click(editor.findViewById(R.id.tv_submit));
        // Submitting closes the editor and hands the text to the topic screen, which sends the
        // reply.
        assertTrue(editor.isFinishing());
        RecyclerView replies = info.findViewById(R.id.course_details_discuss_info_recycle_view);
        waitFor("the reply", () -> "1".equals(text(info, R.id.tv_details_comment_count)) && replyRow(info, "我来回复") != null);
        // The topic had no replies before, so the new one is the only row.
        assertEquals(1, replies.getAdapter().getItemCount());
        assertEquals("李明", text(replyRow(info, "我来回复"), R.id.tv_discuss_info_name));
        backToList(info);
        // After the result reaches the list, textView126 shows the topic's reply count.
        assertEquals("1", text(topicRow("求回复的话题"), R.id.textView126));
    }

    @Test
    public void deleteMyReplyAndTopic() throws Exception {
        Backend.logIn(Backend.STUDENT);
        // STUDENT owns the topic and one reply, while STUDENT_2 adds another reply, so only
        // STUDENT's own reply offers a delete.
        int topic = post("要删除的话题", "稍后删除", 0);
        post(null, "我的回复", topic);
        Backend.logIn(Backend.STUDENT_2);
        post(null, "别人的回复", topic);
        Backend.logIn(Backend.STUDENT);
        openDiscussTab(1);
        CourseDetailsDiscussInfoActivity info = openTopic("要删除的话题");
        waitFor("the replies", () -> replyRow(info, "别人的回复") != null);
        assertEquals(View.GONE, replyRow(info, "别人的回复").findViewById(R.id.tv_delete).getVisibility());
        View mine = replyRow(info, "我的回复");
        assertEquals("删除", text(mine, R.id.tv_delete));
        Backend.click(mine.findViewById(R.id.tv_delete));
        waitFor("the reply deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted reply leaves the list at once, and one reply remains.
        assertNull(replyRow(info, "我的回复"));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.course_details_discuss_info_recycle_view)).getAdapter().getItemCount());

        // The toast is cleared so the next "删除成功" can only come from deleting the topic.
        ShadowToast.reset();
        Backend.click(info.findViewById(R.id.tv_discuss_info_delete));
        waitFor("the topic deleted", info::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // row does not wait, so the list must no longer hold the topic by the time the topic
        // screen has finished.
        assertNull(row(topics, R.id.textView79, "要删除的话题"));
        Map<String, String> query = new HashMap<>();
        query.put("course_id", "1");
        query.put("page", "1");
        // Page 1 as the backend returns it must not include the deleted topic's id.
        for (CourseDiscussListBean.DataBean left : api().getCourseDiscussBean(query).toBlocking().first().getData().getData()) {
            assertTrue(left.getId() != topic);
        }
    }
}
