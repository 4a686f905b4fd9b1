package com.example.linli.MVP.activity.home.lifeServiceTypeList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.DetailUrlBean;
import com.example.linli.okhttp3.entity.bean.GoodsByTypeBean;

import okhttp3.Call;

/**
 * Presenter for the goods list. It parses responses and passes successful ones to the view; a
 * refused or failed goods query ends the view's refresh and load-more.
 */
public class LifeServiceTypeListPresenter extends BasePresenter<LifeServiceTypeListContract.View> implements LifeServiceTypeListContract.Presenter {

    private LifeServiceTypeListContract.Model mModel;

    /**
     * This constructor leaves defaultPage to the superclass default. The second constructor passes
     * it explicitly.
     */
    public LifeServiceTypeListPresenter(String className) {
        mModel = new LifeServiceTypeListModel(className);
    }

    public LifeServiceTypeListPresenter(String className, boolean defaultPage) {
        super(defaultPage);
        mModel = new LifeServiceTypeListModel(className);
    }

    @Override
    public void queryGoodsByType(String type, int pageIndex, String pageSize) {
        MyStringCallBack callBack = new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                GoodsByTypeBean bean = BaseResult.parseToT(response, GoodsByTypeBean.class);
                if (bean == null) return;
                // A false state shows the server message and ends the view's refresh and load-more.
                if (!bean.isState()) {
                    getView().showErrorMsg(bean.getMsg());
                    getView().onRefreshError();
                    return;
                }
                getView().setQueryGoodsByType(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().onRefreshError();
            }
        };
        mModel.queryGoodsByType(type, pageIndex, pageSize, callBack);
    }

    @Override
    public void queryDetailUrl(String houseId, String materialUrl) {
        MyStringCallBack callBack=new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DetailUrlBean bean = BaseResult.parseToT(response, DetailUrlBean.class);
                if (bean == null) return;
                // A false state here shows the server message and does not open the page.
                if (!bean.isState()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                getView().setQueryDetailUrl(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        };
        mModel.queryDetailUrl(houseId, materialUrl, callBack);
    }
}
