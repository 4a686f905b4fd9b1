/*
 * Carries out the key screen's server work: each method hands its request to MyKeysListModel and
 * turns the string response, parsed with BaseResult.parseToT, into calls on the view.
 * appQueryGuard feeds the key list, and openGuard answers through wifiOpenState. The three
 * super-guard openers drive the open-progress states and, for isUser 2 guards, report the outcome
 * with updateSuperScreenShareRecord. addOpenRecord keeps a JSON copy of each open record in DDSP
 * until the server accepts it.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.example.linli.tools.Constants;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.SignUtils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class MyKeysListPresenter extends BasePresenter<MyKeysListContract.View> implements MyKeysListContract.Presenter {
    /**
     * Built once in the constructor from the class name the activity passes in.
     */
    private MyKeysListContract.Model mModel;


    public MyKeysListPresenter(String className) {
        mModel = new MyKeysListModel(className);
    }

    @Override
    public void appQueryGuard() {
        mModel.appQueryGuard(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing. A null parse result then returns
                // silently, and a false state shows the server message.
                getView().hideProgressBar();
                MyLocksNewResponse bean = BaseResult.parseToT(response, MyLocksNewResponse.class);
                if (bean == null) return;
                if (!bean.isState()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }

                // The raw response is cached and the list shown only when it holds at least one
                // key. An empty or null list shows nothing and leaves the cache as it was.
                if (bean.getData()!=null&&!bean.getData().isEmpty()){
                    DDSP.saveSmartDoorData(response);
                    getView().setMyLocksNewData(bean.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addOpenRecord(MyLocksNewBean.GuardListBean bean) {
        // The home detail supplies the unit id and the address string; both stay empty when no
        // home detail is set.
        UserBean userBean = BaseApplication.getUser_2();
        UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
        String houseName = "";
        String houseId = "";
        String unitId = "";

        if (dataBean != null) {
            // The four names are joined with no separator; for example, "A", "B1", "U2" and "P"
            // give "AB1U2P".
            houseName = dataBean.getHouseName() + dataBean.getBuildingName() + dataBean.getUnitName() + dataBean.getPropertyName();
            houseId = dataBean.getHouseId();
            unitId = dataBean.getUnintId();
        }
        Map<String, String> params = SignUtils.getMapParams();
        // isUser 1 sends the account's own name and phone. Any other value sends the name, phone,
        // visitor phone, share record id and start time that setMyLocksNewData copied onto the
        // guard.
        if (bean.getIsUser() == 1) {
            params.put("name", userBean.getUserName());
            params.put("mobile", userBean.getPhone());
        } else {
            params.put("name", bean.getName());
            params.put("mobile", bean.getMobile());
            params.put("visiterPhone", bean.getVisiterPhone());
            params.put("shareRecordId", bean.getShareRecordId());
            params.put("startTime", bean.getStartTime());
        }

        // openFloor is sent only when the bean carries a non-empty floor choice.
        if (!TextUtils.isEmpty(bean.getSelectPropertyName())) {
            params.put("openFloor", bean.getSelectPropertyName());
        }
        params.put("houseId", bean.getHouseId());
        params.put("unitId", unitId);
        // userType repeats isUser as text. openType "2" and appType "LLJ" are fixed for every
        // record built here.
        params.put("userType", bean.getIsUser() + "");
        params.put("guardId", bean.getGuardId());
        params.put("openType", "2");
        params.put("mobileType", DeviceUtils.getModel());
        params.put("userHouseAddress", houseName);
        params.put("appType", "LLJ");

        // The JSON copy is saved before the request and cleared only on a parsed true state. A
        // network error, an unparsable body or a false state leaves it stored in DDSP.
        DDSP.saveBleDoorOpenRecord(GsonUtils.getInstance().toJson(params));

        mModel.addOpenRecord(params, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null || !result.isState()) return;
                DDSP.saveBleDoorOpenRecord("");
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void openGuard(MyLocksNewBean.GuardListBean guardBean, String propertyName) {
        // Both failure paths report through wifiOpenState with a fixed message: one for a network
        // error and one for an unparsable body. Otherwise the server's state and message are
        // passed on unchanged.
        mModel.openGuard(guardBean, propertyName, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().wifiOpenState(false, "网络异常", guardBean);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().wifiOpenState(false, "数据解析错误", guardBean);
                    return;
                }
                getView().wifiOpenState(result.isState(), result.getMsg(), guardBean);
            }
        });


    }

    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean) {
        mModel.openSuperGuard(guardBean, new MyStringCallBack() {
            @Override
            public void onBefore(Request request, int id) {
                // Shows the opening state as soon as the request starts.
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPENING);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                // For shared keys (isUser 2), a network error is reported as outcome "0".
                if (guardBean.getIsUser() == 2) {
                    updateSuperScreenShareRecord(guardBean, "0");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The opening state is hidden before the final result is shown.
                getView().hideOpenDoorProgressBar(false);

                // An unparsable body counts as a failure: "0" for shared keys and the plain
                // failure state. A parsed body reports "1" or "0" from its state, then shows
                // success, or failure with the server message.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, "0");
                    }
                } else {
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, result.isState() ? "1" : "0");
                    }
                    if (result.isState()) {
                        getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_SUCCESS);

                    } else {
                        getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL, result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Same result handling as the single-argument openSuperGuard, but the request also carries the
     * chosen floor.
     */
    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean, MyLocksNewBean.UserFloorBean bean) {
        mModel.openSuperGuard(guardBean, bean, new MyStringCallBack() {
            @Override
            public void onBefore(Request request, int id) {
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPENING);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                if (guardBean.getIsUser() == 2) {
                    updateSuperScreenShareRecord(guardBean, "0");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                getView().hideOpenDoorProgressBar(false);

                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, "0");
                    }
                } else {
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, result.isState() ? "1" : "0");
                    }
                    if (result.isState()) {
                        getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_SUCCESS);
                    } else {
                        getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL, result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Same result handling as the floor-aware openSuperGuard, sent through the model's openZTGuard
     * request.
     */
    @Override
    public void openZTGuard(MyLocksNewBean.GuardListBean guardBean, MyLocksNewBean.UserFloorBean bean) {
        mModel.openZTGuard(guardBean, bean, new MyStringCallBack() {
            @Override
            public void onBefore(Request request, int id) {
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPENING);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                if (guardBean.getIsUser() == 2) {
                    updateSuperScreenShareRecord(guardBean, "0");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                getView().hideOpenDoorProgressBar(false);

                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, "0");
                    }
                } else {
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, result.isState() ? "1" : "0");
                    }
                    if (result.isState()) {
                        getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_SUCCESS);

                    } else {
                        getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL, result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * type is "1" for an opened door and "0" otherwise. A response only hides the progress bar,
     * and errors go to the base callback alone.
     */
    @Override
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean bean, String type) {
        mModel.updateSuperScreenShareRecord(bean, type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Hides the progress bar on either outcome without reading the response.
     */
    @Override
    public void addPalyAndConsumptionByApp(String mobile, String id) {
        mModel.addPalyAndConsumptionByApp(mobile, id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
            }
        });
    }
}
