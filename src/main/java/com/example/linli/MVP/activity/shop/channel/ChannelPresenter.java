/*
 * Runs channel queries through ChannelModel and turns each response into a JdChannelItemResponse
 * for the view.
 */
package com.example.linli.MVP.activity.shop.channel;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

import okhttp3.Call;

public class ChannelPresenter extends BasePresenter<ChannelContract.View> implements ChannelContract.Presenter, BasePresenter.DDStringCallBack {

    private ChannelContract.Model mModel;

    public ChannelPresenter(String TAG) {
        mModel = new ChannelModel(TAG);
    }

    public ChannelPresenter(String tag, boolean isClearObserealeOnPause) {
        super(isClearObserealeOnPause);
        mModel = new ChannelModel(tag);
    }

    @Override
    public void queryChannel(String channel, String sortBy, String sort, int pageNum) {
        mModel.queryChannel(channel, sortBy, sort, pageNum, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are handled only by the base MyStringCallBack; setChannelList is not
                // called.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // Base handling of the raw response runs before the body is parsed.
                super.onResponse(response, id);
                JdChannelItemResponse item = BaseResult.parseToT(response, JdChannelItemResponse.class);
                // A null parse result stops here without notice. A false state shows the server's
                // message instead of touching the list, so the activity's pageNum stays where it
                // was.
                if (item == null) return;
                if (item.isState()) {
                    getView().setChannelList(item);
                }else {
                    getView().showMsg(item.getMsg());
                }
            }
        });
    }
}
