/*
 * Robolectric tests drive the teacher's room list and the create and edit screen, then check what
 * reached the server. setUp starts the backend, logs in, stores user_id 60 in preferences and
 * grants storage and camera permissions. The list helpers measure and lay out the RecyclerView on
 * every call, because Robolectric does no layout pass here, then find rows by their title text.
 * Server state is read and changed directly through the app's network client with myRooms,
 * getLiveInfo and delLiveReplay. pickTime fills the date and time pickers, and picked builds the
 * picture picker's result.
 */
package com.telnovik.spoc.ui.livereplaylist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.livereplaylist.createlivereplay.CreateLiveReplayActivity;
import com.telnovik.spoc.ui.livereplaylist.livepusher.LivePusherActivity;
import com.telnovik.spoc.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The teacher 13800000060 manages, creates and edits the live rooms. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveRoomsTest {
    /**
     * Replaced on each openRooms call; row and titles read whichever activity it holds.
     */
    private LiveReplayListActivity rooms;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.logIn("13800000060");
        SPUtils.saveValue("user_id", 60); // as the login screen keeps it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Opens "my live rooms" and waits for the seed room 62. */
    private void openRooms() throws InterruptedException {
        rooms = Robolectric.buildActivity(LiveReplayListActivity.class).setup().get();
        // Polls until the seed room 62's title shows up among the laid-out rows.
        Backend.waitInTime("my rooms", () -> titles().contains("数据结构直播"));
    }

    private RecyclerView list() {
        RecyclerView list = rooms.findViewById(R.id.live_replay_recycler_View);
        // Lays the list out at 1080 by 20000 px so that rows within that height become child
        // views; each call lays out again, so rows added or removed since the last call are seen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private List<String> titles() {
        RecyclerView list = list();
        List<String> titles = new ArrayList<>();
        // Only children that are laid out count, so a row below 20000 px would not be found.
        for (int i = 0; i < list.getChildCount(); i++) titles.add(text(list.getChildAt(i), R.id.title));
        return titles;
    }

    private View row(String title) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i), R.id.title).equals(title)) return list.getChildAt(i);
        // The failure message lists the titles that were seen, to show what the list held.
        throw new AssertionError("no room " + title + " in " + titles());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** My rooms with this title, as the app's list request reads them. */
    private static List<LivePlayBackListBean.DataBean> myRooms(String title) {
        // Blocks on the first response and unwraps the two nested data levels; used to confirm
        // that deletes and creates reached the server.
        return NetWorkFactory.getInstace().create().getLiveListForId(1, title, "60", 0).toBlocking().first().getData().getData();
    }

    @Test
    public void manageMyRooms() throws Exception {
        openRooms();
        // An ended room's row still shows its start time as a full date and time.
        assertTrue(text(row("期末复习（已结束）"), R.id.tv_start_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // A room outside its allowed time only gets a toast and starts nothing; room 62 opens the
        // pusher with its id as the int extra.
        Backend.click(row("明天的实验课"));
        assertEquals("不在允许直播时间段内", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(rooms).getNextStartedActivity());
        Backend.click(row("数据结构直播"));
        Intent live = shadowOf(rooms).getNextStartedActivity();
        assertEquals(LivePusherActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(62, live.getIntExtra("live_id", 0));

        // The delete icon asks first: the negative button keeps the row, and the positive one
        // removes it once the server answers.
        Backend.click(row("期末复习（已结束）").findViewById(R.id.img_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除直播间？", ((TextView) confirm.findViewById(R.id.txt_msg)).getText().toString());
        Backend.click(confirm.findViewById(R.id.btn_neg));
        assertTrue(titles().contains("期末复习（已结束）"));
        Backend.click(row("期末复习（已结束）").findViewById(R.id.img_delete));
        Backend.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        Backend.waitFor("the row to go", () -> !titles().contains("期末复习（已结束）"));
        assertTrue(titles().contains("数据结构直播"));
        assertTrue("gone on the server", myRooms("期末复习").isEmpty());

        // A room already deleted elsewhere is refused: its row stays, with the server's reason.
        NetWorkFactory.getInstace().create().delLiveReplay(61, 0).toBlocking().first();
        // Room 61 was just deleted directly on the server, so the list row for it is stale.
        Backend.userPause();
        Backend.click(row("明天的实验课").findViewById(R.id.img_delete));
        Backend.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The toast carries the server's not-found message for id 61, and the row stays because
        // the delete failed.
        Backend.waitFor("the refusal", () -> "找不到 lives 61".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(titles().contains("明天的实验课"));
    }

    /** Picks a date and time in the picker the text view opens (the pickerview stand-in's dialog). */
    private static void pickTime(Activity screen, int field, Calendar at) {
        // Tapping the field opens an AlertDialog whose custom view holds a DatePicker and a
        // TimePicker; find walks that view tree to reach them.
        Backend.click(screen.findViewById(field));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View content = picker.findViewById(android.R.id.custom);
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so it is passed
        // unchanged.
        find(content, DatePicker.class).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        find(content, TimePicker.class).setHour(at.get(Calendar.HOUR_OF_DAY));
        find(content, TimePicker.class).setMinute(at.get(Calendar.MINUTE));
        Backend.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search in child order that returns the first match, or null when none
        // exists; pickTime dereferences the result directly.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The picker's answer: the one picture picked. */
    private static Intent picked(LocalMedia media) {
        // Wraps the single LocalMedia in a list in the result format that PictureSelector reads
        // back.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static File image() throws Exception {
        // Copies a seed PNG served by the backend into the cache directory, so the upload has a
        // real file whose bytes can be compared later with what the server serves.
        File image = new File(App.mContext.getCacheDir(), "cover.png");
        try (InputStream png = new URL(Backend.start().getAddress() + "cos/spoc-1250000000/seed/live-2.png").openStream()) {
            Files.write(image.toPath(), png.readAllBytes());
        }
        return image;
    }

    @Test
    public void createARoomThenEditIt() throws Exception {
        openRooms();
        Backend.click(rooms.findViewById(R.id.title_bar_add));
        Intent add = shadowOf(rooms).getNextStartedActivity();
        assertEquals(CreateLiveReplayActivity.class.getName(), add.getComponent().getClassName());
        CreateLiveReplayActivity create = Robolectric.buildActivity(CreateLiveReplayActivity.class, add).setup().get();
        ((EditText) create.findViewById(R.id.et_create_live_title)).setText("周末答疑课");
        ((EditText) create.findViewById(R.id.et_create_live_content)).setText("作业讲解。");
        // Start is tomorrow at 19:00 and end is 90 minutes later, at 20:30 the same day; both are
        // later read back from the server as day 19:00:00 and day 20:30:00.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 19);
        start.set(Calendar.MINUTE, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 90);
        pickTime(create, R.id.tv_create_start_time, start);
        pickTime(create, R.id.tv_create_end_time, end);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(start.getTime());
        assertEquals(day + " 19:00:00", ((TextView) create.findViewById(R.id.tv_create_start_time)).getText().toString());
        // Title, content and times are filled in but there is no cover, so submitting only shows
        // the required-fields toast.
        Backend.click(create.findViewById(R.id.tv_create_live_room));
        assertEquals("no cover yet", "请填写必填项", ShadowToast.getTextOfLatestToast());

        File image = image();
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCutPath(image.getPath());
        media.setCut(true);
        media.setMimeType("image/png");
        // A picture picked before the upload keys are in: the dialog closes with a message.
        Backend.userPause();
        // The picker result arrives before anything can be uploaded, so the upload dialog is
        // already closed and the network error toast shows.
        create.findViewById(R.id.image_relative_cover).performClick();
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(media));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());

        Backend.userPause();
        Backend.click(create.findViewById(R.id.image_relative_cover));
        ShadowActivity.IntentForResult gallery = shadowOf(create).getNextStartedActivityForResult();
        // as the user takes a moment to pick
        Backend.waitFor("the upload keys", () -> ReflectionHelpers.getField(create, "cosXmlService") != null);
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, picked(media));
        Dialog uploading = ShadowDialog.getLatestDialog();
        // The upload counts as finished when its progress dialog closes; the cover URL is checked
        // on the server after the room is made.
        Backend.waitFor("the cover upload", () -> !uploading.isShowing());

        // A cropped copy that is gone by the time it uploads fails: the dialog closes with a message.
        LocalMedia gone = new LocalMedia();
        // Only a cut path is set, pointing at a file that was never written, so reading it for
        // upload fails.
        gone.setCutPath(new File(image.getParent(), "gone.png").getPath());
        Backend.userPause();
        Backend.click(create.findViewById(R.id.image_relative_cover));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(gone));
        Dialog failing = ShadowDialog.getLatestDialog();
        Backend.waitFor("the failed upload", () -> !failing.isShowing());
        assertEquals("图片上传失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Turns on the switch_cam switch; the editor later shows it still checked and the server
        // reports is_forbidden_chat 1.
        Backend.click(create.findViewById(R.id.switch_cam));
        Backend.click(create.findViewById(R.id.tv_create_live_room));
        Backend.waitFor("the new room", create::isFinishing);

        List<LivePlayBackListBean.DataBean> made = myRooms("周末答疑课");
        // Exactly one room has this title, with the picked times and a cover under /liveCover/.
        // Its served bytes equal the local PNG, so the failed upload did not replace the good
        // cover.
        assertEquals(1, made.size());
        assertEquals(day + " 19:00:00", made.get(0).getStart_time());
        assertEquals(day + " 20:30:00", made.get(0).getEnd_time());
        assertTrue(made.get(0).getCover(), made.get(0).getCover().contains("/liveCover/"));
        assertArrayEquals(Files.readAllBytes(image.toPath()), Backend.served(made.get(0).getCover()));

        openRooms();
        Backend.click(row("周末答疑课").findViewById(R.id.img_edit));
        Intent edit = shadowOf(rooms).getNextStartedActivity();
        assertEquals(CreateLiveReplayActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the id as a String extra, while the pusher received it as an
        // int.
        assertEquals(String.valueOf(made.get(0).getId()), edit.getStringExtra("live_id"));
        CreateLiveReplayActivity editor = Robolectric.buildActivity(CreateLiveReplayActivity.class, edit).setup().get();
        EditText title = editor.findViewById(R.id.et_create_live_title);
        // Details load asynchronously, so this waits for the title field to be filled.
        Backend.waitFor("the room's details", () -> title.getText().toString().equals("周末答疑课"));
        assertTrue("chat stays forbidden", ((Switch) editor.findViewById(R.id.switch_cam)).isChecked());
        // The remove-cover icon is visible because the loaded room already has a cover.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.img_remove_cover).getVisibility());
        title.setText("周末答疑课（第一讲）");
        Backend.click(editor.findViewById(R.id.tv_create_live_room));
        Backend.waitFor("the saved room", editor::isFinishing);

        // Reads the room back by id alone. Only the title changed; the chat flag, cover and start
        // time are kept.
        LiveInfoBean saved = NetWorkFactory.getInstace().create().getLiveInfo(Map.of("id", String.valueOf(made.get(0).getId()))).toBlocking().first().getData();
        assertEquals("周末答疑课（第一讲）", saved.getTitle());
        assertEquals(1, saved.getIs_forbidden_chat());
        assertEquals(made.get(0).getCover(), saved.getCover());
        assertEquals(day + " 19:00:00", saved.getStart_time());

        // Saving a room deleted elsewhere meanwhile is refused: the editor stays, its dialog closed.
        CreateLiveReplayActivity stale = Robolectric.buildActivity(CreateLiveReplayActivity.class, edit).setup().get();
        // Waits for the second editor's loading dialog to close before the room is deleted beneath
        // it.
        Backend.waitFor("the room's details", () -> !ShadowDialog.getLatestDialog().isShowing());
        NetWorkFactory.getInstace().create().delLiveReplay(made.get(0).getId(), 0).toBlocking().first();
        Backend.userPause();
        Backend.click(stale.findViewById(R.id.tv_create_live_room));
        Backend.waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The toast shows the server's not-found message with the room's id, and the editor stays
        // open for another try.
        assertEquals("找不到 lives " + made.get(0).getId(), ShadowToast.getTextOfLatestToast());
        assertFalse(stale.isFinishing());
    }
}
