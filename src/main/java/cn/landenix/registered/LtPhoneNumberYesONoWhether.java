/*
 * Asks the phone-check endpoint about a mobile number paired with a plaid value, and reports to
 * the PhoneNumberYesONoWhetherIInterface given at construction. mPhoneNumgber posts both values.
 * On success the body is handled by a NewGsonUtils subclass typed to CodeAndMsg, whose returnData
 * passes the model to SuccessPh. On failure the exception message goes to SuccessPhError.
 */
package cn.landenix.registered;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.PhoneNumberYesONoWhetherIInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtPhoneNumberYesONoWhether {

    //判断手机号是否存在


    PhoneNumberYesONoWhetherIInterface call;

    public LtPhoneNumberYesONoWhether(PhoneNumberYesONoWhetherIInterface call) {
        this.call = call;
    }


    public void mPhoneNumgber(String mermobile,int plaid) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mermobile", mermobile);
        // plaid is autoboxed to an Integer to fit the Object-valued map, unlike the registration
        // request, which sends plaId as a String.
        params.put("plaid", plaid);
        OkGoUtils.sendPost(API.CHECK_PHONE_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {



                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {

                        call.SuccessPh(data);



                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                // The base StringCallback handling runs first, before the listener is told of the
                // error.
                super.onError(response);

                call.SuccessPhError(response.getException().getMessage());

                // The logged text is the same message the listener got, wrapped so that a null
                // prints as null.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });

    }
}
