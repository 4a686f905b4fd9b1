/*
 * Fetches all devices in the house through JdModel and turns the reply into a DevicesByHouseResult
 * for the view. On success, the raw string is first checked with CommonUtil, which may show a
 * toast. Its "result" field is then read as a JSON string, parsed with Gson, and passed to the
 * view. A parse error or a request failure is only logged, and the view is not called.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomInfo;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByHouseResult;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import org.json.JSONObject;

public class RoomInfoPresenter extends BasePresenter<RoomInfoContract.View> implements RoomInfoContract.Presenter{

    public RoomInfoPresenter(String className) {
    }

    public RoomInfoPresenter(String className, boolean flag) {
        super(flag);
    }

    @Override
    public void getAllDevicesByHouseForAlphaApp() {
        JdModel.getAllDevicesByHouseForAlphaApp(new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                // getView() supplies the toast context here, so the view must still be attached
                // when the callback runs.
                if (CommonUtil.isSuccessWithToast(getView().getContext(), s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // getString throws when "result" is absent or null, and that exception
                        // ends up in the catch below.
                        String result = jsonObject.getString("result");

                        DevicesByHouseResult bean = GsonUtils.getInstance().fromJson(result, DevicesByHouseResult.class);
                        getView().setDevicesByHouseResult(bean);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d(s);
            }
        });
    }

}
