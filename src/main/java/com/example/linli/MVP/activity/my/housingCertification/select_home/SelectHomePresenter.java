/*
 * Runs the home-selection and housing-certification steps. Each view action becomes one model
 * request. Each reply's state flag then decides between showing the server message and calling a
 * view method. getBuildingList, getUnitList, getFloorList and getRomeList each take ids chosen at
 * earlier steps, and all four answer through showBuildingList with a level index from 0 to 3, so
 * one view method serves every level. Most handlers hide the progress bar first, but uploadImages
 * keeps it up on success and updateMarketIntegralSurvey only writes to the log.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_home;

import android.util.Log;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.BuildingBean;
import com.example.linli.okhttp3.entity.bean.ConfirmRoomResultBean;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Each request goes through the model. Replies are parsed into a bean before anything reaches the
 * view.
 */
public class SelectHomePresenter extends BasePresenter<SelectHomeContract.View> implements SelectHomeContract.Presenter {
    /**
     * Created once in the constructor and never reassigned; every request below goes through it.
     */
    private SelectHomeContract.Model model;

    /**
     * ClassName is passed straight to the model and not kept here.
     */
    public SelectHomePresenter(String ClassName) {
        model = new SelectHomeModel(ClassName);
    }

    @Override
    public void authentication(Map<String, String> params) {
        model.authentication(params, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Defers entirely to the base callback, so any error handling is whatever
                // MyStringCallBack does.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so the bar is cleared even when the reply cannot be
                // parsed.
                getView().hideProgressBar();
                // Only an accepted submission moves on to the result screen, as in SelectTenant.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                // A null result shows neither a message nor the result screen, so the user stays
                // here with the bar hidden.
                if (result != null && !result.isState())
                    getView().showMsg(result.getMsg());
                else if (result != null)
                    getView().startResultActivity();
            }
        });
    }

    @Override
    public void getBuildingList(String projectId) {
        model.getBuildingList(projectId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();

                // The same BuildingBean type is parsed at all four levels, so only the level index
                // tells the view which list it got.
                BuildingBean bean = BaseResult.parseToT(response, BuildingBean.class);
                // An unparseable reply ends here, leaving the current list unchanged.
                if (bean == null) return;
                // On success the data goes to showBuildingList with level 0; the unit, floor and
                // getRomeList handlers below differ only in the request and in passing 1, 2 and 3.
                if (!bean.isState())
                    getView().showMsg(bean.getMsg());
                else
                    getView().showBuildingList(bean.getData(), 0);
            }
        });
    }

    @Override
    public void getUnitList(String projectId, String buildingId) {
        model.getUnitList(projectId, buildingId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BuildingBean bean = BaseResult.parseToT(response, BuildingBean.class);
                if (bean == null) return;
                if (!bean.isState())
                    getView().showMsg(bean.getMsg());
                else
                    getView().showBuildingList(bean.getData(), 1);
            }
        });
    }

    @Override
    public void getFloorList(String buildingId, String unitId) {
        model.getFloorList(buildingId, unitId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BuildingBean bean = BaseResult.parseToT(response, BuildingBean.class);
                if (bean == null) return;
                if (!bean.isState())
                    getView().showMsg(bean.getMsg());
                else
                    getView().showBuildingList(bean.getData(), 2);
            }
        });
    }

    @Override
    public void getRomeList(String unitId, String floorId) {
        model.getRomeList(unitId, floorId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BuildingBean bean = BaseResult.parseToT(response, BuildingBean.class);
                if (bean == null) return;
                if (!bean.isState())
                    getView().showMsg(bean.getMsg());
                else
                    getView().showBuildingList(bean.getData(), 3);
            }
        });
    }

    @Override
    public void confirmRoom(Map<String, String> params) {
        model.confirmRoom(params, new BasePresenter<SelectHomeContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ConfirmRoomResultBean bean = BaseResult.parseToT(response, ConfirmRoomResultBean.class);
                if (bean == null) return;
                // On success both getData and getExtend go to confirmRoomResult in a single call.
                if (!bean.isState())
                    getView().showMsg(bean.getMsg());
                else
                    getView().confirmRoomResult(bean.getData(), bean.getExtend());
            }
        });
    }

    @Override
    public void uploadImages(String userId, List<String> filePath) {
        model.uploadImages(userId, filePath, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Unlike the other handlers, the bar is not hidden before parsing; it is hidden
                // only on the null and failure branches.
                DataStringBean bean = BaseResult.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    getView().hideProgressBar();
                    return;
                } else if (!bean.isState()) {
                    getView().hideProgressBar();
                    getView().showMsg(bean.getMsg());
                } else {
                    // The bar is left showing here, so it stays up while the view handles the
                    // returned string.
                    getView().getUploadImageResult(bean.getData());
                }
            }
        });
    }

    @Override
    public void updateMarketIntegralSurvey() {
        // Has no onError override and makes no view calls, so nothing on screen changes whatever
        // the reply.
        model.updateMarketIntegralSurvey(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult bean = BaseResult.parseToT(response, BaseResult.class);
                // A reply that cannot be parsed leaves bean null, and the concatenation then logs
                // the text null.
                Log.e("TAG", "积分任务完成更新积分概况任务状态返回：" + bean);
            }
        });
    }
}
