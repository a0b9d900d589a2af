/*
 * Backend stand-in: offline class sessions — sessions of a course, their groups, feedback,
 * sign-in by the class QR code, in-class quizzes and the groups' results with likes and comments.
 * Tables: offline_classes ("_sign_code" is the text of the class QR code), groups (user_ids),
 * offline_feedbacks, sign_ins, quizzes ("_answer"), quiz_answers, achievements (one per group),
 * achievement_likes, achievement_comments, achievement_comment_likes.
 */
package stubserver;

import static stubserver.Api.fail;
import static stubserver.Api.id;
import static stubserver.Api.ids;
import static stubserver.Api.intOf;
import static stubserver.Api.longOf;
import static stubserver.Api.obj;
import static stubserver.Api.strOf;
import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class Offline {
    static void routes() {
        on("course-offline/get-list", Offline::sessions);
        on("course-offline/get-info", r -> Api.view(session(r, r.needNum("id"))));
        on("course-offline-feedback/add", Offline::feedback);
        on("group/get-list", Offline::groups);
        on("sign-in/add", Offline::signIn);
        on("sign-in/get-list", Offline::signIns);
        on("test-attendance/get-info", r -> {
            int me = id(r.me());
            JsonObject quiz = Store.get("quizzes", r.needNum("id"));
            JsonObject o = Api.view(quiz);
            o.add("my_answer_info", myQuizAnswer(id(quiz), me));
            return o;
        });
        on("test-attendance-user/add", Offline::answerQuiz);
        on("achievement/get-list", Offline::achievements);
        on("achievement/get-info", r -> achievement(Store.get("achievements", r.needNum("id")), id(r.me())));
        on("achievement/add", Offline::addAchievement);
        on("achievement/edit", Offline::editAchievement);
        on("achievement/delete", r -> {
            JsonObject a = ownAchievement(r);
            Store.all("achievements").remove(a);
            Store.all("achievement_comments").removeIf(c -> intOf(c, "achievement_id") == id(a));
            return StubServer.ok("删除成功", null);
        });
        on("achievement-likes-log/update", r -> {
            int me = id(r.me());
            boolean on = Store.toggle("achievement_likes", "achievement_id", id(Store.get("achievements", r.needNum("achievement_id"))), me);
            return StubServer.ok(on ? "已点赞" : "已取消点赞", null);
        });
        on("achievement-discuss-log/get-list", Offline::comments);
        on("achievement-discuss-log/add", r -> {
            int me = id(r.me());
            JsonObject a = Store.get("achievements", r.needNum("achievement_id"));
            Store.insert("achievement_comments", obj("achievement_id", id(a), "user_id", me, "content", r.need("content"), "updated_at", Api.now()));
            return StubServer.ok("评论成功", null);
        });
        on("achievement-discuss-log/delete", r -> {
            int me = id(r.me());
            JsonObject c = Store.get("achievement_comments", r.needNum("id"));
            if (intOf(c, "user_id") != me) throw new Api.Fail("403", "只能删除自己的评论");
            Store.all("achievement_comments").remove(c);
            return StubServer.ok("删除成功", null);
        });
        on("achievement-discuss-likes-log/update", r -> {
            int me = id(r.me());
            boolean on = Store.toggle("achievement_comment_likes", "achievement_discuss_log_id",
                    id(Store.get("achievement_comments", r.needNum("achievement_discuss_log_id"))), me);
            return StubServer.ok(on ? "已点赞" : "已取消点赞", obj("subscribed", on ? 0 : 1));
        });
    }

    /** The session, for a caller who has joined its course. */
    private static JsonObject session(Api.Req r, int id) {
        JsonObject s = Store.get("offline_classes", id);
        Courses.requireJoined(Store.get("courses", intOf(s, "course_id")), Api.id(r.me()));
        return s;
    }

    static JsonObject myGroup(int session, int user) {
        return Store.find("groups", g -> intOf(g, "course_offline_id") == session && ids(g, "user_ids").contains(user));
    }

    static JsonObject mySignIn(int session, int user) {
        JsonObject s = Store.find("sign_ins", x -> intOf(x, "course_offline_id") == session && intOf(x, "user_id") == user);
        return s == null ? null : obj("created_at", String.valueOf(longOf(s, "created_at")));
    }

    static JsonObject myQuizAnswer(int quiz, int user) {
        JsonObject a = Store.find("quiz_answers", x -> intOf(x, "test_attendance_id") == quiz && intOf(x, "user_id") == user);
        return a == null ? null : obj("answer", strOf(a, "answer"));
    }

    /** Sessions of course_id; status 1 while the session is on. has_read 0 while the caller has unread notices of it. */
    private static Object sessions(Api.Req r) {
        int me = id(r.me());
        JsonObject course = Store.get("courses", r.needNum("course_id"));
        Courses.requireJoined(course, me);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : Store.where("offline_classes", s -> intOf(s, "course_id") == id(course))) {
            if (r.str("group_id") != null && myGroup(id(s), me) != null && id(myGroup(id(s), me)) != r.num("group_id", 0)) continue;
            if (r.str("status") != null && Api.status(s) != r.num("status", 0)) continue;
            JsonObject feedback = Store.find("offline_feedbacks", f -> intOf(f, "course_offline_id") == id(s) && intOf(f, "user_id") == me);
            boolean unread = Store.find("notices", n -> intOf(n, "user_id") == me && intOf(n, "var_id") == id(s) && intOf(n, "status") == 0) != null;
            rows.add(obj("id", id(s), "subject", strOf(s, "subject"), "address", strOf(s, "address"),
                    "start_time", Api.date(longOf(s, "start_time")), "end_time", Api.date(longOf(s, "end_time")),
                    "status", Api.status(s), "has_read", unread ? 0 : 1,
                    "my_feedback_info", feedback == null ? null : obj("score", intOf(feedback, "score"), "comment", strOf(feedback, "comment"))));
        }
        rows.sort(Comparator.comparing(o -> o.get("start_time").getAsString()));
        return Api.page(r, rows);
    }

    private static Object feedback(Api.Req r) {
        int me = id(r.me());
        JsonObject s = session(r, r.needNum("course_offline_id"));
        if (Store.find("offline_feedbacks", f -> intOf(f, "course_offline_id") == id(s) && intOf(f, "user_id") == me) != null) {
            throw new Api.Fail("409", "已评价过该线下课");
        }
        double score;
        try {
            score = Double.parseDouble(r.params.getOrDefault("score", "0"));
        } catch (NumberFormatException e) {
            throw fail("参数 score 不是数字");
        }
        if (score < 0 || score > 5) throw fail("评分应在 0 到 5 之间");
        // The app's rating bar sends text such as "4.5"; the score is kept in whole stars.
        Store.insert("offline_feedbacks", obj("course_offline_id", id(s), "user_id", me, "score", (int) score, "comment", r.need("comment"), "created_at", Api.now()));
        return StubServer.ok("评价成功", null);
    }

    /** The session's groups; data is the bare array (the app reads the reply's "data" as one). */
    private static Object groups(Api.Req r) {
        int me = id(r.me());
        JsonObject s = session(r, r.needNum("course_offline_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : Store.where("groups", g -> intOf(g, "course_offline_id") == id(s))) {
            JsonArray users = new JsonArray();
            for (int user : ids(g, "user_ids")) users.add(Accounts.brief(user));
            rows.add(obj("id", id(g), "name", strOf(g, "name"), "is_my_group", ids(g, "user_ids").contains(me) ? 1 : 0,
                    "task_info", obj("content", strOf(g, "task")), "user_list", users));
        }
        return rows;
    }

    /** Signs the caller in to the session whose QR code text is code, while its sign-in is open. */
    private static Object signIn(Api.Req r) {
        int me = id(r.me());
        String code = r.need("code");
        JsonObject s = Store.find("offline_classes", x -> code.equals(strOf(x, "_sign_code")));
        if (s == null) throw new Api.Fail("404", "无效的签到码");
        Courses.requireJoined(Store.get("courses", intOf(s, "course_id")), me);
        if (intOf(s, "is_open_sign") != 1) throw fail("未开启签到");
        if (mySignIn(id(s), me) != null) throw new Api.Fail("409", "已签到");
        Store.insert("sign_ins", obj("course_offline_id", id(s), "user_id", me, "created_at", Api.now()));
        return StubServer.ok("签到成功", null);
    }

    /** The session's group members who have (is_sign_in=1) or have not (0) signed in. */
    private static Object signIns(Api.Req r) {
        JsonObject s = session(r, r.needNum("course_offline_id"));
        boolean signed = r.num("is_sign_in", 1) == 1;
        Set<Integer> members = new LinkedHashSet<>();
        Store.where("groups", g -> intOf(g, "course_offline_id") == id(s)).forEach(g -> members.addAll(ids(g, "user_ids")));
        List<JsonObject> rows = new ArrayList<>();
        for (int user : members) {
            JsonObject in = Store.find("sign_ins", x -> intOf(x, "course_offline_id") == id(s) && intOf(x, "user_id") == user);
            if ((in != null) != signed) continue;
            JsonObject row = obj("user_info", Accounts.brief(user));
            if (in != null) row.addProperty("updated_at", longOf(in, "created_at"));
            rows.add(row);
        }
        return Api.page(r, rows);
    }

    private static Object answerQuiz(Api.Req r) {
        int me = id(r.me());
        JsonObject quiz = Store.get("quizzes", r.needNum("test_attendance_id"));
        if (myQuizAnswer(id(quiz), me) != null) throw new Api.Fail("409", "已经作答过了");
        String answer = r.params.getOrDefault("answer", "");
        Store.insert("quiz_answers", obj("test_attendance_id", id(quiz), "user_id", me, "answer", answer, "created_at", Api.now()));
        return StubServer.ok("提交成功", null);
    }

    /** The session's results; data is the bare array, as for groups. */
    private static Object achievements(Api.Req r) {
        int me = id(r.me());
        JsonObject s = session(r, r.needNum("course_offline_id"));
        return Store.where("achievements", a -> intOf(a, "course_offline_id") == id(s)).stream()
                .map(a -> achievement(a, me)).collect(Collectors.toList());
    }

    /** A result with its counts, the caller's like, is_self, its author, its group (with the task) and its files. */
    static JsonObject achievement(JsonObject a, int me) {
        JsonObject o = Api.view(a);
        int id = id(a);
        o.remove("files");
        o.addProperty("likes_count", Store.count("achievement_likes", "achievement_id", id));
        o.addProperty("comment_count", Store.count("achievement_comments", "achievement_id", id));
        o.addProperty("has_like", Store.marked("achievement_likes", "achievement_id", id, me) ? 1 : 0);
        o.addProperty("is_self", intOf(a, "user_id") == me ? 1 : 0);
        o.add("user_info", Accounts.brief(intOf(a, "user_id")));
        JsonObject g = Store.byId("groups", intOf(a, "group_id"));
        if (g != null) o.add("group_info", obj("name", strOf(g, "name"), "is_my_group", ids(g, "user_ids").contains(me) ? 1 : 0,
                "task_info", obj("content", strOf(g, "task"))));
        JsonArray files = new JsonArray();
        if (a.has("files")) {
            for (JsonElement f : a.getAsJsonArray("files")) {
                String url = Api.fileUrl(strOf(f.getAsJsonObject(), "url"));
                Long size = Uploads.size(url);
                files.add(obj("name", strOf(f.getAsJsonObject(), "name"), "url", url, "size", size == null ? longOf(f.getAsJsonObject(), "size") : size));
            }
        }
        o.add("file_list", files);
        return o;
    }

    private static void fill(JsonObject a, Api.Req r) {
        a.addProperty("title", r.need("title"));
        a.addProperty("content", r.need("content"));
        JsonArray files = new JsonArray();
        if (r.str("url") != null) {
            try {
                for (JsonElement f : JsonParser.parseString(r.str("url")).getAsJsonArray()) {
                    if (strOf(f.getAsJsonObject(), "url") != null) files.add(f);
                }
            } catch (RuntimeException e) {
                throw fail("url 应为 [{name,url}] 的 JSON");
            }
        }
        a.add("files", files);
        a.addProperty("updated_at", Api.now());
    }

    private static Object addAchievement(Api.Req r) {
        int me = id(r.me());
        JsonObject s = session(r, r.needNum("course_offline_id"));
        JsonObject group = myGroup(id(s), me);
        if (group == null) throw fail("你不在该线下课的分组中");
        if (Store.find("achievements", a -> intOf(a, "group_id") == id(group)) != null) throw new Api.Fail("409", "每组只能提交一份任务哦!");
        JsonObject a = obj("course_offline_id", id(s), "group_id", id(group), "user_id", me);
        fill(a, r);
        Store.insert("achievements", a);
        return StubServer.ok("提交成功", obj("id", id(a)));
    }

    private static JsonObject ownAchievement(Api.Req r) {
        int me = id(r.me());
        JsonObject a = Store.get("achievements", r.needNum("id"));
        if (intOf(a, "user_id") != me) throw new Api.Fail("403", "只能修改自己提交的成果");
        return a;
    }

    private static Object editAchievement(Api.Req r) {
        fill(ownAchievement(r), r);
        return StubServer.ok("保存成功", null);
    }

    private static Object comments(Api.Req r) {
        int me = id(r.me());
        JsonObject a = Store.get("achievements", r.needNum("achievement_id"));
        List<JsonObject> rows = Store.where("achievement_comments", c -> intOf(c, "achievement_id") == id(a));
        rows.sort(Comparator.comparingLong((JsonObject c) -> longOf(c, "updated_at")).reversed());
        return Api.page(r, rows.stream().map(c -> {
            JsonObject o = Api.view(c);
            o.addProperty("likes_count", Store.count("achievement_comment_likes", "achievement_discuss_log_id", id(c)));
            o.addProperty("has_like", Store.marked("achievement_comment_likes", "achievement_discuss_log_id", id(c), me) ? 1 : 0);
            o.addProperty("is_self", intOf(c, "user_id") == me ? 1 : 0);
            o.add("user_info", Accounts.brief(intOf(c, "user_id")));
            return o;
        }).collect(Collectors.toList()));
    }

    private Offline() {
    }
}
