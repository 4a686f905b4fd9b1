/*
 * Defines the roles for the room list: the presenter's queryRoomList passes the type to the model
 * along with a callback, and the parsed rooms come back to the view through showRoomList.
 */
package com.example.linli.MVP.activity.my.housingCertification.switch_house;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

public class SwitchHouseContract {
    public interface View extends BaseView{

        void showRoomList(UserHomeBean userHomeBean);
    }

    public interface Presenter{

        void queryRoomList(String type);
    }

    public interface Model{

        void queryRoomList(String type, BasePresenter.MyStringCallBack callBack);
    }
}
