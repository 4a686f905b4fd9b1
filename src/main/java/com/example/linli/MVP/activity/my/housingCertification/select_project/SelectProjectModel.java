/*
 * Sends the project search as a signed form POST. The condition, a fixed app type and the device
 * position go into one map. A signature over that map goes in the sign header, and the reply goes
 * to the presenter's callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_project;

import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

public class SelectProjectModel extends BaseModel implements SelectProjectContract.Model {
    public SelectProjectModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void searchProject(String condition, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.House.queryHouseByCondition);
        Map<String, String> params = new HashMap<>(2);
        params.put("appType", "LLJ");
        params.put("condition", condition);
        // The position comes from the application object.
        String[] location = BaseApplication.getInstance().getLatAndLng();
        // sent as "lng,lat"
        String longAndLat = location[1] + "," + location[0];
        params.put("longitude", longAndLat);
        // The signature is computed over the full map, before the loop below drops entries with
        // empty values.
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The longitude entry always contains at least a comma, so only an empty condition
            // could be skipped here.
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        // The signature travels as a header, not as a form field.
        builder.addHeader("sign", sign);
        builder.build().execute(callBack);
    }
}
