package cn.landenix.utils;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

/**
 * Parses the plain JSON body of a legacy answer into clazz and hands it to returnData from the
 * constructor. Business errors come through too (their code is not "0000"); a body that is not the
 * expected JSON is only logged.
 */
public abstract class NewGsonUtils<T> {

    public NewGsonUtils(Response<String> response, Class<T> clazz) {
        T data;
        try {
            data = new Gson().fromJson(response.body(), clazz);
        } catch (Exception e) {
            LogTools.LogDebug(LogTools.sTAG, "parse " + clazz.getSimpleName() + " failed: " + e.getMessage());
            return;
        }
        if (data == null) {
            LogTools.LogDebug(LogTools.sTAG, "empty body for " + clazz.getSimpleName());
            return;
        }
        returnData(data);
    }

    protected abstract void returnData(T data);
}
