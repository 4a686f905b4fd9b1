/*
 * Presenter for QR confirmation. It shows the progress bar, then hands the URL and name to the
 * model. On error it hides the progress bar after the base handling. On a reply it hides the
 * progress bar, parses a DataStringBean and passes any non-null result to the view.
 */
package com.example.linli.MVP.activity.my.housingCertification.affirm_member;

import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import okhttp3.Call;

public class AffirmMemberPresenter extends BasePresenter<AffirmMemberContract.View> implements AffirmMemberContract.Presenter, BasePresenter.DDStringCallBack {
    private AffirmMemberContract.Model mModel;

    public AffirmMemberPresenter(String className) {
        mModel = new AffirmMemberModel(className);
    }


    @Override
    public void insertMemberByQrCode(String url, String name) {
        getView().showProgressBar();
        mModel.insertMemberByQrCode(url, name, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DataStringBean dataStringBean = DataStringBean.parseToT(response, DataStringBean.class);
                // A reply that does not parse is dropped, so apart from the hidden progress bar
                // the view does not change.
                if (dataStringBean == null) return;
                getView().getInsertResult(dataStringBean);

            }
        });
    }
}
