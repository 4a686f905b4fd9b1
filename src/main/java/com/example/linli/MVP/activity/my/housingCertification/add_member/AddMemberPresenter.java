/*
 * Presenter that hands add-member requests to the model and turns the raw string replies into
 * calls on the view. Each method gives the model an anonymous MyStringCallBack. The QR-code
 * request parses a DataStringBean and either shows the code or shows an error. The insert request
 * parses a BaseResult and passes it straight to the view. In both methods, onError only defers to
 * the base callback, and the progress bar is hidden only inside onResponse.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import java.util.Map;

import okhttp3.Call;

public class AddMemberPresenter extends BasePresenter<AddMemberContract.View> implements AddMemberContract.Presenter {

    /**
     * Built once in the constructor from the class name the caller passes in, and used for both
     * requests.
     */
    private AddMemberContract.Model model ;

    public AddMemberPresenter(String className) {
        model = new AddMemberModel(className);
    }

    @Override
    public void getAddMemberEWM(Map<String, String> map) {
        model.getAddMemberEWM(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden before parsing, so it also disappears when one of the
                // early returns below drops the reply.
                getView().hideProgressBar();
                DataStringBean ewMsResponse = DataStringBean.parseToT(response, DataStringBean.class);
                // A reply that does not parse is dropped silently, and the view gets no message.
                if(ewMsResponse == null){
                    return ;
                }
                if(!ewMsResponse.isState()){
                    // If the state is false, the server's message is shown; when that message is
                    // empty, the fixed fallback text is shown instead.
                    getView().showErrorMsg(TextUtils.isEmpty(ewMsResponse.getMsg())?"暂无数据":""+ewMsResponse.getMsg());
                    return ;
                }
                if(ewMsResponse.getData() == null){
                    return ;
                }
                getView().showQRCode(ewMsResponse);

            }
        });
    }

    @Override
    public void insterMember(Map<String,String> data) {
        model.insterMember(data, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                // The view receives the parsed result as it is and decides for itself between
                // success and failure.
                getView().showInsterResult(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
