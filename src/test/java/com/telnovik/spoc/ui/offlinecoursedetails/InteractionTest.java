/*
 * Opens an offline class's details screen as different students and checks its interaction feed,
 * the first page of the pager: each row's type, name and status, and where a tap leads. The
 * targets are the quiz screen, the roll call, the sign-in success screen, the QR scanner, or a
 * toast when sign-in isn't open. openFeed builds the activity with the extras a class list row
 * passes and waits for the expected row count; row and tap scroll, wait, click and take the next
 * started intent. The QR test passes generated QR bitmaps straight to ScannerView.decodeFrame. The
 * other tests build the success, list and roll-call screens from the intents the feed produced.
 */
package com.telnovik.spoc.ui.offlinecoursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mylhyl.zxing.scanner.ScannerView;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.checkinwithqrcode.CheckInWithQRCodeActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall.RandomRollCallActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.SingInListActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinsuccess.SingInSuccessActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo.TestAttendanceInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The 课堂互动 tab of a class and where its notices lead: sign-in by the class QR code,
 * my sign-in time and the signed and unsigned lists, the random roll call. The seed
 * student 13800000004 has signed in to class 1 and has one notice of each type; the student
 * 13800000040 signs in here.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest {
    /**
     * Replaced on each openFeed; tap reads the shadow of the most recent screen.
     */
    private OfflineCourseDetailsActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /** Opens a class the way its list row does and waits for its interaction feed. */
    private RecyclerView openFeed(int offlineId, int rows) throws InterruptedException {
        // Sends the same two extras, "id" and "offline_group_name", that the screen reads on
        // launch.
        Intent intent = new Intent(App.mContext, OfflineCourseDetailsActivity.class).putExtra("id", offlineId).putExtra("offline_group_name", "线下课");
        screen = Robolectric.buildActivity(OfflineCourseDetailsActivity.class, intent).setup().get();
        Backend.waitInTime("the feed", () -> {
            // The page fragment is looked up by tag "f0", the first page; it and its view may not
            // exist yet, and then the check returns false and the wait goes on.
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("f0");
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.interactive_recycler_view);
            return list != null && list.getAdapter().getItemCount() == rows;
        });
        // Looks the list up again after the wait, since the lambda's local variable is out of
        // reach here.
        return screen.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.interactive_recycler_view);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Backend.waitFor("the row laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row's type, name and status texts. */
    private static String texts(View row) {
        // Joins the three texts with single spaces, for example "签到 二维码签到 已签" for a sign-in row
        // that has been signed.
        return text(row, R.id.textView52) + " " + text(row, R.id.textView53) + " " + text(row, R.id.textView54);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Intent tap(View row) {
        Backend.click(row);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void feedShowsEachNoticeAndOpensItsScreen() throws Exception {
        Backend.logIn(Backend.STUDENT_2);
        RecyclerView feed = openFeed(1, 3);
        assertEquals("测试 随堂测试 未交", texts(row(feed, 0)));
        assertEquals("选人 随机点名 有1位同学被选中了", texts(row(feed, 1)));
        assertEquals("签到 二维码签到 已签", texts(row(feed, 2)));
        // The time must start as yyyy-MM-dd HH:mm; anything after that, such as seconds, is
        // allowed.
        assertTrue(text(row(feed, 2), R.id.textView56).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d.*"));

        Intent quiz = tap(row(feed, 0));
        assertEquals(TestAttendanceInfoActivity.class.getName(), quiz.getComponent().getClassName());
        // The default 0 differs from the expected 1, so a missing extra fails the check.
        assertEquals(1, quiz.getIntExtra("attendance_test_id", 0));
        Intent rollCall = tap(row(feed, 1));
        assertEquals(RandomRollCallActivity.class.getName(), rollCall.getComponent().getClassName());
        // The roll call gets its parameters as one JSON string in "params", whose user_id must be
        // "1".
        assertEquals("1", JSONObject.parseObject(rollCall.getStringExtra("params")).getString("user_id"));
        Intent signed = tap(row(feed, 2));
        assertEquals(SingInSuccessActivity.class.getName(), signed.getComponent().getClassName());
        assertEquals(1, signed.getIntExtra("course_offline_id", 0));

        // Class 2 has not opened its sign-in.
        feed = openFeed(2, 1);
        assertEquals("签到 二维码签到 未签", texts(row(feed, 0)));
        // A class whose sign-in hasn't opened starts no screen; tap returns null and only a toast
        // follows.
        assertNull(tap(row(feed, 0)));
        assertEquals("未开启签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsInWithTheClassQrCode() throws Exception {
        Backend.logIn("13800000040");
        RecyclerView feed = openFeed(1, 1);
        assertEquals("签到 二维码签到 未签", texts(row(feed, 0)));
        Intent scan = tap(row(feed, 0));
        assertEquals(CheckInWithQRCodeActivity.class.getName(), scan.getComponent().getClassName());

        CheckInWithQRCodeActivity scanner = Robolectric.buildActivity(CheckInWithQRCodeActivity.class, scan).setup().get();
        ScannerView camera = scanner.findViewById(R.id.scanner_view);
        // A code that is no class's is refused: the screen stays open and says why.
        assertTrue(camera.decodeFrame(frame("spoc-sign-999")));
        Backend.waitFor("the refusal", () -> "无效的签到码".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code the scanner stays open, so the student can scan again.
        assertFalse(scanner.isFinishing());
        assertTrue(camera.decodeFrame(frame("spoc-sign-1")));
        // A valid code makes the scanner finish itself, and the success toast follows.
        Backend.waitFor("the sign-in", scanner::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        // Reopening the class shows the server's new status and sends a tap to the success screen
        // instead of the scanner.
        feed = openFeed(1, 1);
        assertEquals("签到 二维码签到 已签", texts(row(feed, 0)));
        assertEquals(SingInSuccessActivity.class.getName(), tap(row(feed, 0)).getComponent().getClassName());
    }

    /** The camera's frame: a QR code of text on a white ground. */
    private static Bitmap frame(String text) throws Exception {
        // Encodes the text at 240x240 so that each matrix cell maps to one pixel of the bitmap
        // below.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            // A set cell becomes a black pixel and an empty cell a white one.
            for (int x = 0; x < 240; x++) frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return frame;
    }

    /** The names in a sign-in list tab (0 signed, 1 not signed) with each row's time. */
    private static List<String> signInList(SingInListActivity lists, int tab) throws InterruptedException {
        ((TabLayout) lists.findViewById(R.id.sign_in_tab_layout)).getTabAt(tab).select();
        // Waits until the selected tab's page fragment exists and its list has at least one row.
        Backend.waitInTime("the list", () -> {
            Fragment f = lists.getSupportFragmentManager().findFragmentByTag("f" + tab);
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.already_sign_in_recycle_view);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = lists.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.already_sign_in_recycle_view);
        List<String> rows = new ArrayList<>();
        // Scrolls to each row in turn, since only laid-out rows have view holders; each entry
        // reads as "name time".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            rows.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_created_at_time));
        }
        return rows;
    }

    @Test
    public void showsMySignInTimeAndTheLists() throws Exception {
        Backend.logIn(Backend.STUDENT_2);
        Intent signed = tap(row(openFeed(1, 3), 2));
        SingInSuccessActivity success = Robolectric.buildActivity(SingInSuccessActivity.class, signed).setup().get();
        // Reads the time from the decor view, so the search covers the whole window.
        String time = text(success.getWindow().getDecorView(), R.id.tv_sing_in_time);
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d.*"));
        Backend.click(success.findViewById(R.id.tv_sing_in_statistics));
        // Tapping the statistics link finishes the success screen and starts the list screen with
        // the same class id.
        assertTrue(success.isFinishing());
        Intent statistics = shadowOf(success).getNextStartedActivity();
        assertEquals(SingInListActivity.class.getName(), statistics.getComponent().getClassName());
        assertEquals(1, statistics.getIntExtra("course_offline_id", 0));

        SingInListActivity lists = Robolectric.buildActivity(SingInListActivity.class, statistics).setup().get();
        // The signed tab must list this student with exactly the time shown on the success screen,
        // so both screens must agree.
        assertTrue(signInList(lists, 0).contains("陈静 " + time));
        // The unsigned tab is matched by name prefix only, since its time text isn't fixed.
        assertTrue(signInList(lists, 1).stream().anyMatch(r -> r.startsWith("李明 ")));
    }

    @Test
    public void rollCallShowsThePickedStudent() throws Exception {
        Backend.logIn(Backend.STUDENT_2);
        Intent rollCall = tap(row(openFeed(1, 3), 1));
        RandomRollCallActivity picked = Robolectric.buildActivity(RandomRollCallActivity.class, rollCall).setup().get();
        TextView name = picked.findViewById(R.id.tv_random_roll_call_name);
        // contentEquals is used because getText returns a CharSequence, not a String.
        Backend.waitFor("the picked student", () -> "李明".contentEquals(name.getText()));
        Backend.click(picked.findViewById(R.id.img_random_roll_call_close));
        // The close button finishes the roll-call screen.
        assertTrue(picked.isFinishing());
    }
}
