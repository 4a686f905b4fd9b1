/*
 * Passes the detail and cancel requests to HouseMessageModel and turns each response into calls on
 * the View. Both callbacks hide the progress bar and parse the body into BaseResult. If parsing
 * gives null, they stop without telling the View anything. For details, a false state shows the
 * server message, and a true state passes the whole raw response to the View. For cancel, the
 * message is always shown and the boolean state is passed on.
 */
package com.example.linli.MVP.activity.my.housingCertification.house_message;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;

import java.util.Map;

import okhttp3.Call;

/**
 * 房产信息
 */
public class HouseMessagePresent extends BasePresenter<HouseMessageContract.View> implements HouseMessageContract.Presenter {
    private HouseMessageContract.Model model;
    public HouseMessagePresent(String className) {
        // The model is built once, with the class name the activity supplies.
        this.model=new HouseMessageModel(className);
    }

    @Override
    public void deleteHouse(Map<String, String> map) {
        model.deleteHouse(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                // On a null parse, deleteHouseResult is never called, so the screen stays open.
                if(result==null){
                    return;
                }
                // The message is shown before the result is passed on, so it appears even when the
                // cancel fails.
                getView().showMsg(result.getMsg());
                getView().deleteHouseResult(result.isState());
            }
        });
    }

    @Override
    public void getMoreHouseMessage(Map<String, String> map) {
        model.getMoreHouseMessage(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if(result==null){
                    return;
                }
                if(!result.isState()){
                    getView().showMsg(result.getMsg());
                }else{
                    // The raw response goes on instead of the parsed result, so the View can read
                    // the "data" object itself.
                    getView().showHouseMessage(response);
                }
            }
        });
    }
}
