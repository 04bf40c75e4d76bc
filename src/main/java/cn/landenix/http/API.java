/*
 * Holds the server endpoint addresses as constants, each built by joining one of the stored base
 * addresses with a fixed path. The bases are read from BaseApplication.mSpUtils when the interface
 * is initialized, so each constant is computed once and later changes to the stored values are not
 * seen until the process restarts.
 */
package cn.landenix.http;

import cn.landenix.BaseApplication;

/**
 * 接口地址管理类
 */
public interface API {


    /**
     * These reads run during interface initialization, so mSpUtils must already be set up before
     * any constant here is first touched.
     */
    String API_BAIC_URL = BaseApplication.mSpUtils.getString("BAIC_URL");
    String API_BAIC_NOS_URL = BaseApplication.mSpUtils.getString("BAIC_NOS_URL");
    /**
     * API_BASE_URL is joined directly to paths without a leading slash, so the stored value must
     * end with a slash: a stored B/ gives B/user/login for LOGIN_URL.
     */
    String API_BASE_URL = BaseApplication.mSpUtils.getString("BASE_URL");


    String APP_NOTICE = API_BASE_URL + "app/appnotice";//查询系统信息接口

    String APP_DETAILS_URL = API_BASE_URL + "app/details";//查询系统详情接口


    String LOGIN_URL = API_BASE_URL + "user/login";//登录

    String GET_MERCHANT_INFO_URL = API_BASE_URL + "merchant/getmerchantinfo";//获取商家信息

    String UPDAT_EPAYPASS_URL = API_BASE_URL + "user/updatepaypass";//修改paypass地址

    String UPDATEPASS_URL = API_BASE_URL + "user/updatepass";//修改pass地址

    String VERIFICATION_CODE_URL = API_BASE_URL + "verify/img";//获取验证码


    String VERIFICATION_CODE_MSG_URL = API_BASE_URL + "smscode/send";//获取短信检测码

    String CHECK_PHONE_URL = API_BASE_URL + "user/checkphone";//查看电话号码是否存在


    String VERIFICATION_URL = API_BASE_URL + "smscode/verification";//检测验证码

    String ADDUSER_URL = API_BASE_URL + "user/adduser";//注册

    String UPLOAD_FILE_URL = API_BASE_URL + "upload/file";//上传文件

    String MCC_LIST_URL = API_BASE_URL + "mcc/list";//获取详细交易类型

    String AUTH_AUTHENTICTION_URL = API_BASE_URL + "auth/authentication";//验证经营信息


    String EXIT_URL = API_BASE_URL + "user/loginout";//退出

    String GETAPPIMAGE_CODE_URL = API_BASE_URL + "app/pageimg";//获取首页图片

    String SPEEDrEPAY_CARDLIST_URL = API_BASE_URL + "speedRepay/cardList";//快速还款银行卡列表

    String SPEEDREPAY_DELCARDINFO_URL = API_BASE_URL + "speedRepay/delCardInfo";//删除快速还款银行卡

    String SPEEDREPAY_DEFCARD_URL = API_BASE_URL + "speedRepay/defcard";//设置默认卡

    String BANKINFO_GETBANKINFO_URL = API_BASE_URL + "bankinfo/getbankinfo";//获取银行类型

    String CARDINFO_ADDCARDINFO_URL = API_BASE_URL + "cardinfo/addcardinfo";//卡片认证


    String APP_NOTIC_Message = API_BASE_URL + "notice/list";//消息通知列表


    String HUANKUANJIN_URL = API_BASE_URL + "payback/paymoney";//执行还款金额

    String HUANKUANJIN_LIEBIAO_URL = API_BASE_URL + "payback/paybacklist";//还款列表

    /**
     * Resolves to the same address as SPEEDrEPAY_CARDLIST_URL.
     */
    String YINHANGKA_URL = API_BASE_URL + "speedRepay/cardList";//银行卡

    String GETUPLIST_URL = API_BASE_URL + "upgrade/getuplist";//升级列表接口

    String GOUPMODEL_URL = API_BASE_URL + "upgrade/goupmodel";//先获取版本信息

    String SET_URL = API_BASE_URL + "user/functionopen";//获取功能信息

    String BILL_BILLLIST = API_BASE_URL + "bill/billtotalandlist";//获取账单信息区顶

    String BILL_BILLTOTAL = API_BASE_URL + "bill/billtotal";//获取总额

    String SETKAIGUAN_URL = API_BASE_URL + "user/functionset";//功能开关

    String YONGJIN_URL = API_BASE_URL + "withdrawal/save";//提现

    String TOUXIANG_URL = API_BASE_URL + "user/userlogo";//修改头像

    String SHOUYI_LIST_URL = API_BASE_URL + "commissioncash/getlist";//获取收益列表

    String GETUSEROFSHARE_URL = API_BASE_URL + "merchant/getCountMer";

    String GETSHAREUSERLIST_URL = API_BASE_URL + "merchant/getMerchantByMerReal";

    String GETSHAREUSERLISTMERID_URL = API_BASE_URL + "merchant/getMerchantByMerId";

    String GETINCOMEDETAILLIST_URL = API_BASE_URL + "merchant/getmerreb";

    /**
     * Unlike most constants this uses API_BAIC_URL, its path starts with a slash and it ends with
     * a question mark, ready for a query string; a stored base H gives
     * H/page/upgrade/chooseArea.html?.
     */
    String UPGRADEMONEY = API_BAIC_URL + "/page/upgrade/chooseArea.html?";//升级分润网页
    String USEEXT = API_BASE_URL + "extension/useext";//调取信用卡网址
    /**
     * Same address as AUTH_AUTHENTICTION_URL.
     */
    String AUTH_AUTHENTICATIONN = API_BASE_URL + "auth/authentication";//验证经营信息
    String AUTH_AUTHCARD = API_BASE_URL + "auth/authcard";//商户绑定银行卡
    String AUTH_QUERYAUTHENTICATION = API_BASE_URL + "auth/queryauthentication";//查询商户认证信息

    //朋友圈接口
    String CIRCLEFRIENDS =  API_BASE_URL + "circleFriends/list";
    /**
     * Used by ZDowloadnumPresenter to send reading and download counts, while CIRCLEFRIENDS serves
     * the paged list fetched by ZFriendCirclePresenter.
     */
    String CIRCLEFRIENDS_UPDATE =  API_BASE_URL + "circleFriends/update";

    //查询保险进入地址
    String QUERYINSURANCE = API_BASE_URL + "insurance/queryinsurance";

}
