/*
 * Checks two-way group chat between the app's discussion tab and a second member who is connected
 * straight to the chat server through a Java-WebSocket client. openChat builds the course
 * activity, selects tab 3 and connects the service that Backend hands out. It also sets the screen
 * and page fields that rows, tabField and send read afterward, so it must run first. The test
 * sends from the app and parses what the raw client hears as JSON, then sends from the raw client
 * and waits for the new row. It then picks a picture twice, before and after the upload keys
 * arrive, and finally closes the app's socket to check that sending is refused.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsdiscuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.websocket.im.JWebSocketClientService;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The group chat of class 2, whose group 第一组 holds the students 13800000001 and
 * 13800000004: the first uses the app's 讨论 tab, the second a plain WebSocket client on the chat
 * server, signed in the way the tab signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    /**
     * Kept from the second student's login, because the raw client needs this token both in its
     * URL and inside its sign.
     */
    private String memberToken;
    private OfflineCourseDetailsActivity screen;
    private View page;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The second student logs in first only so that its token can be kept; the first student
        // logs in last, and the app is then used as that student.
        memberToken = Backend.logIn(Backend.STUDENT_2);
        Backend.logIn(Backend.STUDENT);
    }

    /**
     * Opens class 2 at its 讨论 tab. Android runs the service's onStartCommand before the
     * binding's onServiceConnected (where the tab takes the socket), so the looper runs task by
     * task until the tab starts the service, and the service gets the intent at once.
     */
    private JWebSocketClientService openChat() throws InterruptedException {
        // The chat service is taken from Backend before the activity exists; connectChat below
        // connects it once the tab has started it.
        JWebSocketClientService service = Backend.chatService();
        Intent intent = new Intent(App.mContext, OfflineCourseDetailsActivity.class).putExtra("id", 2).putExtra("offline_group_name", "第二次线下课");
        screen = Robolectric.buildActivity(OfflineCourseDetailsActivity.class, intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.offline_course_tabLayout)).getTabAt(3).select();
        Backend.connectChat(service);
        page = screen.getSupportFragmentManager().findFragmentByTag("f3").getView();
        return service;
    }

    /** Each row of the chat as "name: text" (a picture as its path). */
    private List<String> rows() {
        ListView list = page.findViewById(R.id.chatmsg_listView);
        List<String> rows = new ArrayList<>();
        // The null adapter check sits in the loop condition, so a chat that has no adapter yet
        // gives an empty list instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh through getView with no recycled view, so rows can be read
            // even when the ListView has not laid them out.
            View row = list.getAdapter().getView(i, null, list);
            TextView text = row.findViewById(R.id.tv_send_content);
            ChatMessage message = (ChatMessage) list.getAdapter().getItem(i);
            rows.add(((TextView) row.findViewById(R.id.tv_user_send_name)).getText() + ": "
                    + (text.getVisibility() == View.VISIBLE ? text.getText() : message.getUrl()));
        }
        return rows;
    }

    /** A field of the tab, read only to wait for what it loads without showing. */
    private Object tabField(String name) {
        try {
            // Reaches the fragment's private field by reflection; a missing or unreadable field
            // becomes an AssertionError, so the test fails at once instead of waiting until
            // timeout.
            Field field = OfflineCourseDetailsDiscussFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen.getSupportFragmentManager().findFragmentByTag("f3"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void send(String text) {
        ((EditText) page.findViewById(R.id.et_content)).setText(text);
        Backend.click(page.findViewById(R.id.btn_send));
    }

    @Test
    public void membersSeeEachOthersMessages() throws Exception {
        JWebSocketClientService service = openChat();
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        // The chat socket is reached on the backend's host at its port plus one; for example, a
        // backend on port 8080 puts the chat on 8081.
        URI server = URI.create(Backend.start().getAddress());
        // The query copies the tab's sign-in: from_type=4, the member's token, room id 2 and
        // room_type=1, with sign set to the MD5 of the MD5 of "2" followed by the token.
        WebSocketClient member = new WebSocketClient(URI.create("ws://" + server.getHost() + ":" + (server.getPort() + 1) + "/?from_type=4&token="
                + memberToken + "&id=2&sign=" + MD5Utils.digest(MD5Utils.digest("2") + memberToken) + "&room_type=1")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                heard.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        // connectBlocking gives false if no connection is made within five seconds, so the test
        // stops here when the chat server refuses the member.
        assertTrue(member.connectBlocking(5, TimeUnit.SECONDS));
        // Sending needs the tab's own user info, which loads without showing anything, so the
        // first send waits for that field.
        Backend.waitFor("my user info", () -> tabField("userInfo") != null);

        // An empty message is refused with a toast and adds no row.
        send("");
        assertEquals("消息不能为空哟", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows());

        // The app's own message appears in the list at once and the input is cleared; the member
        // receives it as JSON with the text under msg and the sender under user.name.
        send("大家好，我先搭好了环境");
        assertEquals(List.of("李明: 大家好，我先搭好了环境"), rows());
        assertEquals("", ((EditText) page.findViewById(R.id.et_content)).getText().toString());
        JsonObject received = JsonParser.parseString(heard.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals("大家好，我先搭好了环境", received.get("msg").getAsString());
        assertEquals("李明", received.getAsJsonObject("user").get("name").getAsString());

        // The member sends only a msg field, and the tab still shows the member's name on the row
        // this creates.
        member.send("{\"msg\":\"好的，我来画类图\"}");
        Backend.waitFor("the member's message", () -> rows().size() == 2);
        assertEquals("陈静: 好的，我来画类图", rows().get(1));

        // A picture shows in the list (with no name) and goes up to COS: the loading dialog closes
        // when it is up. A pick made before the upload keys have come in gets the network toast.
        File picture = new File(App.mContext.getCacheDir(), "board.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The first pass picks the picture before cosXmlService exists and gets the network toast;
        // the second pass waits for the keys first. Both passes add a row, which is why two
        // picture rows follow.
        for (boolean keysIn : new boolean[]{false, true}) {
            Backend.userPause();
            page.findViewById(R.id.btn_voice_or_text).performClick();
            if (keysIn) Backend.waitFor("the upload keys", () -> tabField("cosXmlService") != null);
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            // The picker started by the button is answered with RESULT_OK and a single LocalMedia,
            // packed by PictureSelector's own result helper.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
            if (!keysIn) assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
            // Runs the work that the result posted to the main looper before the next pass begins.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The latest dialog is the loading dialog of the second pick; once it closes, the upload
        // is over.
        Dialog uploading = ShadowDialog.getLatestDialog();
        Backend.waitFor("the upload", () -> !uploading.isShowing());
        // Picture rows show an empty name, so each one reads ": " followed by the path; they sit
        // at positions 2 and 3, after the two text messages.
        assertEquals(List.of(": " + picture.getPath(), ": " + picture.getPath()), rows().subList(2, 4));

        // Closes the tab's socket directly; a send afterward is refused with a toast, adds no row,
        // and the member hears nothing within 200 ms.
        service.client.closeBlocking();
        send("还在吗");
        assertEquals("连接已断开，请稍等或重启App哟", ShadowToast.getTextOfLatestToast());
        assertEquals(4, rows().size());
        assertNull(heard.poll(200, TimeUnit.MILLISECONDS));
        member.closeBlocking();
    }
}
