/*
 * Passes a records query from the view to the model and turns each reply into exactly one
 * setRecordsList call on the view. A parsed bean with a true state goes through. A network error,
 * an unparsable body or a false state becomes null, which the view treats as an empty list.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

import okhttp3.Call;

public class QueryRecordPresenter extends BasePresenter<QueryRecordContract.View>
    implements QueryRecordContract.Presenter {

    private QueryRecordContract.Model mModel;

    public QueryRecordPresenter(String className) {
        mModel = new QueryRecordModel(className);
    }

    @Override
    public void queryAllRecords(String  searchTime, int pageNum) {

        mModel.queryAllRecords(searchTime, pageNum, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {

                // The base callback's error handling runs first, and then the view is told there
                // is no data.
                super.onError(call, e, id);
                getView().setRecordsList(null);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                // The progress bar is hidden before parsing, so it clears even when the reply is
                // then rejected.
                getView().hideProgressBar();

                SuperOpenRecordResponse bean = BaseResult.parseToT(response, SuperOpenRecordResponse.class);
                // If parsing fails, the view is also passed null so it can finish loading.
                if (bean == null) {
                    getView().setRecordsList(null);
                    return;
                }

                // A false state flag means the server refused the query; the view gets null just
                // as for a parse failure.
                if (!bean.isState()) {
                    getView().setRecordsList(null);
                    return;
                }

                getView().setRecordsList(bean);

            }
        });
    }
}
