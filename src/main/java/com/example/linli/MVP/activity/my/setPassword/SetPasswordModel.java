/*
 * Turns each contract operation into one HTTP request built from the base model's GET or POST
 * helper, adds the needed values as form parameters, and passes the callback to execute so the
 * response reaches the presenter. Only checkRecommendCode uses GET. The methods here store nothing
 * between calls: each request is built from its arguments and UrlStore addresses.
 */
package com.example.linli.MVP.activity.my.setPassword;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.RecommendBean;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;

public class SetPasswordModel extends BaseModel implements SetPasswordContract.Model {
    public SetPasswordModel(String className) {
        super(className);
    }

    @Override
    public void checkRecommendCode(String recommendCode, BasePresenter<SetPasswordContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET().url(UrlStore.UserCenter.checkRecommendCode)
                .addParams("recommendCode",recommendCode)
                .build().execute(callBack);
    }

    @Override
    public void register(SetPswRequest requestBody,
                         BasePresenter<SetPasswordContract.View>.MyStringCallBack callBack) {
        // Sends only the first password, together with the phone and the yzm code; the
        // confirmation was compared on the screen, and the recommend code set there is not
        // included.
        initBaseOkHttpPOST().url(UrlStore.UserCenter.register)
                .addParams("mobile", requestBody.getPhone())
                .addParams("password", requestBody.getPwd())
                .addParams("yzm", requestBody.getDmessage())
                .build()
                .execute(callBack);
    }

    @Override
    public void saveRecommendRecord(RecommendBean recommendBean, String userId, BasePresenter<SetPasswordContract.View>.MyStringCallBack callBack) {
        // recommendBean.getData() must be non-null; recommendType is an int turned into text by
        // concatenation, so 2 is sent as "2".
        initBaseOkHttpPOST().url(UrlStore.UserCenter.saveRecommendRecord)
                .addParams("userId",userId)
                .addParams("recommendUserId",recommendBean.getData().getUserId())
                .addParams("recommendType",recommendBean.getData().getType()+"")
                .build()
                .execute(callBack);
    }

    @Override
    public void findHomeDetail(String userId,
                               BasePresenter<SetPasswordContract.View>.MyStringCallBack callBack) {
        // 根据手机号查询用户信息
        initBaseOkHttpPOST().url(UrlStore.UserCenter.InfoByMobile)
                .addParams("mobile", userId)
                .build()
                .execute(callBack);

    }

    @Override
    public void saveVisitor(String userId, BasePresenter<SetPasswordContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.saveVisitor())
                .addParams("userId", userId)
                .build()
                .execute(callBack);
    }

    @Override
    public void updataPassword(SetPswRequest requestBody, BasePresenter<SetPasswordContract.View>.MyStringCallBack callBack) {
        // Shared by the forgotten and changed login password flows; unlike register, it also sends
        // the confirmation as passwordConfirm.
        initBaseOkHttpPOST().url(UrlStore.UserCenter.updatapassword)
                .addParams("mobile", requestBody.getPhone())
                .addParams("password", requestBody.getPwd())
                .addParams("passwordConfirm", requestBody.getPwds())
                .addParams("yzm", requestBody.getDmessage())
                .build()
                .execute(callBack);

    }

    @Override
    public void updataPayPassword(SetPswRequest requestBody, BasePresenter<SetPasswordContract.View>.MyStringCallBack callBack) {
        // Sends no mobile field, only the new and confirming pay passwords plus yzm.
        initBaseOkHttpPOST().url(UrlStore.UserCenter.updataPayPassword)
                .addParams("newPayPwd", requestBody.getPwd())
                .addParams("surePayPwd", requestBody.getPwds())
                .addParams("yzm", requestBody.getDmessage())
                .build()
                .execute(callBack);

    }

}
