/*
 * Drives the temp-pay screen's network calls, and each method hands the model a MyStringCallBack.
 * On success the callback hides the view's progress bar, parses the JSON with BaseResult.parseToT,
 * and sends either data or an error message back to the view. Both fee queries handle results the
 * same way. On error, the callback only hides the progress bar after the base callback runs.
 */
package com.example.linli.MVP.activity.smart.car.tempPayNew;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

import okhttp3.Call;

public class TempPayNewPresenter extends BasePresenter<TempPayNewContract.View> implements TempPayNewContract.Presenter {

    /**
     * The model is built from the tag and used only by this presenter.
     */
    private TempPayNewContract.Model mModel;

    public TempPayNewPresenter(String tag) {
        mModel = new TempPayNewModel(tag);
    }

    @Override
    public void getQrcodeData(String codeId) {
        mModel.getQrcodeData(codeId,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                // The base callback runs first. The progress bar is hidden before any branch, so
                // it also hides when parsing returns null.
                super.onResponse(response, id);
                getView().hideProgressBar();
                SmartCarQRCodeBean baseResult = BaseResult.parseToT(response, SmartCarQRCodeBean.class);
                // A null parse result ends the callback silently, with no message shown.
                if (baseResult==null)
                    return;
                // If state is false, the server's msg is shown. If state is true but data is null,
                // a fixed message is shown and setAreaData is not called.
                if (!baseResult.isState())
                    getView().showErrorMsg(baseResult.getMsg());
                else {
                    if (baseResult.getData()!=null){
                        getView().setAreaData(baseResult);
                    }else {
                        getView().showErrorMsg("\u8bf7\u9009\u62e9\u6b63\u786e\u7684\u505c\u8f66\u573a\u4e8c\u7ef4\u7801");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean) {
        mModel.getCarLTFee(carNumber, smartCarQRCodeBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CarLTFeeNewResponse baseResult = BaseResult.parseToT(response, CarLTFeeNewResponse.class);
                if (baseResult==null)
                    return;
                if (!baseResult.isState())
                    getView().showErrorMsg(baseResult.getMsg());
                else {
                    // A missing or empty data list shows a fixed message and returns, so
                    // setCarLTFee always gets at least one entry. For example, data [{stateX:0,
                    // errmsg:"x"}] makes the view show "x" and then still receive the reply.
                    if (baseResult.getData()==null || baseResult.getData().isEmpty()){
                        getView().showErrorMsg("\u6682\u65e0\u505c\u8f66\u8d39\u7528");
                        return;
                    }
                    // Only the first entry's stateX is checked, and a value of 0 adds an error
                    // message without skipping setCarLTFee.
                    if ( baseResult.getData().get(0).getStateX() == 0){
                        getView().showErrorMsg( baseResult.getData().get(0).getErrmsg());
                    }
                    getView().setCarLTFee(baseResult);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getCarLTFee(String carNumber) {
        mModel.getCarLTFee(carNumber, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CarLTFeeNewResponse baseResult = BaseResult.parseToT(response, CarLTFeeNewResponse.class);
                if (baseResult==null)
                    return;
                if (!baseResult.isState())
                    getView().showErrorMsg(baseResult.getMsg());
                else {
                    // This reaches the same outcomes as the other overload, using if/else where
                    // that one returns early.
                    if (baseResult.getData()==null || baseResult.getData().isEmpty()){
                        getView().showErrorMsg("\u6682\u65e0\u505c\u8f66\u8d39\u7528");
                    }else {
                        if ( baseResult.getData().get(0).getStateX() == 0){
                            getView().showErrorMsg( baseResult.getData().get(0).getErrmsg());
                        }
                        getView().setCarLTFee(baseResult);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void addPalyAndConsumptionByApp(String putOfRecordId, String type) {
        mModel.addPalyAndConsumptionByApp(putOfRecordId,type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Only the progress bar is updated, and the response body is not read.
                getView().hideProgressBar();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }


}
