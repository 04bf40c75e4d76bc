// Stand-in for the backend's terminal (POS machine) moves, machine shop, goods orders, addresses and warehouse shipping.
package backend;

import static backend.Backend.m;
import static backend.Backend.newest;
import static backend.State.d;
import static backend.State.l;
import static backend.State.money;
import static backend.State.s;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Biz;
import backend.Backend.Req;

final class MachineApi {
    private MachineApi() {
    }

    static void install(Backend b) {
        b.on("implement/statistic", r -> {
            int moved = 0;
            int thrown = 0;
            int received = 0;
            for (Map<String, Object> mv : r.st.t("moves")) {
                if (s(mv, "type").equals("0") && l(mv, "fromId") == r.me()) {
                    moved += l(mv, "number");
                } else if (s(mv, "type").equals("2") && l(mv, "fromId") == r.me()) {
                    thrown += l(mv, "number");
                } else if (s(mv, "type").equals("2") && l(mv, "toId") == r.me()) {
                    received += l(mv, "number");
                }
            }
            return m("transferableNumber", String.valueOf(stock(r, r.me(), "", "").size()), "transferredNumber", String.valueOf(moved),
                    "throwbackNumber", String.valueOf(thrown), "receiveThrowbackNumber", String.valueOf(received));
        });
        b.on("implement/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> md : r.st.t("models")) {
                int n = stock(r, r.me(), s(md, "brandId"), s(md, "modelId")).size();
                if (n > 0) {
                    out.add(m("brandId", s(md, "brandId"), "brandName", r.st.brandName(s(md, "brandId")), "modelId", s(md, "modelId"),
                            "modelName", s(md, "modelName"), "transferableNumber", String.valueOf(n)));
                }
            }
            return out;
        });
        b.on("implement/stock", r -> {
            String brand = "0".equals(r.s("brandId")) ? "" : r.s("brandId");
            String model = "0".equals(r.s("modelId")) ? "" : r.s("modelId");
            return String.valueOf(stock(r, r.me(), brand, model).size());
        });
        b.on("implement/sncodelist", r -> sns(stock(r, r.me(), r.s("brandId"), r.s("modelId"))));
        b.on("implement/allmodel", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> md : r.st.find("models", x -> r.s("brandId").isEmpty() || s(x, "brandId").equals(r.s("brandId")))) {
                out.add(m("modelId", l(md, "modelId"), "modelName", s(md, "modelName")));
            }
            return out;
        });
        b.on("user/terminals", r -> {
            Set<Long> who = "2".equals(r.s("type")) ? TeamApi.ids(r.st.team(r.me())) : TeamApi.self(r.me());
            if ("2".equals(r.s("type"))) {
                who.remove(r.me());
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : newest(r.st.terminalsOf(who), "time")) {
                boolean traded = !r.st.find("trans", x -> s(x, "snCode").equals(s(t, "snCode"))).isEmpty();
                if (!r.s("snCode").isEmpty() && !s(t, "snCode").contains(r.s("snCode"))
                        || !r.s("brandId").isEmpty() && !r.s("brandId").equals(s(t, "brandId"))
                        || !r.s("implementModelId").isEmpty() && !r.s("implementModelId").equals(s(t, "modelId"))
                        || !r.s("transactionStatus").isEmpty() && traded != "1".equals(r.s("transactionStatus"))) {
                    continue;
                }
                out.add(terminal(r, t, traded));
            }
            return Backend.page(r, out, null);
        });
        b.on("user/terminaldetail", r -> {
            Map<String, Object> t = r.st.one("terminals", "id", r.s("id"));
            if (t == null) {
                t = r.st.terminal(r.s("id"));
            }
            if (t == null || !TeamApi.ids(r.st.team(r.me())).contains(l(t, "owner"))) {
                throw new Biz("终端不存在");
            }
            final Map<String, Object> term = t;
            double amt = 0;
            for (Map<String, Object> x : r.st.find("trans", x -> s(x, "snCode").equals(s(term, "snCode")))) {
                amt += d(x, "transAmt");
            }
            Map<String, Object> out = terminal(r, t, amt > 0);
            Map<String, Object> owner = r.st.agent(s(t, "owner"));
            out.put("brandId", s(t, "brandId"));
            out.put("activationTime", s(t, "activeTime"));
            out.put("tradeAmount", money(amt));
            out.put("agentName", s(owner, "showName"));
            out.put("agentMobile", s(owner, "agentMobile"));
            out.put("userNameUnDesensitized", s(t, "userName"));
            out.put("userMobileUnDesensitized", s(t, "userMobile"));
            return out;
        });
        b.on("agent/getselfsub", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : newest(r.st.find("agents", a -> l(a, "parentId") == r.me()
                    && (r.s("agentMobile").isEmpty() || s(a, "agentMobile").contains(r.s("agentMobile")))), "time")) {
                out.add(m("id", l(a, "id"), "realName", s(a, "realName").isEmpty() ? s(a, "showName") : s(a, "realName"),
                        "agentMobile", s(a, "agentMobile")));
            }
            return Backend.page(r, out, null);
        });
        b.on("implementtransfer/transfer", r -> {
            Map<String, Object> to = r.st.agent(r.need("agentId", "请选择代理"));
            if (to == null || l(to, "parentId") != r.me()) {
                throw new Biz("只能划拨给直属下级");
            }
            move(r, "0", r.me(), l(to, "id"), r.me());
            return null;
        });
        b.on("implementtransfer/recover", r -> {
            Map<String, Object> from = r.st.agent(r.need("agentId", "请选择代理"));
            if (from == null || !r.st.isUnder(from, r.me())) {
                throw new Biz("只能回收下级的机具");
            }
            move(r, "1", l(from, "id"), r.me(), r.me());
            return null;
        });
        b.on("implementtransfer/locateagent", r -> {
            pick(r, r.me(), r.s("snCode"));
            Map<String, Object> p = r.st.parent(r.agent);
            if (p == null) {
                throw new Biz("没有上级代理");
            }
            return m("agentName", s(p, "showName"), "agentMobile", s(p, "agentMobile"));
        });
        b.on("implementtransfer/throwback", r -> {
            Map<String, Object> p = r.st.parent(r.agent);
            if (p == null) {
                throw new Biz("没有上级代理");
            }
            move(r, "2", r.me(), l(p, "id"), r.me());
            return null;
        });
        b.on("implementtransfer/record", r -> records(r, r.s("type").isEmpty() ? "0" : r.s("type"), true));
        b.on("implementtransfer/record2", r -> records(r, "2", "1".equals(r.s("isThrower"))));
        b.on("implementtransfer/snlist", r -> {
            Map<String, Object> mv = r.st.one("moves", "batchNumber", r.s("batchNumber"));
            if (mv == null || l(mv, "fromId") != r.me() && l(mv, "toId") != r.me()) {
                throw new Biz("批次不存在");
            }
            return new ArrayList<>(List.of(s(mv, "sns").split(",")));
        });

        // shop and orders
        b.on("goods/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : r.st.find("goods", g -> (r.s("brandId").isEmpty() || r.s("brandId").equals(s(g, "brandId")))
                    && (r.s("labelName").isEmpty() || r.s("labelName").equals(s(g, "labelName"))))) {
                out.add(m("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "goodsImg", r.b.img("goods" + s(g, "goodsId")),
                        "goodsAmt", s(g, "goodsAmt"), "goodsCount", s(g, "goodsCount"), "goodsRecord", s(g, "goodsRecord"),
                        "modelName", r.st.modelName(s(g, "modelId")), "isImplementinfo", s(g, "isImplementinfo")));
            }
            return Backend.page(r, out, null);
        });
        b.on("goods/details", r -> {
            Map<String, Object> g = goods(r, r.s("id"));
            return m("goodsName", s(g, "goodsName"), "goodsImg", r.b.img("goods" + s(g, "goodsId")), "goodsAmt", s(g, "goodsAmt"),
                    "goodsCount", l(g, "goodsCount"), "goodsRecord", s(g, "goodsRecord"), "goodsDetails", s(g, "goodsDetails"),
                    "goodsDetailsImg", r.b.img("goodsd" + s(g, "goodsId") + "1") + "," + r.b.img("goodsd" + s(g, "goodsId") + "2"),
                    "modelName", r.st.modelName(s(g, "modelId")), "isImplementinfo", s(g, "isImplementinfo"), "isSetmeal", s(g, "isSetmeal"),
                    "payMode", d(r.agent, "balance") > 0 ? "0" : "1", "balanceAvailable", money(d(r.agent, "balance")),
                    "balancePercent", String.valueOf(BALANCE_SHARE));
        });
        b.on("goods/placeAnOrder", r -> {
            placeOrder(r.st, r.agent, r.s("goodsId"), r.s("goodsNum"), r.s("implementNum"), r.s("gateType"));
            return null;
        });
        b.on("implementOrder/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : newest(r.st.find("orders", o -> l(o, "agentId") == r.me()
                    && (r.s("orderStat").isEmpty() ? !"4".equals(s(o, "orderStat")) : r.s("orderStat").equals(s(o, "orderStat")))), "time")) {
                Map<String, Object> g = r.st.one("goods", "goodsId", s(o, "goodsId"));
                out.add(m("userOrderId", s(o, "id"), "goodsName", s(g, "goodsName"), "goodsImg", r.b.img("goods" + s(g, "goodsId")),
                        "modelName", r.st.modelName(s(g, "modelId")), "goodsNum", s(o, "goodsNum"), "implementNum", s(o, "implementNum"),
                        "orderStat", s(o, "orderStat"), "payAmt", s(o, "payAmt"), "payBalance", money(d(o, "payBalance")),
                        "payCash", money(d(o, "payAmt") - d(o, "payBalance")), "useBalance", d(o, "payBalance") > 0 ? "1" : "0",
                        "gmtCreate", s(o, "time"), "isImplementinfo", s(g, "isImplementinfo")));
            }
            return Backend.page(r, out, null);
        });
        b.on("implementOrder/detail", r -> {
            Map<String, Object> o = order(r);
            Map<String, Object> g = r.st.one("goods", "goodsId", s(o, "goodsId"));
            return m("orderId", s(o, "id"), "orderStat", s(o, "orderStat"), "goodsStat", g == null ? "0" : "1", "address", s(o, "address"),
                    "agentShowName", s(r.agent, "showName"), "agentMobile", s(r.agent, "agentMobile"),
                    "expressCompany", s(o, "expressCompany"), "expressOrder", s(o, "expressOrder"), "gmtCreate", s(o, "time"),
                    "payTime", s(o, "payTime"), "sendTime", s(o, "sendTime"), "sucTime", s(o, "sucTime"), "startTime", s(o, "time"),
                    "endTime", "", "remainTime", String.valueOf("0".equals(s(o, "orderStat")) ? remainMs(o) : 0),
                    "goodsName", s(g, "goodsName"), "goodsImg", r.b.img("goods" + s(g, "goodsId")), "goodsAmt", s(g, "goodsAmt"),
                    "goodsNum", s(o, "goodsNum"), "implementNum", s(o, "implementNum"), "modelName", r.st.modelName(s(g, "modelId")),
                    "payAmt", s(o, "payAmt"), "useBalance", d(o, "payBalance") > 0 ? "1" : "0", "payBalance", money(d(o, "payBalance")),
                    "payCash", money(d(o, "payAmt") - d(o, "payBalance")));
        });
        b.on("implementOrder/cancel", r -> {
            Map<String, Object> o = order(r);
            if (!"0".equals(s(o, "orderStat"))) {
                throw new Biz("只能取消待付款订单");
            }
            o.put("orderStat", "4");
            return null;
        });
        b.on("implementOrder/confirmExpress", r -> {
            Map<String, Object> o = order(r);
            if (!"2".equals(s(o, "orderStat"))) {
                throw new Biz("订单未发货");
            }
            o.put("orderStat", "3");
            o.put("sucTime", r.st.nowTs());
            return null;
        });
        b.on("agent/address/list", r -> {
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> rows = r.st.find("addresses", a -> l(a, "agentId") == r.me());
            rows.sort((x, y) -> s(y, "isDefault").compareTo(s(x, "isDefault")));
            for (Map<String, Object> a : rows) {
                out.add(m("id", s(a, "id"), "agentId", l(a, "agentId"), "receivName", s(a, "receivName"), "receivMp", s(a, "receivMp"),
                        "province", s(a, "province"), "provinceName", area(r, s(a, "province")), "city", s(a, "city"),
                        "cityName", area(r, s(a, "city")), "area", s(a, "area"), "areaName", area(r, s(a, "area")),
                        "address", s(a, "address"), "isDefault", s(a, "isDefault"), "gmtCreate", s(a, "time")));
            }
            return out;
        });
        b.on("agent/address/add", r -> {
            Map<String, Object> a = r.st.insert("addresses", "agentId", r.me());
            address(r, a);
            return null;
        });
        b.on("agent/address/update", r -> {
            Map<String, Object> a = r.st.one("addresses", "id", r.s("id"));
            if (a == null || l(a, "agentId") != r.me()) {
                throw new Biz("地址不存在");
            }
            address(r, a);
            return null;
        });
        b.on("separatedwarehouse/conf", r -> {
            Map<String, Object> g = goods(r, r.s("goodsId"));
            return m("warehouseSwitch", houses(r, g).isEmpty() ? "0" : "1");
        });
        b.on("separatedwarehouse/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : houses(r, goods(r, r.s("goodsId")))) {
                out.add(m("id", l(a, "id"), "agentName", s(a, "showName")));
            }
            return m("data", Backend.slice(out, Math.max(0, r.i("page", 0)), Math.max(1, r.i("size", 10))));
        });
        b.on("separatedwarehouse/orderlist", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : newest(r.st.find("orders", o -> l(o, "shipperId") == r.me() && !"0".equals(s(o, "orderStat"))
                    && !"4".equals(s(o, "orderStat")) && (r.s("orderStat").isEmpty() || r.s("orderStat").equals(s(o, "orderStat")))
                    && (r.s("sendTimeSta").isEmpty() || State.inRange(s(o, "sendTime").isEmpty() ? s(o, "time") : s(o, "sendTime"),
                    r.s("sendTimeSta"), r.s("sendTimeEnd")))), "time")) {
                Map<String, Object> g = r.st.one("goods", "goodsId", s(o, "goodsId"));
                Map<String, Object> buyer = r.st.agent(s(o, "agentId"));
                out.add(m("id", l(o, "id"), "brandId", s(g, "brandId"), "brandOtherName", r.st.brandName(s(g, "brandId")),
                        "modelName", r.st.modelName(s(g, "modelId")), "goodsNum", s(o, "goodsNum"), "implementNum", l(o, "implementNum"),
                        "agentName", s(buyer, "showName"), "agentMobile", s(buyer, "agentMobile"), "receivAdress", s(o, "address"),
                        "gmtCreate", s(o, "time"), "orderStat", s(o, "orderStat")));
            }
            return Backend.page(r, out, null);
        });
        b.on("separatedwarehouse/snlist", r -> {
            Map<String, Object> o = shipOrder(r);
            Map<String, Object> sent = r.st.one("moves", "orderId", s(o, "id"));
            if (sent != null) {
                return new ArrayList<>(List.of(s(sent, "sns").split(",")));
            }
            Map<String, Object> g = r.st.one("goods", "goodsId", s(o, "goodsId"));
            return sns(stock(r, r.me(), s(g, "brandId"), s(g, "modelId")));
        });
        b.on("separatedwarehouse/choosetype", r -> {
            Map<String, Object> o = shipOrder(r);
            if (!"1".equals(s(o, "orderStat"))) {
                throw new Biz("订单不是待发货状态");
            }
            Map<String, Object> g = r.st.one("goods", "goodsId", s(o, "goodsId"));
            int n = (int) l(o, "implementNum");
            List<Map<String, Object>> own = stock(r, r.me(), s(g, "brandId"), s(g, "modelId"));
            List<Map<String, Object>> chosen = new ArrayList<>();
            String type = r.s("sendType");
            if (type.equals("1") || type.equals("3")) {
                String text = type.equals("1") ? r.s("snCodeList") : r.s("snCodeStart") + "-" + r.s("snCodeEnd");
                for (String sn : parse(text)) {
                    Map<String, Object> t = r.st.terminal(sn);
                    if (t == null || !own.contains(t)) {
                        throw new Biz("机具" + sn + "不在您的库存中");
                    }
                    chosen.add(t);
                }
            } else {
                chosen.addAll(own.subList(0, Math.min(n, own.size())));
            }
            if (chosen.size() != n) {
                throw new Biz("发货数量应为" + n + "台");
            }
            List<String> list = new ArrayList<>();
            for (Map<String, Object> t : chosen) {
                t.put("owner", l(o, "agentId"));
                list.add(s(t, "snCode"));
            }
            r.st.insert("moves", "batchNumber", "S" + r.st.nextId(), "type", "3", "fromId", r.me(), "toId", l(o, "agentId"),
                    "brandId", s(g, "brandId"), "modelId", s(g, "modelId"), "sns", String.join(",", list), "number", list.size(),
                    "remark", "订单发货", "orderId", s(o, "id"));
            o.put("orderStat", "2");
            o.put("sendTime", r.st.nowTs());
            o.put("expressCompany", "顺丰速运");
            o.put("expressOrder", "SF" + r.st.nextId());
            return null;
        });
    }

    /** A goods order, unpaid ("0"); no call here ever marks it paid. */
    static Map<String, Object> placeOrder(State st, Map<String, Object> agent, String goodsId, String goodsNum, String implementNum,
            String gateType) {
        Map<String, Object> g = st.one("goods", "goodsId", goodsId);
        if (g == null) {
            throw new Biz("商品不存在");
        }
        int num;
        try {
            num = Integer.parseInt(goodsNum.trim());
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num < 1) {
            throw new Biz("请选择购买数量");
        }
        Map<String, Object> addr = null;
        for (Map<String, Object> a : st.find("addresses", a -> l(a, "agentId") == l(agent, "id"))) {
            if (addr == null || "1".equals(s(a, "isDefault"))) {
                addr = a;
            }
        }
        String address = addr == null ? "" : s(addr, "receivName") + " " + s(addr, "receivMp") + " " + s(addr, "address");
        return st.insert("orders", "agentId", l(agent, "id"), "goodsId", goodsId, "goodsNum", String.valueOf(num),
                "implementNum", num * l(g, "goodsCount"), "payAmt", money(num * d(g, "goodsAmt")), "gateType", gateType,
                "orderStat", "0", "address", address, "shipperId", 0);
    }

    /** The pay page's order: the balance share is worked out here (it stays unspent while unpaid), the rest needs a pay way. */
    static Map<String, Object> placeOrder(State st, Map<String, Object> agent, Map<String, String> q) {
        Map<String, Object> g = st.one("goods", "goodsId", q.getOrDefault("goodsId", ""));
        String house = q.getOrDefault("separatedWarehouseId", "");
        long houseId = house.matches("\\d+") ? Long.parseLong(house) : 0;
        if (g != null && houseId != 0 && !canShip(st, agent, g, houseId)) {
            throw new Biz("所选仓库不能发货");
        }
        Map<String, Object> o = placeOrder(st, agent, q.getOrDefault("goodsId", ""), q.getOrDefault("goodsNum", "1"), "", q.getOrDefault("gateType", ""));
        double share = "1".equals(q.get("useBalance")) ? Math.min(d(agent, "balance"), d(o, "payAmt") * BALANCE_SHARE) : 0;
        if (share < d(o, "payAmt") && s(o, "gateType").isEmpty()) {
            st.t("orders").remove(o);
            throw new Biz("请选择支付方式");
        }
        o.put("payBalance", money(share));
        o.put("shipperId", houseId);
        return o;
    }

    /** Share of a goods price that the balance may pay. */
    static final double BALANCE_SHARE = 0.5;

    /** Unpaid orders lapse 30 minutes after they are placed. */
    private static long remainMs(Map<String, Object> o) {
        java.time.LocalDateTime placed = java.time.LocalDateTime.parse(s(o, "time"), State.TS);
        return Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(), placed.plusMinutes(30)).toMillis());
    }

    /** Whether houseId is a superior of the buyer holding enough stock of the goods' model. */
    private static boolean canShip(State st, Map<String, Object> agent, Map<String, Object> g, long houseId) {
        for (Map<String, Object> p = st.parent(agent); p != null; p = st.parent(p)) {
            if (l(p, "id") == houseId) {
                return st.find("terminals", t -> l(t, "owner") == houseId && s(t, "userName").isEmpty()
                        && s(t, "modelId").equals(s(g, "modelId"))).size() >= l(g, "goodsCount");
            }
        }
        return false;
    }

    private static Map<String, Object> terminal(Req r, Map<String, Object> t, boolean traded) {
        return m("id", s(t, "id"), "snCode", s(t, "snCode"), "brandName", r.st.brandName(s(t, "brandId")),
                "implementModelName", r.st.modelName(s(t, "modelId")), "userName", mask(s(t, "userName"), 1),
                "userMobile", mask(s(t, "userMobile"), 3), "activationStatus", s(t, "activeTime").isEmpty() ? "未激活" : "已激活",
                "tradeStatus", traded ? "有交易" : "无交易");
    }

    private static String mask(String v, int keep) {
        if (v.length() <= keep) {
            return v;
        }
        if (v.length() == 11) {
            return v.substring(0, 3) + "****" + v.substring(7);
        }
        return v.substring(0, keep) + "*".repeat(v.length() - keep);
    }

    /** Unbound terminals of an agent (stock), by brand/model ("" = any). */
    static List<Map<String, Object>> stock(Req r, long owner, String brand, String model) {
        return r.st.find("terminals", t -> l(t, "owner") == owner && s(t, "userName").isEmpty()
                && (brand.isEmpty() || brand.equals(s(t, "brandId"))) && (model.isEmpty() || model.equals(s(t, "modelId"))));
    }

    static List<Object> sns(List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : rows) {
            out.add(s(t, "snCode"));
        }
        return out;
    }

    /** SN text: single codes separated by commas/spaces, or ranges "A-B" over the numeric tail. */
    static List<String> parse(String text) {
        Set<String> out = new LinkedHashSet<>();
        for (String part : text.trim().split("[,，;；\\s]+")) {
            if (part.isEmpty()) {
                continue;
            }
            String[] ends = part.split("[-~]");
            if (ends.length == 2 && !ends[1].isEmpty()) {
                String a = ends[0];
                String z = ends[1];
                int digits = 0;
                while (digits < a.length() && Character.isDigit(a.charAt(a.length() - 1 - digits))) {
                    digits++;
                }
                digits = Math.min(digits, 9);
                String prefix = a.substring(0, a.length() - digits);
                if (digits == 0 || !z.startsWith(prefix) || z.length() != a.length()) {
                    throw new Biz("SN号段不正确");
                }
                long from = Long.parseLong(a.substring(prefix.length()));
                long to = Long.parseLong(z.substring(prefix.length()));
                if (to < from || to - from > 1000) {
                    throw new Biz("SN号段不正确");
                }
                for (long i = from; i <= to; i++) {
                    out.add(prefix + String.format("%0" + digits + "d", i));
                }
            } else {
                out.add(ends[0]);
            }
        }
        return new ArrayList<>(out);
    }

    /** Terminals named by the request's snCode that the owner holds as stock of the brand/model sent. */
    private static List<Map<String, Object>> pick(Req r, long owner, String text) {
        List<String> codes = parse(text);
        if (codes.isEmpty()) {
            throw new Biz("请输入SN号");
        }
        List<Map<String, Object>> own = stock(r, owner, r.s("brandId"), r.s("modelId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String sn : codes) {
            Map<String, Object> t = r.st.terminal(sn);
            if (t == null || !own.contains(t)) {
                throw new Biz("机具" + sn + "不存在或不可操作");
            }
            out.add(t);
        }
        return out;
    }

    private static void move(Req r, String type, long from, long to, long by) {
        List<Map<String, Object>> ts = pick(r, from, r.s("snCode"));
        List<String> list = new ArrayList<>();
        for (Map<String, Object> t : ts) {
            t.put("owner", to);
            list.add(s(t, "snCode"));
        }
        Map<String, Object> first = ts.get(0);
        r.st.insert("moves", "batchNumber", "B" + r.st.nextId(), "type", type, "fromId", from, "toId", to, "by", by,
                "brandId", s(first, "brandId"), "modelId", s(first, "modelId"), "sns", String.join(",", list), "number", list.size(),
                "remark", r.s("remark"));
    }

    private static Map<String, Object> records(Req r, String type, boolean mineSent) {
        List<Object> out = new ArrayList<>();
        long total = 0;
        for (Map<String, Object> mv : newest(r.st.find("moves", mv -> s(mv, "type").equals(type)
                && (type.equals("1") ? l(mv, "toId") == r.me() : mineSent ? l(mv, "fromId") == r.me() : l(mv, "toId") == r.me())
                && (r.s("brandId").isEmpty() || r.s("brandId").equals(s(mv, "brandId")))
                && (r.s("modelId").isEmpty() || r.s("modelId").equals(s(mv, "modelId")))), "time")) {
            Map<String, Object> other = r.st.agent(type.equals("1") || !mineSent ? s(mv, "fromId") : s(mv, "toId"));
            Map<String, Object> origin = r.st.agent(s(mv, "fromId"));
            out.add(m("batchNumber", s(mv, "batchNumber"), "agentName", s(other, "showName"), "agentMobile", s(other, "agentMobile"),
                    "originAgentName", s(origin, "showName"), "originAgentMobile", s(origin, "agentMobile"),
                    "brandName", r.st.brandName(s(mv, "brandId")), "modelName", r.st.modelName(s(mv, "modelId")),
                    "number", l(mv, "number"), "gmtCreate", s(mv, "time"), "remark", s(mv, "remark")));
            total += l(mv, "number");
        }
        return Backend.page(r, out, m("allNumber", total));
    }

    private static Map<String, Object> goods(Req r, String id) {
        Map<String, Object> g = r.st.one("goods", "goodsId", id);
        if (g == null) {
            throw new Biz("商品不存在");
        }
        return g;
    }

    private static Map<String, Object> order(Req r) {
        Map<String, Object> o = r.st.one("orders", "id", r.s("userOrderId"));
        if (o == null || l(o, "agentId") != r.me()) {
            throw new Biz("订单不存在");
        }
        return o;
    }

    private static Map<String, Object> shipOrder(Req r) {
        Map<String, Object> o = r.st.one("orders", "id", r.s("id"));
        if (o == null || l(o, "shipperId") != r.me()) {
            throw new Biz("订单不存在");
        }
        return o;
    }

    /** Agents who can ship this goods: the buyer's superiors holding enough stock of its model. */
    private static List<Map<String, Object>> houses(Req r, Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p = r.st.parent(r.agent); p != null; p = r.st.parent(p)) {
            if (stock(r, l(p, "id"), s(g, "brandId"), s(g, "modelId")).size() >= l(g, "goodsCount")) {
                out.add(p);
            }
            if (out.size() > 20) {
                break;
            }
        }
        return out;
    }

    private static String area(Req r, String code) {
        Map<String, Object> a = r.st.one("areas", "code", code);
        return a == null ? code : s(a, "name");
    }

    private static void address(Req r, Map<String, Object> a) {
        a.put("receivName", r.need("receivName", "请输入收货人"));
        a.put("receivMp", r.need("receivMp", "请输入联系电话"));
        a.put("province", r.s("province"));
        a.put("city", r.s("city"));
        a.put("area", r.s("area"));
        a.put("address", r.need("address", "请输入详细地址"));
        boolean def = !"0".equals(r.s("isDefault"));
        if (def) {
            for (Map<String, Object> x : r.st.find("addresses", x -> l(x, "agentId") == r.me())) {
                x.put("isDefault", "0");
            }
        }
        a.put("isDefault", def ? "1" : "0");
    }
}
