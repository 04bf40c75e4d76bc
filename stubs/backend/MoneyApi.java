// Stand-in for the backend's bank card, balance, withdrawal, Alipay and income/ledger calls.
package backend;

import static backend.Backend.m;
import static backend.Backend.newest;
import static backend.State.d;
import static backend.State.l;
import static backend.State.money;
import static backend.State.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.Backend.Biz;
import backend.Backend.Req;

final class MoneyApi {
    private MoneyApi() {
    }

    static void install(Backend b) {
        b.on("card/list", r -> {
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> rows = cards(r);
            rows.sort((x, y) -> s(y, "isDefault").compareTo(s(x, "isDefault")));
            for (Map<String, Object> c : rows) {
                out.add(m("id", l(c, "id"), "bankName", s(c, "bankName"), "bankCode", s(c, "bankCode"),
                        "settleCard", s(c, "settleCard"), "isDefault", s(c, "isDefault")));
            }
            return Backend.page(r, out, null);
        });
        b.on("card/add", r -> {
            String no = r.need("settleCard", "请输入银行卡号").replace(" ", "");
            if (!no.matches("\\d{12,19}")) {
                throw new Biz("银行卡号格式不正确");
            }
            for (Map<String, Object> c : cards(r)) {
                if (s(c, "settleCard").equals(no)) {
                    throw new Biz("该银行卡已添加");
                }
            }
            JsonArray bank = null;
            for (Map.Entry<String, JsonElement> e : r.st.misc.getAsJsonObject("bins").entrySet()) {
                if (no.startsWith(e.getKey())) {
                    bank = e.getValue().getAsJsonArray();
                }
            }
            boolean first = cards(r).isEmpty();
            r.st.insert("cards", "agentId", r.me(), "bankName", bank == null ? "银联卡" : bank.get(0).getAsString(),
                    "bankCode", bank == null ? "UNION" : bank.get(1).getAsString(), "settleCard", no, "isDefault", first ? "1" : "0");
            if (!r.s("realName").isEmpty() && !r.s("idNumber").isEmpty()) {
                r.agent.put("realName", r.s("realName"));
                r.agent.put("idNumber", r.s("idNumber"));
                r.agent.put("isRealName", "1");
            }
            return null;
        });
        b.on("card/setdefault", r -> {
            Map<String, Object> card = card(r, r.s("cardId"));
            for (Map<String, Object> c : cards(r)) {
                c.put("isDefault", c == card ? "1" : "0");
            }
            return null;
        });
        b.on("agent/account", r -> {
            double in = 0;
            for (Map<String, Object> x : rebates(r, null, "", "")) {
                in += d(x, "rebateAmt");
            }
            double out = 0;
            for (Map<String, Object> w : r.st.find("withdrawals", w -> l(w, "agentId") == r.me() && l(w, "orderStatus") != 2)) {
                out += d(w, "transAmt");
            }
            return m("balance", money(d(r.agent, "balance")), "freezeAmount", money(d(r.agent, "freezeAmount")),
                    "handFreezeAmoun", money(d(r.agent, "handFreezeAmoun")), "allInAmount", money(in), "allOutAmount", money(out),
                    "todayIncome", sum(r, r.st.today()), "yesterdayIncome", sum(r, r.st.daysAgo(1)),
                    "thisMonthIncome", sum(r, r.st.thisMonth()), "lastMonthIncome", sum(r, r.st.monthsAgo(1)),
                    "pointBalance", money(d(r.agent, "pointBalance")));
        });
        b.on("agent/estimateIncome", r -> m("estimateIncome", sum(r, r.st.thisMonth())));
        b.on("tran/v1/withdraw/do", r -> {
            double amt = r.d("withdrawAmount");
            String gate = r.st.app.get("withdrawGate").getAsString();
            Map<String, Object> card = null;
            if (!"dfalipayyk".equals(gate)) {
                card = card(r, r.need("cardId", "请选择银行卡"));
            } else if (r.st.one("alipay", "agentId", r.me()) == null) {
                throw new Biz("请先绑定支付宝");
            }
            AuthApi.checkSms(r.st, s(r.agent, "agentMobile"), "app_withdraw", r.s("smsCode"));
            double min = Double.parseDouble(r.st.app.get("minWithdrawalAmt").getAsString());
            if (amt < min) {
                throw new Biz("最低提现金额" + r.st.app.get("minWithdrawalAmt").getAsString() + "元");
            }
            double can = d(r.agent, "balance") - d(r.agent, "freezeAmount") - d(r.agent, "handFreezeAmoun");
            if (amt > can + 1e-9) {
                throw new Biz("可提现余额不足");
            }
            r.agent.put("balance", d(r.agent, "balance") - amt);
            r.st.insert("withdrawals", "agentId", r.me(), "transOrder", "W" + System.currentTimeMillis() % 100000000 + r.st.nextId(),
                    "transAmt", money(amt), "transBankName", card == null ? "支付宝" : s(card, "bankName"),
                    "transSettleCard", card == null ? "" : s(card, "settleCard"), "orderStatus", 3, "checkStatus", "0",
                    "haveBill", r.s("provideBillProtocal").equals("0") ? "1" : "0");
            return null;
        });
        b.on("withdraw/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : newest(r.st.find("withdrawals", w -> l(w, "agentId") == r.me()
                    && (r.s("orderStatus").isEmpty() || s(w, "orderStatus").equals(r.s("orderStatus")))), "time")) {
                out.add(m("transOrder", s(w, "transOrder"), "transAmt", s(w, "transAmt"), "transBankName", s(w, "transBankName"),
                        "transSettleCard", s(w, "transSettleCard"), "gmtCreate", s(w, "time"), "orderStatus", l(w, "orderStatus"),
                        "checkStatus", s(w, "checkStatus"), "haveBill", s(w, "haveBill")));
            }
            return Backend.page(r, out, null);
        });
        b.on("tran/v1/withdraw/cancel", r -> {
            Map<String, Object> w = r.st.one("withdrawals", "transOrder", r.need("transOrder", "订单号不能为空"));
            if (w == null || l(w, "agentId") != r.me()) {
                throw new Biz("提现记录不存在");
            }
            if (l(w, "orderStatus") != 3) {
                throw new Biz("该提现不可撤销");
            }
            w.put("orderStatus", 2);
            w.put("checkStatus", "2");
            r.agent.put("balance", d(r.agent, "balance") + d(w, "transAmt"));
            return null;
        });
        b.on("accountfreezelog/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : newest(r.st.find("freezes", f -> l(f, "agentId") == r.me()), "time")) {
                out.add(m("brandName", r.st.brandName(s(f, "brandId")), "freezeType", s(f, "freezeType"), "gmtCreate", s(f, "time"),
                        "remark", s(f, "remark"), "tradeAmount", s(f, "tradeAmount")));
            }
            return Backend.page(r, out, null);
        });
        b.on("alipay/binding", r -> {
            String code = r.need("authCode", "授权失败");
            r.st.t("alipay").removeIf(x -> l(x, "agentId") == r.me());
            r.st.insert("alipay", "agentId", r.me(), "userId", "2088" + Math.abs(code.hashCode()), "nickName", s(r.agent, "showName"),
                    "avatar", r.b.img("alipay" + r.me()));
            return null;
        });
        b.on("alipay/get", r -> {
            Map<String, Object> a = r.st.one("alipay", "agentId", r.me());
            return m("userId", s(a, "userId"), "nickName", s(a, "nickName"), "avatar", s(a, "avatar"));
        });

        // income and ledgers
        b.on("rebate/getdatelist", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                out.add(r.st.monthsAgo(i));
            }
            return out;
        });
        b.on("rebate/gettypes", r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : r.st.misc.getAsJsonObject("incomeNames").entrySet()) {
                out.add(m("typeName", e.getValue().getAsString(), "typekey", e.getKey()));
            }
            return out;
        });
        b.on("rebate/list", r -> {
            List<Object> out = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> x : rebates(r, r.s("rebateType"), r.s("startTime"), r.s("endTime"))) {
                Map<String, Object> t = r.st.terminal(s(x, "snCode"));
                out.add(m("brandName", r.st.brandName(s(x, "brandId")), "channelName", channel(r.st, s(x, "channelId")),
                        "rebateType", typeName(r.st, s(x, "type")), "rebateAmt", money(d(x, "rebateAmt")), "transAmt", money(d(x, "transAmt")),
                        "rebateTime", s(x, "time"), "rebateUsername", s(t, "userName"), "rebateUsermobile", s(t, "userMobile"),
                        "gainerMername", s(r.agent, "showName"), "gainerMermobile", s(r.agent, "agentMobile")));
                total += d(x, "rebateAmt");
            }
            return Backend.page(r, out, m("rebateTotalAmount", money(total)));
        });
        b.on("award/list", r -> {
            List<Object> out = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> x : rebates(r, "AWARD", r.s("startTime"), r.s("endTime"))) {
                out.add(m("brandName", r.st.brandName(s(x, "brandId")), "awardAmountActual", money(d(x, "rebateAmt")), "awardTime", s(x, "time")));
                total += d(x, "rebateAmt");
            }
            return Backend.page(r, out, m("awardTotalAmountDouble", money(total)));
        });
        b.on("accountLog/getList", r -> {
            String type = r.s("type");
            String start = r.s("startTm").replace('/', '-');
            String end = r.s("endTm").replace('/', '-');
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : r.st.find("rebates", x -> l(x, "agentId") == r.me() && !"JIFEN".equals(s(x, "type")))) {
                rows.add(m("brandName", r.st.brandName(s(x, "brandId")), "amt", d(x, "rebateAmt"), "gmtCreate", s(x, "time"),
                        "remark", typeName(r.st, s(x, "type"))));
            }
            for (Map<String, Object> w : r.st.find("withdrawals", w -> l(w, "agentId") == r.me() && l(w, "orderStatus") != 2)) {
                rows.add(m("brandName", "", "amt", -d(w, "transAmt"), "gmtCreate", s(w, "time"), "remark", "提现至" + s(w, "transBankName")));
            }
            for (Map<String, Object> x : r.st.find("accountLogs", x -> l(x, "agentId") == r.me())) {
                rows.add(m("brandName", r.st.brandName(s(x, "brandId")), "amt", d(x, "tradeAmount"), "gmtCreate", s(x, "time"),
                        "remark", s(x, "remark")));
            }
            List<Object> out = new ArrayList<>();
            double sum = 0;
            for (Map<String, Object> x : newest(rows, "gmtCreate")) {
                double amt = (Double) x.get("amt");
                String t = s(x, "gmtCreate");
                if ("+".equals(type) && amt < 0 || "-".equals(type) && amt >= 0
                        || !start.isEmpty() && t.compareTo(start) < 0 || !end.isEmpty() && t.compareTo(end + "\uffff") > 0) {
                    continue;
                }
                out.add(m("brandName", s(x, "brandName"), "tradeAmount", money(amt), "gmtCreate", t, "remark", s(x, "remark")));
                sum += amt;
            }
            int size = Math.max(1, r.i("pageSize", 10));
            return m("list", Backend.slice(out, Math.max(0, r.i("page", 0)), size), "total", String.valueOf(out.size()),
                    "sumAmt", money(sum));
        });
        b.on("income/statisticAnalysis", r -> {
            long who = TeamApi.target(r);
            String date = r.s("date").replace('/', '-');
            String start;
            String end;
            if ("2".equals(r.s("dateType"))) {
                start = r.st.monthsAgo(5);
                end = r.st.today();
            } else if ("0".equals(r.s("dateType"))) {
                start = date.isEmpty() ? r.st.today() : date;
                end = "";
            } else {
                start = date.isEmpty() ? r.st.thisMonth() : date.substring(0, Math.min(7, date.length()));
                end = "";
            }
            Map<String, double[]> byType = new LinkedHashMap<>();
            for (String k : r.st.misc.getAsJsonObject("incomeNames").keySet()) {
                if (!"JIFEN".equals(k)) {
                    byType.put(k, new double[2]);
                }
            }
            double all = 0;
            int count = 0;
            for (Map<String, Object> x : r.st.find("rebates", x -> l(x, "agentId") == who && !"JIFEN".equals(s(x, "type"))
                    && State.inRange(s(x, "time"), start, end))) {
                double[] g = byType.computeIfAbsent(s(x, "type"), k -> new double[2]);
                g[0] += d(x, "rebateAmt");
                g[1]++;
                all += d(x, "rebateAmt");
                count++;
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, double[]> e : byType.entrySet()) {
                list.add(m("incomeName", typeName(r.st, e.getKey()), "incomeAmount", money(e.getValue()[0]),
                        "incomeCount", String.valueOf((int) e.getValue()[1])));
            }
            return m("incomeAll", money(all), "incomeCount", String.valueOf(count), "list", list);
        });
        b.on("accountLog/getDetailed", r -> logs(r, "adjust", r.i("page", 1) - 1, false));
        b.on("accountLog/getPurchaseLogList", r -> logs(r, "purchase", r.i("page", 0), true));
        b.on("pointIncome/list", r -> {
            List<Object> out = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> x : rebates(r, "JIFEN", r.s("startTime"), r.s("endTm"))) {
                out.add(m("brandName", r.st.brandName(s(x, "brandId")), "afterFreezeAmount", money(d(x, "rebateAmt")),
                        "gmtCreate", s(x, "time"), "remark", typeName(r.st, "JIFEN")));
                total += d(x, "rebateAmt");
            }
            return Backend.page(r, out, m("pointIncomeTotalAmount", money(total)));
        });
        b.on("income/fromzm", r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : r.st.misc.getAsJsonObject("incomeNames").entrySet()) {
                double all = 0;
                double month = 0;
                for (Map<String, Object> x : rebates(r, e.getKey(), "", "")) {
                    all += d(x, "rebateAmt");
                    month += State.month(x, "time").equals(r.st.thisMonth()) ? d(x, "rebateAmt") : 0;
                }
                out.add(m("brandId", 0, "brandName", e.getValue().getAsString(), "incomeType", "HUODONG".equals(e.getKey()) ? "activity" : e.getKey(),
                        "incomeAmount", money(all), "estimateIncome", money(month)));
            }
            return out;
        });
        b.on("income/incomeNewZm", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                out.add(m("month", r.st.monthsAgo(i), "monthIncome", sum(r, r.st.monthsAgo(i))));
            }
            return out;
        });
        b.on("income/incomedetailzm", r -> {
            int len = "1".equals(r.s("dayOrMonth")) ? 7 : 10;
            TreeMap<String, double[]> groups = new TreeMap<>();
            for (Map<String, Object> x : rebates(r, r.s("incomeType"), "", "")) {
                double[] g = groups.computeIfAbsent(s(x, "time").substring(0, len), k -> new double[4]);
                g[0] += d(x, "rebateAmt");
                g[1] += d(x, "transAmt");
                g[2] += "ACTIVATION".equals(s(x, "type")) ? 1 : 0;
                g[3] += s(x, "snCode").isEmpty() ? 0 : 1;
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, double[]> e : groups.descendingMap().entrySet()) {
                double[] g = e.getValue();
                out.add(m("incomeTimeStr", e.getKey(), "incomeAmount", money(g[0]), "totalTransAmount", money(g[1]),
                        "totalActive", String.valueOf((int) g[2]), "totalCardNumber", String.valueOf((int) g[3])));
            }
            return Backend.page(r, out, null);
        });
        b.on("income/inandoutdetailszm", r -> {
            List<Object> out = new ArrayList<>();
            double total = 0;
            String kind = "0".equals(r.s("incomeType")) ? "" : r.s("incomeType");
            if ("1".equals(r.s("inOrOut"))) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> w : r.st.find("withdrawals", w -> l(w, "agentId") == r.me() && l(w, "orderStatus") != 2
                        && State.inRange(s(w, "time"), r.s("queryDate"), "") && (kind.isEmpty() || kind.equals("WITHDRAW")))) {
                    rows.add(inout("WITHDRAW", "提现", s(w, "transAmt"), s(w, "time"), s(r.agent, "agentMobile"), "", "", "", s(w, "transBankName")));
                }
                for (Map<String, Object> x : r.st.find("accountLogs", x -> l(x, "agentId") == r.me() && s(x, "kind").equals("purchase")
                        && State.inRange(s(x, "time"), r.s("queryDate"), "") && (kind.isEmpty() || kind.equals("BUY")))) {
                    rows.add(inout("BUY", "购机", money(Math.abs(d(x, "tradeAmount"))), s(x, "time"), s(r.agent, "agentMobile"),
                            r.st.brandName(s(x, "brandId")), "", "", s(x, "remark")));
                }
                for (Map<String, Object> x : newest(rows, "incomeTime")) {
                    out.add(x);
                    total += d(x, "incomeAmount");
                }
            } else {
                for (Map<String, Object> x : rebates(r, kind, r.s("queryDate"), "")) {
                    Map<String, Object> t = r.st.terminal(s(x, "snCode"));
                    out.add(inout(s(x, "type"), typeName(r.st, s(x, "type")), money(d(x, "rebateAmt")), s(x, "time"), s(t, "userMobile"),
                            r.st.brandName(s(x, "brandId")), s(x, "snCode"), money(d(x, "transAmt")), ""));
                    total += d(x, "rebateAmt");
                }
            }
            return m("count", String.valueOf(out.size()), "totalAmt", money(total), "incomeResList", Backend.page(r, out, null));
        });
        b.on("income/incomeDetailNewZm", r -> {
            String type = r.s("incomeType");
            List<Map<String, Object>> rows = rebates(r, type, r.s("month"), "");
            if ("TRANS".equals(type)) {
                return m("profitResList", profit(r, rows));
            }
            List<Object> out = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> x : rows) {
                out.add(m("brandName", r.st.brandName(s(x, "brandId")), "incomeName", typeName(r.st, type), "incomeAmount", money(d(x, "rebateAmt")),
                        "incomeTime", s(x, "time"), "incomeType", type, "snCode", s(x, "snCode"), "totalTransAmount", money(d(x, "transAmt"))));
                total += d(x, "rebateAmt");
            }
            int size = Math.max(1, r.i("size", 10));
            return m("count", out.size(), "numberCount", out.size(), "numberAmount", money(total),
                    "incomeResList", Backend.slice(out, Math.max(0, r.i("page", 0)), size));
        });
    }

    private static Map<String, Object> profit(Req r, List<Map<String, Object>> rows) {
        double amt = 0;
        double trans = 0;
        List<Object> blocks = new ArrayList<>();
        for (String dataType : new String[]{"0", "1"}) {
            Map<String, Map<String, Object>> byChannel = new LinkedHashMap<>();
            for (Map<String, Object> x : rows) {
                Map<String, Object> t = r.st.terminal(s(x, "snCode"));
                boolean own = t != null && l(t, "owner") == r.me();
                if (own != dataType.equals("0")) {
                    continue;
                }
                Map<String, Object> c = byChannel.computeIfAbsent(s(x, "channelId"), k -> m("channelName", channel(r.st, k),
                        "transNum", 0, "transAmount", "0.00"));
                c.put("transNum", (Integer) c.get("transNum") + 1);
                c.put("transAmount", money(Double.parseDouble((String) c.get("transAmount")) + d(x, "transAmt")));
                amt += d(x, "rebateAmt");
                trans += d(x, "transAmt");
            }
            blocks.add(m("dataType", dataType, "personalProfitVOList", new ArrayList<>(byChannel.values())));
        }
        return m("totalProfitAmt", money(amt), "totalTransAmt", money(trans), "zmProfitRes", blocks);
    }

    private static Map<String, Object> inout(String type, String name, String amt, String time, String mobile, String brand,
            String sn, String trans, String remark) {
        Map<String, Object> o = m("incomeType", type, "incomeName", name, "incomeAmount", amt, "incomeTime", time,
                "incomeMobile", mobile, "brandName", brand, "snCode", sn, "transAmt", trans, "remark", remark);
        return o;
    }

    private static Object logs(Req r, String kind, int page, boolean intTotal) {
        List<Object> out = new ArrayList<>();
        double sum = 0;
        for (Map<String, Object> x : newest(r.st.find("accountLogs", x -> l(x, "agentId") == r.me() && s(x, "kind").equals(kind)
                && (r.s("brandId").isEmpty() || s(x, "brandId").equals(r.s("brandId")))
                && (r.s("startTm").isEmpty() || State.inRange(s(x, "time"), r.s("startTm"), r.s("endTm")))), "time")) {
            out.add(m("brandName", r.st.brandName(s(x, "brandId")), "tradeAmount", s(x, "tradeAmount"), "gmtCreate", s(x, "time"),
                    "remark", s(x, "remark")));
            sum += d(x, "tradeAmount");
        }
        int size = Math.max(1, r.i("pageSize", 10));
        return m("list", Backend.slice(out, Math.max(0, page), size), "total", intTotal ? (Object) out.size() : String.valueOf(out.size()),
                "sumAmt", money(sum));
    }

    /** The caller's rebates, newest first, by type (empty = all money types), brand and period. */
    static List<Map<String, Object>> rebates(Req r, String type, String start, String end) {
        String brand = r.s("brandId");
        // the income filter and the overview name the activity awards ACTIVITY/activity, their tab HUODONG
        String kind = "ACTIVITY".equalsIgnoreCase(type) ? "HUODONG" : type;
        return newest(r.st.find("rebates", x -> l(x, "agentId") == r.me()
                && (kind == null || kind.isEmpty() ? !"JIFEN".equals(s(x, "type")) : kind.equals(s(x, "type")))
                && (brand.isEmpty() || brand.equals("200") || brand.equals(s(x, "brandId")))
                && (start.isEmpty() && end.isEmpty() || State.inRange(s(x, "time"), start, end))), "time");
    }

    /** Income (money rebates) of the caller for a day or month prefix. */
    static String sum(Req r, String prefix) {
        double t = 0;
        for (Map<String, Object> x : r.st.find("rebates", x -> l(x, "agentId") == r.me() && !"JIFEN".equals(s(x, "type"))
                && s(x, "time").startsWith(prefix))) {
            t += d(x, "rebateAmt");
        }
        return money(t);
    }

    static String typeName(State st, String type) {
        JsonElement e = st.misc.getAsJsonObject("incomeNames").get(type);
        return e == null ? type : e.getAsString();
    }

    static String channel(State st, String id) {
        Map<String, Object> c = st.one("channels", "channelId", id);
        return c == null ? "" : s(c, "channelName");
    }

    private static List<Map<String, Object>> cards(Req r) {
        return r.st.find("cards", c -> l(c, "agentId") == r.me());
    }

    private static Map<String, Object> card(Req r, String id) {
        Map<String, Object> c = r.st.one("cards", "id", id);
        if (c == null || l(c, "agentId") != r.me()) {
            throw new Biz("银行卡不存在");
        }
        return c;
    }
}
