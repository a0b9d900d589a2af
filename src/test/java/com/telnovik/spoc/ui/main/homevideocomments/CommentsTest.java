/*
 * Tests a feed video's comments against the test backend. Logged out, the comments button leads to
 * LoginActivity. Logged in as a fresh user with one new video, the test opens the comments screen
 * from the recorded intent while the main activity is paused and stopped. It sends an empty
 * comment, posts a real one and checks the count, the row and the cleared input. It then closes
 * the screen, resumes the main activity and waits for the feed page's comment count to read 1.
 */
package com.telnovik.spoc.ui.main.homevideocomments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A video's comments from the feed: read them, with the feed's count following, and post one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    private static View firstPage(MainActivity main) throws Exception {
        ViewPager2 feed = main.findViewById(R.id.home_video_list);
        RecyclerView pages = (RecyclerView) feed.getChildAt(0);
        // The first page's view holder exists only once the pager has laid it out.
        Backend.waitFor("the feed", () -> pages.findViewHolderForAdapterPosition(0) != null);
        return pages.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void commentsNeedALogin() throws Exception {
        // Nobody is logged in here, so the comments button is expected to lead to login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(firstPage(main).findViewById(R.id.comments));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readAndPostComments() throws Exception {
        Backend.signUp("13700090011", "123456");
        Backend.logIn("13700090011");
        // A fresh user sees their own new post first, so the first page is this video, with no
        // comments yet.
        NetWorkFactory.getInstace().create().postVideoMovement("评论视频", "https://vod.example/c.mp4", "f2", "10", null).toBlocking().first();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        View page = firstPage(app.get());
        assertEquals("评论视频", text(page, R.id.textView39));
        assertEquals("0", text(page, R.id.textView26));

        Backend.click(page.findViewById(R.id.comments));
        Intent open = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(HomeVideoCommentsActivity.class.getName(), open.getComponent().getClassName());
        // The main activity is paused and stopped as it would be behind the comments screen, so
        // that it can be resumed later.
        app.pause().stop();
        // Robolectric only records the intent, so the comments screen is built from that recorded
        // intent.
        HomeVideoCommentsActivity comments = Robolectric.buildActivity(HomeVideoCommentsActivity.class, open).setup().get();
        TextView total = comments.findViewById(R.id.textView14);
        Backend.waitFor("the comments", () -> "0".equals(total.getText().toString()));

        // No check of its own: the empty comment goes to the server, which refuses it, and the list reloads.
        comments.findViewById(R.id.button5).performClick();
        Dialog loading = ShadowDialog.getLatestDialog(); // the screen's, up until the reply
        // The loading dialog closing marks the server's reply to the empty comment.
        Backend.waitFor("the reply", () -> !loading.isShowing());
        EditText input = comments.findViewById(R.id.editText3);
        input.setText("讲得真好");
        Backend.click(comments.findViewById(R.id.button5));
        Backend.waitFor("the new comment", () -> "1".equals(total.getText().toString()));
        // After a successful post the input is cleared.
        assertEquals("", input.getText().toString());
        RecyclerView list = comments.findViewById(R.id.comments_list_recycler_view);
        Backend.waitFor("its row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("讲得真好", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.textView15));

        Backend.click(comments.findViewById(R.id.close_home_comments));
        // The close button finishes the comments screen.
        assertTrue(comments.isFinishing());
        app.start().resume();
        // After resuming, the feed page's comment count must follow the new comment, reading 1.
        Backend.waitFor("the feed's count", () -> {
            try {
                return "1".equals(text(firstPage(app.get()), R.id.textView26));
            } catch (Exception e) {
                // firstPage declares a checked exception, so the condition wraps it in an
                // AssertionError and the failure still ends the test.
                throw new AssertionError(e);
            }
        });
    }
}
