/*
 * Tests the chat of live room 62 from both ends: the app's screen on one side, and on the other a
 * raw Java-WebSocket client, Peer, signed the way the app signs. openRoom binds the app's chat
 * service and connects it between the activity's create and start, then the test sends from Peer
 * and reads the app's `ListView`, or types into the floating editor and reads Peer's queue.
 * Messages arrive as JSON carrying "msg" and "user"."name". Both sockets live in fields so the
 * @After method can close them whatever the test did.
 */
package com.telnovik.spoc.ui.livereplaylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;
import com.telnovik.spoc.ui.livereplaylist.livepusher.LivePusherActivity;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.websocket.im.JWebSocketClientService;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.kevin.floatingeditor.FloatEditorActivity;

/**
 * Chat in live room 62 of the teacher 13800000060: one side in the app, the other a plain
 * WebSocket client of the chat stand-in, signed as the app signs.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    private static final String TEACHER = "13800000060", VIEWER = "13800000062";
    /**
     * Set only by the tests that open a chat; left null otherwise, which the teardown checks.
     */
    private Peer peer;
    private JWebSocketClientService service;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void leaveTheRoom() throws InterruptedException {
        // closeBlocking waits for the close to finish, so no socket from one test stays open into
        // the next.
        if (peer != null) peer.closeBlocking();
        if (service != null && service.client != null) service.client.closeBlocking();
    }

    /** The other side of the chat: a raw client of the chat server in room 62. */
    private static final class Peer extends WebSocketClient {
        /**
         * onMessage runs on the socket's own thread; the queue hands its messages to the test
         * thread.
         */
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();

        Peer(String token) {
            // The chat server listens on the port after the one in the spoc.server property
            // (server 8080 gives chat 8081), and sign is MD5 of MD5("62") followed by the token.
            super(URI.create("ws://127.0.0.1:" + (URI.create(System.getProperty("spoc.server")).getPort() + 1)
                    + "/?from_type=4&token=" + token + "&id=62&sign=" + MD5Utils.digest(MD5Utils.digest("62") + token) + "&room_type=0"));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            got.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        JsonObject next() throws InterruptedException {
            // Waits up to ten seconds and fails the test instead of returning null.
            String message = got.poll(10, TimeUnit.SECONDS);
            if (message == null) fail("no chat message arrived");
            return JsonParser.parseString(message).getAsJsonObject();
        }
    }

    /**
     * Opens the screen for room 62 with its chat connected. The screens start and bind the chat
     * service together (the player once the room's details arrive, the pusher in onCreate), so the
     * looper runs no task before connectChat.
     */
    private <T extends Activity> T openRoom(Class<T> type) throws InterruptedException {
        service = Backend.chatService();
        // Only create() runs here; start and the rest follow after connectChat, so the chat is
        // connected before any lifecycle step after create.
        ActivityController<T> room = Robolectric.buildActivity(type, new Intent(App.mContext, type).putExtra("live_id", 62)).create();
        Backend.connectChat(service);
        return room.start().postCreate(null).resume().visible().get();
    }

    /** The chat list's rows as "name: text". */
    private static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.im_msg_listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Asking the adapter for each view with no convertView inflates a fresh row per index,
            // so every message is read whether or not it is on screen.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.tv_user_send_name)).getText() + ": " + ((TextView) row.findViewById(R.id.tv_send_content)).getText());
        }
        return rows;
    }

    /** Taps the message button and submits text in the editor it opens; the editor, still open or not. */
    private static Activity say(Activity screen, String text) {
        Backend.click(screen.findViewById(R.id.btn_message_input));
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(FloatEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is its own activity, so it is built from the started intent and submitted
        // there.
        Activity floating = Robolectric.buildActivity(FloatEditorActivity.class, editor).setup().get();
        ((EditText) floating.findViewById(R.id.et_content)).setText(text);
        Backend.click(floating.findViewById(R.id.tv_submit));
        return floating;
    }

    @Test
    public void viewerChatsWithTheTeacher() throws Exception {
        // The teacher logs in first only to get a token for Peer; logging in as the viewer then
        // sets the app's session.
        String teacherToken = Backend.logIn(TEACHER);
        peer = new Peer(teacherToken);
        assertTrue(peer.connectBlocking(10, TimeUnit.SECONDS));
        Backend.logIn(VIEWER);
        LivePlayerActivity screen = openRoom(LivePlayerActivity.class);
        // Peer is in the room as the teacher, so the count shows one person online.
        assertEquals("the teacher is in the room", "1人在线", ((TextView) screen.findViewById(R.id.live_room_person)).getText().toString());

        peer.send("{\"msg\":\"同学们好\"}");
        Backend.waitFor("the teacher's message", () -> rows(screen).contains("吴老师: 同学们好"));

        // A finishing editor means the message was accepted; Peer then receives it with the
        // viewer's name in "user".
        assertTrue(say(screen, "老师好").isFinishing());
        JsonObject sent = peer.next();
        assertEquals("老师好", sent.get("msg").getAsString());
        assertEquals("冯青", sent.getAsJsonObject("user").get("name").getAsString());
        Backend.waitFor("my own line", () -> rows(screen).contains("冯青: 老师好"));

        Activity editor = say(screen, "");
        assertEquals("an empty message is refused", "请输入1-20个字", ShadowToast.getTextOfLatestToast());
        // A refused message leaves the editor open and nothing reaches Peer within 300 ms.
        assertTrue(!editor.isFinishing());
        assertNull("nothing was sent", peer.got.poll(300, TimeUnit.MILLISECONDS));

        // With the app's socket closed, the send fails with a toast and the list keeps its two
        // rows.
        service.client.closeBlocking();
        say(screen, "还在吗");
        assertEquals("连接已断开，请稍等或重启App", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(screen).size());
    }

    @Test
    public void aMutedRoomOpensNoEditor() throws Exception {
        Backend.logIn(VIEWER);
        Backend.chatService();
        // setup() is used directly because room 3 is muted and no connection is needed; the title
        // wait ensures the room's details have loaded before the tap.
        LivePlayerActivity screen = Robolectric.buildActivity(LivePlayerActivity.class,
                new Intent(App.mContext, LivePlayerActivity.class).putExtra("live_id", 3)).setup().get();
        Backend.waitFor("the room", () -> "英语角".contentEquals(((TextView) screen.findViewById(R.id.title_bar_title)).getText()));
        Backend.click(screen.findViewById(R.id.btn_message_input));
        assertEquals("当前直播间处于禁言状态", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void teacherChatsFromThePusher() throws Exception {
        String viewerToken = Backend.logIn(VIEWER);
        peer = new Peer(viewerToken);
        assertTrue(peer.connectBlocking(10, TimeUnit.SECONDS));
        Backend.logIn(TEACHER);
        // RECORD_AUDIO is added because the pusher screen needs it along with the camera and
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        LivePusherActivity screen = openRoom(LivePusherActivity.class);
        Backend.waitFor("the room", () -> "数据结构直播".contentEquals(((TextView) screen.findViewById(R.id.title_bar_title)).getText()));
        // The live broadcast is started before any chat is exchanged.
        Backend.click(screen.findViewById(R.id.btn_start_live));

        // The pusher registers its chat receiver without an export flag (the manifest targets 33).
        peer.send("{\"msg\":\"听得见吗\"}");
        Backend.waitFor("the viewer's message", () -> rows(screen).contains("冯青: 听得见吗"));
        assertTrue(say(screen, "听得见").isFinishing());
        JsonObject sent = peer.next();
        assertEquals("听得见", sent.get("msg").getAsString());
        assertEquals("吴老师", sent.getAsJsonObject("user").get("name").getAsString());
        // The teacher's own line is second, after the viewer's message that came in first.
        assertEquals("吴老师: 听得见", rows(screen).get(1));
    }
}
