/*
 * Opens teacher 80's home page as the logged-in student, taps one of its count blocks, and builds
 * the lists screen from the intent that tap starts. The lists screen and its tab layout are kept
 * in fields for the helpers. list waits for a tab's fragment and returns its RecyclerView, and
 * rows reads each row's name and button label as one space-joined string. The tests check the tab
 * titles against the counts passed in the intent, reload the followers with a pull, and follow or
 * unfollow from rows, checking the backend's follower counts each time.
 */
package com.telnovik.spoc.ui.teachersubscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;
import com.telnovik.spoc.ui.teachersubscribe.besubscribe.BeSubscribeFragment;
import com.telnovik.spoc.ui.teachersubscribe.hassubscribe.HasSubscribeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A user's following and followers lists, opened from their home page, and following or
 * unfollowing from a row, against the backend stand-in. Seed: teacher 80 follows 83 and is
 * followed by 82; student 81 looks on.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherSubscribeTest {
    /**
     * Set by openLists and replaced each time it runs; list and the tests read these fields, so
     * openLists must be called first.
     */
    private TeacherSubscribeActivity lists;
    private TabLayout tabs;

    @Before
    public void startBackend() throws Exception {
        Backend.start();
        // Every test runs as the same logged-in account.
        Backend.logIn("13800000081");
    }

    private static int followers(String user) {
        Map<String, String> map = new HashMap<>();
        map.put("id", user);
        map.put("is_extend", "1");
        // A user's follower count, read from the backend.
        return NetWorkFactory.getInstace().create().getUserInfoForId(map).toBlocking().first().getData().getBe_subscribe_count();
    }

    /** Opens teacher 80's home page, taps a count and opens the lists from the intent it starts. */
    private Intent openLists(int count) throws InterruptedException {
        TeacherHomeActivity page = Robolectric.buildActivity(TeacherHomeActivity.class, new Intent().putExtra("user_id", "80")).setup().get();
        // Waits until the count block is shown and the name is filled, so the tap below carries
        // the loaded counts.
        Backend.waitFor("the user's info", () -> page.findViewById(R.id.linearLayout3).isShown() && ((TextView) page.findViewById(R.id.textView19)).length() > 0);
        // count is the view id of the block to tap; the tests use both linearLayout3 and
        // linearLayout4.
        Backend.click(page.findViewById(count));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(TeacherSubscribeActivity.class.getName(), intent.getComponent().getClassName());
        lists = Robolectric.buildActivity(TeacherSubscribeActivity.class, intent).setup().get();
        tabs = lists.findViewById(R.id.teacher_follow_tab_layout);
        return intent;
    }

    private RecyclerView list(Class<? extends Fragment> type, int id) throws InterruptedException {
        Backend.waitInTime(type.getSimpleName(), () -> lists.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView().findViewById(id);
        return null;
    }

    /** Each row's name and button label, once all rows are laid out. */
    private static List<String> rows(RecyclerView list) throws InterruptedException {
        Backend.waitInTime("the rows", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.textView32)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.button7)).getText());
        }
        return rows;
    }

    @Test
    public void followingAndFollowersOfAUser() throws Exception {
        int followers = followers("80");
        Intent intent = openLists(R.id.linearLayout4);
        assertEquals("80", intent.getStringExtra("user_id"));
        // Teacher 80 follows one user, so the count is 1 and the first tab reads 关注1.
        assertEquals(1, intent.getIntExtra("has_subscribe_count", -1));
        assertEquals(followers, intent.getIntExtra("be_subscribe_count", -1));
        assertEquals("关注1", tabs.getTabAt(0).getText().toString());
        // Two followers, for example, give 粉丝2.
        assertEquals("粉丝" + followers, tabs.getTabAt(1).getText().toString());
        assertEquals(List.of("冯晨 关注"), rows(list(HasSubscribeFragment.class, R.id.has_subscribe__RecyclerView)));

        Backend.click(tabs.getTabAt(1).view);
        RecyclerView be = list(BeSubscribeFragment.class, R.id.be_subscribe__RecyclerView);
        // contains rather than equals, because the followers list may hold more than the one row
        // named here.
        assertTrue(rows(be).contains("郑好 关注"));

        // A new follower shows after a pull, which reloads the followers.
        ApiServer api = NetWorkFactory.getInstace().create();
        Map<String, String> follow = new HashMap<>();
        follow.put("subscribe_user_id", "80");
        // The logged-in account follows 80 through the API, outside the screen, so only a reload
        // can show it.
        api.setSubscribe(follow).toBlocking().first();
        try {
            ((SmartRefreshLayout) lists.findViewById(R.id.be_subscribe_RefreshLayout)).autoRefresh();
            // The expected names come from the API's first page for user 80, and the list must
            // show them in the same order.
            List<SubscribeBean.DataBean> now = api.getSubscribeList(1, 0, "80").toBlocking().first().getData().getData();
            List<String> names = now.stream().map(d -> d.getUser_info().getName()).collect(Collectors.toList());
            assertTrue(names.contains("吴桐"));
            Backend.waitInTime("the new follower", () -> be.getAdapter().getItemCount() == names.size());
            assertEquals(names, rows(be).stream().map(r -> r.split(" ")[0]).collect(Collectors.toList()));
        } finally {
            // The same call is made again to undo the follow, even if an assertion failed, so the
            // other tests see the seeded counts.
            api.setSubscribe(follow).toBlocking().first();
        }
    }

    /**
     * Taps a row's button, checks its new label and waits until user's follower count changes on
     * the backend (the screen's loading dialog is shared with the other tab's list load).
     */
    private static void tapRow(RecyclerView list, String before, String after, String user) throws Exception {
        // The baseline is read before the tap, so the wait below can detect the change.
        int followers = followers(user);
        List<String> rows = rows(list);
        int i = rows.indexOf(before);
        // The message lists every row, so a missing row shows what was there instead.
        assertTrue(before + " in " + rows, i >= 0);
        Backend.click(list.getChildAt(i).findViewById(R.id.button7));
        // The rows are read again; the tapped row's label must already have changed.
        assertEquals(after, rows(list).get(i));
        Backend.waitFor("the follow request", () -> followers(user) != followers);
    }

    @Test
    public void followAndUnfollowFromARow() throws Exception {
        // Opens from the other count block; the following list is the first tab.
        openLists(R.id.linearLayout3);
        RecyclerView has = list(HasSubscribeFragment.class, R.id.has_subscribe__RecyclerView);
        int before = followers("83");
        tapRow(has, "冯晨 关注", "冯晨 取消关注", "83");
        // Following 83 raises its count by one, and the next tap brings it back.
        assertEquals(before + 1, followers("83"));
        tapRow(has, "冯晨 取消关注", "冯晨 关注", "83");
        assertEquals(before, followers("83"));

        Backend.click(tabs.getTabAt(1).view);
        RecyclerView be = list(BeSubscribeFragment.class, R.id.be_subscribe__RecyclerView);
        before = followers("82");
        tapRow(be, "郑好 关注", "郑好 取消关注", "82");
        assertEquals(before + 1, followers("82"));
        // Opened again, the row shows the follow from the stand-in.
        openLists(R.id.linearLayout3);
        Backend.click(tabs.getTabAt(1).view);
        be = list(BeSubscribeFragment.class, R.id.be_subscribe__RecyclerView);
        tapRow(be, "郑好 取消关注", "郑好 关注", "82");
        assertEquals(before, followers("82"));
    }
}
