/*
 * Checks the offline-class tab of the course screen and rating a class from it, as different
 * logged-in users. openTab builds a new CourseDetailsActivity on each call and stores it and the
 * tab's root view in the two fields, which row, noContent and the intent checks then read. openTab
 * must therefore run first, and each later call replaces what they see. Ratings go through
 * OfflineCourseFeedBackActivity, built from the intents that the list rows start.
 */
package com.telnovik.spoc.ui.offlinecoursefeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * A course's offline classes, the 线下课 tab of the course screen, and rating a class from
 * there. Seed course 1 has class 1 (on now) and class 2 (next week); the student
 * 13800000040 is the one who rates.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseListTest {
    /**
     * Set by openTab and replaced on each call. Null before the first call.
     */
    private CourseDetailsActivity course;
    private View tab;

    @Before
    public void setUp() throws Exception {
        // Only the backend starts here. Each test logs in as the user it needs.
        Backend.start();
    }

    /** Opens the course and taps its 线下课 tab once the course (and my join status) has loaded. */
    private void openTab(int courseId) throws InterruptedException {
        course = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(App.mContext, CourseDetailsActivity.class).putExtra("id", courseId)).setup().get();
        // The course name being filled in is taken as the sign that the course data has loaded.
        TextView name = course.findViewById(R.id.textView159);
        Backend.waitFor("the course", () -> name.getText().length() > 0);
        ((TabLayout) course.findViewById(R.id.course_details_tab_Layout)).getTabAt(2).select();
        Backend.waitInTime("the offline tab", () -> {
            // The pager creates the fragment and its view later, so both can be null for a while.
            Fragment f = course.getSupportFragmentManager().findFragmentByTag("f2");
            return f != null && f.getView() != null;
        });
        tab = course.getSupportFragmentManager().findFragmentByTag("f2").getView();
    }

    private View row(int position) throws InterruptedException {
        RecyclerView list = tab.findViewById(R.id.course_details_discuss_recycler_view);
        // Waits until the adapter holds more than position items, so the requested index exists.
        Backend.waitInTime("the classes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Rows off screen have no view holder, so the list is scrolled first to make one get
        // bound.
        list.scrollToPosition(position);
        Backend.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String noContent() {
        // Returns the message only while the no-content panel is visible. Null means the list is
        // being shown.
        return tab.findViewById(R.id.relative_no_content).getVisibility() == View.VISIBLE ? text(tab, R.id.tv_no_content) : null;
    }

    @Test
    public void listsTheClassesAndOpensOne() throws Exception {
        Backend.logIn(Backend.STUDENT);
        openTab(1);
        // Row 0 is the class on now and row 1 is the one next week, in the order the server
        // returns them.
        View now = row(0), next = row(1);
        assertNull(noContent());
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.course_details_discuss_recycler_view)).getAdapter().getItemCount());
        assertEquals("第一次线下课：搭建开发环境", text(now, R.id.offline_course_title));
        assertEquals("教学楼 A101", text(now, R.id.rv_course_outline_address));
        // The start-time field holds only a date-time followed by 至.
        assertTrue(text(now, R.id.tv_course_offline_start_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d至"));
        assertEquals("正在上课", text(now, R.id.tv_course_outline_status));
        // The class in progress shows its status and no rating button. The next week's class shows
        // the reverse.
        assertEquals(View.GONE, now.findViewById(R.id.tv_feed_back).getVisibility());
        assertEquals("第二次线下课：面向对象", text(next, R.id.offline_course_title));
        assertEquals(View.GONE, next.findViewById(R.id.tv_course_outline_status).getVisibility());
        assertEquals("评价", text(next, R.id.tv_feed_back));

        // Tapping a row opens the class details with its id and its title, passed as
        // offline_group_name.
        Backend.click(now);
        Intent open = shadowOf(course).getNextStartedActivity();
        assertEquals(OfflineCourseDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", 0));
        assertEquals("第一次线下课：搭建开发环境", open.getStringExtra("offline_group_name"));

        openTab(3);
        // Course 3 has no classes, and the message comes only after the empty response arrives.
        Backend.waitFor("the empty list", () -> noContent() != null);
        assertEquals("目前没有线下课信息", noContent());

        Backend.logIn("13800000040");
        openTab(2);
        // This user has not been admitted to course 2, so the tab shows the not-joined message
        // instead of a list.
        assertEquals("尚未加入课程或未被审核", noContent());
    }

    @Test
    public void ratesAClassOnce() throws Exception {
        Backend.logIn("13800000040");
        openTab(1);
        View next = row(1);
        assertEquals("评价", text(next, R.id.tv_feed_back));
        Backend.click(next.findViewById(R.id.tv_feed_back));
        Intent rate = shadowOf(course).getNextStartedActivity();
        assertEquals(OfflineCourseFeedBackActivity.class.getName(), rate.getComponent().getClassName());
        // The rating screen gets the class id 2 and no feedbackInfo extra, which means a new
        // rating.
        assertEquals(2, rate.getIntExtra("course_offline_id", 0));
        assertNull(rate.getSerializableExtra("feedbackInfo"));

        OfflineCourseFeedBackActivity screen = Robolectric.buildActivity(OfflineCourseFeedBackActivity.class, rate).setup().get();
        assertEquals("第二次线下课：面向对象", text(screen.getWindow().getDecorView(), R.id.textView71));
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        Backend.click(screen.findViewById(R.id.button8));
        // Stars alone are not enough. The content field is required, and the screen stays open.
        assertEquals("内容必须填", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.editText7)).setText("讲得很清楚");
        Backend.click(screen.findViewById(R.id.button8));
        // A finished screen marks the rating as accepted.
        Backend.waitFor("the rating to be sent", screen::isFinishing);

        // The list opened the screen with startActivity, so it learns of the rating when reopened.
        openTab(1);
        // The row has to be fetched again from the new activity, because the old view belongs to
        // the replaced screen.
        next = row(1);
        assertEquals("已评价", text(next, R.id.tv_feed_back));
        Backend.click(next.findViewById(R.id.tv_feed_back));
        Intent rated = shadowOf(course).getNextStartedActivity();
        // Opened from a rated row, the screen shows the saved rating read-only: no send button,
        // the saved text, and the stars with their value as 4.0.
        screen = Robolectric.buildActivity(OfflineCourseFeedBackActivity.class, rated).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.button8).getVisibility());
        assertEquals("讲得很清楚", text(screen.getWindow().getDecorView(), R.id.editText7));
        assertEquals("4.0", text(screen.getWindow().getDecorView(), R.id.textView74));
        assertEquals(4f, ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0f);
    }
}
