/*
 * Defines integer constants that tag event messages; the values run 1000 to 1017 without gaps and
 * then 1020, so every code is distinct and can serve as a switch label.
 */
package cn.cyvoto.commonbase.eventbus;

/**
 * Describe:eventbus通信code
 */

public class EventCode {
    public static final int EVENT_home=1000;
    public static final int EVENT_news=1001;
    public static final int EVENT_share=1002;
    public static final int EVENT_mine=1003;
    public static final int EVENT_login=1004;
    public static final int EVENT_braot=1005;
    public static final int EVENT_base=1006;
    public static final int EVENT_up=1007;
    public static final int EVENT_city=1008;
    public static final int EVENT_area=1009;
    public static final int EVENT_income=1010;
    public static final int EVENT_account=1011;
    public static final int EVENT_search=1012;
    public static final int EVENT_updateUser=1013;
    public static final int EVENT_userCount=1014;
    public static final int EVENT_houseorder=1015;
    public static final int EVENT_income_type=1016;
    public static final int EVENT_income_time=1017;
    /**
     * As static final int constants, these values are copied into calling code when it compiles,
     * so changing one means rebuilding every module that uses it.
     */
    public static final int EVENT_disPlay=1020;
}
