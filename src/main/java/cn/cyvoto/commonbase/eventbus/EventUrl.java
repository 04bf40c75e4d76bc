/*
 * Defines string keys that tag event messages for login and network state, bottom-tab switching,
 * personal details, points, income tabs, addresses and area selection. Every value is distinct, so
 * comparing a received key by equality matches exactly one constant.
 */
package cn.cyvoto.commonbase.eventbus;

/**
 * Describe:eventbus分发code
 */

public class EventUrl {

    /**
     * These are compile-time constants, so their text is copied into calling code; after changing
     * a value, every module that uses it must be rebuilt.
     */
    public static final String noLogin="noLogin";
    public static final String FailLogin="FailLogin";
    public static final String isnetworkY="netYes";
    public static final String isnetworkN="netNo";
    public static final String isServerError="isServerError";
    public static final String loginSucc="loginSuccess";
    public static final String INIT="init";
    public static final String CLEARH="clearX5";
    public static final String RefreshPersonal="RefreshPersonal";
    /**
     * The value differs from PersonalCard's by one letter, which keeps the two keys apart, so the
     * constants cannot be used in place of each other.
     */
    public static final String PersonalBank="PersonalCcard";
    public static final String PersonalCard="PersonalCard";
    public static final String RefreshFirst="RefreshFirst";
    public static final String addbankSucc="addbankSucc";
    public static final String LOGINOUT="loginOut";//断开连接
    public static final String Reconnection="Reconnection";//重连接
    public static final String MAINHOME="mainHome";//底部切换至首页
    public static final String MAINMAININCOME="mainmainIncome";//底部切换至收益
    public static final String MAINMINE="mainMine";//底部切换至我的
    public static final String MAINODISPLAY="mainDisplay";//底部切换至申办
    public static final String MAINOPERATIONF="mainOperationF";//首页底部切换
    public static final String APPUPDATE="AppUpdate";//app更新包引用

    public static final String Personalupdate="Personalupdate";//修改个人信息
    /**
     * This value begins with the text of Personalupdate, so only whole-string comparison tells the
     * two apart.
     */
    public static final String Personalupdatesucc="Personalupdatesucc";//修改个人信息成功
    public static final String SuccFingerprint="SuccFingerprint";//指纹登录成功
    public static final String ExitFingerprint="ExitFingerprint";//退出指纹登录

    public static final String YUE = "yue";
    public static final String PROFIT = "profit";//收益明细
    public static final String AWARD = "award";//兑换明细
    public static final String ADJUST = "adjust";//我的产品

    public static final String SHANGCHENG = "shopp";
    public static final String POINT = "point";
    public static final String POINTLIST = "pointList";
    public static final String POINTCONFIG = "point_config";

    /**
     * Paired with OUTCOME_TAB below; the two values differ, so each tab is selected by its own
     * key.
     */
    public static final String INCOME_TAB = "incomeTab";//收益
    public static final String OUTCOME_TAB = "outcomeTab";
    public static final String REFEESH_POINT_ORDER_LIST="refresh_point_order_list"; //刷新积分列表

    public static final String PWDMANAGE="pwdManage";//密码管理

    //物流信息
    public static final String REFEESH_GOODS_ORDER_LIST="refresh_goods_order_list"; //刷新商品列表
    public static final String ADD_ADDRESS_SUCCESS="add_address_success";
    public static final String MODIFY_ADDRESS="modify_address";
    public static final String ADDRESS_MANAGE="address_manage";


    /**
     * 地址更新
     */
    public static final String SELECT_PROVINCE = "select_province";
    public static final String SELECT_CITY = "select_city";
    /**
     * The unselect and select keys differ only by their prefix, and each names one direction of an
     * area item's selection change.
     */
    public static final String UNSELECT_AREA_ITEM="unselect_area_item"; //去除区域选中状态
    public static final String SELECT_AREA_ITEM="select_area_item"; //选中区域


    /**
     * 换机结果
     */
    public static final String MACHINE_TRANSFER_SUCESS = "machine_transfer_sucess";
}
