/*
 * Backend stand-in: accounts and the "me" area — login, register, SMS codes, tokens, profiles,
 * follows, notices, learning time, feedback and the app version.
 * Tables: users, subscribes, notices, learn_logs, feedbacks, app_versions.
 */
package stubserver;

import static stubserver.Api.fail;
import static stubserver.Api.id;
import static stubserver.Api.intOf;
import static stubserver.Api.longOf;
import static stubserver.Api.obj;
import static stubserver.Api.strOf;
import static stubserver.StubServer.on;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

final class Accounts {
    static final class Code {
        final String code;
        final long at;

        Code(String code, long at) {
            this.code = code;
            this.at = at;
        }
    }

    /** The SMS codes sent, by mobile; each is good for 10 minutes and for one use. */
    static final Map<String, Code> SMS_CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static void routes() {
        on("auth/login", Accounts::login);
        on("auth/register", Accounts::register);
        on("auth/forget", Accounts::forget);
        on("auth/logout", r -> {
            r.me();
            Store.TOKENS.remove(r.token);
            return StubServer.ok("已退出", null);
        });
        on("sms/send-code", Accounts::sendCode);
        on("user/refresh-token", Accounts::refreshToken);
        on("user/get-info", Accounts::getInfo);
        on("user/edit", Accounts::edit);
        on("user/set-face-url", r -> {
            r.me().addProperty("face_url", Api.fileUrl(r.need("face_url")));
            return StubServer.ok("人脸信息已录入", null);
        });
        on("user/verify-person", Accounts::verifyPerson);
        on("user/get-list", Accounts::userList);
        on("subscribe/update", Accounts::follow);
        on("subscribe/get-list", Accounts::follows);
        on("notice-user/get-list", Accounts::notices);
        on("notice-user/get-info", Accounts::notice);
        on("learn-log/add", Accounts::addLearnLog);
        on("learn-log/get-info", Accounts::learnInfo);
        on("feedback/add", r -> {
            JsonObject me = r.me();
            Store.insert("feedbacks", obj("user_id", id(me), "content", r.need("content"), "created_at", Api.now()));
            return StubServer.ok("感谢您的反馈", null);
        });
        on("app-version/get-app-version-newest", r -> {
            int type = r.num("type", 0);
            return Store.where("app_versions", v -> intOf(v, "type") == type).stream()
                    .max(Comparator.comparingInt(v -> intOf(v, "code"))).map(Api::view).orElse(null);
        });
    }

    /** A user as other rows show it: id, name, nickname, avatar. */
    static JsonObject brief(int userId) {
        JsonObject u = Store.byId("users", userId);
        if (u == null) return null;
        return obj("id", userId, "name", strOf(u, "name"), "nickname", strOf(u, "nickname"), "avatar", strOf(u, "avatar"));
    }

    static boolean isTeacher(JsonObject user) {
        return user.has("teacher_info") && !user.get("teacher_info").isJsonNull();
    }

    static JsonObject byMobile(String mobile) {
        return Store.find("users", u -> mobile.equals(strOf(u, "mobile")));
    }

    private static JsonObject token(JsonObject user) {
        String token = Api.randomToken();
        Store.TOKENS.put(token, id(user));
        return obj("access_token", token, "token_type", "bearer", "expires_in", 7 * 86400, "refresh_ttl", 14 * 86400);
    }

    private static Object login(Api.Req r) {
        String mobile = r.str("mobile"), password = r.str("password");
        if (mobile == null || password == null) throw fail("手机号和密码不能为空");
        JsonObject user = byMobile(mobile);
        if (user == null || !password.equals(strOf(user, "_password"))) throw fail("手机号或密码错误");
        return StubServer.ok("登录成功", token(user));
    }

    private static Object sendCode(Api.Req r) {
        String mobile = r.need("mobile"), sign = r.need("sign");
        SimpleDateFormat hour = new SimpleDateFormat("yyyyMMddHH");
        hour.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        long nowMs = System.currentTimeMillis();
        boolean signed = Api.md5(Api.md5(mobile + hour.format(new Date(nowMs)))).equals(sign)
                || Api.md5(Api.md5(mobile + hour.format(new Date(nowMs - 3600_000L)))).equals(sign);
        if (!signed) throw fail("签名错误");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        SMS_CODES.put(mobile, new Code(code, Api.now()));
        System.out.println("[sms] to " + mobile + ": verification code " + code);
        return StubServer.ok("发送成功", null);
    }

    /** Checks and uses up the SMS code sent to mobile. */
    static void useCode(String mobile, String code) {
        Code sent = SMS_CODES.get(mobile);
        if (sent == null || !sent.code.equals(code) || Api.now() - sent.at > 600) throw fail("验证码错误或已过期");
        SMS_CODES.remove(mobile);
    }

    private static Object register(Api.Req r) {
        String mobile = r.need("mobile"), password = r.need("password"), code = r.need("sms_code");
        if (byMobile(mobile) != null) throw new Api.Fail("409", "该手机号已注册");
        useCode(mobile, code);
        JsonObject user = Store.insert("users", obj("mobile", mobile, "_password", password,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "gender", 0));
        return StubServer.ok("注册成功", brief(id(user)));
    }

    private static Object forget(Api.Req r) {
        String mobile = r.need("mobile"), password = r.need("password"), code = r.need("sms_code");
        JsonObject user = byMobile(mobile);
        if (user == null) throw new Api.Fail("404", "该手机号未注册");
        useCode(mobile, code);
        user.addProperty("_password", password);
        user.addProperty("_reset_at", Api.now());
        return StubServer.ok("密码已重置", null);
    }

    /**
     * A new token for the caller (whose password must match), or, without a token, for the user
     * who reset their password to this one in the last 10 minutes (the forgotten-password screen
     * calls this right after auth/forget).
     */
    private static Object refreshToken(Api.Req r) {
        String password = r.need("password");
        JsonObject user;
        if (r.token != null) {
            user = r.me();
            Store.TOKENS.remove(r.token);
        } else {
            user = Store.find("users", u -> Api.now() - longOf(u, "_reset_at") < 600 && password.equals(strOf(u, "_password")));
            if (user == null) throw new Api.Fail("401", "请先登录");
        }
        if (!password.equals(strOf(user, "_password"))) throw fail("密码错误");
        return token(user);
    }

    /** A user as user/get-info answers: the profile, is_self, has_subscribe and the follow counts. */
    static JsonObject profile(JsonObject u, int me) {
        JsonObject o = Api.view(u);
        int id = id(u);
        if (id != me) o.remove("mobile");
        o.addProperty("is_self", id == me ? 1 : 0);
        o.addProperty("has_subscribe", Store.marked("subscribes", "subscribe_user_id", id, me) ? 1 : 0);
        o.addProperty("has_subscribe_count", Store.where("subscribes", s -> intOf(s, "user_id") == id).size());
        o.addProperty("be_subscribe_count", Store.count("subscribes", "subscribe_user_id", id));
        return o;
    }

    private static Object getInfo(Api.Req r) {
        if (r.str("id") == null) return profile(r.me(), r.myId());
        return profile(Store.get("users", r.num("id", 0)), r.myId());
    }

    private static Object edit(Api.Req r) {
        JsonObject me = r.me();
        boolean changed = false;
        for (String key : Arrays.asList("nickname", "email", "signature", "name")) {
            if (r.str(key) != null) {
                me.addProperty(key, r.str(key));
                changed = true;
            }
        }
        if (r.str("gender") != null) {
            int gender = r.num("gender", 0);
            if (gender < 0 || gender > 2) throw fail("性别只能是 0、1、2");
            me.addProperty("gender", gender);
            changed = true;
        }
        for (String key : Arrays.asList("position", "num")) {
            if (r.str(key) == null) continue;
            if (!isTeacher(me)) throw new Api.Fail("403", "只有老师可以修改 " + key);
            me.getAsJsonObject("teacher_info").addProperty(key, r.str(key));
            changed = true;
        }
        if (r.str("avatar") != null) {
            me.addProperty("avatar", Api.fileUrl(r.str("avatar")));
            changed = true;
        }
        if (r.str("password") != null) {
            me.addProperty("_password", r.str("password"));
            changed = true;
        }
        if (r.str("mobile") != null) {
            String mobile = r.str("mobile");
            JsonObject owner = byMobile(mobile);
            if (owner != null && owner != me) throw new Api.Fail("409", "该手机号已被使用");
            useCode(mobile, r.need("sms_code"));
            me.addProperty("mobile", mobile);
            changed = true;
        }
        if (!changed) throw fail("没有要修改的内容");
        return StubServer.ok("保存成功", null);
    }

    /** Issues a one-time sign for a test when the caller has a face on record. */
    private static Object verifyPerson(Api.Req r) {
        JsonObject me = r.me();
        r.need("face_url");
        if (strOf(me, "face_url") == null) throw fail("尚未录入人脸信息");
        String sign = Api.randomToken();
        me.addProperty("_verify_face_sign", sign);
        return StubServer.ok("验证通过", obj("verify_face_sign", sign));
    }

    private static Object userList(Api.Req r) {
        String name = r.str("name");
        boolean teachers = "1".equals(r.str("is_teacher"));
        List<JsonObject> users = Store.where("users", u -> (!teachers || isTeacher(u))
                && (name == null || String.valueOf(strOf(u, "name")).contains(name) || String.valueOf(strOf(u, "nickname")).contains(name)));
        return Api.list(users.stream().map(u -> brief(id(u))).collect(Collectors.toList()));
    }

    private static Object follow(Api.Req r) {
        int me = Api.id(r.me()), target = r.needNum("subscribe_user_id");
        Store.get("users", target);
        if (target == me) throw fail("不能关注自己");
        boolean on = Store.toggle("subscribes", "subscribe_user_id", target, me);
        return StubServer.ok(on ? "关注成功" : "已取消关注", obj("subscribed", on ? 1 : 0));
    }

    /** type 1: whom user_id follows; type 0: who follows user_id (user_id defaults to the caller). */
    private static Object follows(Api.Req r) {
        int user = r.str("user_id") != null ? r.num("user_id", 0) : id(r.me());
        int me = r.myId();
        boolean following = r.num("type", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : Store.where("subscribes", s -> intOf(s, following ? "user_id" : "subscribe_user_id") == user)) {
            int other = intOf(s, following ? "subscribe_user_id" : "user_id");
            rows.add(obj("user_info", brief(other), "has_subcribe", Store.marked("subscribes", "subscribe_user_id", other, me) ? 1 : 0));
        }
        return Api.page(r, rows);
    }

    /** The caller's notices, filtered by var_id, type (comma list) and status; sort=1 puts the newest first. */
    private static Object notices(Api.Req r) {
        int me = id(r.me());
        Set<String> types = r.str("type") == null ? null : new HashSet<>(Arrays.asList(r.str("type").split(",")));
        List<JsonObject> rows = Store.where("notices", n -> intOf(n, "user_id") == me
                && (r.str("var_id") == null || intOf(n, "var_id") == r.num("var_id", 0))
                && (types == null || types.contains(String.valueOf(intOf(n, "type"))))
                && (r.str("status") == null || intOf(n, "status") == r.num("status", 0)));
        rows.sort(Comparator.comparingLong(n -> longOf(n, "updated_at")));
        if (r.num("sort", 1) == 1) java.util.Collections.reverse(rows);
        return Api.page(r, rows.stream().map(n -> noticeView(n, me)).collect(Collectors.toList()));
    }

    /** A notice with what its type needs: live_status (6), is_open_sign and my_sign_in_info (7), test_attendance_info (9). */
    static JsonObject noticeView(JsonObject n, int me) {
        JsonObject o = Api.view(n);
        JsonObject params = n.getAsJsonObject("params");
        o.addProperty("params", params == null ? "{}" : params.toString());
        if (params == null) return o;
        switch (intOf(n, "type")) {
            case 6:
                JsonObject live = Store.byId("lives", intOf(params, "live_id"));
                o.addProperty("live_status", live != null && Api.status(live) == 1 ? 1 : 0);
                break;
            case 7:
                JsonObject offline = Store.byId("offline_classes", intOf(params, "course_offline_id"));
                o.addProperty("is_open_sign", offline == null ? 0 : intOf(offline, "is_open_sign"));
                o.add("my_sign_in_info", Offline.mySignIn(intOf(params, "course_offline_id"), me));
                break;
            case 9:
                int test = intOf(params, "test_attendance_id");
                o.add("test_attendance_info", obj("id", test, "my_answer_info", Offline.myQuizAnswer(test, me)));
                break;
            default:
        }
        return o;
    }

    private static Object notice(Api.Req r) {
        int me = id(r.me());
        JsonObject n = Store.get("notices", r.needNum("id"));
        if (intOf(n, "user_id") != me) throw new Api.Fail("404", "找不到 notices " + id(n));
        n.addProperty("status", 1);
        return noticeView(n, me);
    }

    private static Object addLearnLog(Api.Req r) {
        int me = id(r.me());
        int seconds = r.num("learn_time", 0);
        if (seconds <= 0) throw fail("缺少参数 learn_time");
        Store.insert("learn_logs", obj("user_id", me, "type", r.num("type", 1), "course_id", id(Store.get("courses", r.needNum("course_id"))),
                "outline_file_id", r.num("id", 0), "seconds", seconds, "created_at", Api.now()));
        return StubServer.ok("已记录", null);
    }

    /** Seconds learnt today and in all, and the run of consecutive days with learning up to today. */
    private static Object learnInfo(Api.Req r) {
        int me = id(r.me());
        List<JsonObject> logs = Store.where("learn_logs", l -> intOf(l, "user_id") == me);
        Set<Long> days = new HashSet<>();
        long today = 0, total = 0;
        long todayStart = dayStart(Api.now());
        for (JsonObject l : logs) {
            long at = longOf(l, "created_at");
            days.add(dayStart(at));
            total += intOf(l, "seconds");
            if (at >= todayStart) today += intOf(l, "seconds");
        }
        int run = 0;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(todayStart * 1000);
        while (days.contains(day.getTimeInMillis() / 1000)) {
            run++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return obj("today_learn_time", today, "continuous_learn_days", run, "total_learn_time", total);
    }

    private static long dayStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private Accounts() {
    }
}
