/*
 * Drives account registration and password changes for the set-password screen, passing each
 * request to SetPasswordModel and turning its JSON replies into view calls. register stores the
 * request in userRequest; if it carries a recommend code, checkRecommendCode checks that code
 * first and registers only when the server accepts it, then records the recommendation against the
 * new user id. A successful registration stores userId and calls isLoginTrue on the view.
 * findHomeDetail and saveVisitor reuse that userId, and a user with no home data is saved as a
 * visitor. Password and pay-password updates report the server message through isTrue or
 * showErrorMsg.
 */
package com.example.linli.MVP.activity.my.setPassword;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.RecommendBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.RegisterResponse;
import com.example.linli.tools.GsonUtils;

import okhttp3.Call;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter, BasePresenter.DDStringCallBack {

    private SetPasswordContract.Model mModel;
    /**
     * Request handed to register; checkRecommendCode reads both the code and the registration body
     * from here, not from its own parameter.
     */
    private SetPswRequest userRequest;
    private RecommendBean recommendBean;    //推荐码记录
    /**
     * findHomeDetail and saveVisitor read this, so a successful register must have set it before
     * they run.
     */
    private String userId;    //注册成功获得的用户id
    /**
     * Starts at 0 and is set to the number of home entries when findHomeDetail finds any.
     */
    int listSize;     //小区列表的大小
    UserHomeBean userHomeBean;
    int listIndex;

    public SetPasswordPresenter(String className) {
        this.mModel = new SetPasswordModel(className);
        this.listSize = 0;
        this.listIndex = 0;
    }


    @Override
    public void checkRecommendCode(String recommendCode) {

        // Takes the code from userRequest rather than the recommendCode argument, so register must
        // have stored the request before this runs.
        mModel.checkRecommendCode(userRequest.getRecommendCode(), new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }

            @Override
            public void onResponse(String response, int i) {
                recommendBean = GsonUtils.getInstance().fromJson(response, RecommendBean.class);
                // A reply that can't be parsed ends here with no view call.
                if (recommendBean == null) {
                    return;
                }

                // Registration goes ahead only when the server accepts the code; otherwise the
                // user is asked to enter it again and no registration is sent.
                if (recommendBean.isState()) {
                    mModel.register(userRequest, new MyStringCallBack() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            RegisterResponse registerResponse = GsonUtils.getInstance().fromJson(response, RegisterResponse.class);
                            if (registerResponse == null) {
                                return;
                            }

                            if (registerResponse.isState()) {


                                userId = registerResponse.getData().getId();
                                // recommendBean is the field set by the outer callback and still
                                // holds the accepted code, so the recommendation is saved against
                                // the id just created.
                                if (recommendBean != null) {
                                    saveRecommendRecord(recommendBean, registerResponse.getData().getId());
                                }
                                // The view is told of the login right after the recommendation
                                // save is started, without waiting for its reply.
                                getView().isLoginTrue(userId);
                            } else {
                                getView().showErrorMsg(registerResponse.getMsg());

                            }
                        }
                    });

                } else {
                    //推荐码输入错误
                    getView().showMsg("推荐码错误，请重新输入");
                }
            }
        });

    }


    @Override
    public void register(SetPswRequest request) {
        userRequest = request;
        // A null or empty code skips the check and registers directly; this branch parses with
        // RegisterResponse.parseToT and saves no recommendation.
        if (!TextUtils.isEmpty(request.getRecommendCode())) {
            checkRecommendCode(request.getRecommendCode());
        } else {

            mModel.register(request, new MyStringCallBack() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    super.onError(call, e, i);
                }

                @Override
                public void onResponse(String response, int i) {
                    RegisterResponse registerResponse = RegisterResponse.parseToT(response, RegisterResponse.class);
                    if (registerResponse == null) {
                        return;
                    }

                    if (registerResponse.isState()) {
                        userId = registerResponse.getData().getId();

                        getView().isLoginTrue(userId);
                    } else {
                        getView().showErrorMsg(registerResponse.getMsg());

                    }
                }
            });
        }
    }

    /**
     * 保存推荐码记录
     *
     * @param recommendBean
     * @param id
     */
    @Override
    public void saveRecommendRecord(RecommendBean recommendBean, String id) {
        // The reply is handed only to the base callback's error handling, so the result of the
        // save never reaches the view.
        mModel.saveRecommendRecord(recommendBean, id, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {

            }
        });

    }

    @Override
    public void findHomeDetail(String id1) {
        // Chooses between member and visitor: non-empty data means the user belongs to a home,
        // while empty data or a failed state leads to saveVisitor.
        mModel.findHomeDetail(id1, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                userHomeBean = BaseResult.parseToT(response, UserHomeBean.class);
                if (userHomeBean == null) {
                    return;
                }

                if (userHomeBean.isState()) {
                    if (userHomeBean.getData() != null && !userHomeBean.getData().isEmpty()) {
                        listSize = userHomeBean.getData().size();
                        // Passes the stored userId from registration, not an id from this reply.
                        getView().isLoginTrue(userId);
                    } else {
                        saveVisitor(userId);
                    }

                } else {
                    saveVisitor(userId);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 拉取同小区住户失败，即为游客身份
     *
     * @param id
     */
    @Override
    public void saveVisitor(String id) {
        mModel.saveVisitor(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                RegisterResponse registerResponse = GsonUtils.getInstance().fromJson(response, RegisterResponse.class);
                if (registerResponse == null) {
                    return;
                }

                if (registerResponse.isState()) {
                    // Reports the id returned by the visitor save; a failed state leaves the view
                    // without any call.
                    getView().isLoginTrue(registerResponse.getData().getId());

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * On success the server message goes to isTrue and on failure to showErrorMsg; an unparseable
     * reply does nothing.
     */
    @Override
    public void updataPassword(SetPswRequest request) {
        mModel.updataPassword(request, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }

            @Override
            public void onResponse(String response, int i) {
                DataStringBean dataStringBean = BaseResult.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) {
                    return;
                }

                if (dataStringBean.isState()) {
                    getView().isTrue(dataStringBean.getMsg());
                } else {
                    getView().showErrorMsg(dataStringBean.getMsg());
                }

            }
        });

    }

    /**
     * Same flow as updataPassword, but through the model's pay-password request.
     */
    @Override
    public void updataPayPassword(SetPswRequest request) {
        mModel.updataPayPassword(request, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }

            @Override
            public void onResponse(String response, int i) {
                DataStringBean dataStringBean = BaseResult.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) {
                    return;
                }

                if (dataStringBean.isState()) {
                    getView().isTrue(dataStringBean.getMsg());
                } else {
                    getView().showErrorMsg(dataStringBean.getMsg());
                }
            }
        });
    }
}
