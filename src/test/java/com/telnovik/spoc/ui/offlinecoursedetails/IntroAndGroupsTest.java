/*
 * Opens class 1's details screen as the seeded student, selects a tab and reads its
 * ExpandableListView rows as flattened visible text. It checks the intro page (requirement, files
 * and assessment, and how a tapped file opens) and the groups page (the student's own group marked
 * and expanded, other groups collapsed, and the group task dialog). openTab waits twice: first for
 * the adapter to have groups, then for rows to be laid out. rows and rowWith read the list's child
 * views, which are only the rows laid out on screen, not every adapter item.
 */
package com.telnovik.spoc.ui.offlinecoursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.coursedetails.webviewloadfile.WebViewLoadFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The 简介 tab of class 1 (its files, requirement and assessment) and its 组员 tab (the
 * groups, my group open with its members, the group task), seen by the student 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroAndGroupsTest {
    /**
     * Replaced on each openTab; the file loop reads the next started intent from this screen's
     * shadow.
     */
    private OfflineCourseDetailsActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.logIn(Backend.STUDENT);
    }

    /**
     * Opens class 1, taps the tab and gives its page once the list with listId has rows. The page
     * after 组员 (讨论, kept ready beside it) binds the chat service.
     */
    private View openTab(int tab, int listId) throws InterruptedException {
        // Called before the activity is built, so the chat service is in place when the page next
        // to the groups tab starts up.
        Backend.chatService();
        Intent intent = new Intent(App.mContext, OfflineCourseDetailsActivity.class).putExtra("id", 1).putExtra("offline_group_name", "线下课");
        screen = Robolectric.buildActivity(OfflineCourseDetailsActivity.class, intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.offline_course_tabLayout)).getTabAt(tab).select();
        Backend.waitInTime("the tab", () -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("f" + tab);
            ExpandableListView list = f == null || f.getView() == null ? null : f.getView().findViewById(listId);
            // The tab's fragment, its view or its list may not exist yet; each case returns false
            // and the wait goes on.
            return list != null && list.getExpandableListAdapter().getGroupCount() > 0;
        });
        View page = screen.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
        // Having adapter groups isn't enough: child views appear only after layout, and rows and
        // rowWith read those views.
        Backend.waitFor("the rows laid out", () -> ((ExpandableListView) page.findViewById(listId)).getChildCount() > 0);
        return page;
    }

    /** The list's rows (groups and the children of open groups), each as the texts it shows. */
    private static List<String> rows(View page, int listId) {
        ExpandableListView list = page.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // getChildCount counts only laid-out rows, so rows scrolled off screen are left out; trim
        // drops the trailing space that texts adds.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).trim());
        return rows;
    }

    private static String texts(View view) {
        // A visible TextView gives its text plus a space, and a hidden one gives "". A visible
        // ViewGroup concatenates its children, and a hidden group gives "", whatever its children
        // are.
        if (view instanceof TextView) return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + " " : "";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static View rowWith(View page, int listId, String text) {
        ExpandableListView list = page.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row whose flattened text contains the given text, so a shorter
            // text can match a row it was not meant for.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure message lists every laid-out row, to show what the page held instead.
        throw new AssertionError("no row with " + text + " in " + rows(page, listId));
    }

    @Test
    public void introShowsFilesRequirementAndAssessment() throws Exception {
        View intro = openTab(1, R.id.expanded_list_view_file);
        assertEquals("带上笔记本电脑。", ((TextView) intro.findViewById(R.id.tv_requirement)).getText().toString());
        List<String> files = rows(intro, R.id.expanded_list_view_file);
        assertEquals(3, files.size());
        assertTrue(files.get(0), files.get(0).contains("课堂资料"));
        assertTrue(files.get(1), files.get(1).contains("上机指导"));
        assertTrue(files.get(2), files.get(2).contains("环境搭建演示"));
        // Each assessment row flattens to its name and score, for example "出勤 40分".
        assertEquals(List.of("出勤 40分", "小组成果 60分"), rows(intro, R.id.expanded_list_view_assessment));

        // Each entry is {row text, URL suffix, "ext" extra}; for example, the lab guide must open
        // with a URL ending "seed/lab.png" and ext ".png".
        String[][] opens = {{"上机指导", "seed/lab.png", ".png"}, {"环境搭建演示", "seed/setup.mp4", ".mp4"}};
        for (String[] file : opens) {
            Backend.click(rowWith(intro, R.id.expanded_list_view_file, file[0]));
            // Takes the intent for this click only, since getNextStartedActivity removes it from
            // the queue.
            Intent open = shadowOf(screen).getNextStartedActivity();
            assertEquals(WebViewLoadFileActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(file[0], open.getStringExtra("name"));
            assertTrue(open.getStringExtra("url"), open.getStringExtra("url").endsWith(file[1]));
            assertEquals(file[2], open.getStringExtra("ext"));
        }
    }

    @Test
    public void groupsOpenMineAndShowTheTask() throws Exception {
        View groups = openTab(2, R.id.nested_expand_list_group);
        List<String> rows = rows(groups, R.id.nested_expand_list_group);
        // Finds the index of the own group's row, so that mine + 1 is its first member row, which
        // is laid out only if the group is expanded.
        int mine = rows.indexOf(texts(rowWith(groups, R.id.nested_expand_list_group, "第一组")).trim());
        assertTrue(rows.toString(), rows.get(mine).contains("(1人)"));
        // Only the student's own group shows the relative_my_group marker; the next group's marker
        // is GONE.
        assertEquals(View.VISIBLE, rowWith(groups, R.id.nested_expand_list_group, "第一组").findViewById(R.id.relative_my_group).getVisibility());
        assertEquals("my group is open", "李明", rows.get(mine + 1));
        View other = rowWith(groups, R.id.nested_expand_list_group, "第二组");
        assertEquals(View.GONE, other.findViewById(R.id.relative_my_group).getVisibility());
        // The list has no row for a member of the second group, which shows that the other groups
        // stay closed.
        assertFalse("other groups stay closed", rows.contains("陈静"));

        // The task link lives inside the own group's row, and tapping it opens a dialog with the
        // task text.
        Backend.click(rowWith(groups, R.id.nested_expand_list_group, "第一组").findViewById(R.id.tv_group_person_task));
        Dialog task = ShadowDialog.getLatestDialog();
        assertEquals("用 Java 写一个计算器。", ((TextView) task.findViewById(R.id.txt_msg)).getText().toString());
        Backend.click(task.findViewById(R.id.btn_neg));
        // The negative button closes the task dialog.
        assertFalse(task.isShowing());
    }
}
