/*
 * Posts two integers, openValue and operType, to API.SETKAIGUAN_URL and reports back through the
 * SetKaiGuanInterface passed to the constructor. A successful body is parsed into SetKaiGuanModel
 * by a NewGsonUtils subclass whose returnData override calls SuccessSe. An error sends the
 * exception message to SuccessSeError and then logs the response.
 */
package cn.landenix.my;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.SetKaiGuanModel;
import cn.landenix.myinterface.SetKaiGuanInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtSetKaiGuanPresenter {
    SetKaiGuanInterface setKaiGuanInterface;
    public  LtSetKaiGuanPresenter(SetKaiGuanInterface setKaiGuanInterface){
        this.setKaiGuanInterface = setKaiGuanInterface;
    }
    /**
     * Both ints are autoboxed to Integer in the Object map, and no range check is made here, so
     * the server receives whatever the caller passes.
     */
    public void mSetKaiGuanPresenter(int openValue,int operType){
        Map<String,Object> map = new HashMap<>();
        map.put("openValue",openValue);
        map.put("operType",operType);
        OkGoUtils.sendPost(API.SETKAIGUAN_URL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<SetKaiGuanModel>(response,SetKaiGuanModel.class){
                    @Override
                    protected void returnData(SetKaiGuanModel d) {
                        setKaiGuanInterface.SuccessSe(d);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                setKaiGuanInterface.SuccessSeError(response.getException().getMessage());
                String resultString = response.toString();
                LogTools.LogDebug(LogTools.sTAG,resultString);
            }
        });
    }
}
