/*
 * Backend stand-in: short videos — the feed, search, likes, comments, compilations and posting.
 * Tables: videos (status 1 shown, 0 waiting for review), video_likes, video_comments,
 * comment_likes, video_compilations.
 */
package stubserver;

import static stubserver.Api.id;
import static stubserver.Api.intOf;
import static stubserver.Api.longOf;
import static stubserver.Api.obj;
import static stubserver.Api.strOf;
import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Videos {
    static void routes() {
        on("video/get-list", Videos::list);
        on("video/get-info", r -> {
            JsonObject v = Store.get("videos", r.needNum("id"));
            v.addProperty("play_times", intOf(v, "play_times") + 1);
            return view(v, r.myId());
        });
        on("video/add", Videos::add);
        on("video-likes-log/update", Videos::like);
        on("video-comment/get-list", r -> {
            int video = id(Store.get("videos", r.needNum("video_id"))), me = r.myId();
            List<JsonObject> rows = Store.where("video_comments", c -> intOf(c, "video_id") == video);
            rows.sort(Comparator.comparingLong((JsonObject c) -> longOf(c, "created_at")).reversed());
            return Api.page(r, rows.stream().map(c -> {
                JsonObject o = Api.view(c);
                o.add("user_info", Accounts.brief(intOf(c, "user_id")));
                o.addProperty("likes_count", Store.count("comment_likes", "video_comment_id", id(c)));
                o.addProperty("has_like", Store.marked("comment_likes", "video_comment_id", id(c), me) ? 1 : 0);
                return o;
            }).collect(Collectors.toList()));
        });
        on("video-comment/add", r -> {
            int me = id(r.me());
            int video = id(Store.get("videos", r.needNum("video_id")));
            Store.insert("video_comments", obj("video_id", video, "user_id", me, "content", r.need("content"), "created_at", Api.now()));
            return StubServer.ok("评论成功", null);
        });
        on("video-compilation/get-list", r -> {
            String user = r.str("user_id");
            return Api.page(r, Store.where("video_compilations", c -> user == null || String.valueOf(intOf(c, "user_id")).equals(user))
                    .stream().map(Videos::compilation).collect(Collectors.toList()));
        });
        on("video-compilation/get-info", r -> compilation(Store.get("video_compilations", r.needNum("id"))));
    }

    /** A video with its counts, the caller's like, its author (with live_info while they are live) and its @-users. */
    static JsonObject view(JsonObject v, int me) {
        JsonObject o = Api.view(v);
        int id = id(v);
        o.addProperty("likes_count", Store.count("video_likes", "video_id", id));
        o.addProperty("comment_count", Store.count("video_comments", "video_id", id));
        o.addProperty("has_like", Store.marked("video_likes", "video_id", id, me) ? 1 : 0);
        JsonObject author = Accounts.brief(intOf(v, "user_id"));
        JsonObject live = Live.liveNow(intOf(v, "user_id"));
        if (author != null && live != null) author.add("live_info", obj("id", id(live)));
        o.add("user_info", author);
        JsonArray at = new JsonArray();
        for (int user : Api.ids(v, "at_user_ids")) {
            JsonObject u = Accounts.brief(user);
            if (u != null) at.add(obj("id", user, "name", strOf(u, "name") != null ? strOf(u, "name") : strOf(u, "nickname")));
        }
        o.add("at_user_list", at);
        return o;
    }

    /**
     * Shown videos filtered by title, user_id, video_compilation_id and is_recommend=1; an author
     * also sees their own videos waiting for review. sort=1: newest first.
     */
    private static Object list(Api.Req r) {
        int me = r.myId();
        String title = r.str("title"), user = r.str("user_id"), compilation = r.str("video_compilation_id");
        boolean recommended = "1".equals(r.str("is_recommend"));
        List<JsonObject> rows = Store.where("videos", v -> (intOf(v, "status") == 1 || (me != 0 && intOf(v, "user_id") == me))
                && (title == null || String.valueOf(strOf(v, "title")).contains(title))
                && (user == null || String.valueOf(intOf(v, "user_id")).equals(user))
                && (compilation == null || String.valueOf(intOf(v, "video_compilation_id")).equals(compilation))
                && (!recommended || intOf(v, "is_recommend") == 1));
        Comparator<JsonObject> order = Comparator.comparingLong(v -> longOf(v, "updated_at"));
        rows.sort("1".equals(r.str("sort")) ? order.reversed() : order);
        return Api.page(r, rows.stream().map(v -> view(v, me)).collect(Collectors.toList()));
    }

    private static Object add(Api.Req r) {
        int me = id(r.me());
        JsonArray at = new JsonArray();
        if (r.str("at_user_id") != null) {
            for (String user : r.str("at_user_id").split(",")) at.add(id(Store.get("users", Integer.parseInt(user.trim()))));
        }
        JsonObject v = obj("user_id", me, "title", r.need("title"), "url", r.need("url"), "file_id", r.str("file_id"),
                "length", seconds(r.str("length")), "status", 0, "is_recommend", 0, "updated_at", Api.now());
        v.add("at_user_ids", at);
        Store.insert("videos", v);
        return StubServer.ok("消息已提交，等待审核中", obj("id", id(v)));
    }

    /** The length the app sends: its picker's duration text "mm:ss" (minutes may pass 59), or seconds. */
    private static int seconds(String length) {
        int seconds = 0;
        try {
            for (String part : length == null ? new String[0] : length.split(":")) seconds = seconds * 60 + Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            throw Api.fail("参数 length 不是时长");
        }
        return seconds;
    }

    private static Object like(Api.Req r) {
        int me = id(r.me());
        boolean on;
        if (r.str("video_comment_id") != null) {
            on = Store.toggle("comment_likes", "video_comment_id", id(Store.get("video_comments", r.needNum("video_comment_id"))), me);
        } else {
            on = Store.toggle("video_likes", "video_id", id(Store.get("videos", r.needNum("video_id"))), me);
        }
        return StubServer.ok(on ? "已点赞" : "已取消点赞", null);
    }

    private static JsonObject compilation(JsonObject c) {
        JsonObject o = Api.view(c);
        List<JsonObject> videos = Store.where("videos", v -> intOf(v, "video_compilation_id") == id(c) && intOf(v, "status") == 1);
        o.addProperty("video_count", videos.size());
        o.addProperty("play_times", videos.stream().mapToInt(v -> intOf(v, "play_times")).sum());
        return o;
    }

    private Videos() {
    }
}
