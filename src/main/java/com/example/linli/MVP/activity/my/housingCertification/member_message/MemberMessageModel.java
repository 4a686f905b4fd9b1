/*
 * Sends the member delete and relationship update requests as signed POST forms. Each method puts
 * its parameters into a map and computes a signature over that map with SignUtils. It then copies
 * every entry into the form, adds the signature as the "sign" header, and runs the request with
 * the presenter's callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.member_message;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MemberMessageModel extends BaseModel implements MemberMessageContract.Model {

    public MemberMessageModel(String actionsClass) {
        super(actionsClass);
    }

    @Override
    public void deleteMember(String id, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.deleteMember);
        Map<String, String> params = new HashMap<>(1);
        params.put("appType", "LLJ");
        params.put("id", id);
        // The signature covers exactly the entries in params, so any parameter meant for the form
        // must be put into the map before this call.
        String generateSignature = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");

        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }
        postFormBuilder.addHeader("sign", generateSignature);
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void updateRelationShip(int relationShip,String id, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.updateRelation);
        Map<String, String> params = new HashMap<>(1);
        params.put("id", id);
        params.put("appType", "LLJ");
        // The code is sent as its decimal string, for example "26".
        params.put("memberType", String.valueOf(relationShip));
        String generateSignature = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }
        postFormBuilder.addHeader("sign", generateSignature);
        // The outcome is delivered to callBack rather than returned.
        postFormBuilder.build().execute(callBack);
    }
}
