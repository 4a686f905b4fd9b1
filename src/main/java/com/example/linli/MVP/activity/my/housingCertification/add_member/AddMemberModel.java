/*
 * Sends the two add-member requests as form posts with a signature header, and both methods run
 * the same steps on the caller's map.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class AddMemberModel extends BaseModel implements AddMemberContract.Model {
    public AddMemberModel(String className) {
        super(className);
    }

    @Override
    public void getAddMemberEWM(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder post = initBaseOkHttpNoPOST().url(UrlStore.House.creatOrCode);
        // appType is put into the caller's map before the entries are copied and the signature is
        // made, so it is both sent and signed, and the caller's map keeps it afterwards.
        map.put("appType", "LLJ");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            post.addParams(entry.getKey(), entry.getValue());
        }
        // The signature covers every entry in the map, appType included, and travels in the sign
        // header, not in the form body.
        String sign = SignUtils.generateSignature(map, "SIGN_KEY_PLACEHOLDER");
        post.addHeader("sign", sign).build().execute(callBack);
    }

    @Override
    public void insterMember(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder post = initBaseOkHttpNoPOST().url(UrlStore.House.insertMember);
        // Same order as getAddMemberEWM: add appType, copy all entries as form fields, then sign
        // the same map, so the signed fields and the sent fields match.
        map.put("appType", "LLJ");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            post.addParams(entry.getKey(), entry.getValue());
        }
        String sign = SignUtils.generateSignature(map, "SIGN_KEY_PLACEHOLDER");
        post.addHeader("sign", sign).build().execute(callBack);
    }
}
