// Stand-in for the app's backend server: a loopback HTTP server that speaks the app's encryption and keeps its state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Backend {
    static final String EXPIRED = "登录过期,请重新登录!";

    interface Api {
        Object call(Req r);
    }

    /** A business error: HTTP 200 with another code and a message. */
    static final class Biz extends RuntimeException {
        final String code;

        Biz(String msg) {
            this("9999", msg);
        }

        Biz(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One decrypted call: the params of "data", the caller's agent (if the token is valid). */
    static final class Req {
        final String path;
        final JsonObject data;
        final Map<String, Object> agent;
        final State st;
        final Backend b;

        Req(Backend b, String path, JsonObject data, Map<String, Object> agent) {
            this.b = b;
            this.st = b.state;
            this.path = path;
            this.data = data;
            this.agent = agent;
        }

        String s(String k) {
            JsonElement e = data.get(k);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String k, int def) {
            try {
                return s(k).isEmpty() ? def : (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Biz("金额格式不正确");
            }
        }

        JsonArray arr(String k) {
            JsonElement e = data.get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) {
                throw new Biz(msg);
            }
            return v;
        }

        long me() {
            return State.l(agent, "id");
        }
    }

    volatile State state;
    final Map<String, Api> apis = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;

    private Backend(State state) {
        this.state = state;
        AuthApi.install(this);
        MoneyApi.install(this);
        TeamApi.install(this);
        MachineApi.install(this);
        PointApi.install(this);
    }

    /** Registers a call that acts for the agent of the tokenId header. */
    void on(String path, Api api) {
        apis.put(path, api);
    }

    /** Registers a call that needs no login. */
    void onOpen(String path, Api api) {
        apis.put(path, api);
        open.add(path);
    }

    public static Backend start(int port) {
        Backend b = new Backend(State.load());
        try {
            b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.http.createContext("/", b::handle);
        LegacyApi.install(b.http);
        b.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        b.http.start();
        return b;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Puts the seeded state back; issued tokens and codes are forgotten. */
    public void reset() {
        state = State.load();
    }

    /**
     * Changes an app setting the way the admin would (e.g. withdrawGate, or appAndVersion with appAndForce "2" to
     * publish a forced update); appinfo/get then hands it out.
     */
    public void setAppSetting(String key, String value) {
        synchronized (state) {
            state.app.addProperty(key, value);
        }
    }

    /** The last SMS code sent to this phone (any purpose). */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSms.get(phone);
        }
    }

    /** The code of the last image captcha handed out. */
    public String lastImageCode() {
        return state.lastImg;
    }

    public static void main(String[] args) {
        Backend b = start(Integer.parseInt(System.getProperty("zmt.port", "8080")));
        System.out.println("backend listening on " + b.baseUrl());
        System.out.println("point the app at it with -Dzmt.server=" + b.baseUrl());
    }

    // transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String enc = ex.getRequestHeaders().getFirst("encryptrsa");
            if ("POST".equals(ex.getRequestMethod()) && enc != null) {
                String key;
                try {
                    key = Crypto.rsaDecryptKey(enc);
                } catch (RuntimeException e) {
                    send(ex, 400, "text/plain", "bad key".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String answer = answer(path, body, key, ex.getRequestHeaders().getFirst("tokenId"));
                JsonObject outer = new JsonObject();
                outer.addProperty("data", Crypto.desEncrypt(answer, key));
                send(ex, 200, "application/json;charset=utf-8", outer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                Pages.get(this, ex, path, query(ex.getRequestURI().getRawQuery()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    String answer(String rawPath, String body, String key, String token) {
        Map<String, Object> out = new LinkedHashMap<>();
        String path = rawPath.replaceAll("^/+", "");
        if (path.startsWith("user/v1/")) {
            path = path.substring(8);
        }
        try {
            JsonObject data = new JsonObject();
            if (!body.trim().isEmpty()) {
                JsonElement whole = JsonParser.parseString(Crypto.desDecrypt(body, key));
                JsonElement d = whole.isJsonObject() ? whole.getAsJsonObject().get("data") : null;
                if (d != null && d.isJsonObject()) {
                    data = d.getAsJsonObject();
                }
            }
            Api api = apis.get(path);
            if (api == null) {
                throw new Biz("9999", "请求的接口不存在");
            }
            Object result;
            synchronized (state) {
                Map<String, Object> agent = null;
                Long id = token == null ? null : state.tokens.get(token);
                if (id != null) {
                    agent = state.agent(id);
                }
                if (agent == null && !open.contains(path)) {
                    throw new Biz("9999", EXPIRED);
                }
                result = api.call(new Req(this, path, data, agent));
            }
            out.put("code", "0000");
            out.put("msg", "成功");
            out.put("data", result == null ? new LinkedHashMap<>() : result);
        } catch (Biz e) {
            out.put("code", e.code);
            out.put("msg", e.getMessage());
            out.put("data", new LinkedHashMap<>());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", "9999");
            out.put("msg", "请求参数有误");
            out.put("data", new LinkedHashMap<>());
        }
        return gson.toJson(out);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                q.put(k, v);
            }
        }
        return q;
    }

    // answer helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    /** A Spring-style page of the rows, 0-based page/size from the request. */
    static Map<String, Object> page(Req r, List<?> rows, Map<String, Object> totals) {
        int size = Math.max(1, r.i("size", 10));
        int page = Math.max(0, r.i("page", 0));
        List<Object> content = slice(rows, page, size);
        int total = rows.size();
        int pages = (total + size - 1) / size;
        return m("content", content, "totalElements", total, "totalPages", pages, "number", page, "size", size,
                "first", page == 0, "last", page >= pages - 1, "numberOfElements", content.size(),
                "map", totals == null ? new LinkedHashMap<>() : totals);
    }

    static List<Object> slice(List<?> rows, int page, int size) {
        List<Object> out = new ArrayList<>();
        for (int i = page * size; i < rows.size() && i < (page + 1) * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** Newest first by the given time column. */
    static <T extends Map<String, Object>> List<T> newest(List<T> rows, String col) {
        List<T> out = new ArrayList<>(rows);
        out.sort((a, b) -> State.s(b, col).compareTo(State.s(a, col)));
        return out;
    }

    static String img(Backend b, String name) {
        return b.baseUrl() + "img/" + name + ".png";
    }

    String img(String name) {
        return img(this, name);
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        Collections.addAll(l, items);
        return l;
    }

    // a tiny PNG writer (no AWT): grey background, dark 3x5 digits

    private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
        "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static byte[] png(String digits, int seed) {
        int scale = 4;
        int w = Math.max(1, digits.length()) * 4 * scale + scale * 2;
        int h = 7 * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean ink = false;
                int cx = (x - scale) / scale;
                int cy = y / scale - 1;
                if (x >= scale && cy >= 0 && cy < 5 && cx / 4 < digits.length() && cx % 4 < 3) {
                    char c = digits.charAt(cx / 4);
                    ink = Character.isDigit(c) && FONT[c - '0'].charAt(cy * 3 + cx % 4) == '1';
                }
                int bg = 200 + ((x * 7 + y * 13 + seed) % 40);
                raw.write(ink ? 40 : bg);
                raw.write(ink ? 40 : 220);
                raw.write(ink ? 90 : bg - 20);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int[] hdr = {w >>> 24, w >>> 16, w >>> 8, w, h >>> 24, h >>> 16, h >>> 8, h, 8, 2, 0, 0, 0};
            for (int v : hdr) {
                ihdr.write(v & 0xff);
            }
            chunk(out, "IHDR", ihdr.toByteArray());
            Deflater def = new Deflater();
            def.setInput(raw.toByteArray());
            def.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!def.finished()) {
                z.write(buf, 0, def.deflate(buf));
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
