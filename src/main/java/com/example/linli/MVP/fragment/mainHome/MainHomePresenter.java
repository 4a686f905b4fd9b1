/*
 * Sends each home-screen request through the model, then in the callback parses the JSON reply
 * into a bean before deciding what to show. A reply that cannot be parsed is dropped without
 * telling the view. For findHome, queryHousePhone and checkVisiter, a false state becomes a
 * message on the view, while success calls a view method with the data. dynamicConfig touches no
 * view; it only updates shared URL fields on BaseApplication.
 */
package com.example.linli.MVP.fragment.mainHome;

import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.CallPropertyResultBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.DynamicConfigResponse;
import com.example.linli.okhttp3.entity.responseBody.JdWyMessageResponse;
import com.example.linli.tools.AppTools;

import java.util.List;

import okhttp3.Call;

/**
 * 首页：解析接口返回并交给界面
 */
public class MainHomePresenter extends BasePresenter<MainHomeContract.View> implements MainHomeContract.Presenter {

    /**
     * Created once in the constructor, and each presenter method goes through it.
     */
    private MainHomeContract.Model mModel;

    /**
     * isShowDialog goes straight to the base presenter; className goes only to the model.
     */
    public MainHomePresenter(String className, boolean isShowDialog) {
        super(isShowDialog);
        mModel = new MainHomeModel(className);
    }

    /**
     * 动态配置的各入口地址存到 BaseApplication
     */
    @Override
    public void dynamicConfig(String type, String menuId) {
        mModel.dynamicConfig(type, menuId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base callback runs before the parsing below, so its work happens even when
                // the reply is later ignored.
                super.onResponse(response, id);
                DynamicConfigResponse result = BaseResult.parseToT(response, DynamicConfigResponse.class);
                // A failed or empty reply leaves the URLs stored earlier untouched.
                if (result == null || !result.isState() || result.getData() == null) return;
                BaseApplication app = BaseApplication.getInstance();
                for (DynamicConfigResponse.DataBean item : result.getData()) {
                    // Entries without a code are skipped, because a switch on a null String throws
                    // a NullPointerException.
                    if (TextUtils.isEmpty(item.getCode())) continue;
                    // Unknown codes match no case and are ignored. If a code repeats, the later
                    // entry wins: two free_clinic entries leave the second url in app.free_clinic.
                    switch (item.getCode()) {
                        case "free_clinic":
                            app.free_clinic = item.getUrl();
                            break;
                        case "net_hospital":
                            app.net_hospital = item.getUrl();
                            break;
                        case "security_light":
                            app.security_light = item.getUrl();
                            break;
                        case "whale_shop":
                            app.whale_shop = item.getUrl();
                            break;
                        case "whale_goods":
                            app.whale_goods = item.getUrl();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 查询业主绑定的房屋：有房屋时缓存并选中，没有时显示未认证
     */
    @Override
    public void findHome() {
        mModel.findHome(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserHomeBean homeBean = BaseResult.parseToT(response, UserHomeBean.class);
                // An unparsable reply ends here without reaching the view, so the screen keeps
                // what it showed before.
                if (homeBean == null) return;
                if (!homeBean.isState()) {
                    getView().showMsg(homeBean.getMsg());
                    return;
                }
                List<UserHomeBean.DataBean> data = homeBean.getData();
                // A null list and an empty list are treated alike: the view shows the no-house
                // state and nothing is saved.
                if (data == null || data.isEmpty()) {
                    getView().userHouseInfoEmpty();
                    return;
                }
                // Saving happens before the view is updated, and only for a non-empty list.
                AppTools.saveHomeList(data);
                getView().setHomeList(data);
            }
        });
    }

    @Override
    public void queryHousePhone(String propertyId) {
        mModel.queryHousePhone(propertyId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CallPropertyResultBean result = BaseResult.parseToT(response, CallPropertyResultBean.class);
                if (result == null) return;
                // A successful reply without data is handled like a failure.
                if (result.isState() && result.getData() != null) {
                    getView().showCallPropertyResult(result.getData());
                } else {
                    // An empty or null server message is replaced by a fixed text saying the
                    // property has not set this up yet.
                    getView().showMsg(TextUtils.isEmpty(result.getMsg()) ? "物业暂未设置" : result.getMsg());
                }
            }
        });
    }

    @Override
    public void queryjdAppUserMessage() {
        mModel.queryjdAppUserMessage(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                JdWyMessageResponse result = BaseResult.parseToT(response, JdWyMessageResponse.class);
                // A false state is ignored without any message. On success the data is passed on
                // even if it is null.
                if (result == null || !result.isState()) return;
                getView().showJdWyMessageResponse(result.getData());
            }
        });
    }

    /**
     * 有访客邀约权限时打开钥匙共享，否则提示服务端的原因
     */
    @Override
    public void checkVisiter() {
        mModel.checkVisiter(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Only the state and the message are needed, so the plain BaseResult is used as
                // the target type.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) return;
                if (result.isState()) {
                    getView().startMyKeyShare();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
