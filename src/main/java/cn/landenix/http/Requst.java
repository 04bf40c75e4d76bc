/*
 * Request envelope serialized by OkGoUtils, carrying the payload in data beside identifying
 * fields.
 */
package cn.landenix.http;

import cn.landenix.BaseApplication;
import cn.landenix.utils.Utils;

public class Requst<T> {
    /**
     * 请求体公共字段:
     * appId: 取自本地存储的 "APPID"
     * appSign: 设备号
     * plaId: 取自本地存储的 "PIAID"
     */

    public T data;
    public String appType= BaseApplication.APPType;

    /**
     * Read from storage and the device on each construction, so every request gets current values.
     */
    public String appId = BaseApplication.mSpUtils.getString("APPID");
    public String appSign= Utils.getDeviceId();
    public String plaId= BaseApplication.mSpUtils.getString("PIAID");

    public void setData(T data) {
        this.data = data;
    }
}
