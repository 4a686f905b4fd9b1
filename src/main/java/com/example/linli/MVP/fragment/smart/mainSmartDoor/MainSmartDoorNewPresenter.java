/*
 * Builds and sends the smart door requests and routes their results back to the view.
 * appQueryGuard fetches the lock list, hides the progress bar on both outcomes, and passes the
 * response to the view only when the call succeeded and returned data. addOpenRecord builds a
 * signed parameter map for one opening event and stores it locally as JSON before uploading it.
 * That stored copy is cleared only after the server reports success. addPalyAndConsumptionByApp
 * only hides the progress bar once its request ends.
 */
package com.example.linli.MVP.fragment.smart.mainSmartDoor;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.SignUtils;

import java.util.Map;

import okhttp3.Call;

public class MainSmartDoorNewPresenter extends BasePresenter<MainSmartDoorNewContract.View> implements MainSmartDoorNewContract.Presenter {

    private MainSmartDoorNewContract.Model mModel;

    public MainSmartDoorNewPresenter(String ClassName) {
        mModel = new MainSmartDoorNewModel(ClassName);
    }

    @Override
    public void appQueryGuard() {
        mModel.appQueryGuard(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A reply that cannot be parsed gives null and ends here with no message to the
                // view.
                MyLocksNewResponse mMyLocksNewResponse = BaseResult.parseToT(response, MyLocksNewResponse.class);
                if(mMyLocksNewResponse == null) return;
                if (mMyLocksNewResponse.isState()) {
                    // State true with an empty or missing lock list also ends here without calling
                    // the view.
                    if (mMyLocksNewResponse.getData() == null || mMyLocksNewResponse.getData().isEmpty())
                        return;
                    // The view receives the original JSON string rather than the parsed object, so
                    // it must parse it again.
                    getView().setMyLocksNewData(response);
                } else {
                    getView().showErrorMsg(mMyLocksNewResponse.getMsg());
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
    public void addOpenRecord(MyLocksNewBean.GuardListBean guardListBean) {
        UserBean userBean = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        Map<String, String> stringMap = SignUtils.getMapParams();
        String unintId ="",  openFloor = "";
        // isUser 1 takes name and phone from the logged-in user; any other value takes them from
        // the lock entry, plus visitor phone, share record id and start time.
        if (guardListBean.getIsUser() == 1) {
            stringMap.put("name", userBean.getUserName());
            stringMap.put("mobile", userBean.getPhone());
        } else {
            stringMap.put("name", guardListBean.getName());
            stringMap.put("mobile", guardListBean.getMobile());
            stringMap.put("visiterPhone", guardListBean.getVisiterPhone());
            stringMap.put("shareRecordId", guardListBean.getShareRecordId());
            stringMap.put("startTime", guardListBean.getStartTime());
        }
        // openFloor is sent only when a property name was selected; otherwise the key is left out
        // of the map.
        if (!TextUtils.isEmpty(guardListBean.getSelectPropertyName())) {
            openFloor += guardListBean.getSelectPropertyName();
            stringMap.put("openFloor", openFloor);
        }
        String userHouseAddress = "";
        // Without a current home, userHouseAddress and unitId are sent as empty strings. Otherwise
        // the address is the four names joined with no separator: house H, building B, unit U and
        // property P give HBUP.
        if (homeDetailBean != null){
            userHouseAddress = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            homeDetailBean.getHouseId();
            unintId = homeDetailBean.getUnintId();
        }
        // houseId comes from the lock entry, while unitId comes from the current home.
        stringMap.put("houseId", guardListBean.getHouseId());
        stringMap.put("unitId", unintId);
        stringMap.put("userType", guardListBean.getIsUser()+"");
        stringMap.put("guardId", guardListBean.getGuardId());
        stringMap.put("openType", "2");
        stringMap.put("mobileType", DeviceUtils.getModel());
        stringMap.put("userHouseAddress", userHouseAddress);
        stringMap.put("appType", "LLJ");
        // The record is written locally before the upload, so the stored JSON stays in place if
        // the request fails or the reply is not a success.
        DDSP.saveBleDoorOpenRecord(GsonUtils.getInstance().toJson(stringMap));
        mModel.addOpenRecord(stringMap, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null && baseResult.isState()) {
                    // Only a parsed reply with state true clears the stored record, by saving an
                    // empty string.
                    DDSP.saveBleDoorOpenRecord("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public void addPalyAndConsumptionByApp(String palyParam, String consumptionParam) {
        mModel.addPalyAndConsumptionByApp(palyParam, consumptionParam, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
            }
        });
    }
}
