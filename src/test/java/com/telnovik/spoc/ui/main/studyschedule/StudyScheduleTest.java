/*
 * Tests the study schedule tab on a freshly built main activity, which openStudyTab reaches by
 * selecting the study navigation item. Logged in as the learner from CourseDetailsTest, the test
 * reads the learning stats from the server and checks the tab's course count, its list and its
 * formatted stats. It then picks the ended status on the bottom sheet and opens the remaining
 * course. Logged out, the tab shows only its login block, and the button leads to LoginActivity.
 */
package com.telnovik.spoc.ui.main.studyschedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LearnLogInfoBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsTest;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;

/** The study schedule tab: learning stats and my courses by status; logged out, the login button. */
@RunWith(RobolectricTestRunner.class)
public class StudyScheduleTest {
    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    /** The study tab of a freshly started app. */
    public static View openStudyTab() {
        // Idling the main looper commits the tab switch so the fragment's view exists; that view's
        // context is the MainActivity, which callers use to read started activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.bottom_navigation_menu_study);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudyScheduleFragment).findFirst().get().getView();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void myLearningAndMyCourses() throws Exception {
        Backend.logIn(CourseDetailsTest.LEARNER);
        // The stats are read from the server first, so the expected texts are derived from the
        // same data the tab shows.
        LearnLogInfoBean learnt = NetWorkFactory.getInstace().create().getLearnLogInfo().toBlocking().first().getData();
        View tab = openStudyTab();
        RecyclerView list = tab.findViewById(R.id.course_list_recycler_view);
        Backend.waitInTime("my courses", () -> Backend.rowTexts(list, R.id.textView27).equals(List.of("Java 程序设计", "数据结构")));
        assertEquals("2", text(tab, R.id.tv_study_schedule_count));
        // Today's time is shown in whole minutes through integer division; for example, 150
        // seconds shows as 2 minutes.
        assertEquals(learnt.getToday_learn_time() / 60 + "分钟", text(tab, R.id.textView46));
        assertEquals("2天", text(tab, R.id.textView47));
        // Total time is shown in hours with one decimal; for example, 5400 seconds gives 1.5.
        assertEquals(String.format(Locale.getDefault(), "%.1f", learnt.getTotal_learn_time() / 3600.0) + "小时", text(tab, R.id.textView48));

        // Waiting for the update offer first means the latest dialog read below is the status
        // sheet, not the offer.
        Backend.waitForVersionOffer();
        Backend.click(tab.findViewById(R.id.select_course_status));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Child 3 of the sheet's content layout is the ended status item.
        Backend.click(((ViewGroup) sheet.findViewById(R.id.lLayout_content)).getChildAt(3));
        assertEquals("已结束", text(tab, R.id.course_status));
        // Only one of the learner's courses has ended, and the count follows it.
        Backend.waitInTime("my ended courses", () -> Backend.rowTexts(list, R.id.textView27).equals(List.of("数据结构")));
        assertEquals("1", text(tab, R.id.tv_study_schedule_count));

        Backend.waitFor("the row laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        Backend.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The ended course opens with id 3.
        assertEquals(3, opened.getIntExtra("id", -1));
    }

    @Test
    public void loggedOutShowsTheLoginButton() {
        View tab = openStudyTab();
        // Logged out, the login block is shown and the stats layout is gone.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_no_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.constraintLayout4).getVisibility());
        Backend.click(tab.findViewById(R.id.btn_study_schedule_login));
        assertEquals(LoginActivity.class.getName(),
                shadowOf((Activity) tab.getContext()).getNextStartedActivity().getComponent().getClassName());
    }
}
