/*
 * Backend stand-in: live rooms — lists (rooms and replays), room info with play and push
 * addresses, a teacher's own rooms (add, edit, delete), followed anchors, reports, and the
 * playlist a room's play address serves: a live HLS playlist while the room is inside its time
 * window, an ended one (#EXT-X-ENDLIST) after it.
 * Tables: lives (a room is live between start_time and end_time; "replay_url" once it has a
 * replay), live_tips.
 */
package stubserver;

import static stubserver.Api.id;
import static stubserver.Api.intOf;
import static stubserver.Api.longOf;
import static stubserver.Api.obj;
import static stubserver.Api.strOf;
import static stubserver.StubServer.on;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class Live {
    static void routes() {
        on("live/get-list", Live::list);
        on("live/get-info", Live::info);
        on("live/add", r -> {
            JsonObject me = r.me();
            if (!Accounts.isTeacher(me)) throw new Api.Fail("403", "只有老师可以创建直播间");
            JsonObject room = obj("user_id", id(me), "visit_times", 0, "created_at", Api.now(), "_push_key", Api.randomToken());
            fill(room, r);
            Store.insert("lives", room);
            return StubServer.ok("创建成功", obj("id", id(room)));
        });
        on("live/edit", r -> {
            fill(own(r), r);
            return StubServer.ok("保存成功", null);
        });
        on("live/delete", r -> {
            Store.all("lives").remove(own(r));
            return StubServer.ok("删除成功", null);
        });
        on("live/get-live-user-list", Live::followedAnchors);
        on("live-tips/add", r -> {
            int me = id(r.me());
            JsonObject room = Store.get("lives", r.needNum("live_id"));
            Store.insert("live_tips", obj("live_id", id(room), "user_id", me, "content", r.need("content"), "created_at", Api.now()));
            return StubServer.ok("举报已提交", null);
        });
        StubServer.RAW.put("live/play/", ex -> {
            String name = ex.getRequestURI().getPath().replaceAll(".*/", "");
            JsonObject room;
            synchronized (Store.class) {
                room = name.matches("\\d+\\.\\w+") ? Store.byId("lives", Integer.parseInt(name.substring(0, name.indexOf('.')))) : null;
            }
            if (room == null || Api.status(room) == 0) {
                StubServer.send(ex, 404, "text/plain", "no stream".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n" + (Api.status(room) == 2 ? "#EXT-X-ENDLIST\n" : "");
            StubServer.send(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The user's room that is live now, or null. */
    static JsonObject liveNow(int user) {
        return Store.find("lives", l -> intOf(l, "user_id") == user && Api.status(l) == 1);
    }

    private static JsonObject own(Api.Req r) {
        int me = id(r.me());
        JsonObject room = Store.get("lives", r.needNum("id"));
        if (intOf(room, "user_id") != me) throw new Api.Fail("403", "只能管理自己的直播间");
        return room;
    }

    private static void fill(JsonObject room, Api.Req r) {
        long start = Api.parseDate(r.need("start_time")), end = Api.parseDate(r.need("end_time"));
        room.addProperty("title", r.need("title"));
        room.addProperty("brief", r.need("brief"));
        room.addProperty("cover", Api.fileUrl(r.need("cover")));
        room.addProperty("start_time", start);
        room.addProperty("end_time", end);
        room.addProperty("is_forbidden_chat", r.num("is_forbidden_chat", 0) == 1 ? 1 : 0);
    }

    /**
     * type 0: rooms (status 1: live now); type 1: replays (ended rooms with a replay). Filters:
     * user_id, title. Newest first.
     */
    private static Object list(Api.Req r) {
        boolean replays = r.num("type", 0) == 1;
        String title = r.str("title"), user = r.str("user_id");
        List<JsonObject> rows = Store.where("lives", l -> (!replays || (Api.status(l) == 2 && strOf(l, "replay_url") != null))
                && (r.str("status") == null || Api.status(l) == r.num("status", 0))
                && (title == null || String.valueOf(strOf(l, "title")).contains(title))
                && (user == null || String.valueOf(intOf(l, "user_id")).equals(user)));
        rows.sort(Comparator.comparingLong((JsonObject l) -> longOf(l, "start_time")).reversed());
        return Api.page(r, rows.stream().map(l -> {
            JsonObject o = Api.view(l);
            o.addProperty("status", Api.status(l));
            o.addProperty("created_at", String.valueOf(longOf(l, "created_at")));
            o.addProperty("likes_count", 0);
            o.add("user_info", Accounts.brief(intOf(l, "user_id")));
            o.addProperty("online_num", Chat.online(0, id(l)));
            return o;
        }).collect(Collectors.toList()));
    }

    /**
     * A room: play_url of the given type (m3u8 by default), or its replay once it has ended with
     * one; push_url only for its owner with get_push_url=1.
     */
    private static Object info(Api.Req r) {
        JsonObject room = Store.get("lives", r.needNum("id"));
        int me = r.myId(), owner = intOf(room, "user_id");
        if (me != owner) room.addProperty("visit_times", intOf(room, "visit_times") + 1);
        JsonObject o = Api.view(room);
        o.addProperty("status", Api.status(room));
        o.addProperty("online_num", Chat.online(0, id(room)));
        String type = r.str("type") == null ? "m3u8" : r.str("type");
        boolean replay = Api.status(room) == 2 && strOf(room, "replay_url") != null;
        o.addProperty("play_url", replay ? strOf(room, "replay_url") : StubServer.base() + "live/play/" + id(room) + "." + type);
        if ("1".equals(r.str("get_push_url"))) {
            if (me != owner) throw new Api.Fail("403", "只有主播可以推流");
            o.addProperty("push_url", StubServer.base().replaceFirst("^http", "rtmp") + "live/push/" + id(room) + "?key=" + strOf(room, "_push_key"));
        }
        JsonObject anchor = Accounts.brief(owner);
        anchor.addProperty("has_subscribe", Store.marked("subscribes", "subscribe_user_id", owner, me) ? 1 : 0);
        o.add("user_info", anchor);
        return o;
    }

    /** The anchors the caller follows who have a room, those live now first. */
    private static Object followedAnchors(Api.Req r) {
        int me = id(r.me());
        Set<Integer> anchors = new LinkedHashSet<>();
        List<JsonObject> rooms = Store.where("lives", l -> Store.marked("subscribes", "subscribe_user_id", intOf(l, "user_id"), me));
        rooms.sort(Comparator.comparingInt(l -> Api.status(l) == 1 ? 0 : 1));
        rooms.forEach(l -> anchors.add(intOf(l, "user_id")));
        return Api.page(r, anchors.stream().map(user -> {
            JsonObject o = Accounts.brief(user);
            JsonObject live = liveNow(user);
            o.addProperty("live_id", live == null ? 0 : id(live));
            return o;
        }).collect(Collectors.toList()));
    }

    private Live() {
    }
}
