/*
 * Drives CourseDetailsActivity under Robolectric against the backend that each test starts,
 * covering the page header, the intro tab, the join flow through LoginActivity and the outline
 * tab's materials. Every test logs in or signs up first, then opens a course by its "id" extra
 * with openCourse and reads views once the awaited text appears. Robolectric only records the
 * activities a screen starts, so each test takes the recorded intent with getNextStartedActivity,
 * checks its extras and builds the next activity from it by hand. The static helpers (openCourse,
 * openOutline, fragment, withText, tapRow, confirm) hold no state of their own and are public so
 * other tests can call them.
 */
package com.telnovik.spoc.ui.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.coursedetails.coursedetailsintro.CourseDetailsIntroFragment;
import com.telnovik.spoc.ui.coursedetails.coursedetailsoutline.CourseDetailsOutlineFragment;
import com.telnovik.spoc.ui.coursedetails.webviewloadfile.WebViewLoadFileActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.studyschedule.StudyScheduleTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The course page, joining it, its intro tab and its outline tab with the
 * materials, whose viewing time the study schedule then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest {
    /** The seed student of these tests: joined Java (course 1) and 数据结构 (course 3). */
    public static final String LEARNER = "13800000011";

    /**
     * Runs before every test, so a backend is running before any login, sign-up or request.
     */
    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Builds the activity with the course id in the "id" extra and runs it through setup (create,
     * start, resume). It returns only after textView159 holds text, so callers read a header the
     * course request has already filled.
     */
    public static CourseDetailsActivity openCourse(int id) throws Exception {
        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(App.mContext, CourseDetailsActivity.class).putExtra("id", id)).setup().get();
        Backend.waitFor("the course", () -> text(course, R.id.textView159).length() > 0);
        return course;
    }

    /** The course page's outline tab, once its rows or its message are shown. */
    public static View openOutline(CourseDetailsActivity course) throws Exception {
        ((TabLayout) course.findViewById(R.id.course_details_tab_Layout)).getTabAt(1).select();
        // Selecting the tab does not attach its fragment at once, so the code waits for the
        // outline fragment before it asks for that fragment's view.
        Backend.waitInTime("the outline tab", () -> fragment(course, CourseDetailsOutlineFragment.class) != null);
        View tab = fragment(course, CourseDetailsOutlineFragment.class).getView();
        // Either the first chapter's title or the relative_no_content view ends the wait: a user
        // who has not joined, or whose application is still pending, sees the message instead of
        // rows, as the join test checks.
        Backend.waitInTime("the outline", () -> withText(tab, "第一章 Java 入门") != null
                || tab.findViewById(R.id.relative_no_content).getVisibility() == View.VISIBLE);
        return tab;
    }

    /**
     * Returns the first attached fragment that is an instance of type, or null while none is
     * attached yet; callers poll it inside a wait.
     */
    public static Fragment fragment(CourseDetailsActivity course, Class<? extends Fragment> type) {
        return course.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    /**
     * Throws ClassCastException if id does not name a TextView on this screen.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The shown view with exactly this text, or null. */
    public static TextView withText(View root, String text) {
        // Matches only views that are shown and whose whole text equals text exactly, with no
        // trimming, so hidden copies of the same label are skipped.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        // Searches depth first in child order and returns the first match, so when two rows show
        // the same text the earlier one wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Reached for a leaf that is not a match and for a group in which no child matched.
        return null;
    }

    /** Taps the row showing text, as a finger on that text would. */
    public static void tapRow(View root, String text) {
        // Climbs from the matching TextView to the first view up the parent chain that has a click
        // listener and clicks that view, since the label itself usually has none.
        View row = withText(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Backend.click(row);
    }

    /** Taps the positive button of the latest util.AlertDialog, checking its message. */
    public static void confirm(String message) {
        // The message is asserted before the tap, so if a different dialog is the latest one the
        // test stops instead of confirming it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        Backend.click(dialog.findViewById(R.id.btn_pos));
    }

    @Test
    public void courseHeaderAndIntro() throws Exception {
        // LEARNER has joined course 1, which is why the join button is expected to be GONE below.
        Backend.logIn(LEARNER);
        CourseDetailsActivity course = openCourse(1);
        assertEquals("Java 程序设计", text(course, R.id.textView159));
        assertEquals("计算机", text(course, R.id.textView161));
        assertEquals("32", text(course, R.id.textView165));
        assertEquals("2", text(course, R.id.textView167));
        assertEquals("进行中", text(course, R.id.textView168));
        assertTrue(text(course, R.id.textView162).endsWith("人加入"));
        assertEquals("joined: no join button", View.GONE, course.findViewById(R.id.tv_add_course).getVisibility());

        // The intro fragment is present without selecting any tab, so the intro is the tab shown
        // first.
        View intro = fragment(course, CourseDetailsIntroFragment.class).getView();
        Backend.waitFor("the intro", () -> "从零开始学习 Java 语言。".equals(((TextView) intro.findViewById(R.id.textView176)).getText().toString()));
        assertEquals("能独立写出小型 Java 程序。", ((TextView) intro.findViewById(R.id.textView178)).getText().toString());
        assertEquals(List.of("王老师"), Backend.rowTexts(intro.findViewById(R.id.cardView), R.id.textView171));
        // Group and child views are built straight from the adapter rather than by expanding the
        // list, so no layout or tap is needed; group 1 is the second chapter and child 0 is its
        // first section.
        ExpandableListAdapter tree = ((ExpandableListView) intro.findViewById(R.id.rv_course_outline)).getExpandableListAdapter();
        assertEquals(2, tree.getGroupCount());
        ExpandableListView outline = intro.findViewById(R.id.rv_course_outline);
        assertEquals("第二章 基本语法", ((TextView) tree.getGroupView(1, true, null, outline)).getText().toString());
        assertEquals("2.1 变量与类型", ((TextView) tree.getChildView(1, 0, true, null, outline)).getText().toString());
    }

    @Test
    public void joinAfterLoggingInFromTheCoursePage() throws Exception {
        // The new account is not logged in afterwards, which is why the tap on the join button
        // leads to the login screen below.
        Backend.signUp("13910100001", "join123");
        CourseDetailsActivity course = openCourse(1);
        Backend.click(course.findViewById(R.id.tv_add_course));
        // The tap first shows a confirm dialog; confirming it is what starts LoginActivity.
        confirm(course.getString(R.string.course_details_add_tips2));
        Intent login = shadowOf(course).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // next_forward 1 is the extra that makes LoginActivity reopen this course once the login
        // succeeds, as the intent checked below shows.
        assertEquals(1, login.getIntExtra("next_forward", 0));

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.mobile)).setText("13910100001");
        ((EditText) screen.findViewById(R.id.password)).setText("join123");
        Backend.click(screen.findViewById(R.id.submit));
        // Both conditions must hold: a stored token alone does not mean the login screen has
        // finished and started the next page.
        Backend.waitFor("the login", () -> LoginTokenDao.getToken() != null && screen.isFinishing());
        assertTrue("the course page that asked is closed", course.isFinishing());
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("id", -1));

        // The restarted course page is built from the intent LoginActivity recorded, so it carries
        // the same "id" extra 1.
        CourseDetailsActivity reopened = Robolectric.buildActivity(CourseDetailsActivity.class, again).setup().get();
        Backend.waitFor("the course", () -> "Java 程序设计".equals(text(reopened, R.id.textView159)));
        // The first tap on the join button sends the application, and the button's label changes
        // once the reply comes back.
        Backend.click(reopened.findViewById(R.id.tv_add_course));
        Backend.waitFor("the application", () -> "已申请，等待审核".equals(text(reopened, R.id.tv_add_course)));
        // With the application pending, a second tap only shows a toast and sends nothing.
        Backend.click(reopened.findViewById(R.id.tv_add_course));
        assertEquals("还在审核中", ShadowToast.getTextOfLatestToast());
        // join_status 1 is read back from the backend directly, confirming the application is
        // stored as pending rather than only shown on screen.
        CourseInfoBean info = NetWorkFactory.getInstace().create().getCourseInfo(1).toBlocking().first().getData();
        assertEquals(1, info.getJoin_status());

        View outline = openOutline(reopened);
        // A pending member gets the message instead of the outline rows.
        assertEquals("尚未加入课程或未被审核", ((TextView) outline.findViewById(R.id.tv_no_content)).getText().toString());
    }

    @Test
    public void openMaterialsAndCountTheTimeViewed() throws Exception {
        Backend.logIn(LEARNER);
        // Today's learning time is read before viewing, so the check below only depends on the
        // difference this test makes.
        int before = NetWorkFactory.getInstace().create().getLearnLogInfo().toBlocking().first().getData().getToday_learn_time();
        CourseDetailsActivity course = openCourse(1);
        View outline = openOutline(course);

        tapRow(outline, "环境搭建演示");
        Intent video = shadowOf(course).getNextStartedActivity();
        assertEquals(WebViewLoadFileActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(".mp4", video.getStringExtra("ext"));
        assertTrue(video.getStringExtra("url").endsWith("/seed/setup.mp4"));
        assertEquals(1, video.getIntExtra("course_id", 0));
        assertEquals(1, video.getIntExtra("id", 0));
        // The player activity is built from the recorded intent; for an .mp4 it shows the
        // SuperPlayerView and starts playing at once.
        WebViewLoadFileActivity player = Robolectric.buildActivity(WebViewLoadFileActivity.class, video).setup().get();
        SuperPlayerView view = player.findViewById(R.id.super_player_view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(SuperPlayerView.PLAYSTATE_PLAYING, view.getPlayState());
        // Advances the main looper's clock by five minutes; after back is pressed, today's
        // learning time must grow by exactly 300, so the count is kept in seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        player.onBackPressed();
        Backend.waitFor("the learning time", () -> NetWorkFactory.getInstace().create().getLearnLogInfo()
                .toBlocking().first().getData().getToday_learn_time() == before + 300);
        View study = StudyScheduleTest.openStudyTab();
        // The study tab shows whole minutes by integer division: with before at 0 it reads 300 /
        // 60 = 5分钟, and with before at 90 it reads 390 / 60 = 6分钟.
        Backend.waitInTime("today's minutes", () -> ((TextView) study.findViewById(R.id.textView46)).getText().toString()
                .equals((before + 300) / 60 + "分钟"));

        tapRow(outline, "JDK 目录结构图");
        WebViewLoadFileActivity image = Robolectric.buildActivity(WebViewLoadFileActivity.class,
                shadowOf(course).getNextStartedActivity()).setup().get();
        // For an image the image view is shown and the player is hidden.
        assertEquals(View.VISIBLE, image.findViewById(R.id.image_open).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.super_player_view).getVisibility());

        tapRow(outline, "课程讲义");
        Intent pdf = shadowOf(course).getNextStartedActivity();
        assertEquals(".pdf", pdf.getStringExtra("ext"));
        // Building the activity is enough: for a .pdf it shows a dialog at once, and the test
        // reads that dialog's message.
        Robolectric.buildActivity(WebViewLoadFileActivity.class, pdf).setup();
        assertEquals("暂不支持打开此类文件", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
    }
}
