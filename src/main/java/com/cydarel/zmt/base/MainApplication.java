/*
 * Sets up app-wide state at startup: the base model and the two H5 base addresses, then the base
 * app, a second preference store, the OCR library's context and the OkGo client.
 */
package com.cydarel.zmt.base;

import com.lzy.okgo.OkGo;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseModel;
import cn.cyvoto.commonbase.utils.SPUtils;
import cn.welvarex.ocr.LFCardOcr;

public class MainApplication extends BaseApp {

    /** 不随退出登录清除的存储 */
    public static SPUtils mlockSpUtils;
    /** H5 页面地址，与接口同一服务（系统属性 zmt.server） */
    public static String H5;
    public static String H51;

    @Override
    public void onCreate() {
        // 必须在任何地方读取 API 之前
        baseModel = new BaseModel();
        H5 = baseModel.getAPI_BASE_URL() + "h5/";
        // H5 and H51 differ only in the path appended to the API base URL, "h5/" versus "h51/".
        H51 = baseModel.getAPI_BASE_URL() + "h51/";
        super.onCreate();
        // A separate preference file named "zmt_lock" backs mlockSpUtils, apart from the store in
        // mSpUtils.
        mlockSpUtils = new SPUtils(this, "zmt_lock");
        // The OCR library gets the application context, not an activity, so the context it keeps
        // does not tie it to one screen.
        LFCardOcr.context = getApplicationContext();
        OkGo.getInstance().init(this);
    }
}
