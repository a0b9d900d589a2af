/*
 * Backend stand-in: the course catalogue and learning — categories, courses (status from their
 * dates), joining, the chapter outline with materials, homework and exams (answers, hand-in,
 * grading) and the course discussion.
 * Tables: course_cates, courses (with "outline"), course_users (status 1 applied, 2 joined),
 * outline_tests (with "questions"; "_answer" holds the right answers), test_users (one attempt per
 * user and test), discussions (pid 0: a topic, else a reply), discussion_likes.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class Courses {
    /** The separator of the answer slots the app sends. */
    static final String SEPARATOR = "{{#%|*@`}}";

    static void routes() {
        on("course-cate/get-list", r -> Api.page(r, Store.all("course_cates").stream().map(Api::view).collect(Collectors.toList())));
        on("course/get-list", Courses::list);
        on("course/get-info", Courses::info);
        on("course-user/add", Courses::join);
        on("course-user/get-list", Courses::myCourses);
        on("outline/get-list", r -> outline(Store.get("courses", r.needNum("course_id")), r.myId()));
        on("outline-test/get-info", Courses::testInfo);
        on("outline-test-examination/get-list", Courses::questions);
        on("outline-test-examination-user/add", Courses::answer);
        on("outline-test/hand-test", Courses::handIn);
        on("course-discuss-log/get-list", Courses::discussions);
        on("course-discuss-log/get-info", r -> discussion(Store.get("discussions", r.needNum("id")), r.myId()));
        on("course-discuss-log/add", Courses::discuss);
        on("course-discuss-log/delete", Courses::deleteDiscussion);
        on("course-discuss-likes-log/update", r -> {
            int me = id(r.me());
            boolean on = Store.toggle("discussion_likes", "course_discuss_log_id", id(Store.get("discussions", r.needNum("course_discuss_log_id"))), me);
            return StubServer.ok(on ? "已点赞" : "已取消点赞", null);
        });
    }

    static JsonObject teacherInfo(JsonObject course) {
        List<Integer> teachers = ids(course, "teacher_ids");
        return teachers.isEmpty() ? null : Accounts.brief(teachers.get(0));
    }

    /** 0 not applied, 1 applied and waiting, 2 joined (a course's teachers count as joined). */
    static int joinStatus(JsonObject course, int user) {
        if (user == 0) return 0;
        if (ids(course, "teacher_ids").contains(user)) return 2;
        JsonObject row = Store.find("course_users", c -> intOf(c, "course_id") == id(course) && intOf(c, "user_id") == user);
        return row == null ? 0 : intOf(row, "status");
    }

    static void requireJoined(JsonObject course, int user) {
        if (joinStatus(course, user) != 2) throw new Api.Fail("403", "尚未加入课程或未被审核");
    }

    static int joinCount(JsonObject course) {
        return Store.where("course_users", c -> intOf(c, "course_id") == id(course) && intOf(c, "status") == 2).size();
    }

    private static JsonObject summary(JsonObject c) {
        return obj("id", id(c), "name", strOf(c, "name"), "cover", strOf(c, "cover"), "status", Api.status(c),
                "join_count", joinCount(c), "course_teacher_info", teacherInfo(c));
    }

    /** Filters: status (0/1/2 from the dates), course_cate_id ("1" or "1,2"), name, user_id (a teacher's courses). */
    private static Object list(Api.Req r) {
        Set<String> cates = r.str("course_cate_id") == null ? null : new HashSet<>(Arrays.asList(r.str("course_cate_id").split(",")));
        String name = r.str("name");
        List<JsonObject> rows = Store.where("courses", c -> (r.str("status") == null || Api.status(c) == r.num("status", 0))
                && (cates == null || ids(c, "course_cate_ids").stream().anyMatch(id -> cates.contains(String.valueOf(id))))
                && (name == null || String.valueOf(strOf(c, "name")).contains(name))
                && (r.str("user_id") == null || ids(c, "teacher_ids").contains(r.num("user_id", 0))));
        return Api.page(r, rows.stream().map(Courses::summary).collect(Collectors.toList()));
    }

    private static Object info(Api.Req r) {
        JsonObject c = Store.get("courses", r.needNum("id"));
        int me = r.myId();
        JsonObject o = Api.view(c);
        o.remove("outline");
        o.addProperty("status", Api.status(c));
        o.addProperty("join_count", joinCount(c));
        o.addProperty("join_status", joinStatus(c, me));
        JsonArray cates = new JsonArray(), teachers = new JsonArray();
        for (int cate : ids(c, "course_cate_ids")) cates.add(obj("name", strOf(Store.get("course_cates", cate), "name")));
        for (int teacher : ids(c, "teacher_ids")) {
            JsonObject t = Store.get("users", teacher);
            JsonObject info = obj("name", strOf(t, "name"), "avatar", strOf(t, "avatar"));
            info.add("school_info", t.get("school_info"));
            info.add("teacher_info", t.get("teacher_info"));
            teachers.add(obj("user_info", info));
        }
        o.add("course_cate_list", cates);
        o.add("course_teacher_list", teachers);
        JsonArray outline = outline(c, me);
        o.add("outline_list", outline);
        int length = 0, learnt = 0;
        for (JsonObject file : files(outline)) {
            length += intOf(file, "length");
            learnt += intOf(file, "learn_time");
        }
        o.addProperty("length", length);
        o.addProperty("learn_time", learnt);
        return o;
    }

    private static List<JsonObject> files(JsonArray outline) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement chapter : outline) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("children")) {
                section.getAsJsonObject().getAsJsonArray("outline_file_list").forEach(f -> out.add(f.getAsJsonObject()));
            }
        }
        return out;
    }

    /** The chapter tree: chapters → sections → materials (with my learn_time) and tests (with my result once handed in). */
    static JsonArray outline(JsonObject course, int me) {
        JsonArray chapters = new JsonArray();
        for (JsonElement ch : course.getAsJsonArray("outline")) {
            JsonObject chapter = ch.getAsJsonObject().deepCopy();
            for (JsonElement s : chapter.getAsJsonArray("children")) {
                JsonObject section = s.getAsJsonObject();
                section.addProperty("course_id", id(course));
                for (JsonElement f : section.getAsJsonArray("outline_file_list")) {
                    int file = id(f.getAsJsonObject());
                    f.getAsJsonObject().addProperty("learn_time", Store.where("learn_logs",
                            l -> intOf(l, "user_id") == me && intOf(l, "outline_file_id") == file).stream().mapToInt(l -> intOf(l, "seconds")).sum());
                }
                JsonArray tests = new JsonArray();
                for (int test : ids(section, "outline_test_ids")) {
                    JsonObject t = Api.view(Store.get("outline_tests", test));
                    t.remove("questions");
                    JsonObject attempt = attempt(test, me);
                    t.add("outline_test_user_info", attempt == null || intOf(attempt, "handed") == 0 ? null
                            : obj("score", String.format("%.2f", attempt.get("score").getAsDouble()), "publish", intOf(attempt, "publish")));
                    tests.add(t);
                }
                section.remove("outline_test_ids");
                section.add("outline_test_list", tests);
            }
            chapters.add(chapter);
        }
        return chapters;
    }

    private static Object join(Api.Req r) {
        int me = id(r.me());
        JsonObject c = Store.get("courses", r.needNum("course_id"));
        int status = joinStatus(c, me);
        if (status == 2) throw new Api.Fail("409", "已加入该课程");
        if (status == 1) throw new Api.Fail("409", "还在审核中");
        if (Api.status(c) == 2) throw fail("课程已结束");
        int next = intOf(c, "is_verify") == 1 ? 1 : 2;
        Store.insert("course_users", obj("course_id", id(c), "user_id", me, "status", next, "created_at", Api.now()));
        return StubServer.ok(next == 2 ? "已加入课程" : "已申请，等待审核", null);
    }

    /** The caller's courses, filtered by the course status and by is_verify (1: joined, 0: waiting). */
    private static Object myCourses(Api.Req r) {
        int me = id(r.me());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cu : Store.where("course_users", c -> intOf(c, "user_id") == me)) {
            JsonObject c = Store.get("courses", intOf(cu, "course_id"));
            if (r.str("status") != null && Api.status(c) != r.num("status", 0)) continue;
            if (r.str("is_verify") != null && (intOf(cu, "status") == 2) != (r.num("is_verify", 0) == 1)) continue;
            rows.add(obj("course_id", id(c), "name", strOf(c, "name"), "cover", strOf(c, "cover"), "status", Api.status(c),
                    "join_status", intOf(cu, "status"), "has_read", joinCount(c), "course_teacher_info", teacherInfo(c)));
        }
        return Api.page(r, rows);
    }

    static JsonObject attempt(int test, int user) {
        return Store.find("test_users", t -> intOf(t, "outline_test_id") == test && intOf(t, "user_id") == user);
    }

    /**
     * Opens the caller's attempt (its start time is the first opening); an exam only inside its
     * time window and with the one-time sign of user/verify-person.
     */
    private static Object testInfo(Api.Req r) {
        JsonObject user = r.me();
        int me = id(user);
        JsonObject test = Store.get("outline_tests", r.needNum("id"));
        requireJoined(Store.get("courses", intOf(test, "course_id")), me);
        JsonObject attempt = attempt(id(test), me);
        if (attempt == null) {
            if (intOf(test, "type") != 0 && Api.status(test) != 1) throw fail("在考试时间内才可以考试哦！");
            if (intOf(test, "type") != 0) {
                String sign = strOf(user, "_verify_face_sign");
                if (sign == null || !sign.equals(r.str("verify_face_sign"))) throw new Api.Fail("403", "请先进行人脸验证");
                user.remove("_verify_face_sign");
            }
            attempt = Store.insert("test_users", obj("outline_test_id", id(test), "user_id", me, "start_time", Api.now(), "handed", 0));
            attempt.add("answers", new JsonObject());
        }
        JsonObject o = Api.view(test);
        o.remove("questions");
        o.addProperty("examination_count", test.getAsJsonArray("questions").size());
        o.add("outline_test_user_info", obj("start_time", longOf(attempt, "start_time"), "handed", intOf(attempt, "handed")));
        return o;
    }

    private static Object questions(Api.Req r) {
        int me = id(r.me());
        JsonObject test = Store.get("outline_tests", r.needNum("outline_test_id"));
        requireJoined(Store.get("courses", intOf(test, "course_id")), me);
        JsonObject attempt = attempt(id(test), me);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement q : test.getAsJsonArray("questions")) {
            JsonObject o = Api.view(q.getAsJsonObject());
            String answer = attempt == null ? null : strOf(attempt.getAsJsonObject("answers"), String.valueOf(id(o)));
            o.add("my_answer_info", answer == null ? null : obj("answer", answer));
            rows.add(o);
        }
        return Api.page(r, rows);
    }

    /** The test holding question id, or a 404. */
    private static JsonObject testOf(int question) {
        for (JsonObject t : Store.all("outline_tests")) {
            for (JsonElement q : t.getAsJsonArray("questions")) if (id(q.getAsJsonObject()) == question) return t;
        }
        throw new Api.Fail("404", "找不到题目 " + question);
    }

    private static JsonObject openAttempt(JsonObject test, int me) {
        JsonObject attempt = attempt(id(test), me);
        if (attempt == null) throw fail("请先打开试卷");
        if (intOf(attempt, "handed") == 1) throw new Api.Fail("409", "试卷已提交");
        return attempt;
    }

    private static Object answer(Api.Req r) {
        int me = id(r.me());
        int question = r.needNum("outline_test_examination_id");
        JsonObject attempt = openAttempt(testOf(question), me);
        attempt.getAsJsonObject("answers").addProperty(String.valueOf(question), r.params.getOrDefault("answer", ""));
        return StubServer.ok("已保存", null);
    }

    /**
     * Hands the attempt in and grades it: a question with right answers scores when the answer's
     * non-empty slots are exactly those; a test with questions to grade by hand stays unpublished.
     */
    private static Object handIn(Api.Req r) {
        int me = id(r.me());
        JsonObject test = Store.get("outline_tests", r.needNum("outline_test_id"));
        JsonObject attempt = openAttempt(test, me);
        double score = 0;
        boolean byHand = false;
        for (JsonElement q : test.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            if (!question.has("_answer")) {
                byHand = true;
                continue;
            }
            Set<String> right = new HashSet<>();
            question.getAsJsonArray("_answer").forEach(a -> right.add(a.getAsString().trim()));
            String given = strOf(attempt.getAsJsonObject("answers"), String.valueOf(id(question)));
            Set<String> slots = new HashSet<>();
            if (given != null) {
                for (String slot : given.split(java.util.regex.Pattern.quote(SEPARATOR))) if (!slot.trim().isEmpty()) slots.add(slot.trim());
            }
            if (slots.equals(right)) score += intOf(question, "examination_score");
        }
        attempt.addProperty("handed", 1);
        attempt.addProperty("score", score);
        attempt.addProperty("publish", byHand ? 0 : 1);
        attempt.addProperty("handed_at", Api.now());
        return StubServer.ok("交卷成功", null);
    }

    /** Topics of course_id (newest first), or with pid the replies to that topic. */
    private static Object discussions(Api.Req r) {
        int me = r.myId();
        int course = id(Store.get("courses", r.needNum("course_id")));
        int pid = r.num("pid", 0);
        List<JsonObject> rows = Store.where("discussions", d -> intOf(d, "course_id") == course && intOf(d, "pid") == pid);
        rows.sort(Comparator.comparingLong((JsonObject d) -> longOf(d, "created_at")).reversed());
        return Api.page(r, rows.stream().map(d -> discussion(d, me)).collect(Collectors.toList()));
    }

    static JsonObject discussion(JsonObject d, int me) {
        JsonObject o = Api.view(d);
        int id = id(d);
        List<JsonObject> replies = Store.where("discussions", x -> intOf(x, "pid") == id);
        o.addProperty("likes_count", Store.count("discussion_likes", "course_discuss_log_id", id));
        o.addProperty("has_like", Store.marked("discussion_likes", "course_discuss_log_id", id, me) ? 1 : 0);
        o.addProperty("comment_count", replies.size());
        o.addProperty("is_self", intOf(d, "user_id") == me ? 1 : 0);
        JsonObject author = Store.byId("users", intOf(d, "user_id"));
        o.addProperty("has_teacher_join", (author != null && Accounts.isTeacher(author))
                || replies.stream().anyMatch(x -> Accounts.isTeacher(Store.get("users", intOf(x, "user_id")))) ? 1 : 0);
        o.add("user_info", Accounts.brief(intOf(d, "user_id")));
        JsonArray files = new JsonArray();
        for (String url : String.valueOf(strOf(d, "url")).split(",")) if (!url.isEmpty() && !url.equals("null")) files.add(obj("url", Api.fileUrl(url)));
        o.add("file_list", files);
        return o;
    }

    private static Object discuss(Api.Req r) {
        int me = id(r.me());
        JsonObject course = Store.get("courses", r.needNum("course_id"));
        requireJoined(course, me);
        int pid = r.num("pid", 0);
        if (pid != 0 && intOf(Store.get("discussions", pid), "course_id") != id(course)) throw fail("回复的话题不属于该课程");
        JsonObject d = obj("course_id", id(course), "pid", pid, "user_id", me, "title", pid == 0 ? r.need("title") : r.str("title"),
                "content", r.need("content"), "url", r.str("url"), "created_at", Api.now());
        Store.insert("discussions", d);
        return StubServer.ok("发表成功", obj("id", id(d)));
    }

    private static Object deleteDiscussion(Api.Req r) {
        int me = id(r.me());
        JsonObject d = Store.get("discussions", r.needNum("id"));
        if (intOf(d, "user_id") != me) throw new Api.Fail("403", "只能删除自己的发言");
        Store.all("discussions").removeIf(x -> x == d || intOf(x, "pid") == id(d));
        return StubServer.ok("删除成功", null);
    }

    private Courses() {
    }
}
