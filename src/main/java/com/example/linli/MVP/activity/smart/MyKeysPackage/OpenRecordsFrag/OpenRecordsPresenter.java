/*
 * Runs each of the three record queries through the model and turns the raw string response into a
 * call on the view. Each callback hides the progress bar and parses the body into that query's
 * response type. It passes the parsed object to the view's list setter. It tells the view to end
 * loading instead when parsing gives null, when the state flag is false or when the request
 * errors. The two super-style queries share SuperOpenRecordResponse and setSuperRecordsList, so
 * the view cannot tell them apart by callback.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

import okhttp3.Call;

public class OpenRecordsPresenter extends BasePresenter<OpenRecordsContract.View> implements OpenRecordsContract.Presenter {

    /**
     * Created once in the constructor with the tag name passed from the fragment, and used for
     * every request.
     */
    private OpenRecordsContract.Model mModel;

    public OpenRecordsPresenter(String tagClassName) {
        mModel = new OpenRecordsModel(tagClassName);
    }

    @Override
    public void appQueryOpenRecord(int pageIndex) {
        mModel.appQueryOpenRecord(pageIndex, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null result and a false state are handled the same way: load-more ends and the
                // view's page counter does not advance.
                DoorOpenRecordResponse doorOpenRecordResponse = BaseResult.parseToT(response, DoorOpenRecordResponse.class);
                if (doorOpenRecordResponse == null) {
                    getView().setOpenRecordsListEnd();
                } else if (!doorOpenRecordResponse.isState()) {
                    getView().setOpenRecordsListEnd();
                } else {
                    getView().setOpenRecordsList(doorOpenRecordResponse);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error also ends load-more instead of leaving the footer loading, so
                // scrolling requests no further page.
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().setOpenRecordsListEnd();
            }
        });
    }

    @Override
    public void querySuperScreenAllOpenRecord(int pageIndex) {
        mModel.querySuperScreenAllOpenRecord(pageIndex, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SuperOpenRecordResponse doorOpenRecordResponse = BaseResult.parseToT(response, SuperOpenRecordResponse.class);
                if (doorOpenRecordResponse == null) {
                    getView().setOpenRecordsListEnd();
                } else if (!doorOpenRecordResponse.isState()) {
                    getView().setOpenRecordsListEnd();
                } else {
                    getView().setSuperRecordsList(doorOpenRecordResponse);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().setOpenRecordsListEnd();
            }
        });
    }


    @Override
    public void queryCallRecord(int pageIndex) {
        mModel.queryCallRecord(pageIndex, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The body is parsed into the same type as the super-screen query, so call records
                // are shown with the super-record adapter.
                SuperOpenRecordResponse doorOpenRecordResponse = BaseResult.parseToT(response, SuperOpenRecordResponse.class);
                if (doorOpenRecordResponse == null) {
                    getView().setOpenRecordsListEnd();
                } else if (!doorOpenRecordResponse.isState()) {
                    getView().setOpenRecordsListEnd();
                } else {
                    getView().setSuperRecordsList(doorOpenRecordResponse);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().setOpenRecordsListEnd();
            }
        });
    }
}
