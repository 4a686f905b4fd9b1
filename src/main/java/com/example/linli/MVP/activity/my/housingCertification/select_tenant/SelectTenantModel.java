/*
 * Sends the authentication form to UrlStore.House.authentication as a signed POST and delivers the
 * reply to the given callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_tenant;

import android.text.TextUtils;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class SelectTenantModel extends BaseModel implements SelectTenantContract.Model {
    public SelectTenantModel(String className) {
        super(className);
    }

    @Override
    public void authentication(Map<String, String> params, BasePresenter.MyStringCallBack back) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST().url(UrlStore.House.authentication);
        // appType is put into the caller's own map, so it ends up in both the form and the
        // signature, and the map still holds it afterwards.
        params.put("appType", "LLJ");
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            // Entries with null or empty values are left out of the form, but the signature below
            // is computed over the whole map.
            if(!TextUtils.isEmpty(stringStringEntry.getValue()))
            postFormBuilder.addParams(stringStringEntry.getKey(),stringStringEntry.getValue());
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER"));

        postFormBuilder.build().execute(back);
    }
}
