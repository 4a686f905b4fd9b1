/*
 * Sends the HTTP requests for the refund-application screen. Each method builds a form POST from
 * initBaseOkHttpCosPOST, sets the matching UrlStore.Cos endpoint, adds its arguments as form
 * parameters, and runs it asynchronously with the presenter's callback. Nothing is returned to the
 * caller, so results and failures reach the presenter only through that callback.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;

public class ApplyRefundModel extends BaseModel implements ApplyRefundContract.Model {

    public ApplyRefundModel(String clasName) {
        super(clasName);
    }


    @Override
    public void fileUpload(LocalMedia path, String type, BasePresenter<ApplyRefundContract.View>.MyStringCallBack myStringCallBack) {
        // Posts the picked image's original path from getPath(), not its compressed copy, as the
        // "file" part, along with the given type.
        PostFormBuilder builder = initBaseOkHttpCosPOST().url(UrlStore.Cos.fileUpload).addParams("type", type);
        String path2 = path.getPath();
        // The file name is the last '/' segment of the path, e.g. "/sdcard/DCIM/a.jpg" gives
        // "a.jpg"; if splitting yields no segments, the request is sent with only the type
        // parameter.
        String[] split = path2.split("/");
        int lenth = split.length;
        if (lenth > 0) {
            String filename = split[lenth - 1];
            builder.addFile("file", filename, new File(path2));
        }
        builder.build().execute(myStringCallBack);
    }

    @Override
    public void applyOrderRefund(String orderNo, String itemIds, String refundType, String refundReason, String refundAmount, String refundInstructions, String refundCredentials, BasePresenter<ApplyRefundContract.View>.MyStringCallBack myStringCallBack) {
        /*
         * refundCredentials 凭证
         * refundInstructions 退款说明*/
        initBaseOkHttpCosPOST().url(UrlStore.Cos.applyOrderRefund)
                .addParams("orderNo", orderNo)
                .addParams("itemIds", itemIds)
                .addParams("refundType", refundType)
                .addParams("refundReason", refundReason)
                .addParams("refundAmount", refundAmount)
                .addParams("refundInstructions", refundInstructions)
                .addParams("refundCredentials", refundCredentials)
                .build().execute(myStringCallBack);
    }

    @Override
    public void calculateRefundMoney(String orderNo, String itemIds, BasePresenter<ApplyRefundContract.View>.MyStringCallBack myStringCallBack) {
        // itemIds is the comma-joined id list, e.g. "5,9", and the response carries the refund
        // amount for those items.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.calculateRefundMoney)
                .addParams("orderNo", orderNo)
                .addParams("itemIds", itemIds)
                .build().execute(myStringCallBack);
    }

    @Override
    public void appQueryRefundReason(String orderState, BasePresenter<ApplyRefundContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.appQueryRefundReason)
                .addParams("orderState", orderState)
                .build().execute(myStringCallBack);
    }
}
