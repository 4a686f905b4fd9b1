/*
 * Defines the three roles of the intercom screen: the presenter takes the view's two requests, the
 * model sends them to the server and reports back through a string callback, and the view shows
 * the door devices and opens one.
 */
package com.example.linli.MVP.fragment.smart.mainSmartTalkback;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.TalkBackDeviceBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import java.util.List;

public class MainSmartTalkBackContract {

    public interface Presenter{
        void openZZWDevice(String id,String sn);
        void queryIntercomInfo();
    }

    /**
     * Each method reports its result only through the callback, so callers must act inside it and
     * not after the call returns.
     */
    public interface Model{
        void openZZWDevice(String id,String sn,BasePresenter.MyStringCallBack callBack);
        void queryIntercomInfo(BasePresenter.MyStringCallBack callBack);
    }

    public interface View extends BaseView {
        void openDoor(TalkBackDeviceBean talkBackDeviceBean);
        void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> zzwResponseList);
    }
}
