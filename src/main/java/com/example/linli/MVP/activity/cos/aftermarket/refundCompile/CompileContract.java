/*
 * Groups the interfaces for the refundable-goods screen. The model sends the request with a
 * presenter callback, the presenter takes the order number and item ids, and the view receives the
 * parsed bean.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundCompile;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.RefundQueryGoodsBean;

public class CompileContract {

    interface Model {

        void getQueryRefundGoods(String orderNo, String itemId, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void getQueryRefundGoods(String orderNo, String itemId);
    }

    public interface View extends BaseView {
        void queryRefundGoods(RefundQueryGoodsBean bean);
    }
}
