/*
 * Runs the authentication screen's network calls and the resend countdown. getAuthenticationCode
 * starts a one-second interval that reports tick numbers to the view on the main thread, then asks
 * the model for an SMS code; the view decides when the countdown ends and calls disposable.
 * checkMessage sends the form and calls handleCheckResult only when the server reports success.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_online;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class AuthenticationOnlinePresent extends BasePresenter<AuthenticationOnlineContract.View> implements AuthenticationOnlineContract.Presenter {
    private AuthenticationOnlineContract.Model model;
    /**
     * Current countdown subscription; null when no countdown runs.
     */
    private Disposable timer;

    public AuthenticationOnlinePresent(String className) {
        model = new AuthenticationOnlineModel(className);
    }

    @Override
    public void getAuthenticationCode(String mobile) {
        // The countdown starts before the request is sent, so it runs whether or not the request
        // succeeds.
        uptateAuthenticationTipTime();
        model.getAuthenticationCode(mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DataStringBean baseResult = BaseResult.parseToT(response, DataStringBean.class);
                if (baseResult == null) return;

                // Success needs both a true state and non-empty data; otherwise the server message
                // is shown as an error.
                if (baseResult.isState() && !TextUtils.isEmpty(baseResult.getData())) {
                    //接口请求成功并且返回值不为null
                    getView().showMsg(baseResult.getMsg());
                    getView().setEmsCode(baseResult.getData());
                }else {
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    //开始倒计时
    private void uptateAuthenticationTipTime() {
        // The first tick, 0, arrives at once, then one more each second.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks are dropped while no view is attached.
                        if (getView() != null) {
                            getView().updateAuthenticationCodeButton(aLong);
                        }
                    }
                });
    }

    @Override
    public void disposable() {
        // Repeated calls do nothing once the timer is disposed and cleared.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    @Override
    public void checkMessage(Map<String, String> paramsMap) {
        model.checkMessage(paramsMap, new BasePresenter<AuthenticationOnlineContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                getView().hideProgressBar();
                if(result == null) return;
                // A false state shows the server message and leaves the user on the form.
                if(!result.isState() ){
                    getView().showMsg(result.getMsg());
                }else {
                    getView().handleCheckResult();
                }
            }
        });
    }
}
