/*
 * Robolectric tests drive the live player screen as a logged-in student against the local backend.
 * Each test opens the player for a room id through watch, which waits until the title bar shows
 * that room's title. The tests then tap views and check text, visibility, dialogs, toasts and
 * started activities. The shared screen field holds the activity that watch built, so watch must
 * run before text or any view lookup. following asks the backend directly through the app's
 * network client, so the follow test checks the server and not just the button label.
 */
package com.telnovik.spoc.ui.livereplaylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.kevin.floatingeditor.FloatEditorActivity;

/**
 * The student 13800000062 watches the live rooms of the teacher 13800000060, reports one
 * and follows its anchor from the player; the chat is in LiveChatTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {
    /**
     * Set by watch and null until then, so text() and any findViewById call in a test must come
     * after watch.
     */
    private LivePlayerActivity screen;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins with the backend up and the student logged
        // in before the chat service call.
        Backend.start();
        Backend.logIn("13800000062");
        Backend.chatService();
    }

    private void watch(int liveId, String title) throws InterruptedException {
        // setup() takes the activity through create, start and resume; the room id goes in as the
        // int extra "live_id".
        screen = Robolectric.buildActivity(LivePlayerActivity.class, new Intent(App.mContext, LivePlayerActivity.class).putExtra("live_id", liveId)).setup().get();
        // The room loads asynchronously, so this polls until the title bar text equals the
        // expected title; contentEquals compares the CharSequence without converting it first.
        Backend.waitFor("the room", () -> title.contentEquals(text(R.id.title_bar_title)));
    }

    private String text(int id) {
        // Assumes the view with this id is a TextView; any other view type throws
        // ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the student follows the anchor of room 62, as the player's request reads it. */
    private static int following() {
        // Blocks on the first emission of the Rx observable and unwraps data, then user_info, then
        // has_subscribe; the follow test expects 0 before following and 1 after.
        return NetWorkFactory.getInstace().create().getLiveInfo(Map.of("id", "62", "type", "m3u8")).toBlocking().first().getData().getUser_info().getHas_subscribe();
    }

    @Test
    public void watchTheLiveRoom() throws Exception {
        watch(62, "数据结构直播");
        assertEquals("吴老师", text(R.id.tv_user_name));
        assertEquals("关注", text(R.id.btn_start_live));
        assertTrue(text(R.id.live_room_person).endsWith("人在线"));
        // Tapping the title expands the details panel, and tapping the expand-less icon collapses
        // it to GONE again.
        Backend.click(screen.findViewById(R.id.title_bar_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relative_live_info_more).getVisibility());
        assertEquals("链表与栈。", text(R.id.tv_live_content));
        // The time text must be a full date and time, then the separator, then the start of a
        // second date; the failure message prints the actual text.
        assertTrue(text(R.id.tv_live_time), text(R.id.tv_live_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d至\\d{4}-.*"));
        Backend.click(screen.findViewById(R.id.live_info_expand_less));
        assertEquals(View.GONE, screen.findViewById(R.id.relative_live_info_more).getVisibility());

        Thread.sleep(2500); // the player has read the live playlist and reads it again every 2 s
        // Runs the tasks queued on the main looper during the sleep, so any end-of-stream dialog
        // posted by then would already exist before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no end while the room is live", ShadowDialog.getLatestDialog());
        Backend.click(screen.findViewById(R.id.btn_close));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEndedRoomSaysSoAndCloses() throws Exception {
        watch(63, "算法入门");
        // Room 63 is not live, so the player shows an end dialog once it finds out; the wait needs
        // the dialog to exist and also be showing.
        Backend.waitFor("the end of the stream", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ended = ShadowDialog.getLatestDialog();
        assertEquals("直播已结束", ((TextView) ended.findViewById(R.id.txt_msg)).getText().toString());
        Backend.click(ended.findViewById(R.id.btn_neg));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reportTheRoom() throws Exception {
        watch(62, "数据结构直播");
        Backend.click(screen.findViewById(R.id.btn_live_player_report));
        // The report button starts an editor activity, not a dialog; getNextStartedActivity
        // removes the intent from the queue, so it is read once here.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(FloatEditorActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not launch started activities by itself, so the editor is built from
        // the captured intent.
        Activity editor = Robolectric.buildActivity(FloatEditorActivity.class, open).setup().get();
        assertEquals("举报", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_content)).setText("画面一直黑屏");
        Backend.click(editor.findViewById(R.id.tv_submit));
        Backend.waitFor("the report", () -> "举报已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void followTheAnchorAndUnfollow() throws Exception {
        watch(62, "数据结构直播");
        assertEquals(0, following());
        // The label flips at once while the request is still in flight, so the server state is
        // polled with waitFor instead of asserted right away.
        Backend.click(screen.findViewById(R.id.btn_start_live));
        assertEquals("取消关注", text(R.id.btn_start_live));
        Backend.waitFor("the follow", () -> following() == 1);
        Backend.click(screen.findViewById(R.id.btn_start_live));
        assertEquals("关注", text(R.id.btn_start_live));
        Backend.waitFor("the unfollow", () -> following() == 0);
    }
}
