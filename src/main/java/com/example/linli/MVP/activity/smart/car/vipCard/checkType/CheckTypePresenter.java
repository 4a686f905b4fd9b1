/*
 * Turns the model's raw replies into view calls. The detail reply is parsed, checked and converted
 * into the seconds remaining before payment is due; the cancel reply becomes a success flag. Each
 * callback checks that the view is still attached before using it.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.checkType;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.example.linli.tools.DateUtils;

import okhttp3.Call;

public class CheckTypePresenter  extends BasePresenter<CheckTypeContract.View> implements CheckTypeContract.Presenter {

    private CheckTypeContract.Model mModel;

    public CheckTypePresenter(String className) {
        mModel = new CheckTypeModel(className);
    }

    @Override
    public void queryCardDetaild(String url, String id) {
        mModel.queryCardDetaild(url, id, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The activity may already be gone when the detail reply arrives.
                if (getView() == null){
                    return;
                }
                // A reply that cannot be parsed only stops the progress indicator, leaving the
                // page as it was.
                SmartCarCardDetail smartCarCardDetail = BaseResult.parseToT(response, SmartCarCardDetail.class);

                if (smartCarCardDetail == null){
                    getView().hideProgressBar();
                    return;
                }

                // A failed state shows the server message and leaves the screen.
                if (!smartCarCardDetail.isState()){
                    getView().showErrorMsg(smartCarCardDetail.getMsg());
                    getView().back();
                    return;
                }

                long curTime = DateUtils.getTime(smartCarCardDetail.getTime(), "yyyy-MM-dd HH:mm:ss");
                // The deadline is one day after the card's last update, and the view reads the
                // difference as seconds. For example, an update at 10:00 read at 16:00 leaves
                // 64800 s (18 hours).
                long dueTime = DateUtils.getTime(smartCarCardDetail.getData().getUpdateTime(), "yyyy-MM-dd HH:mm:ss")+86400L;
                getView().queryCardDetailData(dueTime-curTime, smartCarCardDetail);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (getView() == null){
                    return;
                }
                getView().hideProgressBar();

            }
        });
    }

    @Override
    public void cancleApply(String url, String id) {
        mModel.cancleApply(url, id, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null){
                    return;
                }
                getView().hideProgressBar();
                // The progress indicator is hidden before parsing, so an unparseable reply ends
                // without reaching cancleApplyState.
                DataStringBean stringBean = BaseResult.parseToT(response, DataStringBean.class);
                if (stringBean == null){
                    return;
                }
                getView().cancleApplyState(stringBean.isState());
            }
        });
    }
}
