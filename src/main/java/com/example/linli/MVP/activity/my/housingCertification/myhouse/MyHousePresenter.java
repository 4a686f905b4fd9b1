/*
 * Drives the my-house screen. Each method asks the model for one request, and its callback parses
 * the JSON response into a bean, then picks which View method to call from the result. Several
 * callbacks hide the progress bar before parsing, and a null parse result is treated as an empty
 * or failed response. The home list and the operator id are also written to local storage, through
 * the model and DDSP.
 */
package com.example.linli.MVP.activity.my.housingCertification.myhouse;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.HomeListBean;
import com.example.linli.okhttp3.entity.bean.NewUserHomeBean;
import com.example.linli.okhttp3.entity.bean.OperatorIdBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.example.linli.tools.DDSP;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyHousePresenter extends BasePresenter<MyHouseContract.View>
        implements MyHouseContract.Presenter, BasePresenter.DDStringCallBack {
    private MyHouseContract.Model mModel;

    /**
     * Set to the last home passed to either code request.
     */
    private UserHomeBean.DataBean homeDetailBean;

    public MyHousePresenter(String userHomeActivity) {
        // The tag is handed to the model's base class unchanged.
        mModel = new MyHouseModel(userHomeActivity);
    }

    @Override
    public void findHome() {
        getView().showProgressBar();
        mModel.findHome(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network error and a missing or failed result all end in the same
                // userHomeInfoError call.
                getView().userHomeInfoError();
            }

            @Override
            public void onResponse(String response, int id) {
                UserHomeBean homeBean = BaseResult.parseToT(response, UserHomeBean.class);
                if (homeBean == null) {
                    getView().userHomeInfoError();
                    return;
                }
                if (!homeBean.isState()) {
                    getView().userHomeInfoError();
                    return;
                }
                List<UserHomeBean.DataBean> data = homeBean.getData();
                // The list is persisted, which may also pick the selected home, before the view
                // receives it.
                mModel.saveHomeList(data);
                getView().setHomeList(homeBean.getData());
            }
        });
    }


    @Override
    public void getAddFamilyEWM(UserHomeBean.DataBean dataBean) {
        // Remembered before the request is sent.
        homeDetailBean = dataBean;
        mModel.getAddFamilyEWM(dataBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DataStringBean stringBean = DataStringBean.parseToT(response, DataStringBean.class);
                // A response that does not parse is ignored, with no message to the user.
                if (stringBean == null) return;
                if (stringBean.isState()) {
                    // A successful state without data is also ignored, so showAddMemberEWM always
                    // gets a non-null payload.
                    if (stringBean.getData()==null)return;
                    getView().showAddMemberEWM(stringBean);
                } else {
                    // Shows the server's message, or the fixed fallback text when that message is
                    // empty.
                    getView().showErrorMsg(TextUtils.isEmpty(stringBean.getMsg()) ? "暂无数据" : "" + stringBean.getMsg());
                }
            }

        });
    }


    @Override
    public void getAddTenantEWM(UserHomeBean.DataBean dataBean) {
        homeDetailBean = dataBean;
        mModel.getAddTenantEWM(dataBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DataStringBean stringBean = DataStringBean.parseToT(response, DataStringBean.class);
                if (stringBean == null) return;
                if (stringBean.isState()) {
                    if (stringBean.getData()==null)return;
                    // Tenant codes go to the same view method as family codes.
                    getView().showAddMemberEWM(stringBean);
                } else {
                    getView().showErrorMsg(TextUtils.isEmpty(stringBean.getMsg()) ? "暂无数据" : "" + stringBean.getMsg());
                }
            }
        });
    }


    @Override
    public void getOperatorId(String houseId) {
        mModel.getOperatorId(houseId, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                OperatorIdBean operatorIdBean = BaseResult.parseToT(response, OperatorIdBean.class);
                if (operatorIdBean == null) {
                    // An unparseable response stores a fixed default operator id. A parsed
                    // response with a failed state stores nothing, leaving any earlier id in
                    // place.
                    DDSP.saveOperatorId("operator001");
                    return;
                }
                if (operatorIdBean.isState()) {
                    DDSP.saveOperatorId(operatorIdBean.getData());
                }
            }
        });
    }

    @Override
    public void queryPropetyList(String id) {
        // The progress bar is hidden on both the error path and the response path.
        getView().showProgressBar();
        mModel.queryPropetyList(id, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                super.onError(call, e, requestId);
                getView().hideProgressBar();
                // A request failure shows the no-network state rather than the no-house state.
                getView().showNoNetwork();
            }

            @Override
            public void onResponse(String response, int requestId) {
                getView().hideProgressBar();
                NewUserHomeBean homeBean = BaseResult.parseToT(response, NewUserHomeBean.class);
                getView().hideProgressBar();
                if (homeBean == null) {
                    getView().showNoHouseView();
                    return;
                }
                if (!homeBean.isState()) {
                    // A failed state shows the server's message and none of the status views.
                    getView().showMsg(homeBean.getMsg());
                    return;
                }
                String code;
                try {
                    code = homeBean.getCode();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    getView().showNoHouseView();
                    code = "0";
                }
                // The status code selects the view. For example, code 2 shows the in-review view
                // and code 3 the failed view with the response; 4 shows the house details, and 1
                // or any other code shows the no-house view.
                switch (code) {
                    case "4":
//                        查询成功：房屋身份存在且审核状态为成功时，显示房屋信息
                        getView().showHouseMessage(homeBean);
                        break;
                    case "2":
//                        审核中：房屋身份存在且审核状态为审核中时，显示审核中
                        getView().showExaminingView();
                        break;
                    case "3":
//                        审核失败：房屋身份存在且审核状态为审核失败
                        getView().showExaminedFailedView(homeBean);
                        break;

                    case "1":
//                      房屋不存在
                        getView().showNoHouseView();
                        break;
                    default:
//                        房屋不存在
                        getView().showNoHouseView();
                        break;
                }

            }
        });
    }

    @Override
    public void getTenements(Map<String, String> map) {
        mModel.getTenements(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                HomeListBean listBean = BaseResult.parseToT(response, HomeListBean.class);
                // An unparseable response leaves the view unchanged. Otherwise the data list is
                // passed on as parsed, without checking the state flag.
                if (listBean == null) {
                    return;
                }
                getView().showTenements(listBean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

}
