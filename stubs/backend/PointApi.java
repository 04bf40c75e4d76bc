// Stand-in for the backend's points (balance, mall, orders, transfer, cash-out, pay password, equity exchange) and NFC card-making calls.
package backend;

import static backend.Backend.m;
import static backend.Backend.newest;
import static backend.State.d;
import static backend.State.l;
import static backend.State.money;
import static backend.State.s;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Biz;
import backend.Backend.Req;

final class PointApi {
    static final double PROFIT_RATIO = 100;

    private PointApi() {
    }

    static void install(Backend b) {
        b.on("pointBaseConfig/getPointBaseConfig", r -> m("pointBalance", points(d(r.agent, "pointBalance")),
                "pointFreezeBalance", points(d(r.agent, "pointFreeze")), "isHavePayPassword", s(r.agent, "payPassword").isEmpty() ? "0" : "1",
                "isCheckPaymentPassword", "1", "isAutoThaw", "0", "autoThawNumber", "0", "isAutoCashback", "0", "cashbackRatio", "0",
                "isExchangeProfit", "1", "profitRatio", points(PROFIT_RATIO), "returnRatio", "0"));
        b.on("agent/pointAccLog", r -> {
            List<Map<String, Object>> logs = newest(r.st.find("pointLogs", x -> l(x, "agentId") == r.me()), "time");
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (Object o : Backend.slice(logs, Math.max(0, r.i("page", 0)), Math.max(1, r.i("size", 10)))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> x = (Map<String, Object>) o;
                String ym = State.month(x, "time");
                Map<String, Object> g = months.computeIfAbsent(ym, k -> {
                    double in = 0;
                    double out = 0;
                    for (Map<String, Object> y : logs) {
                        if (State.month(y, "time").equals(k)) {
                            in += "1".equals(s(y, "flag")) ? d(y, "point") : 0;
                            out += "1".equals(s(y, "flag")) ? 0 : d(y, "point");
                        }
                    }
                    return m("yearMonth", k, "sumIn", points(in), "sumOut", points(out), "pointLogs", new ArrayList<>());
                });
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) g.get("pointLogs");
                list.add(m("creatTime", s(x, "time"), "point", points(d(x, "point")), "remark", s(x, "remark"), "flag", s(x, "flag")));
            }
            return new ArrayList<>(months.values());
        });
        b.on("pointCommodity/pointCommodityList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.st.t("commodities")) {
                out.add(m("id", s(c, "id"), "name", s(c, "name"), "images", r.b.img("commodity" + s(c, "id")), "point", s(c, "point"),
                        "count", l(c, "count"), "description", s(c, "description"), "modelName", r.st.modelName(s(c, "modelId")),
                        "isImplement", s(c, "isImplement")));
            }
            return m("rows", Backend.slice(out, Math.max(0, r.i("page", 1) - 1), Math.max(1, r.i("pageSize", 10))), "total", out.size());
        });
        b.on("pointCommodity/getPointCommodity", r -> {
            Map<String, Object> c = commodity(r, r.s("id"));
            return m("name", s(c, "name"), "images", r.b.img("commodity" + s(c, "id")), "detailImages", r.b.img("commodityd" + s(c, "id")),
                    "detail", s(c, "detail"), "description", s(c, "description"), "point", s(c, "point"), "count", l(c, "count"),
                    "modelName", r.st.modelName(s(c, "modelId")), "isSetmeal", s(c, "isSetmeal"));
        });
        b.on("pointPaymentPassword/verifyOrigin", r -> {
            checkPay(r, r.s("originPassword"));
            return null;
        });
        b.on("pointCommodityOrder/placeAnOrder", r -> {
            Map<String, Object> c = commodity(r, r.s("id"));
            checkPay(r, r.s("payPassword"));
            int num = r.i("goodsCount", r.i("goodsNum", 0));
            if (num < 1) {
                throw new Biz("请选择兑换数量");
            }
            double cost = num * d(c, "point");
            Map<String, Object> addr = null;
            for (Map<String, Object> a : r.st.find("addresses", a -> l(a, "agentId") == r.me())) {
                if (addr == null || "1".equals(s(a, "isDefault"))) {
                    addr = a;
                }
            }
            if (addr == null) {
                throw new Biz("请先添加收货地址");
            }
            spend(r, cost, "积分兑换" + s(c, "name"));
            r.st.insert("pointOrders", "agentId", r.me(), "commodityId", s(c, "id"), "buyCount", num, "allCount", num * l(c, "count"),
                    "costPoint", points(cost), "status", "0", "receiverAddress", s(addr, "receivName") + " " + s(addr, "receivMp") + " "
                    + s(addr, "address"));
            return null;
        });
        b.on("pointCommodityOrder/pointCommodityOrderList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : newest(r.st.find("pointOrders", o -> l(o, "agentId") == r.me()
                    && (r.s("status").isEmpty() || r.s("status").equals(s(o, "status")))), "time")) {
                Map<String, Object> c = r.st.one("commodities", "id", s(o, "commodityId"));
                out.add(m("orderId", s(o, "id"), "commodityName", s(c, "name"), "images", r.b.img("commodity" + s(c, "id")),
                        "modelName", r.st.modelName(s(c, "modelId")), "buyCount", s(o, "buyCount"), "costPoint", s(o, "costPoint"),
                        "status", s(o, "status"), "gmtCreate", s(o, "time"), "isImplement", s(c, "isImplement")));
            }
            return m("rows", Backend.slice(out, Math.max(0, r.i("pageNo", 0)), Math.max(1, r.i("pageSize", 10))), "total", out.size());
        });
        b.on("pointCommodityOrder/pointCommodityOrder", r -> {
            Map<String, Object> o = pointOrder(r, r.s("OrderId").isEmpty() ? r.s("orderId") : r.s("OrderId"));
            Map<String, Object> c = r.st.one("commodities", "id", s(o, "commodityId"));
            return m("orderId", s(o, "id"), "status", s(o, "status"), "commodityName", s(c, "name"), "commodityPoint", s(c, "point"),
                    "commodityCount", s(c, "count"), "buyCount", s(o, "buyCount"), "allCount", s(o, "allCount"), "costPoint", s(o, "costPoint"),
                    "images", r.b.img("commodity" + s(c, "id")), "modelName", r.st.modelName(s(c, "modelId")),
                    "agentName", s(r.agent, "showName"), "agentMobile", s(r.agent, "agentMobile"), "receiverAddress", s(o, "receiverAddress"),
                    "expressCompany", s(o, "expressCompany"), "expressOrder", s(o, "expressOrder"), "gmtCreate", s(o, "time"),
                    "sendTime", s(o, "sendTime"), "successTime", s(o, "successTime"));
        });
        b.on("pointCommodityOrder/confirm", r -> {
            Map<String, Object> o = pointOrder(r, r.s("orderId"));
            if (!"1".equals(s(o, "status"))) {
                throw new Biz("订单未发货");
            }
            o.put("status", "2");
            o.put("successTime", r.st.nowTs());
            return null;
        });
        b.on("pointPaymentPassword/set", r -> {
            AuthApi.checkSms(r.st, s(r.agent, "agentMobile"), "point_payment_password", r.s("smsCode"));
            if (!r.s("idCard").isEmpty() && !s(r.agent, "idNumber").isEmpty() && !r.s("idCard").equalsIgnoreCase(s(r.agent, "idNumber"))) {
                throw new Biz("身份证号不正确");
            }
            setPay(r);
            return null;
        });
        b.on("pointPaymentPassword/modify", r -> {
            checkPay(r, r.s("originPassword"));
            setPay(r);
            return null;
        });
        b.on("pointIncome/cash", r -> {
            checkPay(r, r.s("pointPaymentPassword"));
            double p = r.d("point");
            if (p <= 0) {
                throw new Biz("请输入兑换积分");
            }
            spend(r, p, "积分兑换余额");
            double amt = Math.floor(p / PROFIT_RATIO * 100) / 100;
            r.agent.put("balance", d(r.agent, "balance") + amt);
            r.st.insert("accountLogs", "agentId", r.me(), "brandId", "", "kind", "adjust", "tradeAmount", money(amt), "remark", "积分兑换");
            return null;
        });
        b.on("pointTransfer/transfer", r -> {
            Map<String, Object> to = r.st.agentByMobile(r.need("toAgentMobile", "请输入对方手机号"));
            if (to == null) {
                throw new Biz("对方账号不存在");
            }
            if (to == r.agent) {
                throw new Biz("不能转给自己");
            }
            checkPay(r, r.s("pointPaymentPassword"));
            double p = r.d("point");
            if (p <= 0) {
                throw new Biz("请输入转让积分");
            }
            spend(r, p, "积分转给" + s(to, "agentMobile"));
            to.put("pointBalance", d(to, "pointBalance") + p);
            r.st.insert("pointLogs", "agentId", l(to, "id"), "point", points(p), "remark", "收到" + s(r.agent, "agentMobile") + "转让", "flag", "1");
            r.st.insert("pointTransfers", "agentId", r.me(), "toAgentMobile", s(to, "agentMobile"), "point", points(p), "status", 2, "failMsg", "");
            return null;
        });
        b.on("pointTransfer/record", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : newest(r.st.find("pointTransfers", x -> l(x, "agentId") == r.me()), "time")) {
                out.add(m("toAgentMobile", s(x, "toAgentMobile"), "point", s(x, "point"), "status", l(x, "status"), "failMsg", s(x, "failMsg"),
                        "gmtCreate", s(x, "time")));
            }
            return Backend.page(r, out, null);
        });

        // equity exchange: points from the caller for machines from another agent
        b.on("implementPointPerm/permConfList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.st.t("permConf")) {
                out.add(m("brandId", s(c, "brandId"), "modelId", s(c, "modelId"), "brandName", r.st.brandName(s(c, "brandId")),
                        "modelName", r.st.modelName(s(c, "modelId")), "permutationPoint", s(c, "permutationPoint"),
                        "permutationCount", l(c, "permutationCount"), "message", ""));
            }
            return Backend.page(r, out, null);
        });
        b.on("implementPointPerm/confirmPerm", r -> {
            Map<String, Object> sn = r.st.agentByMobile(r.need("snAgentMobile", "请输入对方手机号"));
            if (sn == null || sn == r.agent) {
                throw new Biz("对方账号不存在");
            }
            String batch = "P" + r.st.nextId();
            int made = 0;
            for (JsonElement e : r.arr("confirmPermReqInners")) {
                Map<String, Object> in = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    in.put(f.getKey(), State.plain(f.getValue()));
                }
                long count = l(in, "permutationCount");
                if (count <= 0) {
                    continue;
                }
                Map<String, Object> conf = null;
                for (Map<String, Object> c : r.st.t("permConf")) {
                    if (s(c, "brandId").equals(s(in, "brandId")) && s(c, "modelId").equals(s(in, "modelId"))) {
                        conf = c;
                    }
                }
                if (conf == null) {
                    throw new Biz("置换配置不存在");
                }
                double cost = count * d(conf, "permutationPoint");
                spend(r, cost, "积分置换冻结");
                r.agent.put("pointFreeze", d(r.agent, "pointFreeze") + cost);
                r.st.insert("perms", "transferBatchNumber", batch, "brandId", s(conf, "brandId"), "modelId", s(conf, "modelId"),
                        "implementCount", count, "pointNum", points(cost), "permutationStat", "0", "pointAgentId", r.me(),
                        "snAgentId", l(sn, "id"), "sns", "");
                made++;
            }
            if (made == 0) {
                throw new Biz("请填写置换数量");
            }
            return null;
        });
        b.on("implementPointPerm/permRecord", r -> {
            boolean asSn = "2".equals(r.s("permutationType"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : newest(r.st.find("perms", p -> l(p, asSn ? "snAgentId" : "pointAgentId") == r.me()
                    && (r.s("permutationStat").isEmpty() || r.s("permutationStat").equals(s(p, "permutationStat")))), "time")) {
                Map<String, Object> pa = r.st.agent(s(p, "pointAgentId"));
                Map<String, Object> sa = r.st.agent(s(p, "snAgentId"));
                out.add(m("id", l(p, "id"), "transferBatchNumber", s(p, "transferBatchNumber"), "brandId", s(p, "brandId"),
                        "brandName", r.st.brandName(s(p, "brandId")), "modelId", s(p, "modelId"), "modelName", r.st.modelName(s(p, "modelId")),
                        "implementCount", l(p, "implementCount"), "pointNum", s(p, "pointNum"), "permutationStat", s(p, "permutationStat"),
                        "pointAgentName", s(pa, "showName"), "pointAgentMobile", s(pa, "agentMobile"), "snAgentName", s(sa, "showName"),
                        "snAgentMobile", s(sa, "agentMobile"), "snCode", s(p, "sns"), "reciverAddress", "", "gmtCreate", s(p, "time")));
            }
            return Backend.page(r, out, null);
        });
        b.on("implementPointPerm/cancelPerm", r -> {
            Map<String, Object> p = perm(r, "pointAgentId");
            refund(r, p, "1");
            return null;
        });
        b.on("implementPointPerm/rejectPerm", r -> {
            Map<String, Object> p = perm(r, "snAgentId");
            refund(r, p, "1");
            return null;
        });
        b.on("implementPointPerm/permImplement", r -> {
            List<Object> out = new ArrayList<>();
            for (Object sn : MachineApi.sns(MachineApi.stock(r, r.me(), r.s("brandId"), r.s("modelId")))) {
                out.add(m("snCode", sn));
            }
            return Backend.page(r, out, null);
        });
        b.on("implementPointPerm/agreePerm", r -> {
            Map<String, Object> p = perm(r, "snAgentId");
            checkPay(r, r.s("paymentPassword"));
            List<String> codes = new ArrayList<>();
            if ("2".equals(r.s("type"))) {
                codes.addAll(MachineApi.parse(r.s("snCodeStart") + "-" + r.s("snCodeEnd")));
            } else {
                for (JsonElement e : r.arr("snCodeList")) {
                    codes.add(e.isJsonPrimitive() ? e.getAsString() : e.getAsJsonObject().get("snCode").getAsString());
                }
                if (codes.isEmpty()) {
                    codes.addAll(MachineApi.parse(r.s("snCodeList").replaceAll("[\\[\\]\"]", "")));
                }
            }
            if (codes.size() != l(p, "implementCount")) {
                throw new Biz("请选择" + l(p, "implementCount") + "台机具");
            }
            List<Map<String, Object>> own = MachineApi.stock(r, r.me(), s(p, "brandId"), s(p, "modelId"));
            for (String sn : codes) {
                if (!own.contains(r.st.terminal(sn))) {
                    throw new Biz("机具" + sn + "不可置换");
                }
            }
            Map<String, Object> pa = r.st.agent(s(p, "pointAgentId"));
            for (String sn : codes) {
                r.st.terminal(sn).put("owner", l(pa, "id"));
            }
            double pts = d(p, "pointNum");
            pa.put("pointFreeze", d(pa, "pointFreeze") - pts);
            r.agent.put("pointBalance", d(r.agent, "pointBalance") + pts);
            r.st.insert("pointLogs", "agentId", r.me(), "point", points(pts), "remark", "积分置换收入", "flag", "1");
            p.put("sns", String.join(",", codes));
            p.put("permutationStat", "2");
            return null;
        });
        b.on("implementPointPerm/snList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : r.st.find("perms", p -> s(p, "transferBatchNumber").equals(r.s("transferBatchNumber"))
                    && (l(p, "pointAgentId") == r.me() || l(p, "snAgentId") == r.me()))) {
                for (String sn : s(p, "sns").split(",")) {
                    if (!sn.isEmpty()) {
                        out.add(m("snCode", sn));
                    }
                }
            }
            return Backend.page(r, out, null);
        });

        // NFC card making
        b.on("hit/card/checkCard", r -> {
            card(r, true);
            return null;
        });
        b.on("hit/card/makeInfo", r -> {
            Map<String, Object> c = card(r, true);
            return m("isOwn", l(c, "owner") == r.me() ? "1" : "0", "isMake", "1".equals(s(c, "makeStatus")) ? "1" : "0",
                    "makeStatus", s(c, "makeStatus"), "nfcTag", s(c, "nfcTag"));
        });
        b.on("hit/merchant/provinces", r -> areas(r, ""));
        b.on("hit/merchant/citys", r -> areas(r, r.need("provinceCode", "请选择省份")));
        b.on("hit/merchant/mccs", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : r.st.t("mccs")) {
                out.add(m("code", s(x, "code"), "name", s(x, "name")));
            }
            return out;
        });
        b.on("hit/merchant/nfcTag", r -> {
            Map<String, Object> c = card(r, false);
            String tag = "ZMT|" + s(c, "uuid") + "|" + r.need("provinceCode", "请选择省份") + "|" + r.need("cityCode", "请选择城市")
                    + "|" + r.need("mccCode", "请选择行业") + "|" + s(r.agent, "agentCode");
            c.put("pendingTag", tag);
            return m("code", tag);
        });
        b.on("hit/card/endMake", r -> {
            Map<String, Object> c = card(r, false);
            if ("1".equals(r.s("makeStatus"))) {
                c.put("makeStatus", "1");
                c.put("nfcTag", s(c, "pendingTag"));
                throw new Biz("0000", "制卡成功");
            }
            c.put("makeStatus", "0");
            throw new Biz("制卡失败,请重试");
        });
    }

    private static Map<String, Object> card(Req r, boolean create) {
        String uuid = r.need("uuid", "请贴卡").toUpperCase();
        if (!uuid.matches("[0-9A-F]{8,20}")) {
            throw new Biz("该卡片不支持制卡");
        }
        Map<String, Object> c = r.st.one("nfcCards", "uuid", uuid);
        if (c == null) {
            if (!create) {
                throw new Biz("请先检测卡片");
            }
            c = r.st.insert("nfcCards", "uuid", uuid, "owner", r.me(), "makeStatus", "0", "nfcTag", "");
        }
        if (l(c, "owner") != r.me()) {
            throw new Biz("该卡片不属于您");
        }
        return c;
    }

    private static List<Object> areas(Req r, String parent) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : r.st.find("areas", a -> s(a, "parent").equals(parent))) {
            out.add(m("code", s(a, "code"), "name", s(a, "name")));
        }
        return out;
    }

    private static Map<String, Object> perm(Req r, String role) {
        Map<String, Object> p = r.st.one("perms", "id", r.s("permRecordId"));
        if (p == null || l(p, role) != r.me()) {
            throw new Biz("置换记录不存在");
        }
        if (!"0".equals(s(p, "permutationStat"))) {
            throw new Biz("该置换已处理");
        }
        return p;
    }

    private static void refund(Req r, Map<String, Object> p, String stat) {
        Map<String, Object> pa = r.st.agent(s(p, "pointAgentId"));
        double pts = d(p, "pointNum");
        pa.put("pointFreeze", d(pa, "pointFreeze") - pts);
        pa.put("pointBalance", d(pa, "pointBalance") + pts);
        r.st.insert("pointLogs", "agentId", l(pa, "id"), "point", points(pts), "remark", "积分置换退回", "flag", "1");
        p.put("permutationStat", stat);
    }

    private static void checkPay(Req r, String pwd) {
        String set = s(r.agent, "payPassword");
        if (set.isEmpty()) {
            throw new Biz("请先设置支付密码");
        }
        if (!set.equals(pwd)) {
            throw new Biz("支付密码错误");
        }
    }

    private static void setPay(Req r) {
        String p = r.need("newPassword", "请输入支付密码");
        if (!p.matches("\\d{6}")) {
            throw new Biz("支付密码为6位数字");
        }
        if (!p.equals(r.s("confirmPassword"))) {
            throw new Biz("两次输入的密码不一致");
        }
        r.agent.put("payPassword", p);
    }

    private static void spend(Req r, double p, String remark) {
        if (p > d(r.agent, "pointBalance") + 1e-9) {
            throw new Biz("积分余额不足");
        }
        r.agent.put("pointBalance", d(r.agent, "pointBalance") - p);
        r.st.insert("pointLogs", "agentId", r.me(), "point", points(p), "remark", remark, "flag", "0");
    }

    private static Map<String, Object> commodity(Req r, String id) {
        Map<String, Object> c = r.st.one("commodities", "id", id);
        if (c == null) {
            throw new Biz("商品不存在");
        }
        return c;
    }

    private static Map<String, Object> pointOrder(Req r, String id) {
        Map<String, Object> o = r.st.one("pointOrders", "id", id);
        if (o == null || l(o, "agentId") != r.me()) {
            throw new Biz("订单不存在");
        }
        return o;
    }

    static String points(double p) {
        return p == Math.rint(p) ? String.valueOf((long) p) : money(p);
    }
}
