// Stand-in for the backend's data store: the in-memory state of the replacement server, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/** Tables of rows (column name to value); ids, tokens and issued codes. */
public final class State {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final JsonObject app;
    final JsonObject misc;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, String> imgCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    volatile String lastImg;
    final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(1000);
    final LocalDateTime now = LocalDateTime.now();

    State(JsonObject seed) {
        app = seed.getAsJsonObject("app");
        misc = seed.getAsJsonObject("misc");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("app") || e.getKey().equals("misc")) {
                continue;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            if (e.getValue().isJsonArray()) {
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    rows.add(row(el.getAsJsonObject()));
                }
            } else {
                JsonObject o = e.getValue().getAsJsonObject();
                JsonArray cols = o.getAsJsonArray("cols");
                for (JsonElement r : o.getAsJsonArray("rows")) {
                    JsonObject x = new JsonObject();
                    for (int i = 0; i < cols.size() && i < r.getAsJsonArray().size(); i++) {
                        x.add(cols.get(i).getAsString(), r.getAsJsonArray().get(i));
                    }
                    rows.add(row(x));
                }
            }
            tables.put(e.getKey(), rows);
        }
    }

    private Map<String, Object> row(JsonObject o) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (!o.has("id")) {
            r.put("id", nextId());
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.endsWith("DaysAgo") || k.equals("daysAgo")) {
                String name = k.equals("daysAgo") ? "time" : k.substring(0, k.length() - 7) + "Time";
                double d = v.getAsDouble();
                r.put(name, d < 0 ? "" : now.minusMinutes((long) (d * 1440)).format(TS));
            } else {
                r.put(k, plain(v));
            }
        }
        return r;
    }

    static Object plain(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return "";
        }
        if (v.isJsonPrimitive()) {
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
            }
            return p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
        }
        return v;
    }

    static State load() {
        try {
            String p = System.getProperty("zmt.seed");
            File f = p != null ? new File(p) : new File("stubs/backend/seed.json");
            InputStream in = f.exists() ? Files.newInputStream(f.toPath()) : State.class.getResourceAsStream("seed.json");
            if (in == null) {
                throw new IllegalStateException("seed.json not found");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new State(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<Map<String, Object>> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<Map<String, Object>> find(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t(table)) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    Map<String, Object> one(String table, String key, Object value) {
        for (Map<String, Object> r : t(table)) {
            if (s(r, key).equals(String.valueOf(value))) {
                return r;
            }
        }
        return null;
    }

    Map<String, Object> insert(String table, Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextId());
        r.put("time", nowTs());
        for (int i = 0; i + 1 < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        t(table).add(r);
        return r;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    String nowTs() {
        return LocalDateTime.now().format(TS);
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    // agents

    Map<String, Object> agent(Object id) {
        return one("agents", "id", id);
    }

    Map<String, Object> agentByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : one("agents", "agentMobile", mobile);
    }

    Map<String, Object> parent(Map<String, Object> a) {
        return agent(s(a, "parentId"));
    }

    boolean isUnder(Map<String, Object> a, long ancestor) {
        Map<String, Object> p = parent(a);
        for (int guard = 0; p != null && guard < 50; guard++, p = parent(p)) {
            if (l(p, "id") == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The agent and everyone below. */
    List<Map<String, Object>> team(long id) {
        return find("agents", a -> l(a, "id") == id || isUnder(a, id));
    }

    String issueToken(Map<String, Object> agent) {
        String tk = "tk" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(nextId());
        tokens.put(tk, l(agent, "id"));
        return tk;
    }

    // terminals and money

    List<Map<String, Object>> terminalsOf(java.util.Collection<Long> owners) {
        return find("terminals", t -> owners.contains(l(t, "owner")));
    }

    Map<String, Object> terminal(String sn) {
        return one("terminals", "snCode", sn);
    }

    Map<String, Object> brand(Object id) {
        return one("brands", "brandId", id);
    }

    Map<String, Object> model(Object id) {
        return one("models", "modelId", id);
    }

    String brandName(Object id) {
        Map<String, Object> b = brand(id);
        return b == null ? "" : s(b, "brandName");
    }

    String modelName(Object id) {
        Map<String, Object> m = model(id);
        return m == null ? "" : s(m, "modelName");
    }

    // row access

    static String s(Map<String, Object> r, String k) {
        Object v = r == null ? null : r.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    static long l(Map<String, Object> r, String k) {
        return (long) d(r, k);
    }

    static double d(Map<String, Object> r, String k) {
        String v = s(r, k);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** start/end as "yyyy-MM", "yyyy-MM-dd" or full times; an empty start means no bound, an empty end the start's period. */
    static boolean inRange(String t, String start, String end) {
        if (t.isEmpty()) {
            return false;
        }
        start = start == null ? "" : start.trim().replace('/', '-');
        end = end == null ? "" : end.trim().replace('/', '-');
        if (start.isEmpty() || start.equals("全部")) {
            return end.isEmpty() || t.compareTo(end + "\uffff") <= 0;
        }
        if (end.isEmpty()) {
            return t.startsWith(start) || (start.length() > 10 && t.compareTo(start) >= 0);
        }
        return t.compareTo(start) >= 0 && t.compareTo(end + "\uffff") <= 0;
    }

    String today() {
        return LocalDateTime.now().format(DAY);
    }

    String daysAgo(int n) {
        return LocalDateTime.now().minusDays(n).format(DAY);
    }

    String thisMonth() {
        return LocalDateTime.now().format(MONTH);
    }

    String monthsAgo(int n) {
        return LocalDateTime.now().minusMonths(n).format(MONTH);
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String day(Map<String, Object> r, String k) {
        String v = s(r, k);
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    static String month(Map<String, Object> r, String k) {
        String v = s(r, k);
        return v.length() >= 7 ? v.substring(0, 7) : v;
    }
}
