/*
 * Forwards the refundable-goods query to CompileModel. It delivers the parsed RefundQueryGoodsBean
 * to the view when the state flag is set, and the server message otherwise. A response that fails
 * to parse is dropped after the progress bar is hidden.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundCompile;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.RefundQueryGoodsBean;

public class CompilePresenter extends BasePresenter<CompileContract.View> implements CompileContract.Presenter {

    CompileContract.Model mModel;

    public CompilePresenter(String className) {
        mModel = new CompileModel(className);
    }

    @Override
    public void getQueryRefundGoods(String orderNo, String itemId) {
        mModel.getQueryRefundGoods(orderNo, itemId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundQueryGoodsBean bean = BaseResult.parseToT(response, RefundQueryGoodsBean.class);
                if (bean == null)
                    return;
                if (bean.isState()) {
                    // CompileActivity.queryRefundGoods checks isState again, so the list is shown
                    // only when the flag is set at both points.
                    getView().queryRefundGoods(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });

    }
}
