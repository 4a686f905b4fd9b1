/*
 * Carries out the room list screen's three server calls through JdModel's static methods, each
 * with a callback that logs failures. A load parses the JSON into HousesAndRoomsBean and hands it
 * to the view. A successful delete asks the view to reload, and a successful order save posts a
 * String event on EventBus. Every success path calls getView(), so the view must still be attached
 * when a response arrives.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsBean;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RoomRegulateListPresenter extends BasePresenter<RoomRegulateListContract.View> implements RoomRegulateListContract.Presenter {

    private RoomRegulateListContract.Model mModel;

    public RoomRegulateListPresenter(String className, boolean con) {
        super(con);
        mModel = new RoomRegulateListModel(className);
    }

    public RoomRegulateListPresenter(String className) {
        mModel = new RoomRegulateListModel(className);
    }

    @Override
    public void getRoomsByHouseForAlphaApp(String houseId) {
        JdModel.getRoomsByHouseForAlphaApp(houseId, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A null parse result is skipped, leaving the view unchanged.
                HousesAndRoomsBean bean = GsonUtils.getInstance().fromJson(result, HousesAndRoomsBean.class);
                if (bean != null) {
                    getView().setHousesAndRoomsBean(bean);
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    @Override
    public void saveBizListSeq(Map<String, Object> allMap) {
        JdModel.saveBizListSeq(allMap, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d(result);
                // Only a result that CommonUtil judges successful posts the event; the view's
                // context is passed for the toast.
                if (CommonUtil.isSuccessWithToast(getView().getContext(), result)) {
                    EventBus.getDefault().post("refreshHousesAndRooms");
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    @Override
    public void deleteRoomForWeilian(String houseId, String roomId) {
        JdModel.deleteRoomForWeilian(houseId, roomId, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (CommonUtil.isSuccessWithToast(getView().getContext(), result)) {
                    // The reload happens only after a successful delete, so a failed one leaves
                    // the list as it was.
                    getView().refreshData();
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }
}
