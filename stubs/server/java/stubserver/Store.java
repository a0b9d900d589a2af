/*
 * Backend stand-in (the app's REST server on this machine): the in-memory state, loaded from the
 * seed data file stubs/server/seed.json. Each seed table is an array of rows with an "id"; a time
 * written as "now", "now+90m", "now-2d" (s, m, h, d) becomes epoch seconds counted from the load,
 * and a string starting with "~/" becomes an address on this server. Callers hold the Store lock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    static final Map<String, List<JsonObject>> TABLES = new HashMap<>();
    /** Login token → user id. */
    static final Map<String, Integer> TOKENS = new HashMap<>();
    /** Stored uploads: "bucket/key" or "vod/<id>/<name>" → bytes. */
    static final Map<String, byte[]> FILES = new HashMap<>();

    private static final Pattern TIME = Pattern.compile("now(?:([+-]\\d+)([smhd]))?");

    static void load(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = Api.now();
        TABLES.clear();
        for (Entry<String, JsonElement> table : root.entrySet()) {
            if (!table.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(resolve(row, now).getAsJsonObject());
            TABLES.put(table.getKey(), rows);
        }
    }

    private static JsonElement resolve(JsonElement e, long now) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), resolve(f.getValue(), now));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolve(x, now)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = TIME.matcher(s);
            if (m.matches()) {
                long offset = m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * new long[]{1, 60, 3600, 86400}["smhd".indexOf(m.group(2))];
                return new JsonPrimitive(now + offset);
            }
            if (s.startsWith("~/")) return new JsonPrimitive(StubServer.base() + s.substring(2));
        }
        return e;
    }

    static List<JsonObject> all(String table) {
        return TABLES.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).collect(Collectors.toList());
    }

    static JsonObject find(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).findFirst().orElse(null);
    }

    static JsonObject byId(String table, int id) {
        return find(table, row -> Api.intOf(row, "id") == id);
    }

    /** The row with this id; an unknown id is refused with 404. */
    static JsonObject get(String table, int id) {
        JsonObject row = byId(table, id);
        if (row == null) throw new Api.Fail("404", "找不到 " + table + " " + id);
        return row;
    }

    /** Adds a row under the next free id and returns it. */
    static JsonObject insert(String table, JsonObject row) {
        int max = all(table).stream().mapToInt(r -> Api.intOf(r, "id")).max().orElse(0);
        row.addProperty("id", max + 1);
        all(table).add(row);
        return row;
    }

    /** Toggles a (user, target) pair in a table of marks such as likes or follows; true when now set. */
    static boolean toggle(String table, String key, int target, int user) {
        JsonObject mark = find(table, r -> Api.intOf(r, key) == target && Api.intOf(r, "user_id") == user);
        if (mark != null) {
            all(table).remove(mark);
            return false;
        }
        insert(table, Api.obj(key, target, "user_id", user, "created_at", Api.now()));
        return true;
    }

    static int count(String table, String key, int target) {
        return where(table, r -> Api.intOf(r, key) == target).size();
    }

    static boolean marked(String table, String key, int target, int user) {
        return user != 0 && find(table, r -> Api.intOf(r, key) == target && Api.intOf(r, "user_id") == user) != null;
    }

    private Store() {
    }
}
