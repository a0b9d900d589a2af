/*
 * A Robolectric test takes the live pushing screen through one whole broadcast as the teacher. The
 * broadcast runs through start, flash and camera switch, refused and then accepted screen sharing,
 * and ending. setUp starts the backend and grants camera, storage and audio permissions, and the
 * test logs in by itself. pushing reads a private boolean "pushing" from one of two pusher objects
 * held by the activity, so the assertions follow which pusher is live. dialogOf taps a button,
 * checks that a new dialog with the given message opened, and returns it so the test can tap its
 * buttons.
 */
package com.telnovik.spoc.ui.livereplaylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.livereplaylist.livepusher.LivePusherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;


/** The teacher 13800000060 broadcasts room 62 through the LiteAV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivePusherTest {
    /**
     * Built inside the test after login; pushing and shown read it, so they work only after that
     * point.
     */
    private LivePusherActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Granted up front so the activity's permission checks pass without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    private boolean pushing(String pusher) throws ReflectiveOperationException {
        // Nested reflection: first the pusher object by the given field name, then its "pushing"
        // field; a renamed field makes this throw.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(screen, pusher), "pushing");
    }

    private int shown(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** Taps a button and gives the util.AlertDialog it opens, with its message checked. */
    private Dialog dialogOf(int button, String message) {
        // The dialog is compared by identity with the latest one before the tap, so a dialog left
        // from an earlier step cannot pass as the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        Backend.click(screen.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame("a dialog opens", before, dialog);
        assertEquals(message, ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        return dialog;
    }

    @Test
    public void broadcastShareTheScreenAndEnd() throws Exception {
        Backend.logIn("13800000060");
        Backend.chatService();
        screen = Robolectric.buildActivity(LivePusherActivity.class, new Intent(App.mContext, LivePusherActivity.class).putExtra("live_id", 62)).setup().get();
        Backend.waitFor("the room", () -> "数据结构直播".contentEquals(((TextView) screen.findViewById(R.id.title_bar_title)).getText()));
        assertEquals("吴老师", ((TextView) screen.findViewById(R.id.tv_user_name)).getText().toString());

        Backend.click(screen.findViewById(R.id.btn_start_live));
        // Starting the live hides the start panel, shows the tool bar, and sets the camera
        // pusher's flag.
        assertEquals(View.GONE, shown(R.id.relative_start_live));
        assertEquals(View.VISIBLE, shown(R.id.tool_bar));
        assertTrue("the camera pushes", pushing("mLivePusher"));

        Backend.click(screen.findViewById(R.id.anchor_btn_flash));
        // Checks the resource id the background drawable came from, which shows the flash button
        // swapped its background to flash_on.
        assertEquals(R.drawable.flash_on, shadowOf(screen.findViewById(R.id.anchor_btn_flash).getBackground()).getCreatedFromResId());
        Backend.click(screen.findViewById(R.id.switch_cam));

        // With overlay permission denied, screen sharing only shows the settings prompt;
        // cancelling it leaves the camera pusher running.
        ShadowSettings.setCanDrawOverlays(false);
        Backend.click(dialogOf(R.id.btn_screen_sharing, "请在设置-权限设置里打开悬浮窗权限").findViewById(R.id.btn_neg));
        assertTrue("still the camera", pushing("mLivePusher"));
        ShadowSettings.setCanDrawOverlays(true);
        Dialog share = dialogOf(R.id.btn_screen_sharing, "共享后，直播间的所有成员都可看见你的手机屏幕。");
        assertEquals("屏幕共享", ((TextView) share.findViewById(R.id.txt_title)).getText().toString());
        // Accepting swaps the pushers: the camera stops, screen capture starts, the tip shows and
        // the room background is hidden.
        Backend.click(share.findViewById(R.id.btn_pos));
        assertFalse(pushing("mLivePusher"));
        assertTrue("the screen pushes", pushing("screenCaptureLivePusher"));
        assertEquals(View.VISIBLE, shown(R.id.relative_tip));
        assertEquals(View.GONE, shown(R.id.live_room_bg));

        Dialog end = dialogOf(R.id.btn_close, "结束后当前直播将会关闭，确定结束直播？");
        Backend.click(end.findViewById(R.id.btn_pos));
        // Ending the live stops screen capture and brings back the start panel without finishing
        // the activity; only the back press afterwards finishes it.
        assertFalse(pushing("screenCaptureLivePusher"));
        assertEquals(View.VISIBLE, shown(R.id.relative_start_live));
        assertEquals(View.GONE, shown(R.id.tool_bar));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue("off air, back just leaves", screen.isFinishing());
    }
}
