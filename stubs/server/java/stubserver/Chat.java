/*
 * Backend stand-in: the chat server (a Java-WebSocket server on the HTTP port + 1). A client
 * connects with ?from_type=4&token=<login token>&id=<room id>&sign=MD5(MD5(id)+token)&room_type=
 * <0 live room | 1 offline class>; a bad token, sign or room is closed. Each text frame
 * {"msg": ...} goes to the other clients of the same room as
 * {"msg","type":0,"is_self":0,"created_at":<epoch seconds>,"user":{"name","nickname","avatar"}}.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

final class Chat extends WebSocketServer {
    private static Chat running;

    /** Who a connection is and which room ("<room_type>:<id>") it is in. */
    private static final class Member {
        final int user;
        final String room;

        Member(int user, String room) {
            this.user = user;
            this.room = room;
        }
    }

    Chat(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
        running = this;
    }

    /** How many clients are in the room. */
    static int online(int roomType, int id) {
        if (running == null) return 0;
        String room = roomType + ":" + id;
        return (int) running.getConnections().stream().filter(c -> c.getAttachment() != null && ((Member) c.getAttachment()).room.equals(room)).count();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> query = new HashMap<>();
        Api.parseQuery(URI.create(handshake.getResourceDescriptor()).getRawQuery(), query);
        String token = query.getOrDefault("token", ""), id = query.getOrDefault("id", ""), type = query.getOrDefault("room_type", "");
        Integer user;
        boolean roomExists;
        synchronized (Store.class) {
            user = Store.TOKENS.get(token);
            roomExists = id.matches("\\d+") && Store.byId(type.equals("0") ? "lives" : "offline_classes", Integer.parseInt(id)) != null;
        }
        if (user == null || !Api.md5(Api.md5(id) + token).equals(query.get("sign"))) {
            conn.close(CloseFrame.POLICY_VALIDATION, "bad token or sign");
        } else if (!(type.equals("0") || type.equals("1")) || !roomExists) {
            conn.close(CloseFrame.POLICY_VALIDATION, "no such room");
        } else {
            conn.setAttachment(new Member(user, type + ":" + id));
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Member from = conn.getAttachment();
        if (from == null) return;
        String text;
        try {
            text = JsonParser.parseString(message).getAsJsonObject().get("msg").getAsString();
        } catch (RuntimeException e) {
            return;
        }
        JsonObject user = new JsonObject();
        synchronized (Store.class) {
            JsonObject u = Store.byId("users", from.user);
            for (String key : new String[]{"name", "nickname", "avatar"}) user.add(key, u == null ? null : u.get(key));
        }
        JsonObject out = Api.obj("msg", text, "type", 0, "is_self", 0, "created_at", Api.now());
        out.add("user", user);
        String frame = Api.GSON.toJson(out);
        for (WebSocket other : getConnections()) {
            Member m = other.getAttachment();
            if (other != conn && m != null && m.room.equals(from.room) && other.isOpen()) other.send(frame);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) ex.printStackTrace();
    }

    @Override
    public void onStart() {
    }
}
