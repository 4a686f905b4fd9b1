/*
 * Presenter for the verification-code screens: each method hands a request to GetAuthcodeModel and
 * turns the JSON reply, parsed by BaseResult.parseToT into a DataStringBean, into calls on the
 * view. getCode fetches the slider captcha. It keeps the randomstr response header in a field so
 * the reply handler can pass it to the view together with the image data. The two SMS-code methods
 * share one shape: a reply whose state is true and whose data is non-empty starts the view's
 * countdown timer and hands over the code, and any other reply stops the timer and shows an error.
 */
package com.example.linli.MVP.activity.my.getAuthcode;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

public class GetAuthcodePresenter extends BasePresenter<GetAuthcodeContract.View>
        implements GetAuthcodeContract.Presenter,BasePresenter.DDStringCallBack {
    private  GetAuthcodeContract.Model mModel;
    /**
     * Written in parseNetworkResponse and read in onResponse of the same getCode request; if the
     * reply has no such header, OkHttp's Headers.get returns null and null is passed to the view.
     */
    String randomstr;//安全验证的唯一标志
    public GetAuthcodePresenter(String className) {
        this.mModel = new GetAuthcodeModel(className);
    }

    /**
     * 获取滑动验证的图片
     */
    @Override
    public void getCode() {
        getView().showProgressBar();
        mModel.getCode(new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                Headers headers = response.headers();
                randomstr = headers.get("randomstr");
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
                getView().showMsg("发送验证码失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DataStringBean mBean = BaseResult.parseToT(response, DataStringBean.class);
                // A reply that cannot be parsed ends here with the progress bar hidden and no
                // message shown.
                if (mBean == null) {
                    return;
                }
                if (mBean.isState() && !TextUtils.isEmpty(mBean.getData())) {
                    getView().setShowSwipeCaptcha(randomstr,mBean.getData());
                } else {
                    getView().showMsg("发送验证码失败");
                }
            }
        });
    }
    /**
     * 获取注册验证码
     *
     * @param borBean
     */
    @Override
    public void getRegisterAuthcode(SetPswRequest borBean) {
        mModel.getRegisterAuthcode(borBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                DataStringBean mBean =BaseResult.parseToT(response, DataStringBean.class);
                // A null parse result stops the countdown and shows no message.
                if (mBean == null) {
                    getView().stopTimer();
                    return;
                }
                if (mBean.isState() && !TextUtils.isEmpty(mBean.getData())) {
                    getView().startTimer();
                    getView().showMsg(mBean.getMsg());
                    getView().setAuthcode(mBean.getData());

                } else {
                    getView().stopTimer();
                    // Server code 110000 gets a fixed failure text instead of the server's own
                    // msg; any other failure code, empty or not, shows msg.
                    if (!TextUtils.isEmpty(mBean.getCode()) && ("110000".equals(mBean.getCode()))) {
                        getView().showErrorMsg("发送验证码失败");
                    } else {
                        getView().showErrorMsg(mBean.getMsg());
                    }
                }

            }


        });
    }


    /**
     * 获取忘记密码-验证码
     *
     * @param bodyBean
     */
    @Override
    public void getLostAuthcode(SetPswRequest bodyBean) {
        // No onError override here, so transport failures are handled by MyStringCallBack alone.
        // Reply handling matches getRegisterAuthcode, except that on failure stopTimer runs after
        // the error text is shown.
        mModel.getLostAuthcode(bodyBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                DataStringBean mBean = BaseResult.parseToT(response, DataStringBean.class);
                if (mBean == null) {
                    getView().stopTimer();
                    return;
                }
                if (mBean.isState() && !TextUtils.isEmpty(mBean.getData())) {
                    getView().startTimer();
                    getView().showMsg(mBean.getMsg());
                    getView().setAuthcode(mBean.getData());

                } else {
                    if (!TextUtils.isEmpty(mBean.getCode()) && ("110000".equals(mBean.getCode()))) {
                        getView().showErrorMsg("发送验证码失败");
                    } else {
                        getView().showErrorMsg(mBean.getMsg());
                    }
                    getView().stopTimer();
                }
            }

        });
    }


}
