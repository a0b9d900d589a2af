/*
 * Boots the app from its launcher intent as a device would, waits on the main looper until the
 * home feed has loaded and shows its first video's title from the test server, then renders the
 * whole window into a PNG file.
 */
package com.telnovik.spoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.telnovik.spoc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as Android does it: the manifest's launcher intent, with its Application,
 * against the backend stand-in. Saves a picture of the first screen to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheHomeFeed() throws Exception {
        // The server must be running and spoc.server set before the activity is built, because the
        // screen asks for its feed during setup.
        Backend.start();
        Intent launch = App.mContext.getPackageManager().getLaunchIntentForPackage(App.mContext.getPackageName());
        // Checks that the manifest maps the launcher intent to MainActivity, so the test starts
        // the screen a device would start.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager2 feed = main.findViewById(R.id.home_video_list);
        // The waits run the main looper, where the feed's results arrive. The adapter must first
        // have items; then a bound row must show the expected title, which also needs layout to
        // have run.
        Backend.waitFor("the feed", () -> feed.getAdapter().getItemCount() > 0);
        Backend.waitFor("the first video", () -> {
            TextView title = feed.findViewById(R.id.textView39);
            return title != null && "常见发音错误".equals(title.getText().toString());
        });

        View screen = main.getWindow().getDecorView();
        // Draws the decor view, so the picture holds everything in the window; native graphics
        // mode gives it real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("First screen saved to " + file.getAbsolutePath());
    }
}
