/*
 * Opens course 1's details as the second student and moves to the results tab. The group's result
 * row is checked against fixed seed text and against the counts that info reads from the API.
 * Liking goes through a loading dialog, and the row is then looked up again. The task text opens a
 * dialog that its negative button closes, and tapping the row starts the result page with its id.
 * The add button refuses a second result with a toast and starts nothing.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo.OfflineCourseDetailsResultInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The 成果 tab of class 1 seen by the student 13800000004, whose group 第二组 handed in the
 * seed result 记事本: the row, liking it, the group task, opening it, and no second result.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultListTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.logIn(Backend.STUDENT_2);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listLikeTaskAndOneResultAGroup() throws Exception {
        // The chat service is prepared before the course activity is built, as the chat test also
        // does.
        Backend.chatService();
        Intent intent = new Intent(App.mContext, OfflineCourseDetailsActivity.class).putExtra("id", 1).putExtra("offline_group_name", "线下课");
        OfflineCourseDetailsActivity screen = Robolectric.buildActivity(OfflineCourseDetailsActivity.class, intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.offline_course_tabLayout)).getTabAt(4).select();
        Backend.waitInTime("the results", () -> {
            // Right after the tab is selected, the fragment or its view may not exist yet, so both
            // are null-checked; the wait ends once at least one result is listed.
            View page = screen.getSupportFragmentManager().findFragmentByTag("f4") == null ? null : screen.getSupportFragmentManager().findFragmentByTag("f4").getView();
            return page != null && ((RecyclerView) page.findViewById(R.id.course_details_discuss_result_recycler_view)).getAdapter().getItemCount() > 0;
        });
        View page = screen.getSupportFragmentManager().findFragmentByTag("f4").getView();
        RecyclerView list = page.findViewById(R.id.course_details_discuss_result_recycler_view);
        Backend.waitFor("the result laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("记事本", Backend.rowTexts(list, R.id.tv_result_title).get(0));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("第二组", text(row, R.id.tv_result_group));
        assertEquals("90", text(row, R.id.tv_score));
        assertEquals("实现了打开和保存文件。", text(row, R.id.tv_content));

        // The counts the row should show come from the API rather than from fixed numbers, so the
        // test follows whatever state the seed is in.
        OfflineAchievementInfoBean before = info();
        assertEquals(String.valueOf(before.getLikes_count()), text(row, R.id.tv_has_like_count));
        assertEquals(String.valueOf(before.getComment_count()), text(row, R.id.tv_comment_count));
        Backend.click(row.findViewById(R.id.img_has_like));
        // The like shows a loading dialog; once it closes the list has been redrawn, so row 0 is
        // waited for and read afresh.
        Dialog liking = ShadowDialog.getLatestDialog();
        Backend.waitFor("the like", () -> !liking.isShowing());
        Backend.waitFor("the result laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        row = list.findViewHolderForAdapterPosition(0).itemView;
        // -1 when the result was already liked (the click unlikes it) and +1 otherwise; has_like
        // flips between 0 and 1.
        int liked = before.getHas_like() == 1 ? -1 : 1;
        assertEquals(String.valueOf(before.getLikes_count() + liked), text(row, R.id.tv_has_like_count));
        assertEquals(1 - before.getHas_like(), info().getHas_like());
        assertEquals(before.getLikes_count() + liked, info().getLikes_count());

        Backend.click(row.findViewById(R.id.tv_task_content));
        // Tapping the task text opens a dialog holding the group task's text; its negative button
        // closes it.
        Dialog task = ShadowDialog.getLatestDialog();
        assertEquals("用 Java 写一个记事本。", ((TextView) task.findViewById(R.id.txt_msg)).getText().toString());
        Backend.click(task.findViewById(R.id.btn_neg));
        assertFalse(task.isShowing());

        Backend.click(row);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfflineCourseDetailsResultInfoActivity.class.getName(), open.getComponent().getClassName());
        // The row opens the result page, passing the result id in "offline_achievement_id".
        assertEquals(1, open.getIntExtra("offline_achievement_id", 0));

        Backend.click(page.findViewById(R.id.floatingActionButton));
        assertEquals("每组只能提交一份任务哦!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes each intent it returns, so the result page started
        // earlier is already gone, and null here means the button started nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The seed result as the app's API gives it to this student. */
    private static OfflineAchievementInfoBean info() {
        return NetWorkFactory.getInstace().create().getOfflineAchievementInfoBean(Map.of("id", "1")).toBlocking().first().getData();
    }
}
