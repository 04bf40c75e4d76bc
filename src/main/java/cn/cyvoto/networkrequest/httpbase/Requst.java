/*
 * Request envelope that wraps business parameters in data, with appId and operatorId copied from
 * BaseApp.baseModel when the envelope is constructed.
 */
package cn.cyvoto.networkrequest.httpbase;

import cn.cyvoto.commonbase.base.BaseApp;

/**
 * 请求体：data 为业务参数
 */
public class Requst<T> {

    public T data;
    public String appId;
    public String operatorId;

    public Requst() {
        // Without a base model, both ids stay null.
        if (BaseApp.baseModel != null) {
            appId = BaseApp.baseModel.getAppId();
            operatorId = BaseApp.baseModel.getPlanId();
        }
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
