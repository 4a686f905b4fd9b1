/*
 * Groups the three interfaces of the password screen: View is what the presenter may call on the
 * activity, Presenter lists the operations the screen can request, and Model lists the matching
 * network calls. Each Model method takes a MyStringCallBack from a BasePresenter bound to this
 * View, and the response returns to the presenter through it. The visitor and recommend-code
 * operations take a user id or code rather than the whole SetPswRequest.
 */
package com.example.linli.MVP.activity.my.setPassword;

import android.widget.EditText;
import android.widget.ImageView;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.RecommendBean;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;

public class SetPasswordContract {

    public interface View extends BaseView {
        String getPsw();

        String getPsw2();

        void pwdShow(EditText editText, ImageView ivIsHide);

        void showHint(String msg);

        /**
         * The two success outcomes: isTrue carries a message to show, and isLoginTrue carries the
         * id of the user to log in with.
         */
        void isTrue(String msg);

        void isLoginTrue(String userId);
    }

    public interface Presenter {
        void register(SetPswRequest setPswRequest);

        void findHomeDetail(String phone);

        void updataPayPassword(SetPswRequest requestBody);

        void updataPassword(SetPswRequest requestBody);

        void saveVisitor(String userId);

        void checkRecommendCode(String recommendCode);

        void saveRecommendRecord(RecommendBean recommendBean, String userId);
    }

    public interface Model {
        void register(SetPswRequest requestBody, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void findHomeDetail(String userId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void updataPayPassword(SetPswRequest requestBody, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void updataPassword(SetPswRequest requestBody, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void saveVisitor(String userId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void checkRecommendCode(String recommendCode, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void saveRecommendRecord(RecommendBean recommendBean, String userId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
