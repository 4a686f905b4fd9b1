/*
 * Runs the screen's two network calls through JdModel and reports back to the view. Loading reads
 * the response's "result" field, parses it into DevicesByHouseResult and hands it to
 * setDevicesByHouseResult. Saving posts two string events on EventBus so subscribed screens
 * refresh, then calls back() on the view. Failures in either call are only logged.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByHouseResult;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RoomRegulateCompilePresenter extends BasePresenter<RoomRegulateCompileContract.View> implements RoomRegulateCompileContract.Presenter {

    private RoomRegulateCompileContract.Model mModel;

    public RoomRegulateCompilePresenter(String classType) {
        mModel = new RoomRegulateCompileModel(classType);
    }

    public RoomRegulateCompilePresenter(String classType, boolean queryLoadingDialogStatus) {
        super(queryLoadingDialogStatus);
        mModel = new RoomRegulateCompileModel(classType);
    }

    @Override
    public void getAllDevicesByHouseForAlphaApp() {
        JdModel.getAllDevicesByHouseForAlphaApp(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Parses only when CommonUtil's check passes. On a parse error the stack trace is
                // printed and the view gets nothing, so both lists stay empty.
                if (CommonUtil.isSuccessWithToast(getView().getContext(), response)) {
                    try {
                        // The payload is a JSON string nested under "result", so it is extracted
                        // first and then parsed by Gson.
                        String result = new JSONObject(response).getString("result");
                        DevicesByHouseResult result1 = GsonUtils.getInstance().fromJson(result, DevicesByHouseResult.class);
                        getView().setDevicesByHouseResult(result1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d(error);
            }
        });
    }

    @Override
    public void saveRoomSettingForAlphaApp(Map<String, Object> params) {
        JdModel.saveRoomSettingForAlphaApp(params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (CommonUtil.isSuccessWithToast(getView().getContext(), response)) {
                    // These strings must equal what the subscribers compare against, or they won't
                    // refresh.
                    EventBus.getDefault().post("RoomRegulateListActivity");
                    EventBus.getDefault().post("refreshHousesAndRooms");
                    // back() runs only after a successful save, so on failure the edit screen
                    // stays open.
                    getView().back();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d(error);
            }
        });
    }
}
