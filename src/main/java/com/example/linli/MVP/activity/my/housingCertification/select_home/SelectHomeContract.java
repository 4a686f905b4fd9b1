/*
 * Groups the three roles of the room selection screen. The model issues the HTTP requests with a
 * callback, the presenter exposes the same operations without one, and the view receives the
 * results. Results flow back through showBuildingList for every list level, confirmRoomResult
 * after a room is confirmed, getUploadImageResult after images upload, and startResultActivity to
 * end the flow.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_home;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.BuildingBean;
import com.example.linli.okhttp3.entity.bean.HomeBean;

import java.util.List;
import java.util.Map;

public class SelectHomeContract {
    interface Model {
        void getBuildingList(String houseId, BasePresenter.MyStringCallBack callback);

        void getUnitList(String houseId, String buildingId, BasePresenter.MyStringCallBack callback);

        void getFloorList(String houseId, String unitId, BasePresenter.MyStringCallBack callback);

        void getRomeList(String houseId, String floorId, BasePresenter.MyStringCallBack callback);

        void confirmRoom(Map<String, String> map, BasePresenter.MyStringCallBack callback);

        /**
         * url is the base address the activity got from room confirmation; the model appends the
         * upload path to it.
         */
        void uploadImages(String url, List<String> images, BasePresenter.MyStringCallBack callback);

        void authentication(Map<String, String> map, BasePresenter.MyStringCallBack callback);

        void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack callback);
    }

    interface Presenter {
        void getBuildingList(String houseId);

        void getUnitList(String houseId, String buildingId);

        void getFloorList(String houseId, String unitId);

        void getRomeList(String houseId, String floorId);

        void confirmRoom(Map<String, String> map);

        void uploadImages(String url, List<String> images);

        void authentication(Map<String, String> map);

        void updateMarketIntegralSurvey();
    }

    interface View extends BaseView {
        /**
         * code selects the list: 0 building, 1 unit, 2 floor, 3 room.
         */
        void showBuildingList(List<BuildingBean.DataBean> dataList, int code);

        void confirmRoomResult(List<HomeBean> tenants, String wyUrl);

        void getUploadImageResult(String ptAttachmentIds);

        void startResultActivity();
    }
}
