/*
 * Holds the server base address and the plan and app ids, each read once from system properties at
 * construction, with fallbacks; both URL getters return the same server value.
 */
package cn.cyvoto.commonbase.base;

/**
 * 接口地址配置：服务地址取系统属性 zmt.server（默认本机 http://127.0.0.1:8080/）
 */
public class BaseModel {

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    private final String server;
    private final String planId;
    private final String appId;

    public BaseModel() {
        server = serverBase();
        planId = System.getProperty("zmt.planId", "1");
        appId = System.getProperty("zmt.appId", "1");
    }

    /** 系统属性 zmt.server，保证以 / 结尾 */
    public static String serverBase() {
        String s = System.getProperty("zmt.server");
        if (s == null || s.trim().length() == 0) {
            s = DEFAULT_SERVER;
        }
        // A blank property falls back to the default, and a missing trailing slash is added, so
        // "x/api" becomes "x/api/".
        s = s.trim();
        return s.endsWith("/") ? s : s + "/";
    }

    public String getAPI_BASE_URL() {
        return server;
    }

    public String getAPI_BAIC_NOS_URL() {
        return server;
    }

    public String getPlanId() {
        return planId;
    }

    public String getAppId() {
        return appId;
    }
}
