/*
 * Builds the smart-door network requests. The lock-list query and the open-record call both copy a
 * parameter map into a form POST and send a "sign" header computed over that same map. The ad-play
 * report uses the other base builder and sends no signature.
 */
package com.example.linli.MVP.fragment.smart.mainSmartDoor;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MainSmartDoorNewModel extends BaseModel implements MainSmartDoorNewContract.Model {
    public MainSmartDoorNewModel(String name) {
        super(name);
    }

    @Override
    public void appQueryGuard(BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack) {

        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST()
                .url(UrlStore.Smart.DoorNew2.appQueryGuard);

        // getMapParams supplies the base parameters. mobile and appType are added before the loop
        // and before signing, so both are sent and signed. getUser_2 must be non-null here, which
        // the fragment's initViews checks before its first query.
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("mobile", BaseApplication.getUser_2().getPhone());
        String appType = "LLJ";
        mapParams.put("appType", appType);
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // "" + value turns a null value into the text "null" instead of failing.
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        String generateSignature = SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER");
        postFormBuilder.addHeader("sign", generateSignature);
        postFormBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void addOpenRecord(Map<String, String> mapParams, BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST()
                .url(UrlStore.Smart.DoorNew2.addOpenRecord);
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // The presenter's map is signed unchanged, so the signature covers exactly the params
        // added above.
        String generateSignature = SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER");
        postFormBuilder.addHeader("sign", generateSignature);
        postFormBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String adId, String type, BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack) {
        // The house id comes from the home details held in BaseApplication, which must be set
        // before this call.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();

        initBaseOkHttpPOST()
                .url(UrlStore.Adbasicset.addPalyAndConsumptionByApp)
                .addParams("houseId", homeDetailBean.getHouseId())
                .addParams("putOfRecordId", adId)
                .addParams("type", type)
                .build()
                .execute(myStringCallBack);
    }
}
