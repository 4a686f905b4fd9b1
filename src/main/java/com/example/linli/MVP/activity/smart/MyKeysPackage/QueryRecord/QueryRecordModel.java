/*
 * Sends the paged records query as a POST with searchTime, pageNum, a fixed page size of 10 and
 * the current user's phone as "mobile", then hands the raw reply to the presenter's callback.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class QueryRecordModel extends BaseModel implements QueryRecordContract.Model {

    public QueryRecordModel(String className) {
        super(className);
    }

    @Override
    public void queryAllRecords(String searchTime, int pageNum, BasePresenter<QueryRecordContract.View>.MyStringCallBack callBack) {

        // The user's phone is read without a null check, so a user must be available from
        // BaseApplication before any query runs.
        UserBean mUserBean = BaseApplication.getUser_2();
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.DoorNew2.queryAllRecords)
                .addParams("searchTime",searchTime)
                .addParams("pageNum", pageNum+"")
                .addParams("pageSize", "10")
                .addParams("mobile", mUserBean.getPhone())
                .build()
                .execute(callBack);
    }
}
