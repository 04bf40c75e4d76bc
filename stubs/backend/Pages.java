// Stand-in for the backend's web pages (H5 links, agreements, pay pages) and its image host.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Pages {
    private Pages() {
    }

    /** A published app package: a zip with a manifest entry naming it, about 40 KB. */
    static byte[] apk(String path) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.setLevel(0);
            for (String name : new String[]{"AndroidManifest.xml", "classes.dex"}) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(name);
                entry.setTime(0L); // the same file on every download
                zip.putNextEntry(entry);
                zip.write(name.endsWith(".xml") ? path.getBytes(StandardCharsets.UTF_8) : new byte[40_000]);
            }
        }
        return bytes.toByteArray();
    }

    static void get(Backend b, HttpExchange ex, String path, Map<String, String> q) throws IOException {
        State st = b.state;
        if (path.startsWith("/img/")) {
            String name = path.substring(5).replace(".png", "");
            Backend.send(ex, 200, "image/png", Backend.png(name.replaceAll("\\D", ""), name.hashCode() & 0xff));
            return;
        }
        if (path.startsWith("/files/")) {
            byte[] f;
            synchronized (st) {
                f = st.files.get(path.substring(7));
            }
            if (f == null && path.endsWith(".apk")) {
                Backend.send(ex, 200, "application/vnd.android.package-archive", apk(path));
            } else if (f == null) {
                Backend.send(ex, 404, "text/plain", new byte[0]);
            } else {
                Backend.send(ex, 200, "image/jpeg", f);
            }
            return;
        }
        String title = "页面";
        String text = "";
        if (path.contains("/model/pay/") && !path.endsWith("authorize.html")) {
            synchronized (st) {
                Long id = st.tokens.get(q.getOrDefault("tokenId", ""));
                Map<String, Object> agent = id == null ? null : st.agent(id);
                title = "支付";
                if (agent == null) {
                    text = Backend.EXPIRED;
                } else if (path.endsWith("orders.html")) {
                    Map<String, Object> o;
                    try {
                        o = MachineApi.placeOrder(st, agent, q);
                    } catch (Backend.Biz e) {
                        o = null;
                        text = e.getMessage();
                    }
                    if (o != null) {
                        text = "订单" + State.s(o, "id") + "已创建, 应付" + State.s(o, "payAmt") + "元, 待支付";
                    }
                } else if (path.endsWith("wxPay.html") && q.containsKey("upgradeModeId")) {
                    Map<String, Object> u = AuthApi.recordUpgrade(st, agent, q.get("upgradeModeId"));
                    text = u == null ? "升级方案不存在" : "升级订单已创建, 应付" + State.s(u, "upgradePayment") + "元, 待支付";
                } else if (path.endsWith("payment.html")) {
                    Map<String, Object> o = st.one("orders", "id", q.getOrDefault("orderId", ""));
                    text = o == null || State.l(o, "agentId") != State.l(agent, "id") || !"0".equals(State.s(o, "orderStat"))
                            ? "订单不可支付" : "订单" + State.s(o, "id") + "待支付, 应付" + State.s(o, "payAmt") + "元";
                } else {
                    text = "订单待支付";
                }
            }
            text += "<p>支付通道暂不可用, 订单未支付。</p>";
        } else if (path.endsWith("/laxin")) {
            title = "拉新";
            synchronized (st) {
                Long id = st.tokens.get(q.getOrDefault("tokenId", ""));
                Map<String, Object> agent = id == null ? null : st.agent(id);
                text = agent == null ? Backend.EXPIRED : "邀请人: " + State.s(agent, "showName").replaceAll("[<>&\"]", "") + ", 已邀请"
                        + st.find("agents", a -> State.l(a, "parentId") == State.l(agent, "id")).size() + "位伙伴";
            }
        } else if (path.contains("protocol") || path.contains("agree")) {
            title = "协议";
            text = "本协议由平台与代理商签订。";
        } else {
            text = "内容: " + path.replaceAll("[<>&\"]", "");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
        Backend.send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
