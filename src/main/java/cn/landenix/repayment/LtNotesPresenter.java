/*
 * Posts a nottype value to the APP_NOTICE endpoint and reports to the NotesInterface given at
 * construction. A successful body goes to a NewGsonUtils subclass typed to NotesModel, whose
 * returnData forwards the model to SuccessNo. A failure sends the exception message to
 * SuccessNoError and logs the response.
 */
package cn.landenix.repayment;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.NotesModel;
import cn.landenix.myinterface.NotesInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtNotesPresenter {

    NotesInterface notesInterface;
    public LtNotesPresenter(NotesInterface notesInterface) {
        this.notesInterface = notesInterface;
    }

    /**
     * nottype is a String, placed in the map unchanged, even when it is null or empty.
     */
    public void mNotesPresenter( String nottype) {

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("nottype", nottype);
        OkGoUtils.sendPost(API.APP_NOTICE, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                new NewGsonUtils<NotesModel>(response,NotesModel.class) {
                    @Override
                    protected void returnData(NotesModel data) {


                        // This is the single success path; nothing else in this class calls
                        // SuccessNo.
                        notesInterface.SuccessNo(data);

                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                // The base callback's handling runs before the listener is notified.
                super.onError(response);

                notesInterface.SuccessNoError(response.getException().getMessage());

                // The response's own toString is logged, so the log can carry more than the
                // message the listener received.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });

    }

}
