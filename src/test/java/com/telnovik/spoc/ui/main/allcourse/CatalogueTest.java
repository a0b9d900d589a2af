/*
 * Tests the course catalogue tab on a freshly built main activity. The test opens the tab, waits
 * for the list to load from the backend, and checks that tapping the first row starts
 * CourseDetailsActivity with the course id. It then drives the status filter through its PopupMenu
 * listener and the category filter through its popup grid and submit button. After each filter it
 * checks the label at once and the reloaded rows after a wait.
 */
package com.telnovik.spoc.ui.main.allcourse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The course catalogue tab: the list, its status and category filters, a row opening the course. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void browseAndFilterTheCatalogue() throws Exception {
        // Built without the launch intent, then switched to the course tab; idling the looper
        // commits the fragment so its view exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.bottom_navigation_menu_course);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllCourseFragment).findFirst().get().getView();
        RecyclerView list = tab.findViewById(R.id.course_list_recycler_view);
        // containsAll ignores row order and any extra rows, so only the presence of these three
        // titles matters here.
        Backend.waitInTime("the catalogue", () -> Backend.rowTexts(list, R.id.textView27).containsAll(List.of("Java 程序设计", "英语口语", "数据结构")));

        // A row opens its course.
        Backend.waitFor("the rows laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        // Items in the adapter are not enough, because a view holder exists only once that
        // position has been laid out.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        String name = ((TextView) row.itemView.findViewById(R.id.textView27)).getText().toString();
        Backend.click(row.itemView);
        // Robolectric records the started activity instead of showing it; the first row carries
        // course id 1.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Java 程序设计", name);
        assertEquals(1, opened.getIntExtra("id", -1));

        // Status: not started.
        Backend.click(tab.findViewById(R.id.select_course_status));
        // The status control opens a PopupMenu; the test fires its listener directly with the
        // chosen item, as a tap would.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.course_status_not_started));
        // The label changes at once, but the rows change only after the filtered reload, so only
        // the rows are waited on.
        assertEquals("未开始", ((TextView) tab.findViewById(R.id.course_status)).getText().toString());
        // equals demands exactly one row, so every course except this one must be filtered out.
        Backend.waitInTime("the courses not started", () -> Backend.rowTexts(list, R.id.textView27).equals(List.of("英语口语")));
        Backend.click(tab.findViewById(R.id.select_course_status));
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.course_status_all));
        // After switching back to all statuses, both a not-started course and another course must
        // be listed again.
        Backend.waitInTime("all courses", () -> Backend.rowTexts(list, R.id.textView27).contains("英语口语")
                && Backend.rowTexts(list, R.id.textView27).contains("Java 程序设计"));

        // Category: one picked in the grid popup, then all through its "全部" chip.
        Backend.click(tab.findViewById(R.id.select_course_category));
        // The category picker is a popup window outside the activity's view tree, so it is taken
        // as the last view added to the window manager.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews();
        RecyclerView cates = windows.get(windows.size() - 1).findViewById(R.id.course_category_menu_RecyclerView);
        // The submit button sits beside the grid in the popup layout, so it is found through the
        // grid's parent.
        View submit = ((View) cates.getParent()).findViewById(R.id.course_category_submit);
        Backend.waitFor("the categories", () -> cates.findViewHolderForAdapterPosition(2) != null);
        // Position 0 is the chip for all categories, and positions 1 and 2 are real categories;
        // subList ignores any further ones.
        assertEquals(List.of("全部", "计算机", "外语"), Backend.rowTexts(cates, R.id.txt_item).subList(0, 3));
        Backend.click(cates.findViewHolderForAdapterPosition(1).itemView);
        Backend.click(submit);
        // Picking a single category puts its name on the label.
        assertEquals("计算机", ((TextView) tab.findViewById(R.id.textView25)).getText().toString());
        Backend.waitInTime("the computing courses", () -> {
            List<String> rows = Backend.rowTexts(list, R.id.textView27);
            return rows.contains("Java 程序设计") && rows.contains("数据结构") && !rows.contains("英语口语");
        });
        Backend.click(tab.findViewById(R.id.select_course_category));
        Backend.waitFor("the categories again", () -> cates.findViewHolderForAdapterPosition(0) != null);
        Backend.click(cates.findViewHolderForAdapterPosition(0).itemView);
        Backend.click(submit);
        // Picking the chip for all categories sets the label to a different text than the chip's
        // own.
        assertEquals("多选", ((TextView) tab.findViewById(R.id.textView25)).getText().toString());
        Backend.waitInTime("the courses of every category", () -> Backend.rowTexts(list, R.id.textView27).contains("英语口语"));
    }
}
