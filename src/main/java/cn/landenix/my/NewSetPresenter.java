/*
 * Requests API.SET_URL with no parameters and hands the result to the NewSetInterface supplied at
 * construction. The body is parsed to SetModel through a NewGsonUtils subclass and given to
 * SuccessSetI. On failure, SuccessSetIError receives the exception message and the response is
 * then logged.
 */
package cn.landenix.my;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.SetModel;
import cn.landenix.myinterface.NewSetInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class NewSetPresenter {
    NewSetInterface SetInterface;
    public  NewSetPresenter(NewSetInterface SetInterface){
        this.SetInterface = SetInterface;
    }
    public void mSetPresenter(){
        // The map stays empty but is still passed, since sendPost takes a parameter map.
        HashMap<String,Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.SET_URL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<SetModel>(response,SetModel.class){
                    @Override
                    protected void returnData(SetModel dto) {
                        SetInterface.SuccessSetI(dto);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                SetInterface.SuccessSetIError(response.getException().getMessage());
                String resultString = response.toString();
                LogTools.LogDebug(LogTools.sTAG,resultString);
            }
        });
    }
}
