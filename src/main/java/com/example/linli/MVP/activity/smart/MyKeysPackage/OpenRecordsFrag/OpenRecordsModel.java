/*
 * Builds and sends the three record queries for the current user's phone number, and each query
 * passes its raw response to the presenter's callback. The app open-record query is a GET: its
 * parameters are signed, the signature goes in a header, and it asks for 20 records per page. The
 * super-screen and call-record queries are plain POST forms that ask for 10 records per page and
 * name the page parameter pageNum instead of pageIndex.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class OpenRecordsModel extends BaseModel implements OpenRecordsContract.Model {


    public OpenRecordsModel(String tagClassName) {
        super(tagClassName);
    }

    @Override
    public void appQueryOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        GetBuilder getBuilder = initBaseOkHttpNoGET().url(UrlStore.Smart.DoorNew2.appQueryOpenRecord);
        // Every parameter must be in this map before the signature is computed, because only the
        // map's entries are signed and the same entries are copied into the query string.
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("mobile", user.getPhone());
        mapParams.put("pageIndex", pageIndex + "");
        mapParams.put("pageSize", "20");//一次请求20个记录
        for (Map.Entry<String, String> stringStringEntry : mapParams.entrySet()) {
            getBuilder.addParams(stringStringEntry.getKey() + "", stringStringEntry.getValue() + "");
        }
        // The signature is computed after the loop, over the same map, so the header matches
        // exactly the parameters that are sent.
        String sign = SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY");
        getBuilder.addHeader("sign", sign);
        getBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void querySuperScreenAllOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        // Unlike the GET query, this request adds no sign header, and the page number goes out as
        // pageNum.
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.Smart.DoorNew2.querySuperScreenAllOpenRecord)
                .addParams("pageNum", pageIndex + "")
                .addParams("pageSize", 10 + "")
                .addParams("mobile", user.getPhone());
        builder.build().execute(myStringCallBack);
    }


    @Override
    public void queryCallRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.Smart.DoorNew2.queryCallRecord)
                .addParams("pageNum", pageIndex + "")
                .addParams("pageSize", 10 + "")
                .addParams("mobile", user.getPhone());
        builder.build().execute(myStringCallBack);
    }
}
