/*
 * Declares the MVP contract for the smart-home main screen. Model is empty. View receives login,
 * house list, single-house, card-list and environment results. Presenter exposes the requests that
 * fetch or act on that data.
 */
package com.example.linli.MVP.fragment.mainScm;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.EnvironmentInfoResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsListBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.OauthAfterLoginBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardCell;

import java.util.List;
import java.util.Map;

public class MainScmContract {

    public interface Model {

    }

    public interface View extends BaseView {
        void setOauthAfterLoginBean(OauthAfterLoginBean bean);
        void setHousesAndRoomsBean(HousesAndRoomsListBean bean);
        void setDevicesByHouseResult(HousesAndRoomsBean bean);
        void setCardList(List<CardCell> list);
        //设置当前用户环境信息
        void showUserEnvironmentInfo(EnvironmentInfoResult result);
    }

    public interface Presenter {
        void oauthAfterLogin(String uid,String accessToken);
        void messageSub();
        void getUserEnvironmentInfo();
        void getHousesAndRooms();
        /**
         * Overload of the no-argument getHousesAndRooms that targets one house id; callers pick it
         * when a house id has already been saved.
         */
        void getHousesAndRooms(String houseID);
        void getAllDevicesByHouseForAlphaApp();
        void getCardList();
        //控制卡片控制
        void controlCard(Map<String,Object> map);

    }
}
