// Stand-in for the backend's login, captcha/SMS, app configuration, notices and agent profile calls.
package backend;

import static backend.Backend.m;
import static backend.State.d;
import static backend.State.l;
import static backend.State.money;
import static backend.State.s;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Biz;
import backend.Backend.Req;

final class AuthApi {
    private AuthApi() {
    }

    static void install(Backend b) {
        b.onOpen("captcha/get", r -> {
            String code = r.st.code(4);
            String key = "img" + r.st.nextId();
            r.st.imgCodes.put(key, code);
            r.st.lastImg = code;
            return m("imgKey", key, "imgBase64", Base64.getEncoder().encodeToString(Backend.png(code, code.hashCode() & 0xff)));
        });
        b.onOpen("sms/smssend", r -> {
            String phone = r.need("phone", "请输入手机号");
            String bus = r.s("smsBus");
            if (!r.s("g").isEmpty() || !r.s("captchaCode").isEmpty()) {
                checkImg(r);
            }
            Map<String, Object> a = r.st.agentByMobile(phone);
            if ((bus.equals("register") || bus.equals("app_open_agent")) && a != null) {
                throw new Biz("该手机号已注册");
            }
            if ((bus.equals("login") || bus.equals("retrieve")) && a == null) {
                throw new Biz("该手机号未注册");
            }
            if (bus.equals("point_payment_password") && (r.agent == null || !phone.equals(s(r.agent, "agentMobile")))) {
                throw new Biz("请使用本账号手机号获取验证码");
            }
            sendSms(r.st, phone, bus);
            return null;
        });
        b.on("sms/tokensmssend", r -> {
            if (!r.s("g").isEmpty() || !r.s("captchaCode").isEmpty()) {
                checkImg(r);
            }
            sendSms(r.st, s(r.agent, "agentMobile"), r.s("smsBus").isEmpty() ? "app_withdraw" : r.s("smsBus"));
            return null;
        });
        b.onOpen("agent/checkPhone", r -> m("exist", r.st.agentByMobile(r.need("agentMobile", "请输入手机号")) != null));
        b.onOpen("agent/login", r -> {
            Map<String, Object> a = r.st.agentByMobile(r.need("agentMobile", "请输入手机号"));
            if (a == null) {
                throw new Biz("该手机号未注册");
            }
            if (s(a, "agentPass").isEmpty() || !s(a, "agentPass").equals(r.s("agentPass"))) {
                throw new Biz("账号或密码错误");
            }
            return login(r, a);
        });
        b.onOpen("agent/smslogin", r -> {
            String phone = r.need("agentMobile", "请输入手机号");
            Map<String, Object> a = r.st.agentByMobile(phone);
            if (a == null) {
                throw new Biz("该手机号未注册");
            }
            checkSms(r.st, phone, "login", r.s("lognsmsCode"));
            return login(r, a);
        });
        b.onOpen("agent/flashLogin", r -> {
            Map<String, Object> a = r.st.agentByMobile(r.s("tokenFlash"));
            if (a == null) {
                throw new Biz("一键登录验证失败,请使用其他方式登录");
            }
            return login(r, a);
        });
        b.onOpen("agent/register", r -> {
            String phone = r.need("agentMobile", "请输入手机号");
            if (r.st.agentByMobile(phone) != null) {
                throw new Biz("该手机号已注册");
            }
            checkSms(r.st, phone, "register", r.s("lognsmsCode"));
            // the pyp register sends no password: that account signs in by SMS only
            String pass = r.s("agentPass");
            if (!pass.equals(r.s("agentzPass"))) {
                throw new Biz("两次输入的密码不一致");
            }
            long parent = 0;
            if (!r.s("parentMobile").isEmpty()) {
                Map<String, Object> p = r.st.agentByMobile(r.s("parentMobile"));
                if (p == null) {
                    throw new Biz("邀请人不存在");
                }
                parent = l(p, "id");
            }
            newAgent(r.st, phone, pass, r.s("showName"), parent);
            return null;
        });
        b.onOpen("agent/retrieve", r -> {
            String phone = r.need("agentMobile", "请输入手机号");
            Map<String, Object> a = r.st.agentByMobile(phone);
            if (a == null) {
                throw new Biz("该手机号未注册");
            }
            checkSms(r.st, phone, "retrieve", r.s("lognsmsCode"));
            String pass = r.need("agentPass", "请输入新密码");
            if (!pass.equals(r.s("agentzPass"))) {
                throw new Biz("两次输入的密码不一致");
            }
            a.put("agentPass", pass);
            r.st.tokens.values().removeIf(id -> id == l(a, "id"));
            return null;
        });
        b.on("agent/loginout", r -> {
            r.st.tokens.values().removeIf(id -> id == r.me());
            return null;
        });

        // app configuration, pictures, notices
        b.onOpen("appinfo/get", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : r.st.app.entrySet()) {
                Object v = State.plain(e.getValue());
                String sv = String.valueOf(v);
                out.put(e.getKey(), sv.startsWith("page/") || sv.startsWith("files/") ? r.b.baseUrl() + sv : v);
            }
            return out;
        });
        b.onOpen("apppage/getpricture", r -> pictures(r, r.s("pageCode")));
        b.onOpen("apppage/getflashpricture", r -> pictures(r, "flash"));
        b.on("apppage/getSharePricture", r -> {
            List<Object> out = pictures(r, "share");
            if (!r.s("pageType").isEmpty()) {
                out.removeIf(p -> !r.s("pageType").equals(((Map<?, ?>) p).get("pageType")));
            }
            return out;
        });
        b.on("apppicture/getpiclist", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : r.st.find("images", i -> s(i, "pageCode").equals("share"))) {
                out.add(m("compositePicture", r.b.img(s(p, "pageImg") + "_" + s(r.agent, "agentMobile"))));
            }
            return out;
        });
        b.on("appnotice/newest", r -> {
            List<Map<String, Object>> msgs = notices(r);
            if (msgs.isEmpty()) {
                throw new Biz("没有最新消息");
            }
            return notice(r, msgs.get(0));
        });
        b.on("appnotice/catenewest", r -> {
            // one row per category, types 0 and 1 together; a category with no message still shows
            Map<String, Object> latest = new LinkedHashMap<>();
            for (Map<String, Object> n : notices(r)) {
                latest.putIfAbsent("0".equals(s(n, "notType")) ? "1" : s(n, "notType"), notice(r, n));
            }
            String[][] cats = {{"1", "系统消息"}, {"2", "提现消息"}, {"4", "机具划拨消息"}, {"5", "机具回拨消息"}};
            List<Object> out = new ArrayList<>();
            for (String[] c : cats) {
                Object n = latest.remove(c[0]);
                out.add(n != null ? n : m("notType", Long.parseLong(c[0]), "notTitle", c[1], "notContent", "暂无消息",
                        "notSendtime", "", "notUrl", ""));
            }
            out.addAll(latest.values());
            return out;
        });
        b.on("appnotice/list", r -> {
            List<String> types = new ArrayList<>();
            for (JsonElement e : r.arr("notTypeList")) {
                types.add(e.getAsString());
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : notices(r)) {
                if (types.isEmpty() || types.contains(s(n, "notType"))) {
                    out.add(notice(r, n));
                }
            }
            return Backend.page(r, out, null);
        });
        b.on("agent/shut/getsjg", r -> {
            List<Object> off = new ArrayList<>();
            for (Map<String, Object> x : r.st.find("shut", x -> l(x, "agentId") == r.me())) {
                off.add(s(x, "business"));
            }
            return off;
        });
        b.on("agent/shut/triggerjg", r -> {
            String bus = r.need("business", "参数错误");
            r.st.t("shut").removeIf(x -> l(x, "agentId") == r.me() && s(x, "business").equals(bus));
            if ("1".equals(r.s("status"))) {
                r.st.insert("shut", "agentId", r.me(), "business", bus);
                return null;
            }
            return null;
        });
        b.on("upload/unauthorized/file", r -> m("url", store(r, r.need("imgBase64", "请选择图片"))));
        b.on("label/name", r -> m("content", r.b.gson.fromJson(r.st.misc.get("labels"), List.class)));
        b.on("user/getFormatDateList", r -> {
            List<String> out = new ArrayList<>();
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            for (int i = 0; i < Math.max(1, r.i("number", 12)); i++) {
                out.add(first.minusMonths(i).format(State.MONTH));
            }
            return m("dateString", out);
        });

        // profile, brands, grades
        b.on("agent/detail", r -> {
            Map<String, Object> a = r.agent;
            if (!r.s("agentId").isEmpty() && !r.s("agentId").equals(s(a, "id"))) {
                a = r.st.agent(r.s("agentId"));
                if (a == null || !r.st.isUnder(a, r.me())) {
                    throw new Biz("代理商不存在");
                }
            }
            return detail(r, a);
        });
        b.on("agent/simple", r -> {
            Map<String, Object> d = detail(r, r.agent);
            d.put("id", r.me());
            d.put("parentId", l(r.agent, "parentId"));
            d.put("qrCodeUrl", r.b.img("qr_" + s(r.agent, "agentMobile")));
            d.put("pointAccBalance", money(d(r.agent, "pointBalance")));
            return d;
        });
        b.on("agent/update/simple", r -> {
            if (!r.s("showName").isEmpty()) {
                r.agent.put("showName", r.s("showName"));
            }
            if (!r.s("servicePhone").isEmpty()) {
                r.agent.put("servicePhone", r.s("servicePhone"));
            }
            if (!r.s("headerImg").isEmpty()) {
                r.agent.put("agentImg", store(r, r.s("headerImg")));
            }
            return detail(r, r.agent);
        });
        b.on("agent/updateQrCode", r -> {
            r.agent.put("agentWxQr", r.need("agentWxQr", "请上传二维码"));
            return null;
        });
        b.on("brand/operator", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> br : r.st.t("brands")) {
                out.add(m("brandId", l(br, "brandId"), "brandName", s(br, "brandName"),
                        "brandIcon", r.b.img("brand" + s(br, "brandId")), "gradeName", grade(r.st, r.me(), l(br, "brandId"), "gradeName")));
            }
            return out;
        });
        b.on("agent/brands", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> br : r.st.t("brands")) {
                out.add(m("brandName", s(br, "brandName"), "gradeName", grade(r.st, r.me(), l(br, "brandId"), "gradeName"),
                        "gradeExplain", grade(r.st, r.me(), l(br, "brandId"), "gradeExplain")));
            }
            return out;
        });
        b.on("upgrade/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : r.st.t("upgrades")) {
                if (r.s("brandId").isEmpty() || s(u, "brandId").equals(r.s("brandId"))) {
                    boolean done = grade(r.st, r.me(), l(u, "brandId"), "gradeName").compareTo(s(u, "gradeName")) >= 0;
                    out.add(m("upgradeModeId", s(u, "upgradeModeId"), "gradeName", s(u, "gradeName"), "gradeExplain", s(u, "gradeExplain"),
                            "gradeProfit", s(u, "gradeProfit"), "gradePicture", r.b.img("grade" + s(u, "upgradeModeId")),
                            "upAmount", s(u, "upAmount"), "isUp", done ? "0" : "1"));
                }
            }
            return out;
        });
        b.on("upgrade/records", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : Backend.newest(r.st.find("upgradeOrders", x -> l(x, "agentId") == r.me()), "time")) {
                out.add(m("brandName", s(u, "brandName"), "gmtCreate", s(u, "time"), "orderStatus", l(u, "orderStatus"),
                        "upgradeFrontName", s(u, "upgradeFrontName"), "upgradeAfterName", s(u, "upgradeAfterName"),
                        "upgradePayment", s(u, "upgradePayment")));
            }
            return out;
        });
    }

    /** The pay page's upgrade order: recorded unpaid (orderStatus 0). */
    static Map<String, Object> recordUpgrade(State st, Map<String, Object> agent, String modeId) {
        Map<String, Object> u = st.one("upgrades", "upgradeModeId", modeId);
        if (u == null) {
            return null;
        }
        return st.insert("upgradeOrders", "agentId", l(agent, "id"), "brandName", st.brandName(s(u, "brandId")), "orderStatus", 0,
                "upgradeFrontName", grade(st, l(agent, "id"), l(u, "brandId"), "gradeName"), "upgradeAfterName", s(u, "gradeName"),
                "upgradePayment", s(u, "upAmount"));
    }

    static String grade(State st, long agentId, long brandId, String col) {
        for (Map<String, Object> g : st.t("grades")) {
            if (l(g, "agentId") == agentId && l(g, "brandId") == brandId) {
                return s(g, col);
            }
        }
        return col.equals("gradeName") ? "V1" : "交易分润万3";
    }

    static Map<String, Object> newAgent(State st, String phone, String pass, String name, long parent) {
        Map<String, Object> a = st.insert("agents", "agentMobile", phone, "agentPass", pass, "showName", name.isEmpty() ? phone : name,
                "realName", "", "parentId", parent, "isRealName", "0", "balance", 0, "pointBalance", 0);
        a.put("agentCode", "ZM" + s(a, "id"));
        return a;
    }

    private static Map<String, Object> login(Req r, Map<String, Object> a) {
        return m("tokenId", r.st.issueToken(a), "agentMobile", s(a, "agentMobile"), "id", l(a, "id"));
    }

    private static void checkImg(Req r) {
        String want = r.st.imgCodes.get(r.s("g"));
        if (want == null || !want.equalsIgnoreCase(r.s("captchaCode"))) {
            throw new Biz("图形验证码错误");
        }
    }

    static void sendSms(State st, String phone, String bus) {
        String code = st.code(6);
        st.smsCodes.put(phone + "|" + bus, code);
        st.lastSms.put(phone, code);
        System.out.println("[backend sms] phone=" + phone + " smsBus=" + bus + " code=" + code);
    }

    static void checkSms(State st, String phone, String bus, String code) {
        if (code == null || code.isEmpty()) {
            throw new Biz("请输入短信验证码");
        }
        if (!code.equals(st.smsCodes.get(phone + "|" + bus))) {
            throw new Biz("短信验证码错误");
        }
    }

    private static String store(Req r, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw new Biz("图片格式不正确");
        }
        String id = "f" + r.st.nextId() + ".jpg";
        r.st.files.put(id, bytes);
        return r.b.baseUrl() + "files/" + id;
    }

    private static List<Object> pictures(Req r, String code) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : r.st.find("images", i -> s(i, "pageCode").equals(code))) {
            String jump = s(p, "pageJump");
            if (jump.startsWith("addhttp:") && !jump.startsWith("addhttp://")) {
                jump = "add" + r.b.baseUrl() + jump.substring(8);
            }
            out.add(m("pageImg", r.b.img(s(p, "pageImg")), "pageJump", jump, "pageTittle", s(p, "pageTittle"),
                    "pageSubtitle", s(p, "pageSubtitle"), "pageCode", code, "pageType", s(p, "pageType")));
        }
        return out;
    }

    /** Newest first: the notices for everyone and those addressed to the caller. */
    private static List<Map<String, Object>> notices(Req r) {
        return Backend.newest(r.st.find("messages", n -> s(n, "agentId").isEmpty() || l(n, "agentId") == r.me()), "time");
    }

    private static Map<String, Object> notice(Req r, Map<String, Object> n) {
        String url = s(n, "notUrl");
        return m("notType", l(n, "notType"), "notTitle", s(n, "notTitle"), "notContent", s(n, "notContent"),
                "notSendtime", s(n, "time"), "notUrl", url.isEmpty() ? "" : r.b.baseUrl() + url);
    }

    static Map<String, Object> detail(Req r, Map<String, Object> a) {
        State st = r.st;
        long id = l(a, "id");
        Map<String, Object> card = null;
        for (Map<String, Object> c : st.find("cards", c -> l(c, "agentId") == id)) {
            if (card == null || "1".equals(s(c, "isDefault"))) {
                card = c;
            }
        }
        Map<String, Object> parent = st.parent(a);
        List<Object> brands = new ArrayList<>();
        for (Map<String, Object> br : st.t("brands")) {
            List<Object> rates = new ArrayList<>();
            for (Map<String, Object> ch : st.find("channels", c -> l(c, "brandId") == l(br, "brandId"))) {
                rates.add(m("channelId", l(ch, "channelId"), "channelName", s(ch, "channelName"), "gradeRate", d(ch, "gradeRate"),
                        "gradeAccountRate", s(ch, "gradeAccountRate")));
            }
            brands.add(m("brandId", l(br, "brandId"), "brandName", s(br, "brandName"), "gradeId", 1,
                    "gradeName", grade(st, id, l(br, "brandId"), "gradeName"), "rateList", rates));
        }
        String img = s(a, "agentImg").isEmpty() ? r.b.img("avatar" + id) : s(a, "agentImg");
        return m("id", String.valueOf(id), "agentCode", s(a, "agentCode"), "agentMobile", s(a, "agentMobile"), "agentImg", img,
                "showName", s(a, "showName"), "realName", s(a, "realName"), "idNumber", s(a, "idNumber"),
                "operatorId", 1, "operatorName", "掌码通", "servicePhone", s(a, "servicePhone"),
                "bankName", card == null ? "" : s(card, "bankName"), "settleCard", card == null ? "" : s(card, "settleCard"),
                "gmtCreate", s(a, "time"), "realNameTime", "1".equals(s(a, "isRealName")) ? s(a, "time") : "",
                "isRealName", s(a, "isRealName").isEmpty() ? "0" : s(a, "isRealName"), "agentLevel", "1",
                "withdrawFee", s(a, "withdrawFee").isEmpty() ? "3" : s(a, "withdrawFee"),
                "taxPoint", s(a, "taxPoint").isEmpty() ? "0.06" : s(a, "taxPoint"), "agentStatus", "1", "appStatus", "1",
                "parentId", parent == null ? "" : s(parent, "id"), "parentShowName", parent == null ? "" : s(parent, "showName"),
                "parentMobile", parent == null ? "" : s(parent, "agentMobile"), "parentAgentCode", parent == null ? "" : s(parent, "agentCode"),
                "agentWxQr", s(a, "agentWxQr"), "parentWxQr", parent == null ? "" : s(parent, "agentWxQr"), "brandList", brands,
                "activeCode", r.b.baseUrl() + "page/register.html?parentMobile=" + s(a, "agentMobile"));
    }
}
