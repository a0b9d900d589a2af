/*
 * Drives the app's main activity in Robolectric against the test backend, which startBackend
 * starts before every test. launch builds the activity from the package's launch intent, and tab
 * selects a bottom navigation item, then checks that exactly one fragment is visible and that it
 * has the expected class. The tests check each tab's content and that start-up stores the
 * logged-in user. They also check that accepting the update dialog starts the download service,
 * whose saved file must match the bytes the server serves.
 */
package com.telnovik.spoc.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.AppVersionBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.srevice.DownAPKService;
import com.telnovik.spoc.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The app shell: the four main tabs and the update offer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    private static MainActivity launch() {
        // Builds the activity from the launch intent rather than a bare one, so it starts the way
        // the launcher would start it.
        Intent launch = App.mContext.getPackageManager().getLaunchIntentForPackage(App.mContext.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Selects a tab as a tap on it does, and gives the fragment that shows. */
    private static Fragment tab(MainActivity main, int item, int index) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(item);
        // Idling the main looper runs the fragment transaction posted by the selection, so the
        // visibility checks below see the new tab.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // A second visible fragment fails here, so the loop proves that only one tab is
                // shown.
                assertNull("one tab shows at a time", shown);
                shown = f;
            }
        }
        // index picks the expected class name from this fixed order; for example, index 2 expects
        // StudyScheduleFragment. If no fragment is visible, shown stays null and the getClass call
        // throws.
        assertEquals(new String[]{"HomeFragment", "AllCourseFragment", "StudyScheduleFragment", "UserCenterFragment"}[index],
                shown.getClass().getSimpleName());
        return shown;
    }

    @Test
    public void switchTheFourTabs() throws Exception {
        MainActivity main = launch();
        Fragment courses = tab(main, R.id.bottom_navigation_menu_course, 1);
        RecyclerView list = courses.requireView().findViewById(R.id.course_list_recycler_view);
        // The course list fills asynchronously from the backend, so the test waits until the
        // adapter exists and has at least one row.
        Backend.waitInTime("the course list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Fragment study = tab(main, R.id.bottom_navigation_menu_study, 2);
        // Logged out, the study tab shows its login button.
        assertTrue(study.requireView().findViewById(R.id.btn_study_schedule_login).isShown());
        Fragment me = tab(main, R.id.bottom_navigation_menu_user_center, 3);
        assertEquals("未登录", ((TextView) me.requireView().findViewById(R.id.textView)).getText().toString());
        Fragment home = tab(main, R.id.bottom_navigation_menu_home, 0);
        assertTrue(home.requireView().findViewById(R.id.home_video_list).isShown());
        // Going back to home hides the catalogue fragment instead of removing it, so the same
        // instance is still attached, only hidden.
        assertTrue(courses.isHidden());
    }

    @Test
    public void startLoadsTheLoggedInUser() throws Exception {
        Backend.logIn(Backend.STUDENT);
        launch();
        // The user id reaches stored preferences only after the start-up fetch of the logged-in
        // user returns, hence the wait.
        Backend.waitFor("the user", () -> "1".equals(SPUtils.getValue("user_id")));
        // The stored sid keeps its quotes, so the expected value includes them.
        assertEquals("\"1\"", LoginTokenDao.getSid());
        // This student has no face on record, so none is kept and an exam asks to enrol one.
        assertFalse(LoginTokenDao.hasFace_url());
    }

    @Test
    public void updateDownloadsTheNewerApp() throws Exception {
        launch();
        // The version check runs on launch, so the test waits until the backend reports an offer
        // dialog.
        Backend.waitFor("the update offer", () -> Backend.versionOffer() != null);
        Dialog offer = Backend.versionOffer();
        assertEquals("1. 修复已知问题\n2. 优化视频播放", ((TextView) offer.findViewById(R.id.txt_msg)).getText().toString());
        // Tapping the positive button is expected to start DownAPKService with the newest
        // version's URL as the apk_url extra.
        Backend.click(offer.findViewById(R.id.btn_pos));

        // Reads the newest version straight from the server through the app's own API client, to
        // compare both the URL and the file bytes against it.
        AppVersionBean newest = NetWorkFactory.getInstace().create().getAppVersion(0).toBlocking().first().getData();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownAPKService.class.getName(), started.getComponent().getClassName());
        assertEquals(newest.getUrl(), started.getStringExtra("apk_url"));
        // Robolectric only records the started service intent, so the test builds the service
        // itself with that same intent and starts it.
        ServiceController<DownAPKService> service = Robolectric.buildService(DownAPKService.class, started).create().startCommand(0, 1);
        // The service stopping itself marks the end of the download, after which the file can be
        // checked.
        Backend.waitFor("the download", () -> shadowOf(service.get()).isStoppedBySelf());

        // The download is expected under the app's external Downloads directory, with a fixed file
        // name.
        File apk = new File(App.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-release.apk");
        try (InputStream served = new URL(newest.getUrl()).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        // The served file is 4096 bytes, so the length check confirms the whole file was written.
        assertEquals(4096, apk.length());
    }
}
