/*
 * Exercises the search screen's course and video tabs, and the video player opened from a search
 * row or by a video id. search waits for every list already on screen to finish refreshing, then
 * types the words and fires the keyboard's search action. firstRow gives a delayed refresh time to
 * start, then waits for an exact row count and a bound first row. Before any search the lists show
 * 3 courses and 5 videos. userWithVideo adds a video of the user's own through the API and leaves
 * that user logged in, so readBack and the screens see that video too.
 */
package com.telnovik.spoc.ui.searchtovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.homevideocomments.HomeVideoCommentsActivity;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Search (courses and videos) and watching one video from a search row or by its id. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void startBackend() throws Exception {
        // Only the backend starts here. searchCourses runs with no user logged in.
        Backend.start();
    }

    private static ApiServer api() {
        return NetWorkFactory.getInstace().create();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Reads through the decor view so the same lookup serves both activities and row views.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Searches once the lists' last refresh has settled, as a user typing the next words would. */
    private static void search(Activity screen, String text) throws Exception {
        // Each list sits inside a SmartRefreshLayout. A list not yet created, such as the video
        // list before its tab is opened, is null and skipped.
        for (int list : new int[]{R.id.search_course_recyclerView, R.id.search_video_recyclerView}) {
            View shown = screen.findViewById(list);
            if (shown != null) Backend.waitFor("the list to settle", () -> ((SmartRefreshLayout) shown.getParent()).getState() == RefreshState.None);
        }
        EditText box = screen.findViewById(R.id.editText5);
        box.setText(text);
        // Calls the box's editor-action handling with the search action, as pressing the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The list's first row once it holds the given number of rows. */
    private static View firstRow(RecyclerView list, int rows) throws Exception {
        // A refresh started before the first layout begins after 400 ms: let that time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Waits for an exact count, so a list still showing the earlier results keeps the test
        // waiting.
        Backend.waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        Backend.waitFor("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String nextScreen(Activity activity) {
        // Pops the next started intent. Throws NullPointerException if no activity was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static VideoListBean.DataBean readBack(String title) {
        Map<String, String> query = new HashMap<>();
        query.put("title", title);
        // Returns the first video whose title matches, as seen by the logged-in user.
        return api().getVideoListForMap(query).toBlocking().first().getData().getData().get(0);
    }

    /** A fresh user with a video of their own (waiting for review, so only they see it). */
    private static void userWithVideo(String mobile, String title) {
        Backend.signUp(mobile, "123456");
        Backend.logIn(mobile);
        // Posts synchronously, so the video exists before any screen is built.
        api().postVideoMovement(title, "https://vod.example/" + mobile + ".mp4", "f" + mobile, "10", null).toBlocking().first();
    }

    @Test
    public void searchCourses() throws Exception {
        SearchToVideoActivity screen = Robolectric.buildActivity(SearchToVideoActivity.class).setup().get();
        RecyclerView courses = screen.findViewById(R.id.search_course_recyclerView);
        // With no search text the course tab lists 3 courses.
        firstRow(courses, 3);
        search(screen, "Java");
        View row = firstRow(courses, 1);
        assertEquals("Java 程序设计", text(row, R.id.textView110));
        assertEquals("王老师", text(row, R.id.textView111));
        Backend.click(row);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The course row opens CourseDetailsActivity with course id 1.
        assertEquals(1, next.getIntExtra("id", 0));
        search(screen, "没有这门课");
        // A search with no match empties the list.
        Backend.waitFor("no rows", () -> courses.getAdapter().getItemCount() == 0);
    }

    @Test
    public void searchVideosAndWatchOne() throws Exception {
        userWithVideo("13700090021", "搜索视频");
        SearchToVideoActivity screen = Robolectric.buildActivity(SearchToVideoActivity.class).setup().get();
        // Tab index 1 is the video tab. Its list is created only once the tab is selected.
        screen.<TabLayout>findViewById(R.id.search_tab_layout).getTabAt(1).select();
        Backend.waitFor("the video tab", () -> screen.findViewById(R.id.search_video_recyclerView) != null);
        RecyclerView videos = screen.findViewById(R.id.search_video_recyclerView);
        firstRow(videos, 5);
        search(screen, "JVM");
        View row = firstRow(videos, 1);
        assertEquals("三分钟看懂 JVM", text(row, R.id.textView115));
        assertEquals("王老师", text(row, R.id.textView113));
        // The small round picture is the author's avatar, the big one the cover.
        Object avatar = row.findViewById(R.id.imageView73).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide stores its target in the view's tag, and the target's model field is what Glide
        // was asked to load. Here that is the author's avatar URL from the API.
        assertEquals(readBack("三分钟看懂 JVM").getUser_info().getAvatar(), ReflectionHelpers.getField(avatar, "model"));
        search(screen, "搜索视频");
        // The test waits on the row's title rather than the count, because the earlier search also
        // left one row.
        Backend.waitFor("the user's own video", () -> videos.findViewHolderForAdapterPosition(0) != null
                && "搜索视频".equals(text(videos.findViewHolderForAdapterPosition(0).itemView, R.id.textView115)));
        Backend.click(videos.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchVideoPlayActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull(open.getSerializableExtra("data"));

        SearchVideoPlayActivity play = Robolectric.buildActivity(SearchVideoPlayActivity.class, open).setup().get();
        assertEquals("搜索视频", text(play, R.id.textView39));
        Backend.click(play.findViewById(R.id.like));
        // The count changes at once. The server is polled until it records the like.
        assertEquals("1", text(play, R.id.textView34));
        Backend.waitFor("the like", () -> readBack("搜索视频").getHas_like() == 1);
        Backend.click(play.findViewById(R.id.like));
        assertEquals("0", text(play, R.id.textView34));
        Backend.waitFor("the unlike", () -> readBack("搜索视频").getHas_like() == 0);
        Backend.click(play.findViewById(R.id.comments));
        Intent comments = shadowOf(play).getNextStartedActivity();
        assertEquals(HomeVideoCommentsActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen gets the video id from the API.
        assertEquals(readBack("搜索视频").getId(), comments.getIntExtra("video_id", 0));
    }

    /** As a teacher's video row, a collection row and a notice open it: with the video's id alone. */
    @Test
    public void watchAVideoById() throws Exception {
        userWithVideo("13700090022", "按编号播放");
        // Only the id is passed, so the player has to load the video itself, which is why the test
        // waits for the title below.
        int id = readBack("按编号播放").getId();
        Intent open = new Intent(App.mContext, SearchVideoPlayActivity.class).putExtra("video_id", id);
        SearchVideoPlayActivity play = Robolectric.buildActivity(SearchVideoPlayActivity.class, open).setup().get();
        Backend.waitFor("the video", () -> "按编号播放".equals(text(play, R.id.textView39)));
        assertEquals("0", text(play, R.id.textView34));
        Backend.click(play.findViewById(R.id.like));
        assertEquals("1", text(play, R.id.textView34));
        Backend.waitFor("the like", () -> readBack("按编号播放").getLikes_count() == 1);
        Backend.click(play.findViewById(R.id.home_video_player_user_name));
        Intent author = shadowOf(play).getNextStartedActivity();
        assertEquals(TeacherHomeActivity.class.getName(), author.getComponent().getClassName());
        // The author's id is passed to TeacherHomeActivity as a string extra.
        assertEquals(readBack("按编号播放").getUser_info().getId(), author.getStringExtra("user_id"));

        // With no token saved, each of these four actions sends the user to LoginActivity instead.
        LoginTokenDao.removeSavedLoginToken();
        for (int action : new int[]{R.id.like, R.id.share, R.id.comments, R.id.enter_course}) {
            Backend.click(play.findViewById(action));
            assertEquals(LoginActivity.class.getName(), nextScreen(play));
        }
    }
}
