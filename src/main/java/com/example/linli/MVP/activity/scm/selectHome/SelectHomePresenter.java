/*
 * Fetches the house list through JdModel and hands the parsed result to the view. A response is
 * first checked with CommonUtil.isSuccessWithToast. It is then parsed with Gson into
 * JdHouseListBean, and its result part goes to showJdHouseList. Failed requests are only logged.
 */
package com.example.linli.MVP.activity.scm.selectHome;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.bean.JdHouseListBean;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

public class SelectHomePresenter extends BasePresenter<SelectHomeContract.View> implements SelectHomeContract.Presenter{
    private SelectHomeContract.Model mModel;

    public SelectHomePresenter(String TAG) {
        mModel = new SelectHomeModel(TAG);
    }

    public SelectHomePresenter(String TAG, boolean isClearObserealeOnPause) {
        super(isClearObserealeOnPause);
        mModel = new SelectHomeModel(TAG);

    }

    @Override
    public void getHouseList() {
        //我的京东家庭列表
        JdModel.getHouseList(new ResponseCallback() {
            @Override
            public void onSuccess(String jsonResult) {
                // The view may be detached by the time the network answers, so the callback stops
                // before calling getView() methods.
                if (getView() == null) return;
                // A response that does not count as a success ends here, and the view's list is
                // left as it was.
                boolean isSuccess = CommonUtil.isSuccessWithToast(getView().getContext(), jsonResult);
                if (isSuccess) {
                    try {
                        JdHouseListBean houseListBean = GsonUtils.getInstance().fromJson(jsonResult, JdHouseListBean.class);
                        getView().showJdHouseList(houseListBean.getResult());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                // The view is not told about network failures; they only reach the debug log.
                LogUtils.d(errorMsg);
            }
        });
    }
}
