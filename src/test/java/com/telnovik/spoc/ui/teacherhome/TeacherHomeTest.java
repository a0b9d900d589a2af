/*
 * Tests the user home page as it is reached from the feed's name and course buttons, from an
 * @mention chip and from the "me" tab. Expected values come from the same API the app calls,
 * through info and getVideoListForMap, so the checks follow the backend's data. The page is always
 * built from the intent its caller started. open waits for the pager's adapter before the header
 * is read, and fragment, rows and feedPage wait for tab fragments and laid-out rows. The follow
 * test reopens the page after each change, so the label and counts it checks are reloaded rather
 * than left over.
 */
package com.telnovik.spoc.ui.teacherhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;
import com.telnovik.spoc.ui.teachercollection.TeacherCollectionActivity;
import com.telnovik.spoc.ui.teacherhome.liveplaybackplayer.LivePlayBackPlayerActivity;
import com.telnovik.spoc.ui.teacherhome.teacherhomecourselist.TeacherHomeCourseListFragment;
import com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback.TeacherHomeLivePlayBackFragment;
import com.telnovik.spoc.ui.teacherhome.teacherhomevideo.TeacherHomeVideoFragment;
import com.telnovik.spoc.ui.teachersubscribe.TeacherSubscribeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's home page opened from the feed, an @mention and the "me" tab, and following or
 * unfollowing from it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    /** A user as the app reads it (user/get-info with is_extend), seen by the logged-in user. */
    private static UserInfoBean info(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("is_extend", "1");
        // Blocks on the first response, so comparisons use the backend's current values.
        return NetWorkFactory.getInstace().create().getUserInfoForId(map).toBlocking().first().getData();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the page from the intent a caller started and waits for the user's info. */
    private static TeacherHomeActivity open(Intent intent) throws InterruptedException {
        TeacherHomeActivity page = Robolectric.buildActivity(TeacherHomeActivity.class, intent).setup().get();
        // The test treats the pager having an adapter as the sign that the user's info has arrived
        // and the header is filled.
        ViewPager2 pager = page.findViewById(R.id.teacher_home_view_pager);
        Backend.waitFor("the user's info", () -> pager.getAdapter() != null);
        return page;
    }

    /** The texts shown by view id in the rows of a list, once all the list's rows are laid out. */
    private static List<String> rows(RecyclerView list, int id) throws InterruptedException {
        // Reads child views, not adapter items, so every row must be attached before the texts are
        // collected. An empty list never satisfies the wait.
        Backend.waitInTime("the list's rows", () -> list.getAdapter().getItemCount() > 0
                && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        // Texts come back in child order, which callers either take as displayed or sort.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /** Taps the first row of a list and gives the screen it opens. */
    private static Intent tapFirst(FragmentActivity screen, RecyclerView list) {
        // The first row must be laid out; findViewHolderForAdapterPosition gives null otherwise,
        // and this line then throws.
        Backend.click(list.findViewHolderForAdapterPosition(0).itemView);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // Tab fragments are created only as their tab is shown, so the wait must come before the
        // search. The null return is reached only if the fragment is still absent afterwards.
        Backend.waitInTime(type.getSimpleName(), () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static List<String> tabs(TabLayout tabs) {
        List<String> texts = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null" instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        return texts;
    }

    /** The feed's page at a position, once it is laid out. */
    private static View feedPage(ViewPager2 feed, int position) throws InterruptedException {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so a page's view
        // is taken from that RecyclerView's holder.
        RecyclerView pages = (RecyclerView) feed.getChildAt(0);
        Backend.waitInTime("feed page " + position, () -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The home page a tap opened. */
    private static Intent opened(Activity from, String what) {
        // Also removes the intent from Robolectric's queue; the message names which tap is being
        // checked.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(what, TeacherHomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void feedAndMentionOpenATeachersPage() throws Exception {
        // Built before any login, so the name tap below is expected to go to the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 feed = main.findViewById(R.id.home_video_list);
        Backend.waitFor("the feed", () -> feed.getAdapter().getItemCount() > 0);
        Map<String, String> query = new HashMap<>();
        query.put("is_recommend", "0");
        query.put("sort", "1");
        query.put("page", "1");
        // The first page of videos for these parameters, used to find a video by its mentions and
        // to read the first video's author.
        List<VideoListBean.DataBean> videos = NetWorkFactory.getInstace().create().getVideoListForMap(query).toBlocking().first().getData().getData();

        // The name is login-gated; a mention chip is not.
        View first = feedPage(feed, 0);
        Backend.click(first.findViewById(R.id.home_video_player_user_name));
        // Logged out, tapping the author's name starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The first video that mentions teacher 2 (王老师) as its first @-user.
        int m = 0;
        while (videos.get(m).getAt_user_list().isEmpty() || !"2".equals(videos.get(m).getAt_user_list().get(0).getId())) m++;
        // Jumping without smooth scroll lets that page be laid out and read at once.
        feed.setCurrentItem(m, false);
        LinearLayout chips = feedPage(feed, m).findViewById(R.id.container);
        assertEquals("@王老师", ((TextView) chips.getChildAt(0)).getText().toString());
        Backend.click(chips.getChildAt(0));
        // The mention chip opens the home page even while logged out, with user_id 2.
        Intent mention = opened(main, "the mention");
        assertEquals("2", mention.getStringExtra("user_id"));

        // After logging in, the same name tap opens the author's page instead of the login screen.
        Backend.logIn(Backend.STUDENT);
        feed.setCurrentItem(0, false);
        first = feedPage(feed, 0);
        Backend.click(first.findViewById(R.id.home_video_player_user_name));
        assertEquals(videos.get(0).getUser_info().getId(), opened(main, "the name").getStringExtra("user_id"));
        Backend.click(first.findViewById(R.id.enter_course));
        // enter_course also opens the author's page, passing the same user_id as the name tap.
        assertEquals(videos.get(0).getUser_info().getId(), opened(main, "enter_course").getStringExtra("user_id"));

        // The mentioned teacher's page: the header, then the three tabs.
        TeacherHomeActivity page = open(mention);
        UserInfoBean teacher = info("2");
        assertEquals(teacher.getName(), text(page, R.id.textView19));
        assertEquals(teacher.getSignature(), text(page, R.id.textView20));
        assertEquals(String.valueOf(teacher.getHas_subscribe_count()), text(page, R.id.textView18));
        assertEquals(String.valueOf(teacher.getBe_subscribe_count()), text(page, R.id.textView109));
        // The label is 取消关注 when has_subscribe is 1 and +关注 otherwise, matching the logged-in
        // user's current follow state.
        assertEquals(teacher.getHas_subscribe() == 1 ? "取消关注" : "+关注", text(page, R.id.button));
        TabLayout tabs = page.findViewById(R.id.teacher_home_tabLayout);
        assertTrue(tabs.isShown());
        // A teacher's page shows the teacher tab layout and hides the student one.
        assertFalse(page.findViewById(R.id.student_home_tabLayout).isShown());
        assertEquals(List.of("视频", "课程", "直播回放"), tabs(tabs));

        // 视频: the collections in a row and the videos in a grid, each opening its screen.
        View videoTab = fragment(page, TeacherHomeVideoFragment.class).requireView();
        RecyclerView collections = videoTab.findViewById(R.id.teacher_home_collection_recycler_view);
        assertTrue(rows(collections, R.id.textView76).contains("Java 小课堂"));
        Intent collection = tapFirst(page, collections);
        assertEquals(TeacherCollectionActivity.class.getName(), collection.getComponent().getClassName());
        // The first collection row opens collection 1.
        assertEquals(1, collection.getIntExtra("compilation_id", 0));
        Map<String, String> byUser = new HashMap<>();
        byUser.put("user_id", "2");
        // The teacher's own videos, filtered by user_id 2, give the grid's expected size and its
        // first cell.
        List<VideoListBean.DataBean> own = NetWorkFactory.getInstace().create().getVideoListForMap(byUser).toBlocking().first().getData().getData();
        RecyclerView grid = videoTab.findViewById(R.id.teacher_home_recycler_view);
        // The first cell reads the like count followed by 赞, for example 12赞 for 12 likes.
        assertEquals(own.get(0).getLikes_count() + "赞", rows(grid, R.id.textView21).get(0));
        assertEquals(own.size(), grid.getAdapter().getItemCount());
        Intent video = tapFirst(page, grid);
        assertEquals(SearchVideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(own.get(0).getId(), video.getIntExtra("video_id", 0));

        // 课程: the teacher's courses, opening the course's details.
        Backend.click(tabs.getTabAt(1).view);
        RecyclerView courses = fragment(page, TeacherHomeCourseListFragment.class).requireView().findViewById(R.id.teacher_home_course_recycler_view);
        List<String> names = rows(courses, R.id.textView27);
        // Sorted because the order of the courses is not part of the check.
        Collections.sort(names);
        assertEquals(List.of("Java 程序设计", "数据结构"), names);
        Intent course = tapFirst(page, courses);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // Only a positive course id is required, not a particular one.
        assertTrue(course.getIntExtra("id", 0) > 0);

        // 直播回放: the ended rooms with a replay, opening the replay player.
        Backend.click(tabs.getTabAt(2).view);
        RecyclerView replays = fragment(page, TeacherHomeLivePlayBackFragment.class).requireView().findViewById(R.id.teacher_fragment_live_back_RecyclerView);
        // Exactly one replay is expected; tapping it passes live id 2 to the player.
        assertEquals(List.of("集合框架讲解"), rows(replays, R.id.textView70));
        Intent replay = tapFirst(page, replays);
        assertEquals(LivePlayBackPlayerActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(2, replay.getIntExtra("live_id", 0));
    }

    @Test
    public void meTabOpensMyOwnStudentPage() throws Exception {
        Backend.logIn(Backend.STUDENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.bottom_navigation_menu_user_center);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.click(main.findViewById(R.id.user_center_nav_to_teacher_home));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherHomeActivity.class.getName(), intent.getComponent().getClassName());
        // With no user_id extra, the page shows the logged-in user's own profile, as the checks
        // below confirm.
        assertFalse(intent.hasExtra("user_id"));

        TeacherHomeActivity page = open(intent);
        UserInfoBean me = NetWorkFactory.getInstace().create().getUserInfo("1").toBlocking().first().getData();
        assertEquals("李明", text(page, R.id.textView19));
        assertEquals(String.valueOf(me.getHas_subscribe_count()), text(page, R.id.textView18));
        assertEquals(String.valueOf(me.getBe_subscribe_count()), text(page, R.id.textView109));
        // On the user's own page the follow button is gone.
        assertEquals("no follow button on my own page", View.GONE, page.findViewById(R.id.button).getVisibility());
        TabLayout tabs = page.findViewById(R.id.student_home_tabLayout);
        assertTrue(tabs.isShown());
        assertFalse(page.findViewById(R.id.teacher_home_tabLayout).isShown());
        assertEquals(List.of("视频"), tabs(tabs));
        // A student's own page has only the video tab, and the pager holds a single page.
        assertEquals(1, ((ViewPager2) page.findViewById(R.id.teacher_home_view_pager)).getAdapter().getItemCount());
    }

    /** Taps the page's follow button and waits for the request to finish. */
    private static void tapFollow(TeacherHomeActivity page, String label) throws InterruptedException {
        Backend.click(page.findViewById(R.id.button));
        // The label flips at once on tap, before the request finishes.
        assertEquals(label, text(page, R.id.button));
        // The loading dialog closing is taken as the end of the request; getLatestDialog must
        // return that dialog at this point.
        Backend.waitFor("the follow request", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void followAndUnfollowFromThePage() throws Exception {
        Backend.logIn("13800000081");
        // user_id alone is enough, because open names the activity class itself.
        Intent intent = new Intent().putExtra("user_id", "80");
        // The follower count before following, the baseline for the counts checked after following
        // and after unfollowing.
        int followers = info("80").getBe_subscribe_count();
        TeacherHomeActivity page = open(intent);
        assertEquals("孟老师", text(page, R.id.textView19));
        assertEquals("+关注", text(page, R.id.button));
        tapFollow(page, "取消关注");
        assertEquals(1, info("80").getHas_subscribe());

        // Opened again, the page shows the follow and the new count, and hands the counts to the lists.
        page = open(intent);
        assertEquals("取消关注", text(page, R.id.button));
        // A baseline of 3 followers, for example, must now read 4.
        assertEquals(String.valueOf(followers + 1), text(page, R.id.textView109));
        Backend.click(page.findViewById(R.id.linearLayout3));
        Intent lists = shadowOf(page).getNextStartedActivity();
        assertEquals(TeacherSubscribeActivity.class.getName(), lists.getComponent().getClassName());
        // The followers block hands the user id and both counts to the lists screen.
        assertEquals("80", lists.getStringExtra("user_id"));
        assertEquals(followers + 1, lists.getIntExtra("be_subscribe_count", 0));
        assertEquals(1, lists.getIntExtra("has_subscribe_count", 0));

        tapFollow(page, "+关注");
        assertEquals(0, info("80").getHas_subscribe());
        page = open(intent);
        // Unfollowing restores both the label and the baseline follower count after a reload.
        assertEquals("+关注", text(page, R.id.button));
        assertEquals(String.valueOf(followers), text(page, R.id.textView109));
    }
}
