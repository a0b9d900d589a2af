/*
 * Starts the backend, logs in the seed student and builds VideoPlayerActivity, then checks that
 * its course list shows exactly as many rows as the first course page holds when fetched directly
 * through the app's ApiServer.
 */
package com.telnovik.spoc.dome.videoplayer;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.modle.http.NetWorkFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The demo video screen shows the first page of courses under its videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void showsTheFirstCoursePage() throws Exception {
        Backend.start();
        Backend.logIn(Backend.STUDENT);
        VideoPlayerActivity screen = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        RecyclerView courses = screen.findViewById(R.id.recyclerView);
        // The adapter fills after setup returns, so the test first waits for at least one row; the
        // expected count is then read with a blocking call for page 1, the same page the screen
        // shows.
        Backend.waitFor("the courses", () -> courses.getAdapter().getItemCount() > 0);
        assertEquals(NetWorkFactory.getInstace().create().getCourseList(1).toBlocking().first().getData().getData().size(),
                courses.getAdapter().getItemCount());
    }
}
