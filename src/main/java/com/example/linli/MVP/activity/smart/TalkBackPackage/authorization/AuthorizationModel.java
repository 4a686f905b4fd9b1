/*
 * Sends a visitor authorization as a form POST. It starts from SignUtils' base parameters and adds
 * the house, property, face URL, time range, and the logged-in user's name and phone. Every map
 * entry becomes a form field, and a signature computed over the same map travels in the "sign"
 * header. The reply is delivered asynchronously to the callback passed in by the presenter.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.authorization;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Iterator;
import java.util.Map;

public class AuthorizationModel extends BaseModel implements AuthorizationContract.Model {
    public AuthorizationModel(String classname) {
        super(classname);
    }

    @Override
    public void createVisitorAuth(AddShareRecordRequest request, BasePresenter<AuthorizationContract.View>.MyStringCallBack back) {
        UserBean userBean = BaseApplication.getUser_2();
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.createVisitorAuth);
        // Starting from SignUtils' base parameters means they are both sent and included in the
        // signature.
        Map<String, String> map = SignUtils.getMapParams();
        map.put("houseId", request.getHouseId());
        map.put("propertyId", request.getPropertyId());
        map.put("visitorFaceUrl", request.getVisitorFaceUrl());
        map.put("userName", userBean.getUserName());
        map.put("mobile", userBean.getPhone());
        // Every request from this model carries this fixed app type.
        map.put("appType", "LLJ");
        map.put("endTime", request.getEndTime());
        map.put("startTime", request.getStartTime());
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            // Prefixing "" makes a null value go out as the text "null" instead of throwing.
            builder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // The signature covers exactly the entries just sent as form fields, because both come
        // from the same map.
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        builder.addHeader("sign", sign);
        // The call runs asynchronously, and its outcome reaches the presenter's callback.
        builder.build().execute(back);
    }
}
