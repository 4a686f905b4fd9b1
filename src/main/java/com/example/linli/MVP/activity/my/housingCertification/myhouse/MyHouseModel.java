/*
 * Builds and sends the screen's HTTP requests and stores the fetched home list locally. Each
 * request method posts form parameters to a fixed endpoint and passes the raw response to the
 * callback it is given, with no parsing of its own. The property list and tenant queries also sign
 * their parameters and send the signature in a sign header.
 */
package com.example.linli.MVP.activity.my.housingCertification.myhouse;

import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ORMUtils;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.List;
import java.util.Map;

public class MyHouseModel extends BaseModel implements MyHouseContract.Model {
    public MyHouseModel(String tag) {
        super(tag);
    }

    @Override
    public void saveHomeList(List<UserHomeBean.DataBean> parseToList) {
        // The list is saved before the selection check, so storage holds it even when a selection
        // already exists.
        ORMUtils.saveHomeList(parseToList);
        // A first home is chosen only when none is selected yet and the list has entries. For
        // example, with no stored id and a list [A, B], A's home id and house id become the
        // selection, while an existing selection is kept unchanged.
        if (TextUtils.isEmpty(DDSP.getSelectHomeId()) && parseToList != null && !parseToList.isEmpty()) {
            DDSP.setSelectHomeId(parseToList.get(0).getId());
            DDSP.setSelectHouseId(parseToList.get(0).getHouseId());
        }
    }


    @Override
    public void findHome(BasePresenter<MyHouseContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.InfoByMobile)
                .build()
                .execute(callBack);
    }

    @Override
    public void getAddFamilyEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract.View>.MyStringCallBack callBack) {
        // Only the sign value differs from the tenant request; both use the same endpoint and are
        // told apart by ownerMember versus tenant.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.getAddFamilyEWM)
                .addParams("sign","ownerMember")
                .addParams("wyUrl",dataBean.getWycompanyUrl())
                .addParams("propertyId",dataBean.getPropertyId())
                .addParams("houseId",dataBean.getHouseId())
                .addParams("wyCompanyId",dataBean.getWycompanyId())
                .build()
                .execute(callBack);
    }

    @Override
    public void getAddTenantEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract.View>.MyStringCallBack callBack) {
        // Same endpoint and fields as the family request, with sign set to tenant.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.getAddFamilyEWM)
                .addParams("sign","tenant")
                .addParams("wyUrl",dataBean.getWycompanyUrl())
                .addParams("propertyId",dataBean.getPropertyId())
                .addParams("houseId",dataBean.getHouseId())
                .addParams("wyCompanyId",dataBean.getWycompanyId())
                .build()
                .execute(callBack);
    }

    @Override
    public void getOperatorId(String houseId, BasePresenter<MyHouseContract.View>.MyStringCallBack basePresenter) {
        initBaseOkHttpPOST()
                .url(UrlStore.regula.getOperatorId)
                .addParams("houseId",houseId)
                .build()
                .execute(basePresenter);
    }

    //    查询用户是否已经认证，已经完成认证则返回认证状态及认证信息，否则返回未完成认证，
    @Override
    public void queryPropetyList(String id, BasePresenter.MyStringCallBack basePresenter) {
        // The current user's phone is sent as mobile, so a logged-in user must be available.
        String phone = BaseApplication.getUser_2().getPhone();
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.queryPropetyList);
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("mobile", phone);
        mapParams.put("appType", "LLJ");
        // The id is sent only when it is non-empty, so a null or blank id runs the query without
        // it.
        if (!TextUtils.isEmpty(id)) {
            mapParams.put("id", id);
        }
        // Every map entry becomes a form parameter, and the same map is then signed, so the
        // signature covers exactly the parameters sent. A parameter added after the signature is
        // computed would not be covered.
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_SECRET_PLACEHOLDER"));
        postFormBuilder.build()
                .execute(basePresenter);
    }
    /**
     * 通过房屋id查询租户信息
     */
    @Override
    public void getTenements(Map<String, String> map, BasePresenter.MyStringCallBack basePresenter) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.getTenements);
        // The caller's map is both sent and signed unchanged, so it must already hold every
        // parameter the endpoint expects.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(map, "SIGN_SECRET_PLACEHOLDER"));
        postFormBuilder.build()
                .execute(basePresenter);
    }
}
