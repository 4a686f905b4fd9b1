/*
 * Connects the add-member view to its model. Each view request is forwarded to the model with a
 * callback that parses the JSON reply and calls back into the view through getView(). If a reply
 * cannot be parsed, the result is null, and the call either shows a message or drops the result
 * silently. The face upload's error path also routes the view according to the exception type.
 */
package com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.FindWyRzParamsBean;
import com.example.linli.okhttp3.entity.bean.NewUserHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;

public class AddMemberAndCollectPresenter  extends BasePresenter<AddMemberAndCollectContract.View> implements AddMemberAndCollectContract.Presenter {

    private AddMemberAndCollectContract.Model mModel;

    public AddMemberAndCollectPresenter(String className) {
        // The model is created once per presenter and keeps the class name passed in by the
        // activity.
        mModel =  new AddMemberAndCollectModel(className);
    }

    @Override
    public void insterMember(Map<String,String > map) {
        mModel.insterMember(map, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it disappears even when the reply
                // cannot be parsed.
                getView().hideProgressBar();
                NewUserHomeBean userHomeBean = NewUserHomeBean.parseToT(response,NewUserHomeBean.class);
                // A null bean means the reply did not parse into NewUserHomeBean. The user sees a
                // failure message, and showInsterResult is not called.
                if (userHomeBean == null){
                    getView().showMsg("保存成员失败");
                    return;
                }

                getView().showInsterResult(userHomeBean);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest saveFaceRequest) {
        mModel.saveFaceByApp(saveFaceRequest, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                // A socket timeout goes to saveFaceIsTrue, the same path as a successful reply.
                // Any other error sends the view back through back().
                if (e instanceof SocketTimeoutException){//连接超时
                    getView().saveFaceIsTrue();
                }else {
                    getView().back();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);

                // An unparsable reply stops here with no message; the only visible change is the
                // hidden progress bar.
                if (baseResult == null) return;

                // The server's state flag decides the outcome. If true, the view shows a success
                // toast and is told the upload finished. If false, it shows the server's own
                // message.
                if (baseResult.isState()){
                    getView().showMsg("上传成功");
                    getView().saveFaceIsTrue();
                }else {
                    getView().showMsg(baseResult.getMsg());
                }


            }
        });
    }

    @Override
    public void getFindWyRzParams(String comId) {
        mModel.getFindWyRzParams(comId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Parsed through BaseResult's static helper into the bean class. A null result is
                // dropped without telling the view.
                FindWyRzParamsBean findWyRzParamsBean = BaseResult.parseToT(response, FindWyRzParamsBean.class);
                if (findWyRzParamsBean == null) return;
                getView().findWyRzParams(findWyRzParamsBean);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
