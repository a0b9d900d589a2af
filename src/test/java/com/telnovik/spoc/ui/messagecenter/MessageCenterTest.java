/*
 * Opens the message centre as a seeded student and checks the notice list: the first page of 10
 * rows, title colours for read and unread notices, the read mark sent to the server on a tap,
 * loading a second page, and which screen, dialog or toast each notice type leads to. open builds
 * a new activity and waits for the first page. row scrolls a position into view and waits for its
 * view holder. tap clicks a row and takes the next started intent from the activity's shadow, or
 * null. Colours are resolved from resources so that they match the app's theme values.
 */
package com.telnovik.spoc.ui.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss.CourseDetailsDiscussInfoActivity;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The message centre of the seed student 13800000005, whose notices (seed ids 9..20, newest
 * first) cover each route: the list with its read marks, paging, and where each notice type leads.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /**
     * Replaced on every open; tap reads the shadow of the latest activity.
     */
    private MessageCenterActivity screen;
    private RecyclerView list;

    @Before
    public void logIn() throws Exception {
        Backend.start();
        // Runs before any activity is built, so the screen loads this student's notices from its
        // first request.
        Backend.logIn("13800000005");
    }

    private void open() throws InterruptedException {
        screen = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        list = screen.findViewById(R.id.message_center_recycle_view);
        // The first page has 10 rows; loading more later brings the total to 12.
        Backend.waitInTime("the notices", () -> list.getAdapter().getItemCount() == 10);
    }

    /** The row at position, scrolled into view. */
    private View row(int position) throws InterruptedException {
        // scrollToPosition only asks for a scroll; the holder exists after the next layout, hence
        // the wait, and without the scroll an off-screen row never gets one.
        list.scrollToPosition(position);
        Backend.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private TextView title(int position) throws InterruptedException {
        return row(position).findViewById(R.id.tv_notice_title);
    }

    /** Taps the notice at position and gives the screen it opens, or null. */
    private Intent tap(int position) throws InterruptedException {
        Backend.click(row(position));
        return shadowOf(screen).getNextStartedActivity();
    }

    private int color(int id) {
        // Resolves the colour through the activity, so title colours are compared as ARGB ints.
        return ContextCompat.getColor(screen, id);
    }

    private static String dialogText(int id) {
        // Reads from the most recent dialog; with no dialog shown, this throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void listMarksReadAndPages() throws Exception {
        open();
        assertEquals("讨论有新回复", title(0).getText().toString());
        // Black marks an unread title and gray a read one: row 9 starts black and row 5 starts
        // gray.
        assertEquals(color(R.color.black), title(9).getCurrentTextColor());
        assertEquals("read", color(R.color.actionsheet_gray), title(5).getCurrentTextColor());

        // The latest dialog is recorded before the tap; if it is unchanged afterwards and the
        // intent is null, the welcome notice opened neither a dialog nor a screen.
        Dialog before = ShadowDialog.getLatestDialog();
        assertNull("a welcome notice opens nothing", tap(9));
        assertEquals(before, ShadowDialog.getLatestDialog());
        // The row turns gray at once after the tap, before the server confirms anything.
        assertEquals(color(R.color.actionsheet_gray), title(9).getCurrentTextColor());
        Map<String, String> unread = new HashMap<>();
        unread.put("status", "0");
        // Polls the server's first page of unread notices until notice 18 no longer appears in it,
        // which shows that the read mark reached the server.
        Backend.waitFor("the read mark", () -> {
            for (NoticeUserListBean.DataBean n : NetWorkFactory.getInstace().create().getNoticeUserList(unread).toBlocking().first().getData().getData()) {
                if (n.getId() == 18) return false;
            }
            return true;
        });

        // Reopening builds a new screen, so the gray title here comes from the server's data, not
        // from the row's local state.
        open();
        assertEquals(color(R.color.actionsheet_gray), title(9).getCurrentTextColor());
        SmartRefreshLayout refresh = screen.findViewById(R.id.message_center_refreshLayout);
        // Load-more is started only after the initial refresh has settled to None.
        Backend.waitInTime("the refresh to settle", () -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Backend.waitInTime("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("系统维护通知", title(10).getText().toString());
        // A system notice opens a dialog with its title and message instead of a screen.
        Backend.click(row(10));
        assertEquals("系统通知", dialogText(R.id.txt_title));
        assertEquals("本周六凌晨系统维护一小时。", dialogText(R.id.txt_msg));
    }

    @Test
    public void eachTypeOpensItsScreen() throws Exception {
        open();
        Intent discussion = tap(0);
        assertEquals(CourseDetailsDiscussInfoActivity.class.getName(), discussion.getComponent().getClassName());
        assertEquals(1, discussion.getIntExtra("id", -1));
        assertEquals(1, discussion.getIntExtra("course_id", -1));
        // Each pair is {row position, expected currentItem}; for example, row 2 must open
        // CourseDetailsActivity on tab 1.
        int[][] courseTabs = {{1, 0}, {2, 1}, {3, 2}};
        for (int[] row : courseTabs) {
            Intent course = tap(row[0]);
            assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
            assertEquals(1, course.getIntExtra("id", -1));
            assertEquals(row[1], course.getIntExtra("currentItem", -1));
        }
        Intent live = tap(4);
        assertEquals(LivePlayerActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("live_id", -1));
        // A notice for a live session that has ended starts no screen and only shows the dialog
        // read next.
        assertNull(tap(5));
        Dialog ended = ShadowDialog.getLatestDialog();
        assertEquals("直播已经结束了", dialogText(R.id.txt_msg));
        Intent offline = tap(6);
        assertEquals(OfflineCourseDetailsActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals(1, offline.getIntExtra("id", -1));
        assertEquals(1, offline.getIntExtra("course_id", -1));
        Backend.userPause();
        // A notice for an offline class with faulty data starts nothing and only shows a toast.
        assertNull(tap(7));
        assertEquals("线下课信息有误!", ShadowToast.getTextOfLatestToast());
        Intent video = tap(8);
        assertEquals(SearchVideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("video_id", -1));
        // The latest dialog is still the live-ended one, so rows 6 to 8 opened no dialog of their
        // own.
        assertEquals("no other dialog", ended, ShadowDialog.getLatestDialog());
    }
}
