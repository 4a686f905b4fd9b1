/*
 * Connects the view to the model. It builds its model from the given class name, forwards queries,
 * and turns each string response into a RefundLogisticsListBean. It then chooses between
 * delivering the bean and showing the server message.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundLogistics;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.RefundLogisticsListBean;

public class LogisticsPresenter extends BasePresenter<LogisticsConterct.View>
        implements LogisticsConterct.Presenter {
    LogisticsConterct.Model mModel;
    public LogisticsPresenter(String className) {
        mModel = new LogisticsModel(className);
    }

    @Override
    public void queryRefundOrderLogisticsInfo(String refundId) {
        mModel.queryRefundOrderLogisticsInfo(refundId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base callback runs first, then the progress bar is hidden before parsing, so
                // it disappears even when the response cannot be parsed.
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundLogisticsListBean refundLogisticsListBean = BaseResult.parseToT(response, RefundLogisticsListBean.class);
                // An unparseable response ends here silently, and the view gets neither data nor a
                // message.
                if (refundLogisticsListBean == null) {
                    return;
                }
                // The state flag decides the outcome: true passes the whole bean to the view, and
                // false shows the server's msg text instead.
                if (refundLogisticsListBean.isState()) {
                    getView().setQueryRefundOrderLogisticsInfo(refundLogisticsListBean);
                } else {
                    getView().showMsg(refundLogisticsListBean.getMsg());
                }
            }
        });

    }
}
