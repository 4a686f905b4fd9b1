/*
 * Defines the roles of the house detail screen. The Model sends the detail and cancel requests and
 * reports through a string callback. The Presenter takes only the parameter map and hands it on.
 * The View receives either the raw detail JSON or a boolean cancel result.
 */
package com.example.linli.MVP.activity.my.housingCertification.house_message;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

import java.util.Map;

/**
 * 房产信息
 */
public class HouseMessageContract {
    //Model 层
    public interface Model {
        /**
         * The map holds the house ID parameters, and the model may add more entries to it.
         */
        void getMoreHouseMessage(Map<String, String> map, BasePresenter.MyStringCallBack callBack);//更多房产信息
        void deleteHouse(Map<String, String> map, BasePresenter.MyStringCallBack callBack);//删除住房
    }

    //View 层
    public interface View extends BaseView  {
        /**
         * Receives the whole response body, not only its data part.
         */
        void showHouseMessage(String json);//房产信息
        void deleteHouseResult(boolean isState);//删除结果
    }

    //Presenter 层
    public interface Presenter  {
        void getMoreHouseMessage(Map<String, String> map);//更多房产信息
        void deleteHouse(Map<String, String> map);//删除住房
    }
}
