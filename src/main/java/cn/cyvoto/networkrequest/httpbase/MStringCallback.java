/*
 * Turns each OkGo HTTP response into a typed object. onStart takes the DES key from the request's
 * "cc" header and adds the session headers. convertResponse then decrypts the response's "data"
 * field with that key and parses the result with Gson into clazz. An optional BaseView shows and
 * hides progress and receives errors. onStart has to run before convertResponse, because key is
 * only set there.
 */
package cn.cyvoto.networkrequest.httpbase;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.zwz.dataencryptutil.RsaAndDesUtil;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class MStringCallback<T> extends AbsCallback<T> {

    private BaseView baseView;
    private RsaAndDesUtil rsaUtil = new RsaAndDesUtil();
    /**
     * Null until onStart runs; it holds the "cc" value of the latest request started through this
     * instance.
     */
    private String key;

    private Class<T> clazz;

    protected MStringCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    protected MStringCallback(Class<T> clazz, BaseView baseView) {
        this.clazz = clazz;
        this.baseView = baseView;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {

        super.onStart(request);
        // the "cc" header carries the DES key for decrypting the response; it is not sent
        key = request.getRawCall().request().header("cc");
        // tokenId comes from stored preferences, and operatorId and appId come from baseModel.
        request
                .removeHeader("cc")
                .headers("tokenId", BaseApp.mSpUtils.getString("tokenId"))
                .headers("operatorId", BaseApp.baseModel.getPlanId())
                .headers("appId", BaseApp.baseModel.getAppId());
        if (baseView != null)
            baseView.showProgress();
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (baseView != null)
            baseView.getException(response);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (baseView != null)
            baseView.dissProgress();
    }

    @Override
    public T convertResponse(okhttp3.Response okResponse) throws Throwable {

        ResponseBody responseBody = okResponse.body();
        // A missing body gives a null result without any decryption.
        if (null == responseBody) {
            return null;
        }
        JSONObject result = new JSONObject(responseBody.string());
        String data = rsaUtil.DesDecrypt(result.getString("data"), key);
        LogUtils.LogE("ccc" + data);
        // Plain decrypted text is wrapped as JSON with a fixed code and the text as msg, so Gson
        // can still parse it into clazz.
        if (!data.contains("{")) {
            Map<String, String> errorBody = new HashMap<>();
            errorBody.put("code", "88888888");
            errorBody.put("msg", data);
            data = new Gson().toJson(errorBody);
        } else if (data.contains("timestamp")) {
            Map<String, String> errorBody = new HashMap<>();
            errorBody.put("code", "99999999");
            errorBody.put("msg", data);
            data = new Gson().toJson(errorBody);
        }
        Gson gson = new Gson();
        // Without a clazz nothing is parsed, and null is returned.
        if (clazz != null) {
            return gson.fromJson(data, clazz);
        }
        return null;
    }

}
