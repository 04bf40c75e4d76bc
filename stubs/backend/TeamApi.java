// Stand-in for the backend's team, operating statistics, ranking and merchant/promotion calls.
package backend;

import static backend.Backend.m;
import static backend.Backend.newest;
import static backend.State.d;
import static backend.State.l;
import static backend.State.money;
import static backend.State.s;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Biz;
import backend.Backend.Req;

final class TeamApi {
    private TeamApi() {
    }

    /** Sums over a set of agents' terminals and sub-agents for a period. */
    static final class Stat {
        double pay;
        int payCount;
        int active;
        int agents;
        int implement;
        int users;
    }

    static Stat stat(Req r, Set<Long> agents, long root, String start, String end) {
        Stat st = new Stat();
        String brand = r.s("brandId");
        for (Map<String, Object> t : r.st.terminalsOf(agents)) {
            if (!brand.isEmpty() && !brand.equals("200") && !brand.equals(s(t, "brandId"))) {
                continue;
            }
            st.implement++;
            if (!s(t, "userName").isEmpty()) {
                st.users++;
            }
            if (State.inRange(s(t, "activeTime"), start, end) || start.isEmpty() && !s(t, "activeTime").isEmpty()) {
                st.active++;
            }
            for (Map<String, Object> x : r.st.find("trans", x -> s(x, "snCode").equals(s(t, "snCode")))) {
                if (start.isEmpty() || State.inRange(s(x, "time"), start, end)) {
                    st.pay += d(x, "transAmt");
                    st.payCount++;
                }
            }
        }
        for (long id : agents) {
            Map<String, Object> a = r.st.agent(id);
            if (id != root && a != null && (start.isEmpty() || State.inRange(s(a, "time"), start, end))) {
                st.agents++;
            }
        }
        return st;
    }

    static Set<Long> ids(List<Map<String, Object>> agents) {
        Set<Long> out = new HashSet<>();
        for (Map<String, Object> a : agents) {
            out.add(l(a, "id"));
        }
        return out;
    }

    /** The agent a statistics call is about: "agentId" if sent (self or below), else the caller. */
    static long target(Req r) {
        String id = r.s("agentId");
        if (id.isEmpty() || id.equals(String.valueOf(r.me()))) {
            return r.me();
        }
        Map<String, Object> a = r.st.agent(id);
        if (a == null || !r.st.isUnder(a, r.me())) {
            throw new Biz("代理商不存在");
        }
        return l(a, "id");
    }

    static Set<Long> self(long id) {
        Set<Long> s = new HashSet<>();
        s.add(id);
        return s;
    }

    static Set<Long> direct(Req r, long id) {
        return ids(r.st.find("agents", a -> l(a, "parentId") == id));
    }

    private static Map<String, Object> opData(Req r, boolean team, String start, String end) {
        long id = target(r);
        Set<Long> who = team ? ids(r.st.team(id)) : self(id);
        Stat p = stat(r, who, id, start, end);
        Stat all = stat(r, who, id, "", "");
        if (!team) {
            p.agents = stat(r, direct(r, id), -1, start, end).agents;
            all.agents = direct(r, id).size();
        }
        return m("newActiveNum", String.valueOf(p.active), "newAgentNum", String.valueOf(p.agents),
                "totalActiveNum", String.valueOf(all.active), "totalAgentNum", String.valueOf(all.agents),
                "totalPayAmonut", money(p.pay), "cumulativeTotalPayAmonut", money(all.pay),
                "cumulativeTotalAgentNum", String.valueOf(all.agents), "totalImplmentNum", String.valueOf(all.implement),
                "totalImplementNum", String.valueOf(all.implement));
    }

    static void install(Backend b) {
        b.on("agent/getsubNoPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : newest(r.st.find("agents", a -> l(a, "parentId") == r.me()), "time")) {
                out.add(m("id", l(a, "id"), "showName", s(a, "showName"), "realName", s(a, "realName"),
                        "agentMobile", s(a, "agentMobile")));
            }
            return out;
        });
        b.on("agent/getsub", r -> {
            String q = r.s("nameOrPhone");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : newest(r.st.team(r.me()), "time")) {
                boolean isDirect = l(a, "parentId") == r.me();
                if (l(a, "id") == r.me() || "1".equals(r.s("isDirect")) && !isDirect
                        || !q.isEmpty() && !s(a, "showName").contains(q) && !s(a, "agentMobile").contains(q) && !s(a, "realName").contains(q)) {
                    continue;
                }
                out.add(m("id", s(a, "id"), "showName", s(a, "showName"), "realName", s(a, "realName"), "agentMobile", s(a, "agentMobile"),
                        "agentImg", r.b.img("avatar" + s(a, "id")), "isDirect", isDirect ? "1" : "0", "gmtCreate", s(a, "time"),
                        "parentId", l(a, "parentId"), "isRealName", s(a, "isRealName")));
            }
            return Backend.page(r, out, m("agentTotalNumber", r.st.team(r.me()).size() - 1));
        });
        b.on("agent/statistic/accumulate", r -> {
            long id = target(r);
            Set<Long> dir = direct(r, id);
            Set<Long> ind = ids(r.st.team(id));
            ind.removeAll(dir);
            ind.remove(id);
            int du = stat(r, self(id), id, "", "").users;
            int iu = stat(r, ind, id, "", "").users + stat(r, dir, id, "", "").users;
            return m("allAmount", money(stat(r, ids(r.st.team(id)), id, "", "").pay),
                    "allNum", String.valueOf(dir.size() + du + ind.size() + iu), "directAllNum", String.valueOf(dir.size() + du),
                    "directAgentNum", String.valueOf(dir.size()), "directUserNum", String.valueOf(du),
                    "indirectAllNum", String.valueOf(ind.size() + iu), "indirectAgentNum", String.valueOf(ind.size()),
                    "indirectUserNum", String.valueOf(iu));
        });
        b.on("agent/statistic/amount", r -> {
            long id = target(r);
            String period = "1".equals(r.s("type")) ? r.st.thisMonth() : r.st.today();
            Set<Long> team = ids(r.st.team(id));
            Set<Long> others = new HashSet<>(team);
            others.remove(id);
            Stat own = stat(r, self(id), id, period, "");
            Stat rest = stat(r, others, id, period, "");
            Stat dir = stat(r, direct(r, id), -1, period, "");
            return m("allAmount", money(own.pay + rest.pay), "directAmount", money(own.pay), "indirectAmount", money(rest.pay),
                    "newDirectAgentNum", String.valueOf(dir.agents), "newDirectUserNum", String.valueOf(own.active),
                    "newIndirectAgentNum", String.valueOf(rest.agents - dir.agents), "newIndirectUserNum", String.valueOf(rest.active));
        });
        b.on("statpayagent/statistics", r -> {
            String period = "1".equals(r.s("reqType")) ? r.st.thisMonth() : r.st.today();
            Set<Long> team = ids(r.st.team(r.me()));
            Stat p = stat(r, team, r.me(), period, "");
            Stat all = stat(r, team, r.me(), "", "");
            return m("agentNum", String.valueOf(all.agents), "userNum", String.valueOf(all.users),
                    "peopleNum", String.valueOf(all.agents + all.users), "teamPayAmount", Math.round(p.pay * 100) / 100.0,
                    "teamPayCount", String.valueOf(p.payCount), "reqType", r.s("reqType"));
        });
        b.on("statpayagent/getMyAchievement", r -> {
            Set<Long> team = ids(r.st.team(r.me()));
            return m("totalAmount", money(stat(r, team, r.me(), "", "").pay),
                    "yesterdayAmount", money(stat(r, team, r.me(), r.st.daysAgo(1), "").pay));
        });
        b.on("person/statistic/personalOperationalData", r -> opData(r, false, r.s("startDate"), r.s("endDate")));
        b.on("team/statistic/teamOperationalData", r -> opData(r, true, r.s("startDate"), r.s("endDate")));
        b.on("team/statistic/zmTeamOperationalDataConstantly", r -> opData(r, true, r.s("startTime"), r.s("endTime")));
        b.on("team/statistic/zmHindTeamOperationalData", r -> opData(r, true, r.st.thisMonth(), ""));
        b.on("team/statistic/getZmTeamOperationalData", r -> opData(r, true, "", ""));
        b.on("person/statistic/zmPersonalOperationalData", r -> opData(r, false, r.s("startDate"), r.s("endDate")));
        b.on("team/statistic/zmTeamMonthData", r -> months(r, true));
        b.on("person/statistic/zmPersonalMonthData", r -> months(r, false));
        b.on("team/statistic/zmTeamMonthDetailData", r -> days(r, true));
        b.on("person/statistic/zmPersonalMonthDetailData", r -> days(r, false));
        b.on("dailyMouthly/getDaily", r -> daily(r, r.st.daysAgo(1), r.st.daysAgo(2), "yesterdayAmount", "lastTowDayAmount",
                "yesterdayTeamAmount", "lastTowDayTeamAmount"));
        b.on("dailyMouthly/getMouthly", r -> daily(r, r.st.monthsAgo(0), r.st.monthsAgo(1), "mouthAmount", "lastMouthAmount",
                "teamMouthAmount", "teamLastMouthAmount"));
        b.on("rank/get", r -> rank(r));
        b.on("team/statistic/getTeamOrderAmts", r -> {
            String month = r.s("mouthDate").isEmpty() ? r.st.thisMonth() : r.s("mouthDate");
            Set<Long> team = ids(r.st.team(r.me()));
            team.remove(r.me());
            double goods = 0;
            double implement = 0;
            for (Map<String, Object> o : r.st.find("orders", o -> team.contains(l(o, "agentId")) && l(o, "orderStat") >= 1
                    && l(o, "orderStat") <= 3 && State.inRange(s(o, "time"), month, ""))) {
                Map<String, Object> g = r.st.one("goods", "goodsId", s(o, "goodsId"));
                if ("1".equals(s(g, "isImplementinfo"))) {
                    implement += d(o, "payAmt");
                } else {
                    goods += d(o, "payAmt");
                }
            }
            double up = 0;
            for (Map<String, Object> u : r.st.find("upgradeOrders", u -> team.contains(l(u, "agentId")) && l(u, "orderStatus") == 1
                    && State.inRange(s(u, "time"), month, ""))) {
                up += d(u, "upgradePayment");
            }
            return m("content", m("implementAmts", implement, "upgradeAmts", up, "goodsAmts", goods));
        });

        // merchants, promotion, agent opening
        b.on("user/terminalsAndTransactions", r -> {
            String q = r.s("userConditions");
            Set<Long> team = ids(r.st.team(r.me()));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : newest(r.st.terminalsOf(team), "time")) {
                if (s(t, "userName").isEmpty() || !r.s("brandId").isEmpty() && !r.s("brandId").equals("200") && !r.s("brandId").equals(s(t, "brandId"))
                        || !q.isEmpty() && !s(t, "userName").contains(q) && !s(t, "userMobile").contains(q) && !s(t, "snCode").contains(q)) {
                    continue;
                }
                double month = 0;
                double all = 0;
                for (Map<String, Object> x : r.st.find("trans", x -> s(x, "snCode").equals(s(t, "snCode")))) {
                    all += d(x, "transAmt");
                    month += State.month(x, "time").equals(r.st.thisMonth()) ? d(x, "transAmt") : 0;
                }
                out.add(m("id", s(t, "id"), "userName", s(t, "userName"), "registerTime", s(t, "time"), "monthAmtTrans", money(month),
                        "totalAmtTrans", money(all), "isStraight", l(t, "owner") == r.me() ? "1" : "0"));
            }
            return m("totalCount", String.valueOf(out.size()), "terminalResList", Backend.page(r, out, null));
        });
        b.on("user/userTransactionsList", r -> {
            Map<String, Object> t = r.st.terminal(r.s("snCode"));
            if (t == null) {
                t = r.st.one("terminals", "id", r.s("snCode"));
            }
            if (t == null || !ids(r.st.team(r.me())).contains(l(t, "owner"))) {
                throw new Biz("终端不存在");
            }
            final Map<String, Object> term = t;
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> x : newest(r.st.find("trans", x -> s(x, "snCode").equals(s(term, "snCode"))
                    && (r.s("channelId").isEmpty() || r.s("channelId").equals(s(x, "channelId")))
                    && (r.s("gmtCreate").isEmpty() || State.inRange(s(x, "time"), r.s("gmtCreate"), ""))), "time")) {
                byDay.computeIfAbsent(State.day(x, "time"), k -> new ArrayList<>()).add(x);
            }
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                double sum = 0;
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> x : e.getValue()) {
                    sum += d(x, "transAmt");
                    rows.add(m("brandName", r.st.brandName(s(term, "brandId")), "transAmt", money(d(x, "transAmt")), "gmtCreate", s(x, "time"),
                            "flag", "1", "channelName", MoneyApi.channel(r.st, s(x, "channelId")), "userName", s(term, "userName")));
                }
                groups.add(m("timeKey", e.getKey(), "countSize", String.valueOf(rows.size()), "sumAmount", money(sum),
                        "transactionOrdersList", rows));
            }
            int size = Math.max(1, r.i("size", 10));
            int page = Math.max(0, r.i("page", 0));
            return m("isLastPage", (page + 1) * size >= groups.size(), "ordersLists", Backend.slice(groups, page, size));
        });
        b.on("brand/operatorBrandsChannel", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.st.find("channels", c -> r.s("brandId").isEmpty() || s(c, "brandId").equals(r.s("brandId")))) {
                out.add(m("channelId", s(c, "channelId"), "channelName", s(c, "channelName")));
            }
            return out;
        });
        b.on("user/updateUser", r -> {
            String code = r.need("userCode", "商户编号不能为空");
            boolean found = false;
            Set<Long> team = ids(r.st.team(r.me()));
            for (Map<String, Object> t : r.st.terminalsOf(team)) {
                if (code.equals(s(t, "userCode")) || code.equals(s(t, "snCode"))) {
                    t.put("userName", r.need("userName", "请输入商户姓名"));
                    t.put("userMobile", r.s("userMobile"));
                    found = true;
                }
            }
            for (Map<String, Object> u : r.st.find("users", u -> l(u, "owner") == r.me() && code.equals(s(u, "userCode")))) {
                u.put("userName", r.s("userName"));
                u.put("userMobile", r.s("userMobile"));
                found = true;
            }
            if (!found) {
                throw new Biz("商户不存在");
            }
            return null;
        });
        b.on("user/extendRegister", r -> {
            String mobile = r.need("userMobile", "请输入商户手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new Biz("手机号格式不正确");
            }
            if (!r.st.find("users", u -> s(u, "userMobile").equals(mobile)).isEmpty()) {
                throw new Biz("该商户已登记");
            }
            Map<String, Object> t = r.st.terminal(r.need("userCode", "请输入sn"));
            if (t == null || !ids(r.st.team(r.me())).contains(l(t, "owner"))) {
                throw new Biz("SN不存在");
            }
            r.st.insert("users", "owner", r.me(), "userName", r.need("userName", "请输入商户姓名"), "userMobile", mobile,
                    "userCode", r.s("userCode"), "dataSource", "AP");
            return null;
        });
        b.on("user/getUserList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : newest(r.st.find("users", u -> l(u, "owner") == r.me()
                    && (r.s("dataSource").isEmpty() || r.s("dataSource").equals(s(u, "dataSource")))), "time")) {
                out.add(m("userName", s(u, "userName"), "userMobile", s(u, "userMobile"), "userCode", s(u, "userCode"), "gmtCreate", s(u, "time")));
            }
            return Backend.page(r, out, null);
        });
        b.on("agent/openSimple", r -> {
            String mobile = r.need("agentMobile", "请输入手机号");
            if (r.st.agentByMobile(mobile) != null) {
                throw new Biz("该手机号已注册");
            }
            AuthApi.checkSms(r.st, mobile, "app_open_agent", r.s("smsCode"));
            Map<String, Object> a = AuthApi.newAgent(r.st, mobile, mobile.substring(mobile.length() - 6), r.need("showName", "请输入代理名称"), r.me());
            a.put("openedBy", r.me());
            return null;
        });
        b.on("agent/openAgentRecord", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : newest(r.st.find("agents", a -> l(a, "openedBy") == r.me()
                    && (r.s("agentMobile").isEmpty() || s(a, "agentMobile").contains(r.s("agentMobile")))), "time")) {
                out.add(m("showName", s(a, "showName"), "agentMobile", s(a, "agentMobile"), "gmtCreate", s(a, "time")));
            }
            return Backend.page(r, out, null);
        });
        b.on("brandPromoteSetting/getPromoteList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : r.st.t("promotes")) {
                out.add(m("id", s(p, "id"), "promoteUrl", r.b.baseUrl() + s(p, "promoteUrl"), "promoteTitle", s(p, "promoteTitle"),
                        "promoteLogo", r.b.img("promote" + s(p, "id"))));
            }
            return Backend.page(r, out, null);
        });
        b.on("brandPromoteSetting/getPromoteById", r -> {
            Map<String, Object> p = r.st.one("promotes", "id", r.s("id"));
            if (p == null) {
                throw new Biz("推广信息不存在");
            }
            String url = r.b.baseUrl() + s(p, "promoteUrl") + "?agent=" + s(r.agent, "agentMobile");
            return m("id", l(p, "id"), "promoteTitle", s(p, "promoteTitle"), "promoteLogo", r.b.img("promote" + s(p, "id")),
                    "promoteDetail", s(p, "promoteDetail"), "promoteUrl", url,
                    "qRCodeImagesList", Backend.list(r.b.img("qr_promote" + s(p, "id") + "_" + s(r.agent, "agentMobile"))));
        });
    }

    private static Map<String, Object> months(Req r, boolean team) {
        long id = target(r);
        Set<Long> who = team ? ids(r.st.team(id)) : self(id);
        LocalDate start = LocalDate.now().withDayOfMonth(1);
        if (r.s("queryDate").matches("\\d{4}-\\d{2}.*")) {
            start = LocalDate.parse(r.s("queryDate").substring(0, 7) + "-01");
        }
        int size = Math.max(1, r.i("size", 10));
        int page = Math.max(0, r.i("page", 0));
        int months = 12;
        List<Object> out = new ArrayList<>();
        for (int i = page * size; i < months && i < (page + 1) * size; i++) {
            String month = start.minusMonths(i).format(State.MONTH);
            Stat p = stat(r, who, id, month, "");
            if (!team) {
                p.agents = stat(r, direct(r, id), -1, month, "").agents;
            }
            out.add(m("statisticsDate", month, "payAmount", money(p.pay), "activeNum", p.active, "agentNum", String.valueOf(p.agents)));
        }
        return m("pageFlag", (page + 1) * size < months ? "1" : "0", "zmOperationalStatisticsVOList", out);
    }

    private static Map<String, Object> days(Req r, boolean team) {
        long id = target(r);
        Set<Long> who = team ? ids(r.st.team(id)) : self(id);
        String q = r.s("queryDate").isEmpty() ? r.st.thisMonth() : r.s("queryDate").substring(0, Math.min(7, r.s("queryDate").length()));
        LocalDate first = LocalDate.parse(q + "-01");
        LocalDate last = first.plusMonths(1).minusDays(1);
        if (last.isAfter(LocalDate.now())) {
            last = LocalDate.now();
        }
        List<Object> out = new ArrayList<>();
        for (LocalDate day = last; !day.isBefore(first); day = day.minusDays(1)) {
            String ds = day.format(State.DAY);
            Stat p = stat(r, who, id, ds, "");
            if (!team) {
                p.agents = stat(r, direct(r, id), -1, ds, "").agents;
            }
            out.add(m("statisticsDate", ds, "payAmount", money(p.pay), "activeNum", p.active, "agentNum", String.valueOf(p.agents)));
        }
        return m("pageFlag", "0", "zmOperationalStatisticsVOList", out);
    }

    private static Map<String, Object> daily(Req r, String cur, String prev, String k1, String k2, String k3, String k4) {
        Set<Long> team = ids(r.st.team(r.me()));
        Stat mine = stat(r, self(r.me()), r.me(), cur, "");
        Stat mineBefore = stat(r, self(r.me()), r.me(), prev, "");
        Stat all = stat(r, team, r.me(), cur, "");
        Stat allBefore = stat(r, team, r.me(), prev, "");
        int direct = stat(r, direct(r, r.me()), -1, cur, "").agents;
        double income = 0;
        for (Map<String, Object> x : MoneyApi.rebates(r, "", cur, "")) {
            income += d(x, "rebateAmt");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(k1, money(mine.pay));
        out.put(k2, money(mineBefore.pay));
        out.put(k3, money(all.pay));
        out.put(k4, money(allBefore.pay));
        out.put("newActiveNum", String.valueOf(mine.active));
        out.put("teamNewActiveNum", String.valueOf(all.active));
        out.put("incomeAmount", money(income));
        out.put("teamIncomeAmount", money(income));
        out.put("newAgentNum", String.valueOf(direct));
        out.put("teamNewAgentNum", String.valueOf(all.agents));
        out.put("subAmt", money(mine.pay - mineBefore.pay));
        out.put("teamSubAmt", money(all.pay - allBefore.pay));
        return out;
    }

    private static Map<String, Object> rank(Req r) {
        String[] periods = {r.st.today(), r.st.thisMonth(), ""};
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : r.st.find("agents", a -> l(a, "parentId") != 0)) {
            long id = l(a, "id");
            Map<String, Object> row = m("agentId", id, "id", id, "agentShowName", s(a, "showName"), "agentRealName", s(a, "realName"),
                    "agentMobile", s(a, "agentMobile"), "rankType", r.s("rankType"), "rankPeriod", r.s("rankPeriod"), "rankDate", r.st.today());
            String[] suffix = {"Day", "Month", "All"};
            for (int i = 0; i < 3; i++) {
                String p = periods[i];
                double income = 0;
                for (Map<String, Object> x : r.st.find("rebates", x -> l(x, "agentId") == id && !"JIFEN".equals(s(x, "type"))
                        && (p.isEmpty() || s(x, "time").startsWith(p)))) {
                    income += d(x, "rebateAmt");
                }
                Stat st = stat(r, self(id), id, p, "");
                int real = 0;
                for (Map<String, Object> c : r.st.find("agents", c -> l(c, "parentId") == id && "1".equals(s(c, "isRealName"))
                        && (p.isEmpty() || s(c, "time").startsWith(p)))) {
                    real++;
                }
                row.put("income" + suffix[i], money(income));
                row.put("active" + suffix[i], String.valueOf(st.active));
                row.put("real" + suffix[i], String.valueOf(real));
                row.put("trans" + suffix[i], money(st.pay));
            }
            rows.add(row);
        }
        String suffix = "D".equals(r.s("rankPeriod")) ? "Day" : "M".equals(r.s("rankPeriod")) ? "Month" : "All";
        String type = r.s("rankType").isEmpty() ? "income" : r.s("rankType").toLowerCase();
        String key = (type.equals("active") || type.equals("real") ? type : "income") + suffix;
        rows.sort((x, y) -> Double.compare(d(y, key), d(x, key)));
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> mine = null;
        for (Map<String, Object> row : rows) {
            if (l(row, "agentId") == r.me()) {
                mine = row;
            }
        }
        for (String k : new String[]{"income", "active", "real"}) {
            List<Map<String, Object>> sorted = new ArrayList<>(rows);
            String kk = k + suffix;
            sorted.sort((x, y) -> Double.compare(d(y, kk), d(x, kk)));
            out.put(k + "Rank", String.valueOf(sorted.indexOf(mine) + 1));
        }
        for (String k : new String[]{"income", "active", "real", "trans"}) {
            for (String p : new String[]{"Day", "Month", "All"}) {
                out.put(k + p, s(mine, k + p));
            }
        }
        int size = Math.max(1, r.i("size", 10));
        out.put("rankDataList", new ArrayList<>(rows.subList(0, Math.min(size, rows.size()))));
        return out;
    }
}
