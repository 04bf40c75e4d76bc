/*
 * Holds the server endpoint URLs as string constants, most of them built by joining a base URL
 * from BaseApp.baseModel, the shared "user/v1/" prefix and a path. Interface fields are static and
 * final, so the base URLs are read once, when the interface is first initialized.
 * BaseApp.baseModel must therefore be ready before any URL built from it is first read, and a base
 * URL changed later is not picked up. A few constants use another prefix or are absolute and
 * independent of the base URL.
 */
package cn.cyvoto.networkrequest.httpbase;

import cn.cyvoto.commonbase.base.BaseApp;

public interface API {

    /**
     * HTTP_TOU is a compile-time constant, so it is inlined where it is used. Changing it moves
     * every URL built from it, but not the ones that spell "user/v1/" out literally, such as
     * POINTINCOME_LIST.
     */
    String HTTP_TOU="user/v1/";
    /**
     * A plain constant that is not joined into any URL here; like HTTP_TOU, it can be read without
     * initializing the interface or touching baseModel.
     */
    String SuccessResult="0000";
    /**
     * Read from BaseApp.baseModel during interface initialization. If baseModel is null at that
     * moment, the first access throws ExceptionInInitializerError and later accesses to the
     * interface throw NoClassDefFoundError. No other constant here is built on this value.
     */
    String API_BAIC_NOS_URL= BaseApp.baseModel.getAPI_BAIC_NOS_URL();
     /**
      * The root for almost every URL below, with paths appended and no separator added. It has to
      * end in a slash for "user/v1/" to become its own path segment: a base ending in "/" plus
      * HTTP_TOU plus "card/list" gives ".../user/v1/card/list".
      */
     String API_BASE_URL= BaseApp.baseModel.getAPI_BASE_URL();

    /**
     * Appends "agent/login" straight to the base URL without HTTP_TOU, so it is a different URL
     * from PWD_LOGIN.
     */
    String ceshi=API_BASE_URL+"agent/login";
    //验证码
    //实名认证页面图片接口
    String GETAPPIMAGE_CODE_URL=API_BASE_URL+HTTP_TOU+"apppage/getpricture";
    String GETFLASHPRICTURE=API_BASE_URL+HTTP_TOU+"apppage/getflashpricture";
    String STATISTICS=API_BASE_URL+HTTP_TOU+"statpayagent/statistics";
    //实名
    String DETAIL=API_BASE_URL+HTTP_TOU+"agent/detail";
    String DETAILSIMPLE=API_BASE_URL+HTTP_TOU+"agent/simple";
    //完善信息
    String UPDATE=API_BASE_URL+HTTP_TOU+"agent/update/simple";
    //获取极光推送的id
    String APPINFO=API_BASE_URL+HTTP_TOU+"appinfo/get";
    //绑定极光推送
    String TRIGGERJG=API_BASE_URL+HTTP_TOU+"agent/shut/triggerjg";
    //获取状态
    String GETSJG=API_BASE_URL+HTTP_TOU+"agent/shut/getsjg";
    //用户名和银行卡列表
    String BANKINFO=API_BASE_URL+HTTP_TOU+"card/list";
    //添加银行卡
    String ADDBANK=API_BASE_URL+HTTP_TOU+"card/add";
    //设置默认银行卡
    String SETDEFAULT=API_BASE_URL+HTTP_TOU+"card/setdefault";
    //邀请好友
    String INVITE=API_BASE_URL+HTTP_TOU+"apppicture/getpiclist";
    //获取广告
    String GETBUSCARD=API_BASE_URL+HTTP_TOU+"apppicture/getbuscard";
    //根据卡号获取卡信息（银行名称
    String BANKBIN=API_BASE_URL+HTTP_TOU+"card/bankBin";
    //机具串码列表
    String TERMINALS=API_BASE_URL+HTTP_TOU+"user/terminals";
    /**
     * Brand and device model lookups share the same prefix as the terminal list above them.
     */
    String BRANDALL=API_BASE_URL+HTTP_TOU+"brand/all";
    String ALLMODEL=API_BASE_URL+HTTP_TOU+"implement/allmodel";
    String TERMINALDETAIL=API_BASE_URL+HTTP_TOU+"user/terminaldetail";
    String STATISTIC=API_BASE_URL+HTTP_TOU+"implement/statistic";
    //电子机具
    String IMPLEMENTLIST=API_BASE_URL+HTTP_TOU+"implement/list";
    /**
     * Goes with IMPLEMENTLIST under "implement/", returning SN code lists rather than devices.
     */
    String SNCODELIST=API_BASE_URL+HTTP_TOU+"implement/sncodelist";
    //划拨记录
    String RECORD=API_BASE_URL+HTTP_TOU+"implementtransfer/record";
    /**
     * Points to "record2", a separate endpoint next to RECORD, not a variant of the same path.
     */
    String RECORD_TWO=API_BASE_URL+HTTP_TOU+"implementtransfer/record2";
    //划拨机器串码记录
    String SNLIST=API_BASE_URL+HTTP_TOU+"implementtransfer/snlist";
    //获取可划拨机具串码
    String GETSELFSUB=API_BASE_URL+HTTP_TOU+"agent/getselfsub";
    String STOCK=API_BASE_URL+HTTP_TOU+"implement/stock";
    String TRANSFER=API_BASE_URL+HTTP_TOU+"implementtransfer/transfer";
    //获取图片验证码
    String IMG_VERIF_CODE=API_BASE_URL+HTTP_TOU+"captcha/get";
    //获取短信验证码
    String MSG_VERIF_CODE=API_BASE_URL+HTTP_TOU+"sms/smssend";
    //token获取验证码，传入手机号就发短信
    String MSG_TOKENVERIF_CODE=API_BASE_URL+HTTP_TOU+"sms/tokensmssend";
    //校验手机号
    String CHECK_PHONE_URL=API_BASE_URL+HTTP_TOU+"agent/checkPhone";
    //密码登录
    String PWD_LOGIN=API_BASE_URL+HTTP_TOU+"agent/login";
    /**
     * A third login path under "agent/", next to PWD_LOGIN and SMS_LOGIN.
     */
    String FLASH_LOGIN=API_BASE_URL+HTTP_TOU+"agent/flashLogin";
    //短信登录
    String SMS_LOGIN=API_BASE_URL+HTTP_TOU+"agent/smslogin";
    //注册
    String REGISTER=API_BASE_URL+HTTP_TOU+"agent/register";
    //忘记密码
    String RETRIEVE  =API_BASE_URL+HTTP_TOU+"agent/retrieve";
    //退出登录
    String LOGINOUT  =API_BASE_URL+HTTP_TOU+"agent/loginout";

    /**
     * Paged "agent/getsub"; subNoPage further down calls "agent/getsubNoPage".
     */
    String GETTEAMLIST=API_BASE_URL+HTTP_TOU+"agent/getsub";
    //收益
    String STATISTIC_AMOUNT =API_BASE_URL+HTTP_TOU+"agent/statistic/amount";
    /**
     * The path is "agent/statistic/accumulate", which the constant name does not echo, so look
     * endpoints up by path rather than by name.
     */
    String STATISTIC_NUMBEROFPEOPLE =API_BASE_URL+HTTP_TOU+"agent/statistic/accumulate";
    String REBATE_LIST =API_BASE_URL+HTTP_TOU+"rebate/list";
    String AWARD_LIST =API_BASE_URL+HTTP_TOU+"award/list";
    String ACCOUNTFREEZELOG_LIST =API_BASE_URL+HTTP_TOU+"accountfreezelog/list";
    String WITHDRAW_LIST =API_BASE_URL+HTTP_TOU+"withdraw/list";
    /**
     * The path reads "getdatelist" while the name reads DATA, and the URL goes by the path.
     */
    String GETDATA_LIST =API_BASE_URL+HTTP_TOU+"rebate/getdatelist";
    String GETTYPES_LIST  =API_BASE_URL+HTTP_TOU+"rebate/gettypes";
    String BRANDS_LIST =API_BASE_URL+HTTP_TOU+"agent/brands";
    String ACCOUNT_LIST =API_BASE_URL+HTTP_TOU+"agent/account";
    String estimateIncome=API_BASE_URL+HTTP_TOU+"agent/estimateIncome";
    /**
     * Uses the "tran/v1/" prefix instead of HTTP_TOU. It and WITHDRAW_CANCEL are the only two URLs
     * here under that prefix.
     */
    String WITHDRAW_DO  =API_BASE_URL+"tran/v1/withdraw/do";
    //vip升级
    String UPGRADE_LIST=API_BASE_URL+HTTP_TOU+"upgrade/list";
    /**
     * Despite the UPGRADE group, this points to "agent/brandsDefault", not to an "upgrade/" path.
     */
    String UPGRADES_DEFAULT=API_BASE_URL+HTTP_TOU+"agent/brandsDefault";
    String UPGRADE_RECORDS=API_BASE_URL+HTTP_TOU+"upgrade/records";
    String UPGRADE_UPGRADE=API_BASE_URL+HTTP_TOU+"upgrade/upgrade";
    //撤销提现
    String WITHDRAW_CANCEL  =API_BASE_URL+"tran/v1/withdraw/cancel";
    //撤回
    String IMPLEMENTTRANSFER_RECOVER=API_BASE_URL+HTTP_TOU+"implementtransfer/recover";
    ///brands/operator renturn a brand data
    String BRANDS_OPERATOR  =API_BASE_URL+HTTP_TOU+"brand/operator";
    /**
     * Maps to "label/name", outside the "brand/" paths that the neighbouring constants use.
     */
    String BRANDS_GETNAME  =API_BASE_URL+HTTP_TOU+"label/name";



    /**
     * Adding, listing and updating addresses all sit under "agent/address/".
     */
    String ADDRESS_ADD=API_BASE_URL+HTTP_TOU+"agent/address/add";
    ////queryReceiverAddress
    String QUERY_RECEIVER_ADDRESS =API_BASE_URL+HTTP_TOU+"agent/address/list";
    String ADDRESS_UPDATE =API_BASE_URL+HTTP_TOU+"agent/address/update";

    /**
     * Holds the same string as GOODS_LIST, so the two names reach one endpoint.
     */
    String MACHINE_LIST =API_BASE_URL+HTTP_TOU+"goods/list";
    String IMPLEMENTORDER_LIST =API_BASE_URL+HTTP_TOU+"implementOrder/list";
    String GOODS_PLACEANORDER =API_BASE_URL+HTTP_TOU+"goods/placeAnOrder";
    String GOODS_PAYAGAIN  =API_BASE_URL+HTTP_TOU+"goods/payAgain";
    /**
     * Detail, cancel and express confirmation for device orders share "implementOrder/" with
     * IMPLEMENTORDER_LIST.
     */
    String IMPLEMENTORDER_DETAIL =API_BASE_URL+HTTP_TOU+"implementOrder/detail";
    String IMPLEMENTORDER_CANCEL =API_BASE_URL+HTTP_TOU+"implementOrder/cancel";
    String IMPLEMENTORDER_CONFIRMEXPRESS  =API_BASE_URL+HTTP_TOU+"implementOrder/confirmExpress";
    /**************积分商城*********************/
    String GOODS_LIST =API_BASE_URL+HTTP_TOU+"goods/list";
    /**
     * The path ends in the plural "details".
     */
    String GOODS_DETAIL =API_BASE_URL+HTTP_TOU+"goods/details";
    /*消息模语*/
    String MESSAGE_LIST =API_BASE_URL+HTTP_TOU+"appnotice/list";
    /**
     * Notice endpoints under "appnotice/": the latest per category here, the overall latest next.
     */
    String MESSAGE_CATERNEWEST =API_BASE_URL+HTTP_TOU+"appnotice/catenewest";
    String MESSAGE_NEWEST =API_BASE_URL+HTTP_TOU+"appnotice/newest";

    /**
     * Only the base URL plus HTTP_TOU with no endpoint path, so a caller has to append the path
     * before use.
     */
    String PROFIT_DETAIL=API_BASE_URL+HTTP_TOU;
    String IMPLEMENTTRANSFER_THROWBACK =API_BASE_URL+HTTP_TOU+"implementtransfer/throwback";
    String IMPLEMENTTRANSFER_LOCATEAGENT  =API_BASE_URL+HTTP_TOU+"implementtransfer/locateagent";

    ///agent/openSimple  getGopenAgent
    String AGENT_OPENSIMPLE  =API_BASE_URL+HTTP_TOU+"agent/openSimple";
    /**
     * The path is "openAgentRecord", while the constant name spells RECOND.
     */
    String AGENT_OPENAGENTRECOND =API_BASE_URL+HTTP_TOU+"agent/openAgentRecord";
    String AGENT_POINTACCLOG =API_BASE_URL+HTTP_TOU+"agent/pointAccLog";
    //获取商品列表
    String POINT_COMMODITY_LIST =API_BASE_URL+HTTP_TOU+"pointCommodity/pointCommodityList";
    //获取商品详情
    String POINT_COMMODITY  =API_BASE_URL+HTTP_TOU+"pointCommodity/getPointCommodity";
    //查询积分商城订单列表
    String POINT_COMMODITY_ORDERLIST    =API_BASE_URL+HTTP_TOU+"pointCommodityOrder/pointCommodityOrderList";
    //查询商城积分订单接口
    String POINT_COMMODITY_ORDER =API_BASE_URL+HTTP_TOU+"pointCommodityOrder/pointCommodityOrder";
    //下单
    String POINT_COMMODITY_ORDER_PLACEANORDER  =API_BASE_URL+HTTP_TOU+"pointCommodityOrder/placeAnOrder";
    //确认收货
    String POINT_COMMODITY_ORDER_CONFIRM=API_BASE_URL+HTTP_TOU+"pointCommodityOrder/confirm";

    /***************读卡制卡******************/
    //校验卡类型
    String CARD_CHECK =API_BASE_URL+HTTP_TOU+"hit/card/checkCard";
    //:发卡设置信息
    String CARD_MAKEINFO=API_BASE_URL+HTTP_TOU+"hit/card/makeInfo";
    //第一步获取provinces
    String MERCHANT_PROVINCES  =API_BASE_URL+HTTP_TOU+"hit/merchant/provinces";
    //:第二步获取citys
    String MERCHANT_CITYS   =API_BASE_URL+HTTP_TOU+"hit/merchant/citys";
    //:第三步获取mccs
    String MERCHANT_MCCS  =API_BASE_URL+HTTP_TOU+"hit/merchant/mccs";

    //merchant-get-nfc
    String MERCHANT_NFCTAG   =API_BASE_URL+HTTP_TOU+"hit/merchant/nfcTag";
    //:基本信息提交制卡申请
    String CARD_ENDMAKE  =API_BASE_URL+HTTP_TOU+"hit/card/endMake";
    //流水列表
    String ACCOUNTLOG =API_BASE_URL+HTTP_TOU+"accountLog/getList";
    /**
     * Detail counterpart of ACCOUNTLOG under "accountLog/".
     */
    String ACCOUNTLOG_DETAIL  =API_BASE_URL+HTTP_TOU+"accountLog/getDetailed";
    //我的返积分
    String POINTINCOME_LIST  =API_BASE_URL+"user/v1/pointIncome/list";
    //获取返积分类型
    String PROMOTE_LIST =API_BASE_URL+"user/v1/brandPromoteSetting/getPromoteList";
    /**
     * Fetches a single promote entry, where PROMOTE_LIST fetches all of them.
     */
    String PROMOTE_INFO  =API_BASE_URL+"user/v1/brandPromoteSetting/getPromoteById";

    /**
     * This and the next four constants hard-code "user/v1/", so they do not follow a change to
     * HTTP_TOU.
     */
    String TERMANDTRANS   =API_BASE_URL+"user/v1/user/terminalsAndTransactions";
    String TRANS_LIST =API_BASE_URL+"user/v1/user/userTransactionsList";
    //更新用户信息
    String UPDATE_USER=API_BASE_URL+HTTP_TOU+"user/updateUser";
    String BRAND_CHANNEL =API_BASE_URL+"user/v1/brand/operatorBrandsChannel";
    String BRAND_DATE =API_BASE_URL+"user/v1/user/getFormatDateList";
    //绑定支付宝
    String ALI_BIND =API_BASE_URL+HTTP_TOU+"alipay/binding";
    //获取绑定支付宝信息
    String ALI_GET =API_BASE_URL+HTTP_TOU+"alipay/get";


    /**
     * Point base configuration; the payment password endpoints below share the
     * "pointPaymentPassword/" path.
     */
    String POINT_CONFIG =API_BASE_URL+HTTP_TOU+"pointBaseConfig/getPointBaseConfig";
    //pointPaymentPassword
    String POINT_PWD_SET  =API_BASE_URL+HTTP_TOU+"pointPaymentPassword/set";

    /**
     * Checks the original password; modify is a separate call, and set is used for the first
     * password.
     */
    String POINT_PWD_CHECK  =API_BASE_URL+HTTP_TOU+"pointPaymentPassword/verifyOrigin";
    String POINT_PWD_MODIFY=API_BASE_URL+HTTP_TOU+"pointPaymentPassword/modify";

    //体现
    String POINT_INCOME_LIST=API_BASE_URL+"user/v1/pointIncome/list";
    /**
     * Cash-out, transfer and transfer history also hard-code "user/v1/" rather than HTTP_TOU.
     */
    String POINT_INCOME_CASH =API_BASE_URL+"user/v1/pointIncome/cash";
    String POINT_TRANS  =API_BASE_URL+"user/v1/pointTransfer/transfer";
    String POINTTRANS_LIST  =API_BASE_URL+"user/v1/pointTransfer/record";
/*****订单方式配置*********/
    String ORDERSEND_CONFIG =API_BASE_URL+HTTP_TOU+"separatedwarehouse/conf";
    /**
     * The list, order list, SN list and choose-type calls all share "separatedwarehouse/" with
     * ORDERSEND_CONFIG.
     */
    String ORDERSEND_LIST =API_BASE_URL+HTTP_TOU+"separatedwarehouse/list";
    String HOUSE_ORDER_LIST =API_BASE_URL+HTTP_TOU+"separatedwarehouse/orderlist";

    String HOUSE_ORDER_SN_LIST =API_BASE_URL+HTTP_TOU+"separatedwarehouse/snlist";

    String HOUSE_ORDER_SN  =API_BASE_URL+HTTP_TOU+"separatedwarehouse/choosetype";

    /**
     * User registration and the user list live under "user/", and the purchase log under
     * "accountLog/".
     */
    String EXTEND_REGISTER  =API_BASE_URL+HTTP_TOU+"user/extendRegister";
    String USER_LIST   =API_BASE_URL+HTTP_TOU+"user/getUserList";
    String PURCHASE_DETAIL   =API_BASE_URL+HTTP_TOU+"accountLog/getPurchaseLogList";

    String ACHIEVEMENT   =API_BASE_URL+HTTP_TOU+"statpayagent/getMyAchievement";
    /**
     * The personal figures live under "person/statistic/", while the team figures below use
     * "team/statistic/".
     */
    String PERSONAL_OPERATION   =API_BASE_URL+HTTP_TOU+"person/statistic/personalOperationalData";
    //团队概览
    String TEAM_OPERATION   =API_BASE_URL+HTTP_TOU+"team/statistic/teamOperationalData";
    //旧
    String TEAM_OPERATIONNew   =API_BASE_URL+HTTP_TOU+"team/statistic/zmTeamOperationalDataConstantly";
    /**
     * The QR code update is under "agent/", while the share picture is under "apppage/" like
     * GETAPPIMAGE_CODE_URL.
     */
    String UPDATE_QRCODE   =API_BASE_URL+HTTP_TOU+"agent/updateQrCode";
    String SHARE_PIC   =API_BASE_URL+HTTP_TOU+"apppage/getSharePricture";
    String INCOME_FROM   =API_BASE_URL+HTTP_TOU+"income/fromzm";
    //新
    String incomIncomeNewZm   =API_BASE_URL+HTTP_TOU+"income/incomeNewZm";
    /**
     * Income detail variants under "income/", each pointing to its own path.
     */
    String INCOME_DETAIL   =API_BASE_URL+HTTP_TOU+"income/incomedetailzm";
    String INANDOUT_DETAIL   =API_BASE_URL+HTTP_TOU+"income/inandoutdetailszm";
    String INANDOUT_DETAZm   =API_BASE_URL+HTTP_TOU+"income/incomeDetailNewZm";
    String RANK   =API_BASE_URL+HTTP_TOU+"rank/get";
    /**
     * Upload path under "upload/unauthorized/".
     */
    String UpFile=API_BASE_URL+HTTP_TOU+"upload/unauthorized/file";

    /**
     * Team order amounts, under the same "team/statistic/" prefix as the team overview.
     */
    String TEAM_ORDER_AMTS   =API_BASE_URL+HTTP_TOU+"team/statistic/getTeamOrderAmts";
    //权益
    String PERMCONF_LIST   =API_BASE_URL+HTTP_TOU+"implementPointPerm/permConfList";

    /**
     * Confirm, record, cancel, reject and agree for rights all use "implementPointPerm/".
     */
    String CONFIRM_PERM   =API_BASE_URL+HTTP_TOU+"implementPointPerm/confirmPerm";

    String CONFIRM_PERM_RECORD   =API_BASE_URL+HTTP_TOU+"implementPointPerm/permRecord";

    String CANCEL_PERM   =API_BASE_URL+HTTP_TOU+"implementPointPerm/cancelPerm";
    String REJECT_PERM   =API_BASE_URL+HTTP_TOU+"implementPointPerm/rejectPerm";
    //查询权益下配置机具列表
    String PERM_IMPLEMENT   =API_BASE_URL+HTTP_TOU+"implementPointPerm/permImplement";
    //权益获取串码列表
    String PERM_SNLIST   =API_BASE_URL+HTTP_TOU+"implementPointPerm/snList";
    String AGREE_PERM   =API_BASE_URL+HTTP_TOU+"implementPointPerm/agreePerm";

    /**
     * A second registration path under "user/", separate from REGISTER under "agent/".
     */
    String REGISTER_SEC   =API_BASE_URL+HTTP_TOU+"user/registerSec";

    //日数据
    String RISHUJU  =API_BASE_URL+HTTP_TOU+"dailyMouthly/getDaily";
    //月数据
    String YUESHUJU  =API_BASE_URL+HTTP_TOU+"dailyMouthly/getMouthly";
    //用户列表
    String subNoPage  =API_BASE_URL+HTTP_TOU+"agent/getsubNoPage";
    /**
     * Statistic analysis under "income/", next to the other income paths.
     */
    String statisticAnalysis  =API_BASE_URL+HTTP_TOU+"income/statisticAnalysis";
    //个人旧
    String zmTeamOperationalData   =API_BASE_URL+HTTP_TOU+"team/statistic/zmHindTeamOperationalData";
    //团队本月统计跟上月统计
    String zmTeamMonthData   =API_BASE_URL+HTTP_TOU+"team/statistic/zmTeamMonthData";
    /**
     * The personal month figures mirror zmTeamMonthData, but under "person/statistic/".
     */
    String zmPersonalMonthData   =API_BASE_URL+HTTP_TOU+"person/statistic/zmPersonalMonthData";
    //团队详细统计
    String zmTeamMonthDetailData   =API_BASE_URL+HTTP_TOU+"team/statistic/zmTeamMonthDetailData";
    /**
     * The personal counterpart of zmTeamMonthDetailData.
     */
    String zmPersonalMonthDetailData   =API_BASE_URL+HTTP_TOU+"person/statistic/zmPersonalMonthDetailData";

    String zmPersonalOperationalData   =API_BASE_URL+HTTP_TOU+"person/statistic/zmPersonalOperationalData";
    /**
     * A team call under "team/statistic/", distinct from zmTeamOperationalData.
     */
    String getZmTeamOperationalData   =API_BASE_URL+HTTP_TOU+"team/statistic/getZmTeamOperationalData";


    /**
     * These absolute URLs do not depend on BaseApp.baseModel. As constant expressions they can be
     * read without initializing the interface.
     */
    String DIANXINLOGIN="https://api.253.com//open/flashsdk/mobile-query-t";
    String YIDONGLOGIN="https://api.253.com//open/flashsdk/mobile-query-m";
    String LIANTONGLOGIN="https://api.253.com//open/flashsdk/mobile-query-u";
    /**
     * The host root shared by the three absolute URLs above; no constant here is built from it.
     */
    String HTTP_BASE_URL="https://api.253.com/";

}
