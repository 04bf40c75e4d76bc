// Stand-in for the legacy merchant server behind cn.landenix.http.API: its paths under "/legacy/", in plain JSON, from memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The legacy API. A request is the DES-encrypted Requst envelope with its key in the "encryptrsa"
 * header; the answer is plain JSON {code, msg, data}, code "0000" on success, and HTTP 200 for
 * business errors too. Calls other than the open ones act for the merchant of the "tokenId" header.
 * One state serves every server it is installed on (cn.landenix.http.API keeps the first base URL it
 * reads for the life of the process); reset() puts it back to the seed.
 */
public final class LegacyApi {
    static final String OK = "0000";
    static final String EXPIRED = "登录过期,请重新登录!";
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "user/login", "user/loginout", "user/checkphone", "verify/img", "smscode/send", "smscode/verification",
            "user/adduser", "app/appnotice", "app/details", "app/pageimg", "notice/list", "bankinfo/getbankinfo"));
    private static final String[] SWITCH_NAMES = {"消息推送", "语音播报", "自动提现"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean maintenance;
    private State st = new State();

    private LegacyApi() {
    }

    public static void install(HttpServer http) {
        http.createContext("/legacy/", current::handle);
    }

    /** Puts the state back to the seed. */
    public static void reset() {
        LegacyApi api = current;
        synchronized (api) {
            api.st = new State();
        }
    }

    /** While on, every call is answered with HTTP 503, as during maintenance. */
    public static void setMaintenance(boolean on) {
        current.maintenance = on;
    }

    /** The code drawn in the last image code handed out. */
    public static String lastImageCode() {
        LegacyApi api = current;
        synchronized (api) {
            return api.st.lastImg;
        }
    }

    /** The last SMS code sent to this phone. */
    public static String lastSmsCode(String phone) {
        LegacyApi api = current;
        synchronized (api) {
            return api.st.lastSms.get(phone);
        }
    }

    // state

    static final class User {
        String merid;
        String phone;
        String pass;
        String payPass;
        String merName;
        String plaId;
        String referphone = "";
        String realName = "";
        String realCertNo = "";
        String realCertType = "";
        String realStatus = "0";
        final Map<Integer, Integer> switches = new TreeMap<>();

        User(String merid, String phone, String pass, String payPass, String merName, String plaId) {
            this.merid = merid;
            this.phone = phone;
            this.pass = pass;
            this.payPass = payPass;
            this.merName = merName;
            this.plaId = plaId;
            switches.put(1, 1);
            switches.put(2, 1);
            switches.put(3, 0);
        }
    }

    static final class Card {
        String cardid;
        String merid;
        String bankid;
        String cardacctid;
        String cardacctname;
        String cardtype;
        String isdefault = "0";
    }

    static final class Income {
        String id;
        String merid;
        String acctype;
        BigDecimal amount;
        String source;
        String time;
    }

    static final class Payout {
        String comorder;
        String merid;
        String acctype;
        String comtype;
        String cardid;
        BigDecimal amount;
        BigDecimal charge;
        String time;
    }

    static final class Sms {
        String phone;
        String code;
        boolean verified;
    }

    static final class Post {
        String uuid;
        String content;
        List<String> images;
        int readingval;
        int downloads;
        String time;
    }

    static final class State {
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, String> tokens = new HashMap<>();
        final List<Card> cards = new ArrayList<>();
        final List<Income> incomes = new ArrayList<>();
        final List<Payout> payouts = new ArrayList<>();
        final Map<String, String[]> banks = new LinkedHashMap<>();
        final List<String[]> notices = new ArrayList<>();
        final List<String[]> images = new ArrayList<>();
        final List<Post> posts = new ArrayList<>();
        final Map<String, String> captchas = new HashMap<>();
        final Map<String, Sms> sms = new HashMap<>();
        final Map<String, String> lastSms = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileOwners = new HashMap<>();
        final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
        final Map<String, String> app = new LinkedHashMap<>();
        String lastImg;
        int seq = 100;

        State() {
            app.put("appName", "商户助手");
            app.put("appVersion", "2.1.0");
            app.put("appDesc", "商户收款、还款与提现管理");
            app.put("servicePhone", "400-800-8888");
            bank("1", "中国工商银行", "ICBC");
            bank("2", "中国建设银行", "CCB");
            bank("3", "招商银行", "CMB");
            bank("4", "中国农业银行", "ABC");
            bank("5", "中国银行", "BOC");

            User u = new User("10001", "13800138000", "123456", "888888", "李明", "1");
            u.realName = "李明";
            u.realCertNo = "11010519491231002X";
            u.realCertType = "1";
            u.realStatus = "1";
            users.put(u.phone, u);
            card(u.merid, "3", "6214830000001234", "李明", "1");
            card(u.merid, "2", "6227000000005678", "李明", "2");
            income(u.merid, "1", "120.50", "刷卡分润", "2024-03-01 10:00:00");
            income(u.merid, "1", "88.00", "推荐奖励", "2024-03-05 12:30:00");
            income(u.merid, "1", "300.00", "激活返现", "2024-03-09 09:15:00");
            income(u.merid, "2", "1000.00", "还款金充值", "2024-03-10 16:40:00");
            users.put("13900139000", new User("10002", "13900139000", "123456", "666666", "王芳", "1"));

            notice("1", "系统升级公告", "系统将于本周日凌晨升级,期间暂停服务。", "2024-03-08 09:00:00");
            notice("1", "费率调整通知", "自下月起刷卡费率调整为0.6%。", "2024-03-06 09:00:00");
            notice("1", "欢迎使用", "感谢您的使用,如有疑问请联系客服。", "2024-03-01 09:00:00");
            notice("2", "还款须知", "还款金将于下一个工作日到账。", "2024-03-07 10:00:00");
            notice("2", "提现须知", "提现手续费为金额的0.6%。", "2024-03-02 10:00:00");

            image("home", "首页活动", "activity/1");
            image("home", "新手指南", "guide/1");
            image("advert", "开屏广告", "advert/1");

            post("新机到货,欢迎咨询。", 2, 12, 3, "2024-03-09 08:00:00");
            post("本月激活返现活动开始了!", 1, 30, 8, "2024-03-08 08:00:00");
            post("每天进步一点点。", 0, 5, 0, "2024-03-07 08:00:00");
        }

        private void bank(String id, String name, String code) {
            banks.put(id, new String[]{id, name, code});
        }

        Card card(String merid, String bankid, String no, String name, String type) {
            Card c = new Card();
            c.cardid = String.valueOf(++seq);
            c.merid = merid;
            c.bankid = bankid;
            c.cardacctid = no;
            c.cardacctname = name;
            c.cardtype = type;
            boolean hasDefault = false;
            for (Card o : cards) {
                hasDefault |= o.merid.equals(merid) && o.cardtype.equals(type) && "1".equals(o.isdefault);
            }
            c.isdefault = hasDefault ? "0" : "1";
            cards.add(c);
            return c;
        }

        private void income(String merid, String acctype, String amount, String source, String time) {
            Income i = new Income();
            i.id = String.valueOf(++seq);
            i.merid = merid;
            i.acctype = acctype;
            i.amount = new BigDecimal(amount);
            i.source = source;
            i.time = time;
            incomes.add(i);
        }

        private void notice(String type, String title, String content, String time) {
            notices.add(new String[]{String.valueOf(++seq), type, title, content, time});
        }

        private void image(String pageCode, String title, String jump) {
            String file = pageCode + "_" + (++seq) + ".png";
            files.put(file, png(64, 32, (seq * 37) & 0xff, null));
            images.add(new String[]{pageCode, file, jump, title});
        }

        private void post(String content, int imageCount, int reads, int downloads, String time) {
            Post p = new Post();
            p.uuid = UUID.nameUUIDFromBytes(content.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            p.content = content;
            p.images = new ArrayList<>();
            for (int i = 0; i < imageCount; i++) {
                String file = "circle_" + (++seq) + ".png";
                files.put(file, png(48, 48, (seq * 53) & 0xff, null));
                p.images.add(file);
            }
            p.readingval = reads;
            p.downloads = downloads;
            p.time = time;
            posts.add(p);
        }

        BigDecimal balance(String merid, String acctype) {
            BigDecimal b = BigDecimal.ZERO;
            for (Income i : incomes) {
                if (i.merid.equals(merid) && i.acctype.equals(acctype)) {
                    b = b.add(i.amount);
                }
            }
            return b.subtract(paidOut(merid, acctype)).setScale(2, RoundingMode.HALF_UP);
        }

        BigDecimal paidOut(String merid, String acctype) {
            BigDecimal b = BigDecimal.ZERO;
            for (Payout p : payouts) {
                if (p.merid.equals(merid) && p.acctype.equals(acctype)) {
                    b = b.add(p.amount);
                }
            }
            return b.setScale(2, RoundingMode.HALF_UP);
        }

        Card ownCard(User u, String cardid) {
            for (Card c : cards) {
                if (c.cardid.equals(cardid) && c.merid.equals(u.merid)) {
                    return c;
                }
            }
            return null;
        }

        List<Card> cardsOf(User u, String type) {
            List<Card> out = new ArrayList<>();
            for (Card c : cards) {
                if (c.merid.equals(u.merid) && (type.isEmpty() || c.cardtype.equals(type))) {
                    out.add(c);
                }
            }
            return out;
        }
    }

    /** A business error: HTTP 200 with this code and message. */
    static final class Biz extends RuntimeException {
        final String code;

        Biz(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One decrypted call. */
    final class Req {
        final String path;
        final JsonObject data;
        final JsonObject envelope;
        final User user;
        final String token;
        final String base;

        Req(String path, JsonObject envelope, User user, String token, String base) {
            this.path = path;
            this.envelope = envelope;
            JsonElement d = envelope.get("data");
            this.data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
            this.user = user;
            this.token = token;
            this.base = base;
        }

        String s(String k) {
            JsonElement e = data.get(k);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        /** The first of these keys that is present (the presenters spell some keys two ways). */
        String any(String... keys) {
            for (String k : keys) {
                if (!s(k).isEmpty()) {
                    return s(k);
                }
            }
            return "";
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) {
                throw new Biz("1000", msg);
            }
            return v;
        }

        int i(String k, int def) {
            try {
                return s(k).isEmpty() ? def : (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Biz("1000", "参数" + k + "格式有误");
            }
        }
    }

    // transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/legacy/".length());
            if (maintenance) {
                send(ex, 503, "text/plain;charset=utf-8", "系统维护中".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                byte[] f;
                synchronized (this) {
                    f = st.files.get(path.substring("files/".length()));
                }
                if (f == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, f[0] == (byte) 0x89 ? "image/png" : "image/jpeg", f);
                }
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.equals("insurance/index.html")) {
                byte[] page = insurancePage(ex.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "text/html;charset=utf-8", page);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || !ROUTES.contains(path)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope;
            try {
                String key = Crypto.rsaDecryptKey(ex.getRequestHeaders().getFirst("encryptrsa"));
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                JsonElement e = body.trim().isEmpty() ? new JsonObject()
                        : JsonParser.parseString(Crypto.desDecrypt(body, key));
                envelope = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                send(ex, 500, "text/plain;charset=utf-8", "请求解密失败".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1" : host) + "/legacy/";
            String answer = answer(path, envelope, ex.getRequestHeaders().getFirst("tokenId"), base);
            send(ex, 200, "application/json;charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static final Set<String> ROUTES = new HashSet<>(Arrays.asList(
            "user/login", "user/loginout", "user/checkphone", "verify/img", "smscode/send", "smscode/verification",
            "user/adduser", "app/appnotice", "app/details", "app/pageimg", "notice/list", "merchant/getmerchantinfo",
            "upload/file", "auth/authentication", "auth/authcard", "auth/queryauthentication", "speedRepay/cardList",
            "speedRepay/delCardInfo", "speedRepay/defcard", "bankinfo/getbankinfo", "cardinfo/addcardinfo",
            "commissioncash/getlist", "payback/paymoney", "payback/paybacklist", "withdrawal/save",
            "user/functionopen", "user/functionset", "insurance/queryinsurance", "circleFriends/list",
            "circleFriends/update"));

    private synchronized String answer(String path, JsonObject envelope, String token, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            String tk = token == null ? "" : token.trim();
            String phone = st.tokens.get(tk);
            User user = phone == null ? null : st.users.get(phone);
            if (user == null && !OPEN.contains(path)) {
                throw new Biz("1001", EXPIRED);
            }
            Req r = new Req(path, envelope, user, tk, base);
            Object[] res = call(r);
            out.put("code", OK);
            out.put("msg", res[0]);
            if (res.length > 1) {
                out.put("data", res[1]);
            }
        } catch (Biz e) {
            out.put("code", e.code);
            out.put("msg", e.getMessage());
        }
        return gson.toJson(out);
    }

    /** Returns {msg} or {msg, data}. */
    private Object[] call(Req r) {
        switch (r.path) {
            case "user/login":
                return login(r);
            case "user/loginout":
                return logout(r);
            case "user/checkphone":
                return checkPhone(r);
            case "verify/img":
                return imageCode();
            case "smscode/send":
                return sendSms(r);
            case "smscode/verification":
                return checkSms(r);
            case "user/adduser":
                return register(r);
            case "app/appnotice":
                return notices(r);
            case "notice/list":
                return noticePage(r);
            case "app/details":
                return new Object[]{"查询成功", st.app};
            case "app/pageimg":
                return pageImages(r);
            case "merchant/getmerchantinfo":
                return merchant(r);
            case "upload/file":
                return upload(r);
            case "auth/authentication":
                return authenticate(r);
            case "auth/authcard":
                return bindCard(r);
            case "auth/queryauthentication":
                return queryOrder(r);
            case "speedRepay/cardList":
                return cardList(r);
            case "speedRepay/delCardInfo":
                return deleteCard(r);
            case "speedRepay/defcard":
                return defaultCard(r);
            case "bankinfo/getbankinfo":
                return banks();
            case "cardinfo/addcardinfo":
                return addCard(r);
            case "commissioncash/getlist":
                return incomes(r);
            case "payback/paymoney":
                return balance(r);
            case "payback/paybacklist":
                return payouts(r);
            case "withdrawal/save":
                return withdraw(r);
            case "user/functionopen":
                return switches(r.user);
            case "user/functionset":
                return setSwitch(r);
            case "insurance/queryinsurance":
                return insurance(r);
            case "circleFriends/list":
                return circle(r);
            default:
                return circleUpdate(r);
        }
    }

    // login and registration

    private Object[] login(Req r) {
        String name = r.need("loginName", "请输入手机号");
        String pass = r.need("loginPass", "请输入密码");
        User u = st.users.get(name);
        if (u == null || !u.pass.equals(pass)) {
            throw new Biz("1002", "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.phone);
        return new Object[]{"登录成功", m("tokenId", token, "merid", u.merid, "merName", u.merName,
                "merMobile", u.phone, "realStatus", u.realStatus, "plaId", u.plaId)};
    }

    private Object[] logout(Req r) {
        String token = r.s("tokenId").isEmpty() ? r.token : r.s("tokenId");
        if (token.isEmpty() || st.tokens.remove(token) == null) {
            throw new Biz("1001", EXPIRED);
        }
        return new Object[]{"退出成功"};
    }

    private static void checkMobile(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Biz("1011", "手机号格式有误");
        }
    }

    private Object[] checkPhone(Req r) {
        String phone = r.need("mermobile", "请输入手机号");
        checkMobile(phone);
        if (st.users.containsKey(phone)) {
            throw new Biz("1012", "该手机号已注册");
        }
        return new Object[]{"该手机号可以注册"};
    }

    private Object[] imageCode() {
        String code = String.valueOf(1000 + random.nextInt(9000));
        String key = UUID.randomUUID().toString().replace("-", "");
        st.captchas.put(key, code);
        st.lastImg = code;
        return new Object[]{"获取成功", m("imgKey", key, "imgBase64", Base64.getEncoder().encodeToString(png(80, 30, 255, code)))};
    }

    private Object[] sendSms(Req r) {
        String imgCode = r.need("imgCode", "请输入图形验证码");
        String code = st.captchas.remove(r.s("imgKey"));
        if (code == null || !code.equals(imgCode)) {
            throw new Biz("1013", "图形验证码错误");
        }
        String phone = r.need("phone", "请输入手机号");
        checkMobile(phone);
        Sms s = new Sms();
        s.phone = phone;
        s.code = String.valueOf(100000 + random.nextInt(900000));
        String smsKey = UUID.randomUUID().toString().replace("-", "");
        st.sms.put(smsKey, s);
        st.lastSms.put(phone, s.code);
        return new Object[]{"短信验证码已发送", m("smsKey", smsKey)};
    }

    private Object[] checkSms(Req r) {
        Sms s = st.sms.get(r.s("smsKey"));
        if (s == null || !s.code.equals(r.s("smsCode"))) {
            throw new Biz("1014", "短信验证码错误");
        }
        s.verified = true;
        return new Object[]{"验证成功"};
    }

    private Object[] register(Req r) {
        String phone = r.need("loginName", "请输入手机号");
        checkMobile(phone);
        String pass = r.need("loginPass", "请输入密码");
        if (!pass.matches("[0-9A-Za-z]{6,18}")) {
            throw new Biz("1015", "密码由6-18位数字和字母组成");
        }
        String name = r.need("merName", "请输入商户名称");
        Sms s = st.sms.get(r.s("verfKey"));
        if (s == null || !s.phone.equals(phone) || !s.code.equals(r.s("verifyCode"))) {
            throw new Biz("1014", "短信验证码错误");
        }
        if (st.users.containsKey(phone)) {
            throw new Biz("1012", "该手机号已注册");
        }
        String refer = r.s("referphone");
        if (!refer.isEmpty() && !st.users.containsKey(refer)) {
            throw new Biz("1016", "推荐人不存在");
        }
        st.sms.remove(r.s("verfKey"));
        int max = 10000;
        for (User o : st.users.values()) {
            max = Math.max(max, Integer.parseInt(o.merid));
        }
        User u = new User(String.valueOf(max + 1), phone, pass, "", name,
                r.s("plaId").isEmpty() ? "1" : r.s("plaId"));
        u.referphone = refer;
        st.users.put(phone, u);
        return new Object[]{"注册成功", m("merid", u.merid, "loginName", u.phone, "merName", u.merName)};
    }

    // notices, images, app

    private static Map<String, Object> noticeRow(String[] n) {
        return m("notid", n[0], "nottype", n[1], "nottitle", n[2], "notcontent", n[3], "nottime", n[4]);
    }

    private List<Object> noticesOf(String type) {
        List<String[]> sorted = new ArrayList<>(st.notices);
        sorted.sort((a, b) -> b[4].compareTo(a[4]));
        List<Object> out = new ArrayList<>();
        for (String[] n : sorted) {
            if (type.isEmpty() || n[1].equals(type)) {
                out.add(noticeRow(n));
            }
        }
        return out;
    }

    private Object[] notices(Req r) {
        return new Object[]{"查询成功", noticesOf(r.s("nottype"))};
    }

    private Object[] noticePage(Req r) {
        return new Object[]{"查询成功", page(r, "page", noticesOf(r.s("nottype")))};
    }

    /** Page numbers start at 1. */
    private static Map<String, Object> page(Req r, String pageKey, List<?> rows) {
        int size = Math.max(1, r.i("pageSize", 10));
        int no = Math.max(1, r.i(pageKey, 1));
        List<Object> part = new ArrayList<>();
        for (int i = (no - 1) * size; i < rows.size() && i < no * size; i++) {
            part.add(rows.get(i));
        }
        return m("pageNo", no, "pageSize", size, "total", rows.size(), "totalPage", (rows.size() + size - 1) / size,
                "rows", part);
    }

    private Object[] pageImages(Req r) {
        String code = r.s("pagecode");
        List<Object> out = new ArrayList<>();
        for (String[] i : st.images) {
            if (code.isEmpty() || i[0].equals(code)) {
                out.add(m("pageCode", i[0], "pageImg", r.base + "files/" + i[1], "pageJump", i[2], "pageTitle", i[3]));
            }
        }
        return new Object[]{"查询成功", out};
    }

    private Object[] merchant(Req r) {
        User u = r.user;
        String cert = u.realCertNo.length() > 8
                ? u.realCertNo.substring(0, 4) + "**********" + u.realCertNo.substring(u.realCertNo.length() - 4) : u.realCertNo;
        return new Object[]{"查询成功", m("merid", u.merid, "merName", u.merName, "merMobile", u.phone,
                "realName", u.realName, "realCertNo", cert, "realStatus", u.realStatus, "referphone", u.referphone,
                "cardNum", String.valueOf(st.cardsOf(u, "").size()), "balance", st.balance(u.merid, "1").toPlainString())};
    }

    // upload and authentication

    private Object[] upload(Req r) {
        String name = r.need("fileName", "请输入文件名").replaceAll("[^0-9A-Za-z_.-]", "");
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(r.need("imgBase64", "请选择图片"));
        } catch (IllegalArgumentException e) {
            throw new Biz("1003", "图片数据有误");
        }
        boolean png = img.length > 4 && img[0] == (byte) 0x89 && img[1] == 'P';
        boolean jpg = img.length > 3 && img[0] == (byte) 0xFF && img[1] == (byte) 0xD8;
        if (!png && !jpg) {
            throw new Biz("1003", "仅支持jpg或png图片");
        }
        String stored = r.user.merid + "_" + (++st.seq) + "_" + name.replaceAll("\\.[^.]*$", "") + (png ? ".png" : ".jpg");
        st.files.put(stored, img);
        st.fileOwners.put(stored, r.user.merid);
        return new Object[]{"上传成功", m("fileName", stored, "url", r.base + "files/" + stored)};
    }

    private static boolean validCertNo(String no) {
        if (!no.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
    }

    /** Checks the identity and card keys shared by the three auth calls; returns {bankid, cardNo, img}. */
    private String[] checkAuth(Req r) {
        String name = r.need("realName", "请输入真实姓名");
        String certNo = r.need("realCertNo", "请输入身份证号").toUpperCase();
        if (!validCertNo(certNo)) {
            throw new Biz("1020", "身份证号有误");
        }
        if (r.s("realCertType").isEmpty()) {
            throw new Biz("1000", "请选择证件类型");
        }
        String bankid = r.any("bankId", "bankid");
        if (!st.banks.containsKey(bankid)) {
            throw new Biz("1021", "请选择开户银行");
        }
        String cardNo = r.any("realCardNo", "realcardno");
        if (!cardNo.matches("\\d{12,19}")) {
            throw new Biz("1022", "银行卡号有误");
        }
        String img = r.any("realImg", "realimg");
        String file = img.contains("files/") ? img.substring(img.lastIndexOf("files/") + 6) : "";
        if (!r.user.merid.equals(st.fileOwners.get(file))) {
            throw new Biz("1023", "请先上传证件照片");
        }
        if ("1".equals(r.user.realStatus) && (!r.user.realCertNo.equals(certNo) || !r.user.realName.equals(name))) {
            throw new Biz("1024", "已实名认证,不能更换身份信息");
        }
        return new String[]{bankid, cardNo, certNo};
    }

    private String newOrder(User u, String realtype, String msg) {
        String no = "RA" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++st.seq);
        Map<String, String> o = new LinkedHashMap<>();
        o.put("merid", u.merid);
        o.put("realtype", realtype);
        o.put("realStatus", "1");
        o.put("realMsg", msg);
        st.orders.put(no, o);
        return no;
    }

    private Card bindDebit(User u, String bankid, String cardNo, String type) {
        for (Card c : st.cardsOf(u, "")) {
            if (c.cardacctid.equals(cardNo)) {
                return c;
            }
        }
        return st.card(u.merid, bankid, cardNo, u.realName, type);
    }

    private Object[] authenticate(Req r) {
        String[] a = checkAuth(r);
        User u = r.user;
        u.realName = r.s("realName");
        u.realCertNo = a[2];
        u.realCertType = r.s("realCertType");
        u.realStatus = "1";
        bindDebit(u, a[0], a[1], "1");
        String order = newOrder(u, r.s("realtype"), "认证成功");
        if (r.data.has("realtype")) {
            return new Object[]{"认证成功", m("realorder", order, "realStatus", "1", "realMsg", "认证成功")};
        }
        return new Object[]{"认证成功"};
    }

    private Object[] bindCard(Req r) {
        String[] a = checkAuth(r);
        User u = r.user;
        if (!"1".equals(u.realStatus)) {
            throw new Biz("1025", "请先实名认证");
        }
        String type = "2".equals(r.s("realtype")) ? "2" : "1";
        for (Card c : st.cardsOf(u, "")) {
            if (c.cardacctid.equals(a[1])) {
                throw new Biz("1006", "该卡已绑定");
            }
        }
        Card c = st.card(u.merid, a[0], a[1], u.realName, type);
        String order = newOrder(u, r.s("realtype"), "绑卡成功");
        return new Object[]{"绑卡成功", m("realorder", order, "cardid", c.cardid, "bankName", st.banks.get(c.bankid)[1],
                "realStatus", "1")};
    }

    private Object[] queryOrder(Req r) {
        Map<String, String> o = st.orders.get(r.need("realorder", "请输入订单号"));
        if (o == null || !o.get("merid").equals(r.user.merid)) {
            throw new Biz("1007", "订单不存在");
        }
        return new Object[]{"查询成功", m("realorder", r.s("realorder"), "realStatus", o.get("realStatus"),
                "realMsg", o.get("realMsg"))};
    }

    // cards

    private Map<String, Object> cardRow(Card c) {
        return m("cardid", c.cardid, "bankid", c.bankid, "bankName", st.banks.get(c.bankid)[1], "cardacctid", c.cardacctid,
                "cardacctname", c.cardacctname, "cardtype", c.cardtype, "isdefault", c.isdefault);
    }

    private Object[] cardList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Card c : st.cardsOf(r.user, r.s("cardtype"))) {
            out.add(cardRow(c));
        }
        return new Object[]{"查询成功", out};
    }

    private Object[] deleteCard(Req r) {
        Card c = st.ownCard(r.user, r.s("cardid"));
        if (c == null || !c.cardtype.equals(r.s("cardtype"))) {
            throw new Biz("1030", "银行卡不存在");
        }
        st.cards.remove(c);
        if ("1".equals(c.isdefault)) {
            List<Card> rest = st.cardsOf(r.user, c.cardtype);
            if (!rest.isEmpty()) {
                rest.get(0).isdefault = "1";
            }
        }
        return new Object[]{"删除成功"};
    }

    private Object[] defaultCard(Req r) {
        Card c = st.ownCard(r.user, r.s("cardid"));
        if (c == null) {
            throw new Biz("1030", "银行卡不存在");
        }
        for (Card o : st.cardsOf(r.user, c.cardtype)) {
            o.isdefault = o == c ? "1" : "0";
        }
        return new Object[]{"设置成功"};
    }

    private Object[] banks() {
        List<Object> out = new ArrayList<>();
        for (String[] b : st.banks.values()) {
            out.add(m("bankid", b[0], "bankName", b[1], "bankCode", b[2]));
        }
        return new Object[]{"查询成功", out};
    }

    private Object[] addCard(Req r) {
        User u = r.user;
        if (!u.merid.equals(r.s("merid"))) {
            throw new Biz("1031", "商户信息不符");
        }
        if (!"1".equals(u.realStatus)) {
            throw new Biz("1025", "请先实名认证");
        }
        if (!st.banks.containsKey(r.s("bankid"))) {
            throw new Biz("1021", "请选择开户银行");
        }
        String no = r.s("cardacctid");
        if (!no.matches("\\d{12,19}")) {
            throw new Biz("1022", "银行卡号有误");
        }
        if (!u.realName.equals(r.s("cardacctname"))) {
            throw new Biz("1032", "持卡人须与实名信息一致");
        }
        for (Card c : st.cardsOf(u, "")) {
            if (c.cardacctid.equals(no)) {
                throw new Biz("1006", "该卡已绑定");
            }
        }
        st.card(u.merid, r.s("bankid"), no, u.realName, "2");
        return new Object[]{"添加成功"};
    }

    // money

    private Object[] incomes(Req r) {
        List<Income> mine = new ArrayList<>();
        for (Income i : st.incomes) {
            if (i.merid.equals(r.user.merid)) {
                mine.add(i);
            }
        }
        mine.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (Income i : mine) {
            rows.add(m("id", i.id, "amount", i.amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "source", i.source, "acctype", i.acctype, "time", i.time));
        }
        return new Object[]{"查询成功", page(r, "pageNo", rows)};
    }

    private Object[] balance(Req r) {
        User u = r.user;
        if (!u.merid.equals(r.s("merid"))) {
            throw new Biz("1031", "商户信息不符");
        }
        String acc = String.valueOf(r.i("accType", 1));
        BigDecimal out = st.paidOut(u.merid, acc);
        BigDecimal bal = st.balance(u.merid, acc);
        return new Object[]{"查询成功", m("merid", u.merid, "accType", acc, "amount", bal.toPlainString(),
                "totalIn", bal.add(out).toPlainString(), "totalOut", out.toPlainString())};
    }

    private Object[] payouts(Req r) {
        String acc = r.s("acctype");
        String type = r.s("comtype");
        List<Object> rows = new ArrayList<>();
        for (int k = st.payouts.size() - 1; k >= 0; k--) {
            Payout p = st.payouts.get(k);
            if (!p.merid.equals(r.user.merid) || !acc.isEmpty() && !acc.equals(p.acctype)
                    || !type.isEmpty() && !type.equals(p.comtype)) {
                continue;
            }
            Card c = null;
            for (Card o : st.cards) {
                if (o.cardid.equals(p.cardid)) {
                    c = o;
                }
            }
            String no = c == null ? "" : c.cardacctid;
            rows.add(m("comorder", p.comorder, "merid", Integer.parseInt(p.merid), "acctype", p.acctype,
                    "comtype", p.comtype, "cardid", p.cardid, "comamount", p.amount.toPlainString(),
                    "comcharge", p.charge.toPlainString(), "comBankName", c == null ? "" : st.banks.get(c.bankid)[1],
                    "comAccCode", no.length() > 4 ? "**** " + no.substring(no.length() - 4) : no,
                    "comstatus", 1, "comfail", "", "comtime", p.time, "plaid", Integer.parseInt(r.user.plaId)));
        }
        return new Object[]{"查询成功", page(r, "page", rows)};
    }

    private Object[] withdraw(Req r) {
        User u = r.user;
        if (!"1".equals(u.realStatus)) {
            throw new Biz("1025", "请先实名认证");
        }
        BigDecimal amt;
        try {
            amt = new BigDecimal(r.need("wdiamt", "请输入提现金额")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Biz("1040", "金额格式有误");
        }
        if (amt.signum() <= 0) {
            throw new Biz("1040", "金额格式有误");
        }
        Card c = st.ownCard(u, r.s("cardId"));
        if (c == null || !"1".equals(c.cardtype)) {
            throw new Biz("1041", "请选择本人储蓄卡");
        }
        if (u.payPass.isEmpty() || !u.payPass.equals(r.s("merPayPass"))) {
            throw new Biz("1042", "支付密码错误");
        }
        String acc = String.valueOf(r.i("accType", 1));
        if (st.balance(u.merid, acc).compareTo(amt) < 0) {
            throw new Biz("1043", "可提现余额不足");
        }
        Payout p = new Payout();
        p.comorder = "WD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++st.seq);
        p.merid = u.merid;
        p.acctype = acc;
        p.comtype = "1";
        p.cardid = c.cardid;
        p.amount = amt;
        p.charge = amt.multiply(new BigDecimal("0.006")).setScale(2, RoundingMode.HALF_UP);
        p.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        st.payouts.add(p);
        return new Object[]{"提现申请已提交", m("comorder", p.comorder, "wdiamt", amt.toPlainString(),
                "charge", p.charge.toPlainString(), "balance", st.balance(u.merid, acc).toPlainString())};
    }

    // switches, insurance, friend circle

    private Object[] switches(User u) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.switches.entrySet()) {
            out.add(m("operType", e.getKey(), "operName", SWITCH_NAMES[e.getKey() - 1], "openValue", e.getValue()));
        }
        return new Object[]{"查询成功", out};
    }

    private Object[] setSwitch(Req r) {
        int type = r.i("operType", 0);
        int value = r.i("openValue", -1);
        if (!r.user.switches.containsKey(type)) {
            throw new Biz("1050", "功能不存在");
        }
        if (value != 0 && value != 1) {
            throw new Biz("1051", "开关值有误");
        }
        r.user.switches.put(type, value);
        return new Object[]{value == 1 ? "已开启" : "已关闭", m("operType", type, "openValue", value)};
    }

    private Object[] insurance(Req r) {
        User u = r.user;
        String open = "1".equals(u.realStatus) ? "1" : "0";
        return new Object[]{"1".equals(open) ? "查询成功" : "实名认证后可投保",
                m("url", r.base + "insurance/index.html?merid=" + u.merid + "&plaId=" + r.s("plaId"), "status", open)};
    }

    /** The page that the insurance url opens, for the merchant named in its query. */
    private synchronized String insurancePage(String query) {
        String merid = "";
        for (String kv : query == null ? new String[0] : query.split("&")) {
            if (kv.startsWith("merid=")) {
                merid = kv.substring(6);
            }
        }
        User u = null;
        for (User o : st.users.values()) {
            if (o.merid.equals(merid)) {
                u = o;
            }
        }
        String body;
        if (u == null) {
            body = "<p>商户不存在</p>";
        } else if ("1".equals(u.realStatus)) {
            body = "<p>" + u.realName.replace("&", "&amp;").replace("<", "&lt;") + ",欢迎进入保险服务。</p>";
        } else {
            body = "<p>请先完成实名认证。</p>";
        }
        return "<html><head><meta charset=\"utf-8\"><title>保险服务</title></head><body>" + body + "</body></html>";
    }

    private Map<String, Object> postRow(Req r, Post p) {
        List<String> urls = new ArrayList<>();
        for (String f : p.images) {
            urls.add(r.base + "files/" + f);
        }
        return m("uuid", p.uuid, "content", p.content, "images", urls, "readingval", String.valueOf(p.readingval),
                "downloads", String.valueOf(p.downloads), "time", p.time);
    }

    private Object[] circle(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Post p : st.posts) {
            rows.add(postRow(r, p));
        }
        return new Object[]{"查询成功", page(r, "page", rows)};
    }

    private Object[] circleUpdate(Req r) {
        Post post = null;
        for (Post p : st.posts) {
            if (p.uuid.equals(r.s("uuid"))) {
                post = p;
            }
        }
        if (post == null) {
            throw new Biz("1060", "内容不存在");
        }
        int reads = r.i("readingval", 0);
        int downs = r.i("downloads", 0);
        if (reads < 0 || downs < 0) {
            throw new Biz("1061", "次数有误");
        }
        post.readingval += reads;
        post.downloads += downs;
        return new Object[]{"更新成功", m("uuid", post.uuid, "readingval", String.valueOf(post.readingval),
                "downloads", String.valueOf(post.downloads))};
    }

    // helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Seven-segment strokes of each digit: top, upper right, lower right, bottom, lower left, upper left, middle. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** A grey-scale PNG of one shade, with the digits of text drawn in black when given. */
    static byte[] png(int w, int h, int shade, String text) {
        byte[] px = new byte[w * h];
        Arrays.fill(px, (byte) shade);
        if (text != null) {
            for (int d = 0; d < text.length(); d++) {
                int seg = SEGMENTS[text.charAt(d) - '0'];
                int x0 = 8 + d * 18;
                int y0 = 4;
                int[][] rects = {{x0, y0, 10, 2}, {x0 + 9, y0, 2, 11}, {x0 + 9, y0 + 11, 2, 11}, {x0, y0 + 20, 10, 2},
                        {x0, y0 + 11, 2, 11}, {x0, y0, 2, 11}, {x0, y0 + 10, 10, 2}};
                for (int s = 0; s < 7; s++) {
                    if ((seg >> s & 1) == 0) {
                        continue;
                    }
                    int[] q = rects[s];
                    for (int y = q[1]; y < q[1] + q[3] && y < h; y++) {
                        for (int x = q[0]; x < q[0] + q[2] && x < w; x++) {
                            px[y * w + x] = 0;
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            raw.write(px, y * w, w);
        }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) {
            z.write(buf, 0, def.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 0, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }

    /** Last, so that every other static is set when the seed is built. */
    private static final LegacyApi current = new LegacyApi();
}
