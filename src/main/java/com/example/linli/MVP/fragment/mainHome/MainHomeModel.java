/*
 * Builds and sends the home screen's five POST requests through the base model's request builder.
 * Each raw response goes unparsed to the presenter's string callback. Requests about the current
 * house read its id from the application-wide selected home at send time.
 */
package com.example.linli.MVP.fragment.mainHome;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

/**
 * 首页的网络请求
 */
public class MainHomeModel extends BaseModel implements MainHomeContract.Model {

    public MainHomeModel(String className) {
        super(className);
    }

    @Override
    public void dynamicConfig(String type, String menuId, BasePresenter<MainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // type and menuId are sent as form fields as given; the presenter parses the reply, not
        // this model.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.dynamicConfig)
                .addParams("type", type)
                .addParams("menuId", menuId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void findHome(BasePresenter<MainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // No form fields are added here, so the request carries only what initBaseOkHttpPOST puts
        // on it.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.InfoByMobile)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryHousePhone(String propertyId, BasePresenter<MainHomeContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.wy.queryHousePhone)
                .addParams("propertyId", propertyId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryjdAppUserMessage(BasePresenter<MainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // houseId is read when the request is built, so it follows whichever home is selected at
        // that moment.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.queryjdAppUserMessage)
                .addParams("houseId", houseId())
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void checkVisiter(BasePresenter<MainHomeContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Iot.checkVisiter)
                .addParams("houseId", houseId())
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 当前选中房屋的 houseId，没有选中时为空串
     */
    private String houseId() {
        UserHomeBean.DataBean home = BaseApplication.getHomeDetailBean();
        // A missing home and a home whose id is null both fall back to the empty string, so the
        // houseId parameter is always added.
        return home == null || home.getHouseId() == null ? "" : home.getHouseId();
    }
}
