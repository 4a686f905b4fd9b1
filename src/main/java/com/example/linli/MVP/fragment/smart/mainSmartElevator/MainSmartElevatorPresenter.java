/*
 * Requests the ladder room data through MainSmartElevatorModel and parses the string response into
 * a LadderRoomBean. On a true state the bean goes to the view; otherwise the view shows the server
 * message.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.LadderRoomBean;

import okhttp3.Call;

public class MainSmartElevatorPresenter extends BasePresenter<MainSmartElevatorContract.View> implements MainSmartElevatorContract.Presenter {

    /**
     * Both constructors assign this with the given class name, so it is set once construction
     * finishes.
     */
    private MainSmartElevatorContract.Model mModel;

    public MainSmartElevatorPresenter(String className){
        mModel = new MainSmartElevatorModel(className);
    }
    public MainSmartElevatorPresenter(String className,boolean isMock){
        super(isMock);
        mModel = new MainSmartElevatorModel(className);
    }
    @Override
    public void setQueryJdLadderRoomByApp(String wyId, String houseId, String unitId, String propertyIds) {
        mModel.setQueryJdLadderRoomByApp(wyId, houseId, unitId, propertyIds, new BasePresenter<MainSmartElevatorContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                LadderRoomBean ladderRoomBean = BaseResult.parseToT(response, LadderRoomBean.class);
                // A null bean ends the callback without any view update or message.
                if (ladderRoomBean == null) return;
                if (ladderRoomBean.isState()){
                  getView().getQueryJdLadderRoomByApp(ladderRoomBean);
                }else {
                    getView().showMsg(ladderRoomBean.getMsg());
                }
            }

            // Only the base handling runs on a network error, and the view is not told here,
            // unlike the list screen's run-data request.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });

    }
}
