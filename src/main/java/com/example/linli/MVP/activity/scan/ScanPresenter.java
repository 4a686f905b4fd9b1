/*
 * Turns a parsed device-transfer code into a request through JdModel and closes the view when it
 * answers. The presenter builds its own ScanModel from the class name, while the request itself
 * goes through the static JdModel call.
 */
package com.example.linli.MVP.activity.scan;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.bean.JdDeviceTransferBean;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class ScanPresenter extends BasePresenter<ScanContract.View> implements ScanContract.Presenter {
    private ScanContract.Model mModel;

    public ScanPresenter(String ClassName) {
        this.mModel = new ScanModel(ClassName);
    }

    public ScanPresenter(String ClassName, boolean isHome) {
        super(isHome);
        this.mModel = new ScanModel(ClassName);
    }

    @Override
    public void devicesHandOverToPin(JdDeviceTransferBean entity) {
        // Copies the five bean fields into the request map under these exact keys.
        Map<String, Object> map = new HashMap<>();
        map.put("family_id", entity.getFamily_id());
        map.put("family_name", entity.getFamily_name());
        map.put("room_num", entity.getRoom_num());
        map.put("device_num", entity.getDevice_num());
        map.put("dc_pin", entity.getDc_pin());
        JdModel.devicesHandOverToPin(map, new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                // On success the SDK helper shows the response as a toast before going back; on
                // failure the view goes back with no message.
                CommonUtil.isSuccessWithToast(getView().getContext(), s);
                getView().back();
            }

            @Override
            public void onFailure(String s) {
                getView().back();
            }
        });
    }
}
