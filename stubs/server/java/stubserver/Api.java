/*
 * Backend stand-in (the app's REST server on this machine): the helper layer that the area
 * handlers share. A request's parameters come from its query string, its form body and its JSON
 * body alike; every reply is {"error_code", "message", "data"}, error_code "0" on success.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Api {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler of one path: returns the reply's data, or throws a Fail. */
    interface Handler {
        Object handle(Req r) throws IOException;
    }

    /** A refusal: answered with its code and message and no data. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("400", message);
    }

    /** A request: its parameters and its caller. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final String token;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (type != null && type.contains("form-urlencoded")) {
                parseQuery(text, params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        /** The parameter, or null when absent or empty. */
        String str(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The parameter, refused when absent. */
        String need(String key) {
            String v = str(key);
            if (v == null) throw fail("缺少参数 " + key);
            return v;
        }

        int num(String key, int def) {
            String v = str(key);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw fail("参数 " + key + " 不是数字");
            }
        }

        int needNum(String key) {
            need(key);
            return num(key, 0);
        }

        /** The caller's user, or null when the request has no valid token. */
        JsonObject meOrNull() {
            Integer id = token == null ? null : Store.TOKENS.get(token);
            return id == null ? null : Store.byId("users", id);
        }

        /** The caller's user; a call without a valid token is answered with 401. */
        JsonObject me() {
            JsonObject user = meOrNull();
            if (user == null) throw new Fail("401", "请先登录");
            return user;
        }

        int myId() {
            JsonObject user = meOrNull();
            return user == null ? 0 : id(user);
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!key.isEmpty()) into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** A page of items as the app's list beans read it: current_page, last_page, total, data. */
    static JsonObject page(Req r, List<? extends JsonElement> items) {
        int per = Math.max(1, r.num("per_page", 10));
        int page = Math.max(1, r.num("page", 1));
        int total = items.size();
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (total + per - 1) / per));
        o.addProperty("per_page", per);
        o.addProperty("total", total);
        o.add("data", GSON.toJsonTree(items.subList(Math.min(total, (page - 1) * per), Math.min(total, page * per))));
        return o;
    }

    /** {"data": items}, for the lists that the app reads unpaged. */
    static JsonObject list(List<? extends JsonElement> items) {
        JsonObject o = new JsonObject();
        o.add("data", GSON.toJsonTree(items));
        return o;
    }

    /** A copy of a stored row for a reply: keys starting with "_" stay private; start and end times become dates. */
    static JsonObject view(JsonObject row) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            JsonElement v = e.getValue();
            if ((e.getKey().equals("start_time") || e.getKey().equals("end_time")) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                o.addProperty(e.getKey(), date(v.getAsLong()));
            } else {
                o.add(e.getKey(), v.deepCopy());
            }
        }
        return o;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }

    static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    static int intOf(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    static long longOf(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    static String strOf(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** The ints of a JSON array field (e.g. user_ids), empty when absent. */
    static List<Integer> ids(JsonObject row, String key) {
        List<Integer> out = new ArrayList<>();
        if (row.has(key) && row.get(key).isJsonArray()) row.getAsJsonArray(key).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds as the app's date text, "yyyy-MM-dd HH:mm:ss". */
    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** A date the app sends ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm") as epoch seconds. */
    static long parseDate(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text).getTime() / 1000;
            } catch (java.text.ParseException ignored) {
            }
        }
        throw fail("时间格式不对: " + text);
    }

    /** 0 before start, 1 between start and end, 2 after end. */
    static int status(JsonObject row) {
        long now = now();
        return now < longOf(row, "start_time") ? 0 : now <= longOf(row, "end_time") ? 1 : 2;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A stored file's address: a full URL stays as it is, a COS key becomes its URL on this server. */
    static String fileUrl(String keyOrUrl) {
        if (keyOrUrl == null || keyOrUrl.isEmpty() || keyOrUrl.contains("://")) return keyOrUrl;
        return StubServer.base() + "cos/" + Uploads.BUCKET + "/" + (keyOrUrl.startsWith("/") ? keyOrUrl.substring(1) : keyOrUrl);
    }

    private Api() {
    }
}
