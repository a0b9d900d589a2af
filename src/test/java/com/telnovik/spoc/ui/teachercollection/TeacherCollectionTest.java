/*
 * Opens the video collection screen with compilation_id 1, the way a teacher's page opens it, and
 * waits for its two videos and its header. It compares the play count with the API's own figure,
 * then taps the second video. Finally it checks that the player screen receives that video's id
 * and shows its title and author.
 */
package com.telnovik.spoc.ui.teachercollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A teacher's video collection, opened as the teacher's page opens it, and one of its videos. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCollectionTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void browseACollection() throws Exception {
        Intent open = new Intent(App.mContext, TeacherCollectionActivity.class).putExtra("compilation_id", 1);
        TeacherCollectionActivity screen = Robolectric.buildActivity(TeacherCollectionActivity.class, open).setup().get();
        // The list's refresh, started before the first layout, begins after 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView videos = screen.findViewById(R.id.teacher_collection_recycler_view);
        // The count alone can reach 2 before the row at position 1 is laid out, so the wait also
        // needs its view holder.
        Backend.waitFor("the videos", () -> videos.getAdapter().getItemCount() == 2 && videos.findViewHolderForAdapterPosition(1) != null);
        // The header texts are looked up from the whole window rather than from the list's rows.
        View header = screen.getWindow().getDecorView();
        Backend.waitFor("the header", () -> "Java 小课堂".equals(text(header, R.id.textView63)));
        VideoCompilationInfoBean info = NetWorkFactory.getInstace().create().getVideoCompilationInfo(1).toBlocking().first().getData();
        // The play count is fetched from the API at run time, so the expected text follows the
        // backend's data rather than a fixed number.
        assertEquals(info.getPlay_times() + "播放", text(header, R.id.textView65));
        assertEquals("更新至第2集", text(header, R.id.textView66));
        View second = videos.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("第2集", text(second, R.id.textView62));
        assertEquals("Java 变量入门", text(second, R.id.textView67));

        Backend.click(second);
        // Tapping the second row starts the player with that row's video id, which the next line
        // expects to be 2.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("video_id", 0));
        // The player is built from the started intent, so it loads the video the collection handed
        // over.
        SearchVideoPlayActivity play = Robolectric.buildActivity(SearchVideoPlayActivity.class, next).setup().get();
        View page = play.getWindow().getDecorView();
        Backend.waitFor("the video", () -> "Java 变量入门".equals(text(page, R.id.textView39)));
        assertEquals("@王老师", text(page, R.id.home_video_player_user_name));
    }
}
