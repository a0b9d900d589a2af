/*
 * Tests the home tab against the test backend, using the app's own API client both to seed data
 * and to read server state back. Helpers open the main activity and wait for the feed, find feed
 * pages inside ViewPager2's internal RecyclerView, and post or look up videos by title. The tests
 * cover the live drawer with rooms and with none, the latest tab's paging and refresh, the
 * recommended tab, author and mention links, and like and unlike with server confirmation. They
 * also check that sharing fails without the target package and sends an ACTION_SEND intent once
 * that package is installed.
 */
package com.telnovik.spoc.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.main.home.homevideohaslike.HomeVideoHasLikeFragment;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home tab: the "live now" drawer, the feed's two tabs, like and share. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Calls go out as whoever Backend last logged in, so seeding and reading back happen as that
     * user.
     */
    private static ApiServer api() {
        return NetWorkFactory.getInstace().create();
    }

    /** The feed page at the position, laid out. */
    private static View page(ViewPager2 feed, int position) throws Exception {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so pages are
        // found there by adapter position.
        RecyclerView pages = (RecyclerView) feed.getChildAt(0);
        // A page's view holder exists only once that position is laid out, so each lookup waits
        // for it.
        Backend.waitFor("feed page " + position, () -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static HomeFragment home(MainActivity main) {
        // Fails the test if the main activity has no attached HomeFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no home tab");
    }

    /** Opens the app and waits for the latest tab's first page. */
    private static MainActivity openFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 feed = main.findViewById(R.id.home_video_list);
        Backend.waitFor("the feed", () -> feed.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Posts a video as the logged-in user through the app's API; the author sees it at the top of the feed. */
    private static void postVideo(String title) {
        // An error code of "0" counts as success, and the video URL is built from the title's
        // hash.
        assertEquals("0", api().postVideoMovement(title, "https://vod.example/" + title.hashCode() + ".mp4", "f1", "10", null)
                .toBlocking().first().getError_code());
    }

    private static VideoListBean.DataBean readBack(String title) {
        Map<String, String> query = new HashMap<>();
        query.put("title", title);
        // Takes the first video the server returns for this title filter, so each title a test
        // posts must be unique.
        return api().getVideoListForMap(query).toBlocking().first().getData().getData().get(0);
    }

    @Test
    public void liveNowDrawer() throws Exception {
        Backend.logIn(Backend.STUDENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main.findViewById(R.id.open_drawer));
        RecyclerView lives = main.findViewById(R.id.live_list_recycler_view);
        Backend.waitFor("the live rooms", () -> lives.getAdapter().getItemCount() > 0);
        // The room is located by its title rather than by a fixed position, since other rooms may
        // also be live.
        int at = Backend.rowTexts(lives, R.id.home_live_title).indexOf("Java 答疑直播");
        Backend.waitFor("the room's row", () -> lives.findViewHolderForAdapterPosition(at) != null);
        View row = lives.findViewHolderForAdapterPosition(at).itemView;
        assertEquals("Java 答疑直播", text(row, R.id.home_live_title));
        assertEquals("王老师", text(row, R.id.home_live_name));
        Backend.click(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the row opens the player for that room's live_id, 1 here.
        assertEquals(1, next.getIntExtra("live_id", 0));
    }

    /** With no room live now, the drawer shows its empty page. The rooms are ended by their owners and restored after. */
    @Test
    public void emptyLiveDrawer() throws Exception {
        // Each entry is the full edit request needed to restore one room, plus its owner's login
        // under a private key.
        List<Map<String, String>> ended = new ArrayList<>();
        try {
            // Each pair is a teacher's login and that teacher's user id, used to list only that
            // teacher's rooms.
            for (String[] teacher : new String[][]{{Backend.TEACHER, "2"}, {Backend.TEACHER_2, "3"}, {"13800000060", "60"}}) {
                Backend.logIn(teacher[0]);
                Map<String, String> query = new HashMap<>();
                query.put("type", "0");
                query.put("status", "1");
                query.put("user_id", teacher[1]);
                for (LivePlayBackListBean.DataBean room : api().getLiveReplayList(query).toBlocking().first().getData().getData()) {
                    Map<String, String> edit = new HashMap<>();
                    edit.put("id", String.valueOf(room.getId()));
                    // The edit call takes the room's full fields, so its current info is read
                    // first and sent back unchanged except for the times.
                    LiveInfoBean info = api().getLiveInfo(edit).toBlocking().first().getData();
                    edit.put("title", info.getTitle());
                    edit.put("brief", info.getBrief());
                    edit.put("cover", info.getCover());
                    edit.put("is_forbidden_chat", String.valueOf(info.getIs_forbidden_chat()));
                    // Moving the time window into the past takes the room out of the live list
                    // without deleting it.
                    edit.put("start_time", "2000-01-01 08:00:00");
                    edit.put("end_time", "2000-01-01 09:00:00");
                    api().editLiveReplay(edit).toBlocking().first();
                    // The same map then becomes the restore request, carrying the original times
                    // and the owner's login.
                    edit.put("start_time", info.getStart_time());
                    edit.put("end_time", info.getEnd_time());
                    edit.put("_mobile", teacher[0]);
                    ended.add(edit);
                }
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Backend.click(main.findViewById(R.id.open_drawer));
            View empty = main.findViewById(R.id.relative_no_live_info_page);
            Backend.waitFor("the empty page", () -> empty.getVisibility() == View.VISIBLE);
            // With no live rooms, the list is hidden while the empty page shows.
            assertEquals(View.GONE, main.findViewById(R.id.live_list_recycler_view).getVisibility());
        } finally {
            for (Map<String, String> room : ended) {
                // remove takes the login out of the map before it is sent, and each room is
                // restored by its own owner, even when the test fails.
                Backend.logIn(room.remove("_mobile"));
                api().editLiveReplay(room).toBlocking().first();
            }
        }
    }

    @Test
    public void feedTabsPageAndRefresh() throws Exception {
        // A fresh account sees a known feed: four videos on the latest tab, with a known first
        // title.
        Backend.signUp("13700090001", "123456");
        Backend.logIn("13700090001");
        MainActivity main = openFeed();
        ViewPager2 latest = main.findViewById(R.id.home_video_list);
        assertEquals(4, latest.getAdapter().getItemCount());
        assertEquals("常见发音错误", text(page(latest, 0), R.id.textView39));

        // Seven new posts give 4 + 7 = 11 videos, more than one page.
        for (int i = 1; i <= 7; i++) postVideo("分页视频" + i);
        SmartRefreshLayout refresh = main.findViewById(R.id.home_page_RefreshLayout);
        refresh.autoRefresh();
        // The refreshed first page holds 10 of the 11 videos, so one is left for load-more, making
        // 11 in all.
        Backend.waitInTime("the refreshed first page", () -> latest.getAdapter().getItemCount() == 10);
        // New posts come first, so page 0 is one of them.
        assertTrue(text(page(latest, 0), R.id.textView39).startsWith("分页视频"));
        // Load-more starts only once the refresh has returned to its idle state.
        Backend.waitInTime("the refresh to settle", () -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Backend.waitInTime("the second page", () -> latest.getAdapter().getItemCount() == 11);

        // The recommended tab is a child fragment of home that reuses the home_video_list id, so
        // its pager is looked up inside that fragment's view.
        main.<TabLayout>findViewById(R.id.home_tab_layout).getTabAt(1).select();
        // A one-element array lets the wait lambda hand the found pager out.
        ViewPager2[] recommended = new ViewPager2[1];
        Backend.waitFor("the recommended tab", () -> {
            for (Fragment f : home(main).getChildFragmentManager().getFragments()) {
                if (f instanceof HomeVideoHasLikeFragment && f.getView() != null) recommended[0] = f.getView().findViewById(R.id.home_video_list);
            }
            return recommended[0] != null && recommended[0].getAdapter().getItemCount() == 2;
        });
        // The recommended tab holds two videos, with a known first title.
        assertEquals("英语口语每日一句", text(page(recommended[0], 0), R.id.textView39));
    }

    @Test
    public void pagesShowAuthorMentionsAndLive() throws Exception {
        Backend.logIn(Backend.STUDENT);
        MainActivity main = openFeed();
        ViewPager2 latest = main.findViewById(R.id.home_video_list);
        View first = page(latest, 0);
        assertEquals("@赵老师", text(first, R.id.home_video_player_user_name));
        // The first child of the mentions container is the first mention; tapping it opens that
        // teacher's home with user id "2" as a string extra.
        TextView mention = (TextView) ((ViewGroup) first.findViewById(R.id.container)).getChildAt(0);
        assertEquals("@王老师", mention.getText().toString());
        Backend.click(mention);
        Intent teacher = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherHomeActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("2", teacher.getStringExtra("user_id"));
        // The live badge is hidden on a page that is not tied to a live room.
        assertEquals(View.GONE, first.findViewById(R.id.textView40).getVisibility());

        // setCurrentItem without smooth scrolling jumps straight to page 3, so it gets laid out.
        latest.setCurrentItem(3, false);
        View live = page(latest, 3);
        assertEquals("三分钟看懂 JVM", text(live, R.id.textView39));
        assertEquals(View.VISIBLE, live.findViewById(R.id.textView40).getVisibility());
        // Page 3 is tied to a live room, so its badge is shown, and tapping it opens the player
        // with live_id 1.
        Backend.click(live.findViewById(R.id.textView40));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("live_id", 0));
    }

    @Test
    public void likeAndUnlike() throws Exception {
        MainActivity loggedOut = openFeed();
        // Logged out, liking sends the user to LoginActivity instead.
        Backend.click(page(loggedOut.findViewById(R.id.home_video_list), 0).findViewById(R.id.like));
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        Backend.signUp("13700090002", "123456");
        Backend.logIn("13700090002");
        // The author sees their own new post at the top, so page 0 is this video.
        postVideo("点赞视频");
        MainActivity main = openFeed();
        View page = page(main.findViewById(R.id.home_video_list), 0);
        assertEquals("点赞视频", text(page, R.id.textView39));
        Backend.click(page.findViewById(R.id.like));
        // The count on the page changes at once, before the server confirms, so the server's like
        // flag is waited on separately.
        assertEquals("1", text(page, R.id.textView34));
        Backend.waitFor("the like", () -> readBack("点赞视频").getHas_like() == 1);
        // The video is new and liked once, so the server count is exactly 1, and it drops back to
        // 0 after the unlike.
        assertEquals(1, readBack("点赞视频").getLikes_count());
        Backend.click(page.findViewById(R.id.like));
        assertEquals("0", text(page, R.id.textView34));
        Backend.waitFor("the unlike", () -> readBack("点赞视频").getHas_like() == 0);
        assertEquals(0, readBack("点赞视频").getLikes_count());
    }

    /** Taps share and picks the platform on the board. */
    private static void shareTo(View share, int platform) {
        Backend.click(share);
        // platform is the item index on the share board dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(platform);
        Backend.click(new View(App.mContext));
    }

    @Test
    public void shareNeedsThePlatformsApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openFeed();
        View share = page(main.findViewById(R.id.home_video_list), 0).findViewById(R.id.share);
        // Without the target package installed, choosing board item 0 or 3 shows a failure toast
        // naming the missing app.
        shareTo(share, 0);
        assertEquals(" 分享失败啦，请确认正确安装了微信", ShadowToast.getTextOfLatestToast());
        shareTo(share, 3);
        assertEquals(" 分享失败啦，请确认正确安装了QQ", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Adding a package with this name to the shadow package manager makes the app count as
        // installed, so choosing item 1 then succeeds.
        shadowOf(main.getPackageManager()).installPackage(wechat);
        shareTo(share, 1);
        assertEquals("WEIXIN_CIRCLE 分享成功啦", ShadowToast.getTextOfLatestToast());
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The share goes out as ACTION_SEND to that package, with text carrying the page address
        // the test expects.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://app.example/agreement/about.html"));
    }
}
