/*
 * Sends the three share-record requests as signed form POSTs and hands each reply to the
 * presenter's callback. Each method starts from SignUtils.getMapParams and adds its own fields. It
 * copies every entry into the form, signs that same map into a "sign" header, and then executes
 * the call. The signature covers only what is in the map when generateSignature runs, so every
 * parameter has to be added before that line.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.ShareRecordsFrag;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;
import java.util.Set;

/**
 * Description: 分享记录 Model
 */
public class ShareRecordsModel extends BaseModel implements ShareRecordsContract.Model {

    public ShareRecordsModel(String TAG) {
        super(TAG);
    }

    @Override
    public void queryShareReocrd(int pageIndex, BasePresenter<ShareRecordsContract.View>.MyStringCallBack callBack) {
        UserBean user = BaseApplication.getUser_2();
        // The current user from BaseApplication supplies the mobile number, so a user must be
        // stored before this call.
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.queryShareReocrd);
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("mobile", user.getPhone());
        mapParams.put("appType", "LLJ");
        mapParams.put("pageIndex", "" + pageIndex);
        // Page size is fixed at 20 rows, which is the page unit the server's pageCount is counted
        // in.
        mapParams.put("pageSize", "" + 20);
        Set<Map.Entry<String, String>> entrys = mapParams.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            // String concatenation turns a null key or value into the text "null" instead of
            // throwing.
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        RequestCall requestCall = postFormBuilder.build();
        requestCall.execute(callBack);
    }

    @Override
    public void removeShareReocrd(MyKayShareInfoBean dataBean, BasePresenter<ShareRecordsContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.removeVisitorPassword);
        Map<String, String> mapParams = SignUtils.getMapParams();
        // The record is identified by its id, and the request carries the current user's id.
        mapParams.put("recordId", dataBean.getId());
        mapParams.put("userId", BaseApplication.getUser_2().getUserId());
        Set<Map.Entry<String, String>> entrys = mapParams.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        RequestCall requestCall = postFormBuilder.build();
        requestCall.execute(callBack);
    }

    @Override
    public void operateVisitorAuth(MyKayShareInfoBean dataBean, int type, BasePresenter<ShareRecordsContract.View>.MyStringCallBack callback) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.operateVisitorAuth);
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("recordId", dataBean.getId());
        // type is sent as its decimal text; the fragment passes 2 when deleting a record that has
        // a visitor photo.
        mapParams.put("type", "" + type);
        Set<Map.Entry<String, String>> entrys = mapParams.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        RequestCall requestCall = postFormBuilder.build();
        requestCall.execute(callback);

    }
}
