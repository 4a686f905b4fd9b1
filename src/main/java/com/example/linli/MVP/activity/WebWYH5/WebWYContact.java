/*
 * MVP contract for the WeChat/web payment screen: WebWYActivity implements View, calls the
 * Presenter methods, and gets their results back through View methods such as isHaveSetPwd and
 * yuePay. Each Model call takes the presenter's string callback.
 */
package com.example.linli.MVP.activity.WebWYH5;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

public class WebWYContact {
    public interface View extends BaseView {

        void loadUrl(String webUrl);//跳转文档显示

        void isHaveSetPwd(boolean isSet);//是否已设置支付密码

        void rightButtonShow(boolean isHide);//隐藏右上角自定按钮

        void yuePay(boolean isSuccess);//零钱支付结果回调

    }

    public interface Presenter {

        void getPwsVersion();

        void queryUserIsSetPwd();//查询用户是否设置支付密码

        void checkPwdable(String money, String pwd);//校验支付密码

        void appPayByWx(String addFeeOrderInfo);

    }

    public interface Model {

        void getPwsVersion(BasePresenter<View>.MyStringCallBack callBack);

        void queryUserIsSetPwd(BasePresenter<View>.MyStringCallBack callBack);

        void checkPwdable(String feeMoney, String pwd, BasePresenter<View>.MyStringCallBack callBack);

        void appPayByWx(String addFeeOrderInfo, BasePresenter<View>.MyStringCallBack callBack);


    }


}
