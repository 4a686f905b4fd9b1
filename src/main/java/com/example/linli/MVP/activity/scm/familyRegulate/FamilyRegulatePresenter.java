/*
 * Carries out the family screen's three requests through JdModel static calls and reports back to
 * the attached view. getHousesAndRooms hands the first house in the result list to
 * setHousesAndRoomsResult. saveHouseInfo and setUserEnvironmentInfo each post their own string
 * event on EventBus when the SDK's success check passes, so other subscribers can refresh. Only a
 * successful house save shows a message and closes the screen, and every failure callback only
 * logs the body.
 */
package com.example.linli.MVP.activity.scm.familyRegulate;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsListBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FamilyRegulatePresenter extends BasePresenter<FamilyRegulateContract.View> implements FamilyRegulateContract.Presenter {
    private FamilyRegulateContract.Model mModel;

    /**
     * Calls the superclass no-argument constructor implicitly, unlike the two-argument form, which
     * passes isNetCheck.
     */
    public FamilyRegulatePresenter(String ClassName) {
        this.mModel = new FamilyRegulateModel(ClassName);
    }

    public FamilyRegulatePresenter(String ClassName, boolean isNetCheck) {
        super(isNetCheck);
        this.mModel = new FamilyRegulateModel(ClassName);
    }

    @Override
    public void getHousesAndRooms(String houseId) {
        JdModel.getHousesAndRooms(houseId, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                HousesAndRoomsListBean housesAndRoomsListBean = GsonUtils.getInstance().fromJson(responseBody, HousesAndRoomsListBean.class);
                // A null body, null list or empty list leaves the view untouched.
                if (housesAndRoomsListBean != null && housesAndRoomsListBean.getResult() != null
                        && !housesAndRoomsListBean.getResult().isEmpty()) {
                    // Only the first house is used, even if the result holds several.
                    HousesAndRoomsResult jdHouseBean = housesAndRoomsListBean.getResult().get(0);
                    getView().setHousesAndRoomsResult(jdHouseBean);
                }
            }

            @Override
            public void onFailure(String responseBody) {
                LogUtils.d(responseBody);
            }
        });
    }

    @Override
    public void saveHouseInfo(Map<String, Object> map) {
        //保存房屋信息
        JdModel.saveHouseInfo(map, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                LogUtils.d(responseBody);
                // On success, the refresh event is posted before the view closes, so subscribers
                // hear of the change even though this screen is leaving.
                if (CommonUtil.isSuccessWithToast(getView().getContext(), responseBody)) {
                    EventBus.getDefault().post("refreshHousesAndRooms");
                    getView().showMsg("保存成功");
                    getView().back();
                }
            }

            @Override
            public void onFailure(String responseBody) {
                LogUtils.d(responseBody);
            }
        });
    }

    /**
     * 设置用户环境信息
     */
    @Override
    public void setUserEnvironmentInfo(Map<String, Object> map) {
        JdModel.setUserEnvironmentInfo(map, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                // Success only posts the refresh event; the screen stays open and no message is
                // shown.
                if (CommonUtil.isSuccessWithToast(getView().getContext(), responseBody)) {
                    EventBus.getDefault().post("refreshUserEnvironmentInfo");
                }
            }

            @Override
            public void onFailure(String responseBody) {
                LogUtils.d(responseBody);
            }
        });
    }
}
