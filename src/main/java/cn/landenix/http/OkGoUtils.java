/*
 * Wraps OkGo to send asynchronous requests, each tagged and cache-keyed by its URL. sendPost puts
 * the parameters in a Requst envelope, serializes it with Gson, passes it through RsaAndDesUtil
 * and sends it with the stored tokenId and an encryptrsa header; sendStringPost sends the envelope
 * as plain JSON; sendGet moves parameters into the query string via appendParams; the upload
 * methods send only files and given parameters.
 */
package cn.landenix.http;

import cn.landenix.BaseApplication;
import cn.zwz.dataencryptutil.RsaAndDesUtil;

import com.google.gson.Gson;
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

/**
 * OkGo框架网络请求类
 *
 * sendGet: 发送异步get请求
 * sendPost: 发送异步post请求
 * sendStringPost: 发送异步String post请求
 * uploadFile: 发送异步上传单文件请求
 * uploadFiles: 发送异步上传多文件请求
 */
public class OkGoUtils {

    /**
     * 发送异步get请求
     * @param tokenId
     * @param url
     * @param params
     * @param callback
     */
    public static void sendGet(String tokenId, String url, Map<String, Object> params, Callback callback) {
        // Parameters go into the query string, but the tag and cache key use the bare URL, so
        // calls to one URL with different parameters share a cache key.
        GetRequest<String> getRequest = OkGo.<String>get(appendParams(url, params))
                .tag(url)
                .headers("tokenId",tokenId)
                .cacheKey(url)
                .cacheMode(CacheMode.DEFAULT);
        getRequest.execute(callback);
    }

    /**
     * 发送异步post请求
     *
     * @param url
     * @param params
     * @param callback
     */
    public static void sendPost(String url, Map<String, Object> params, Callback callback) {

        // One RsaAndDesUtil instance supplies both the encrypted body and the encryptrsa header
        // value.
        RsaAndDesUtil rsaAndDesUtil = new RsaAndDesUtil();

        Requst<Map<String, Object>> requstModel = new Requst<>();
        requstModel.setData(params);
        String json =  new Gson().toJson(requstModel);


        PostRequest<String> postRequest = OkGo.<String>post(url)
                .upString(rsaAndDesUtil.DesEncrypt(json))
                .tag(url)
                .headers("tokenId", BaseApplication.mSpUtils.getString("tokenId"))
                .headers("encryptrsa",rsaAndDesUtil.RsaEncrypt())
                .cacheKey(url)
                .cacheMode(CacheMode.DEFAULT);
        // Each entry is also added as a plain request parameter; String.valueOf turns a null value
        // into the text null instead of failing.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            postRequest.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        postRequest.execute(callback);
    }

    /**
     * 发送异步String post请求
     *
     * @param url
     * @param params
     * @param callback
     */
    public static void sendStringPost(String url, String params, Callback callback) {

        Requst<String> requstModel = new Requst<>();
        requstModel.setData(params);

        // Unlike sendPost, the body is unencrypted JSON and no encryptrsa header is sent.
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .upJson(new Gson().toJson(requstModel))
                .tag(url)
                .headers("tokenId",BaseApplication.mSpUtils.getString("tokenId"))
                .cacheKey(url)
                .cacheMode(CacheMode.DEFAULT);
        postRequest.execute(callback);
    }

    /**
     * 发送异步上传单文件请求
     *
     * @param url
     * @param params
     * @param key
     * @param file
     * @param callback
     */
    public static void uploadFile(String url, Map<String, Object> params, String key, File file, Callback callback) {
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .tag(url)
                .params(key, file);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            postRequest.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        postRequest.execute(callback);
    }
    /**
     * 发送异步上传单文件请求
     *
     * @param url
     * @param key
     * @param file
     * @param callback
     */
    public static void uploadFile(String url, String key, File file, Callback callback) {
        OkGo.<String>post(url).tag(url).params(key, file).execute(callback);
    }
    /**
     * 发送异步上传多文件请求
     *
     * @param url
     * @param key
     * @param files
     * @param callback
     */
    public static void uploadFiles(String url, String key, List<File> files, Callback callback) {
        OkGo.<String>post(url).tag(url).addFileParams(key, files).execute(callback);
    }


    /**
     * 拼接get参数
     *
     * @param url
     * @param params
     * @return
     */
    private static String appendParams(String url, Map<String, Object> params) {
        if (params != null && !params.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            // indexOf gives -1 when there is no question mark and 0 when it is the first
            // character; both append a new one, otherwise & is added unless the URL already ends
            // in ? or &.
            if (sb.indexOf("?") <= 0) {
                sb.append("?");
            } else {
                if (!sb.toString().endsWith("?") && !sb.toString().endsWith("&")) {
                    sb.append("&");
                }
            }

            // Keys are appended as they are and values URL-encoded, each pair ending with &, so
            // a/b with {x: 1 2} becomes a/b?x=1+2&. Values must be non-null because toString is
            // called on them.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                sb.append(entry.getKey());
                sb.append("=");
                String valueStr = entry.getValue().toString();
                sb.append(encode(valueStr));
                sb.append("&");
            }

            url = sb.toString();
        }
        return url;
    }

    private static String encode(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; the
            // checked exception is rethrown unchecked rather than declared.
            throw new RuntimeException(e);
        }
    }

}
