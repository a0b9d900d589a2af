/*
 * Runs a student handing in a group result for an offline class with one file, then editing it,
 * against the backend that setUp starts. The flow goes from the course screen's results tab,
 * through its floating button, to the add-result screen. There an empty submit is refused, a file
 * picked before the upload keys arrive is rejected, and a file picked after them is uploaded. The
 * saved result is read back through the app's own API client. The result page's edit button then
 * reopens the add screen on that result, where the file is removed and the title changed, and a
 * second new result for the same group is refused.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult.AddOfflineCourseResultActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo.OfflineCourseDetailsResultInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * The student 13800000001 hands in his group's result for class 1 with a file from the 成果
 * tab's button, then edits it from the result's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitResultTest {

    /**
     * Runs before each test. The permissions are granted up front so that the screens' permission
     * checks see them as granted and no request dialog gets in the way.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.logIn(Backend.STUDENT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the screen has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the screen holds its upload keys, which it loads without showing anything. */
    private static boolean keysIn(AddOfflineCourseResultActivity screen) {
        // Reads the private field by reflection, so the string must match the field's name
        // exactly. The field is non-null once the keys have loaded.
        return ReflectionHelpers.getField(screen, "cosXmlService") != null;
    }

    /** Taps 添加附件 and answers the file chooser with file, before or after the upload keys come in. */
    private static void attach(AddOfflineCourseResultActivity screen, File file, boolean afterKeys) throws Exception {
        Backend.userPause();
        screen.findViewById(R.id.relative_add_file).performClick();
        // With afterKeys false, the chooser result arrives while cosXmlService is still null,
        // which is the case the test expects to end in a network-error toast.
        if (afterKeys) Backend.waitFor("the upload keys", () -> keysIn(screen));
        // Pops the chooser intent that the click started for a result. If the click started
        // nothing, this is null and the next line throws.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("*/*", chooser.getType());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Runs the work that the result posted to the main thread, so the caller's toast and list
        // checks see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> files(Activity screen) {
        // Returns the file names shown in the attachment list, one per row, read from each row's
        // name view.
        return Backend.rowTexts(screen.findViewById(R.id.add_offline_course_file_recycle_view), R.id.tv_offline_course_result_name);
    }

    private static void submit(AddOfflineCourseResultActivity screen) throws InterruptedException {
        Backend.click(screen.findViewById(R.id.add_submit));
        // A finishing screen is taken as the sign that the save succeeded. A refused submit leaves
        // the screen open.
        Backend.waitFor("the result to be saved", screen::isFinishing);
    }

    @Test
    public void submitWithAFileThenEdit() throws Exception {
        Backend.chatService();
        // Class id 1 and a group name go in as the extras that OfflineCourseDetailsActivity reads.
        Intent intent = new Intent(App.mContext, OfflineCourseDetailsActivity.class).putExtra("id", 1).putExtra("offline_group_name", "线下课");
        OfflineCourseDetailsActivity course = Robolectric.buildActivity(OfflineCourseDetailsActivity.class, intent).setup().get();
        ((TabLayout) course.findViewById(R.id.offline_course_tabLayout)).getTabAt(4).select();
        // The results tab is tab index 4, and ViewPager2 tags its fragments "f" plus the position,
        // hence "f4". The fragment or its view may not exist yet, so the lambda checks for null
        // before it reads the list.
        Backend.waitInTime("the results", () -> {
            View page = course.getSupportFragmentManager().findFragmentByTag("f4") == null ? null : course.getSupportFragmentManager().findFragmentByTag("f4").getView();
            return page != null && ((RecyclerView) page.findViewById(R.id.course_details_discuss_result_recycler_view)).getAdapter().getItemCount() > 0;
        });
        Backend.click(course.getSupportFragmentManager().findFragmentByTag("f4").getView().findViewById(R.id.floatingActionButton));
        Intent add = shadowOf(course).getNextStartedActivity();
        assertEquals(AddOfflineCourseResultActivity.class.getName(), add.getComponent().getClassName());
        // The add screen gets the class id under a different key, course_offline_id, carried over
        // from the course's id extra.
        assertEquals(1, add.getIntExtra("course_offline_id", 0));

        AddOfflineCourseResultActivity screen = Robolectric.buildActivity(AddOfflineCourseResultActivity.class, add).setup().get();
        Backend.click(screen.findViewById(R.id.add_submit));
        // Title, content and file are all empty here, so the screen refuses before making any
        // network call.
        assertEquals("请输入必填的选项", ShadowToast.getTextOfLatestToast());

        File file = new File(App.mContext.getCacheDir(), "计算器说明.txt");
        // Writes 1500 zero bytes. The later size checks rest on this count.
        Files.write(file.toPath(), new byte[1500]);
        attach(screen, file, false);
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The failed pick leaves the attachment list empty.
        assertEquals(List.of(), files(screen));
        attach(screen, file, true);
        // The upload shows a progress dialog, which is the latest dialog right after the pick. The
        // upload is done once that dialog is dismissed.
        Dialog uploading = ShadowDialog.getLatestDialog();
        Backend.waitFor("the upload", () -> !uploading.isShowing());
        assertEquals(List.of("计算器说明.txt"), files(screen));
        // 1500 / 1024 = 1.4648…, shown with two decimals as 1.46KB.
        assertEquals(List.of("1.46KB"), Backend.rowTexts(screen.findViewById(R.id.add_offline_course_file_recycle_view), R.id.tv_offline_course_result_file_size));
        ((EditText) screen.findViewById(R.id.edit_input_title)).setText("计算器");
        ((EditText) screen.findViewById(R.id.edit_input_content)).setText("支持加减乘除。");
        submit(screen);

        // Stays -1 if no row is titled 计算器, in which case info(-1) fails further down. If several
        // rows match, the last one wins.
        int id = -1;
        // Lists class 1's results synchronously through the RxJava observable's
        // toBlocking().first().
        for (JsonElement row : NetWorkFactory.getInstace().create().getOfflineAchievementListBean(Map.of("course_offline_id", "1")).toBlocking().first().getAsJsonArray("data")) {
            if (row.getAsJsonObject().get("title").getAsString().equals("计算器")) id = row.getAsJsonObject().get("id").getAsInt();
        }
        OfflineAchievementInfoBean saved = info(id);
        assertEquals("支持加减乘除。", saved.getContent());
        assertEquals("计算器说明.txt", saved.getFile_list().get(0).getName());
        // The server reports the stored object's size, so 1500 confirms that every byte was
        // uploaded.
        assertEquals("the file's bytes are on COS", 1500, saved.getFile_list().get(0).getSize());

        // Edit: from the result's page, whose author sees 修改.
        OfflineCourseDetailsResultInfoActivity page = Robolectric.buildActivity(OfflineCourseDetailsResultInfoActivity.class,
                new Intent(App.mContext, OfflineCourseDetailsResultInfoActivity.class).putExtra("offline_achievement_id", id)).setup().get();
        // The page loads the result asynchronously, so the test waits for the title before
        // checking the author-only button.
        Backend.waitFor("the result", () -> text(page, R.id.result_info_title).equals("计算器"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_result_update).getVisibility());
        Backend.click(page.findViewById(R.id.tv_result_update));
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(AddOfflineCourseResultActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the id as a string under achievement_id, unlike the int extras
        // used for adding.
        assertEquals(String.valueOf(id), edit.getStringExtra("achievement_id"));
        AddOfflineCourseResultActivity editing = Robolectric.buildActivity(AddOfflineCourseResultActivity.class, edit).setup().get();
        // Edit mode fetches the saved result after setup, so the test waits until its one file row
        // is present.
        Backend.waitFor("the saved result", () -> files(editing).size() == 1);
        assertEquals("计算器", text(editing, R.id.edit_input_title));
        assertEquals("支持加减乘除。", text(editing, R.id.edit_input_content));
        assertEquals(List.of("计算器说明.txt"), files(editing));
        RecyclerView list = editing.findViewById(R.id.add_offline_course_file_recycle_view);
        // A row has no view holder until the RecyclerView has laid it out, so the delete button
        // can't be reached before then.
        Backend.waitFor("the file laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        Backend.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete_file));
        // Deleting changes only the local list. The server sees the change only when the result is
        // submitted.
        assertEquals(List.of(), files(editing));
        ((EditText) editing.findViewById(R.id.edit_input_title)).setText("计算器 2.0");
        submit(editing);

        OfflineAchievementInfoBean edited = info(id);
        assertEquals("计算器 2.0", edited.getTitle());
        assertEquals("支持加减乘除。", edited.getContent());
        // An empty file list shows that the removal was saved by the edit.
        assertTrue(edited.getFile_list().isEmpty());

        // The group has its result, so a second one is refused: the screen stays open and says why.
        AddOfflineCourseResultActivity second = Robolectric.buildActivity(AddOfflineCourseResultActivity.class, add).setup().get();
        ((EditText) second.findViewById(R.id.edit_input_title)).setText("计算器 3.0");
        ((EditText) second.findViewById(R.id.edit_input_content)).setText("另一份。");
        Backend.userPause();
        Backend.click(second.findViewById(R.id.add_submit));
        // Submitting is asynchronous, so the test waits for this specific toast rather than
        // asserting on the latest one right away.
        Backend.waitFor("the refusal", () -> "每组只能提交一份任务哦!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
    }

    private static OfflineAchievementInfoBean info(int id) {
        // Fetches one result's details by id, synchronously, and returns its data part.
        return NetWorkFactory.getInstace().create().getOfflineAchievementInfoBean(Map.of("id", String.valueOf(id))).toBlocking().first().getData();
    }
}
