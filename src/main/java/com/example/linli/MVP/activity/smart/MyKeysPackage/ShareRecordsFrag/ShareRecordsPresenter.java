/*
 * Connects the share-record fragment to its model and turns raw JSON replies into view updates.
 * Each public method starts one model request with an anonymous MyStringCallBack, whose onError
 * and onResponse first run the base class handling. Query replies either fill the list or end
 * loading: a network error, unparsable body or false state all reach setShareRecordsFinish. Remove
 * and visitor-auth replies show a message and call notifyAdapter only on success, and the fragment
 * then uses the position it saved.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.ShareRecordsFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.DoorShareRecordResponse;

import okhttp3.Call;

/**
 * Description: 分享记录 Presenter
 */
public class ShareRecordsPresenter extends BasePresenter<ShareRecordsContract.View> implements ShareRecordsContract.Presenter {

    private ShareRecordsContract.Model mModel;

    public ShareRecordsPresenter(String TAG) {
        // Each presenter creates its own model, passing the view's tag through.
        mModel = new ShareRecordsModel(TAG);
    }

    @Override
    public void queryShareReocrd(int pageIndex) {
        mModel.queryShareReocrd(pageIndex, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Hides the progress bar before ending paging, so a failed page does not leave a
                // spinner or an endless load-more footer.
                getView().hideProgressBar();
                getView().setShareRecordsFinish();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DoorShareRecordResponse record = BaseResult.parseToT(response, DoorShareRecordResponse.class);
                // parseToT returning null is treated the same way as a false state: no more pages.
                if (record == null) {
                    getView().setShareRecordsFinish();
                    return;
                }

                if (!record.isState()) {
                    getView().setShareRecordsFinish();
                    return;
                }
                // Paging decisions are left to the view, which compares its pageIndex with the
                // response's page count.
                getView().setShareRecordsList(record);
            }
        });
    }

    @Override
    public void removeShareReocrd(MyKayShareInfoBean dataBean) {
        mModel.removeShareReocrd(dataBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // An unparsable reply is dropped without a message, and the row stays in the list.
                if (baseResult == null) {
                    return;
                }
                if (!baseResult.isState()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                // On success the server's own message is shown before the row is removed.
                getView().showErrorMsg(baseResult.getMsg());
                getView().notifyAdapter();
            }
        });
    }

    @Override
    public void operateVisitorAuth(MyKayShareInfoBean dataBean, int type) {
        mModel.operateVisitorAuth(dataBean, type, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // As with removal, a null parse result changes nothing on screen.
                if (baseResult == null) {
                    return;
                }
                if (!baseResult.isState()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                // Success shows a fixed message rather than the server's, then lets the view apply
                // the change to the saved row.
                getView().showErrorMsg("操作成功");
                getView().notifyAdapter();
            }
        });
    }


}
