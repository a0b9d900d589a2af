/*
 * Checks two lists for a logged-in student: the replay list and the list of followed anchors. The
 * replay test taps the only row, builds the player from the started intent, reads its private
 * `TXVodPlayer` by reflection, and then fetches the played URL from the backend to check that it
 * is served. rows() forces a measure and layout pass so the `RecyclerView` has child views whose
 * texts can be read, and the order of the returned rows is the on-screen order.
 */
package com.telnovik.spoc.ui.livebackplaylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.myfollowinglivelist.MyFollowingLiveListActivity;
import com.telnovik.spoc.ui.teacherhome.liveplaybackplayer.LivePlayBackPlayerActivity;
import com.tencent.rtmp.TXVodPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The replays, opened in the replay player, and the anchors that the student 13800000061
 * follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaysAndFollowingTest {
    /**
     * Each test starts the backend and logs in, so each screen loads that student's data.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.logIn("13800000061");
    }

    /** The list's rows, laid out, each as the texts of the given views joined by " | ". */
    private static List<String> rows(RecyclerView list, int... ids) {
        // Exact 1080x5000 specs give the list room to lay out its rows as children; rows below
        // 5000 px would not be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            // The separator is added only before the second and later texts, so two views with
            // texts A and B give "A | B".
            for (int id : ids) row.append(row.length() > 0 ? " | " : "").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            rows.add(row.toString());
        }
        return rows;
    }

    @Test
    public void openAReplay() throws Exception {
        Activity replays = Robolectric.buildActivity(LiveBackPlayListActivity.class).setup().get();
        RecyclerView list = replays.findViewById(R.id.liv_back_play_recycle_view);
        // Waits for the adapter to fill before laying out; an empty list would give no rows.
        Backend.waitInTime("the replays", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("集合框架讲解 | 王老师"), rows(list, R.id.tv_live_title, R.id.tv_live_name));
        assertEquals(View.GONE, replays.findViewById(R.id.relative_no_live_info_page).getVisibility());

        Backend.click(list.getChildAt(0));
        Intent open = shadowOf(replays).getNextStartedActivity();
        assertEquals(LivePlayBackPlayerActivity.class.getName(), open.getComponent().getClassName());
        // The row passes live_id 2, which matches the replay-2.mp4 file the player is expected to
        // load.
        assertEquals(2, open.getIntExtra("live_id", 0));
        Activity player = Robolectric.buildActivity(LivePlayBackPlayerActivity.class, open).setup().get();
        Backend.waitFor("the replay", () -> "集合框架讲解".contentEquals(((TextView) player.findViewById(R.id.title_bar_title)).getText()));
        // vodPlayer is read by reflection because the player keeps it private.
        TXVodPlayer vod = ReflectionHelpers.getField(player, "vodPlayer");
        assertTrue(vod.isPlaying());
        String url = ReflectionHelpers.getField(vod, "url");
        // The URL is the backend address plus the stored object's path, so it points at the same
        // local server.
        assertEquals(Backend.start().getAddress() + "cos/spoc-1250000000/seed/replay-2.mp4", url);
        try (InputStream replay = new URL(url).openStream()) {
            // Reading the whole stream proves the file is reachable, and its size is 8192 bytes.
            assertEquals("the replay is served", 8192, replay.readAllBytes().length);
        }
    }

    @Test
    public void theAnchorsIFollow() throws Exception {
        Activity screen = Robolectric.buildActivity(MyFollowingLiveListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_following_live_list_recycler_view);
        Backend.waitInTime("the anchors", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Order is part of the check: the anchor who is on air comes first.
        assertEquals("the one on air first", List.of("吴老师", "赵老师"), rows(list, R.id.textView119));
    }
}
