/*
 * Static helpers that turn a URL, a parameter map or files into OkGo requests and pass the given
 * Callback to execute, so results arrive only through that callback. Every request is tagged with
 * its own URL, so callers can cancel by URL using OkGo's tag cancellation. The two map-based POST
 * helpers first check NetWorkUtils.isAvailable(). When offline they post an EventMessage on the
 * event bus and return without sending or invoking the callback. sendGet builds its query string
 * through appendParams, which URL-encodes each value with encode.
 */
package cn.cyvoto.networkrequest.httpbase;

import android.util.Log;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.NetWorkUtils;
import cn.zwz.dataencryptutil.RsaAndDesUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class OkGoUtils {

    /**
     * Params are folded into the URL, but tag and cacheKey use the bare url, so GETs to one path
     * with different params share one cache key under CacheMode.DEFAULT. No network check is made
     * here.
     */
    public static void sendGet(String url, Map<String, Object> params, Callback callback) {
        GetRequest getRequest = OkGo.get(appendParams(url, params)).tag(url)
                .headers("tokenId", "");
        getRequest.cacheKey(url);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(callback);
    }

    public static void sendPost(String url, Map<String, Object> params, Callback callback) {
        if (!NetWorkUtils.isAvailable()) {
            EventBusUtils.post(new EventMessage<String>(1005,"netNo"));
            return;
        }
        // The body and both headers below all come from this one instance, which is created fresh
        // for each call.
        RsaAndDesUtil rsaAndDesUtil = new RsaAndDesUtil();
        Requst requst = new Requst();
        requst.setData(params);

        String paramsSend = new GsonBuilder().disableHtmlEscaping().create().toJson(requst);
        Log.i("aaaaaaa", "sendPost: "+paramsSend);
        // The serialized wrapper is replaced by DesEncrypt's output, which becomes the raw string
        // body. RsaEncrypt() and getDES_KEY() supply the encryptrsa and cc headers.
        paramsSend = rsaAndDesUtil.DesEncrypt(paramsSend);
        PostRequest postRequest = OkGo.post(url).upString(paramsSend).tag(url)
                .headers("encryptrsa", rsaAndDesUtil.RsaEncrypt())
                .headers("cc", rsaAndDesUtil.getDES_KEY());
        postRequest.cacheKey(url);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(callback);
    }

    /**
     * 参数以表单字段形式发送，不加密
     */
    public static void sendPostSY(String url, Map<String, Object> params, Callback callback) {
        if (!NetWorkUtils.isAvailable()) {
            EventBusUtils.post(new EventMessage<String>(1005,"netNo"));
            return;
        }

        Requst requst = new Requst();
        requst.setData(params);

        // The JSON form is only logged; the request body is made of the form fields added in the
        // loop below.
        String paramsSend = new Gson().toJson(requst);
        LogUtils.LogE(paramsSend);

        PostRequest postRequest = OkGo.post(url).tag(url);
        postRequest.cacheKey(url);
        postRequest.cacheMode(CacheMode.DEFAULT);


        // String.valueOf turns each value into text, so a null value is sent as the string null.
        // params itself must be non-null, or entrySet throws.
        for(Map.Entry<String,Object> entry:params.entrySet()){
            postRequest.params(entry.getKey(),String.valueOf(entry.getValue()));
        }
        postRequest.execute(callback);
    }

    /**
     * 上传json字符串的post请求
     */
    public static void sendStringPost(String url, String params, Callback callback) {
        // The wrapper carries the caller's string rather than a map. It is sent as a JSON body
        // with a tokenId header read from BaseApp.mSpUtils at call time, and no network check is
        // made.
        Requst requst = new Requst();
        requst.setData(params);
        PostRequest postRequest = OkGo.post(url).upJson(new Gson().toJson(requst)).tag(url)
                .headers("tokenId", BaseApp.mSpUtils.getString("tokenId"));
        postRequest.cacheKey(url);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(callback);
    }

    /**
     * 上传文件
     *
     * @param url      请求地址，同时作为请求标示
     * @param params   map参数
     * @param fileKey  文件key值
     * @param file     文件
     * @param callback 回调方法
     */
    public static void uploadFile(String url, Map<String, Object> params, String fileKey, File file, Callback callback) {
        // The file part is added before the map fields. params must be non-null, and each value is
        // sent as String.valueOf text.
        PostRequest postRequest = OkGo.post(url).tag(url).params(fileKey, file);
        for(Map.Entry<String,Object> entry:params.entrySet()){
            postRequest.params(entry.getKey(),String.valueOf(entry.getValue()));
        }
        postRequest.execute(callback);
    }

    /**
     * 上传文件
     *
     * @param url      请求地址，同时作为请求标示
     * @param fileKey  文件key值
     * @param file     文件
     * @param callback 回调方法
     */
    public static void uploadFile(String url, String fileKey, File file, Callback callback) {
        OkGo.post(url).tag(url).params(fileKey, file).execute(callback);
    }

    /**
     * 上传多个文件
     *
     * @param url      请求地址，同时作为请求标示
     * @param fileKey  文件key值
     * @param fileList 文件集合
     * @param callback 回调方法
     */
    public static void uploadFiles(String url, String fileKey, List<File> fileList, Callback callback) {
        // Every file in fileList is posted under the same fileKey.
        OkGo.post(url).tag(url).addFileParams(fileKey, fileList).execute(callback);
    }


    private static String appendParams(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        if (stringBuilder.indexOf("?") <= 0) {
            stringBuilder.append("?");
        } else {
            String current = stringBuilder.toString();
            if (!current.endsWith("?") && !current.endsWith("&")) {
                stringBuilder.append("&");
            }
        }
        for (Map.Entry<String, Object> item : params.entrySet()) {
            stringBuilder.append(item.getKey())
                    .append("=")
                    .append(encode(item.getValue().toString()))
                    .append("&");
        }
        return stringBuilder.toString();
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the checked exception is rethrown
     * unchecked instead of being declared. Spaces encode as + and non-ASCII characters as %XX
     * bytes.
     */
    private static String encode(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
