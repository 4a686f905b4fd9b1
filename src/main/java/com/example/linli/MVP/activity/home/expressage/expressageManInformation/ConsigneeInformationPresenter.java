/*
 * Links the activity's add and update actions to the model and turns server replies into view
 * calls. Each action passes an anonymous MyStringCallBack whose onResponse first runs the base
 * handling and then parses the body into JdAreaItemResponse. When isState is true it shows a
 * success message and passes the returned bean to saveTrue or updateTrue; otherwise it shows the
 * server's msg. onError only defers to the base handler, so on failure the view gets no save or
 * update call.
 */
package com.example.linli.MVP.activity.home.expressage.expressageManInformation;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.example.linli.okhttp3.entity.responseBody.JdAreaItemResponse;

import okhttp3.Call;

public class ConsigneeInformationPresenter extends BasePresenter<ConsigneeInformationContract.View> implements ConsigneeInformationContract.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Built in each constructor from the class name the caller passes, so each presenter has its
     * own model.
     */
    private ConsigneeInformationContract.Model mModel;

    public ConsigneeInformationPresenter( String className ) {
        mModel = new ConsigneeInformationModel( className );
    }

    /**
     * Same as the one-argument form but forwards isDD to BasePresenter; the activity uses the
     * one-argument form.
     */
    public ConsigneeInformationPresenter( String className, boolean isDD ) {
        super( isDD );
        mModel = new ConsigneeInformationModel( className );
    }

    @Override
    public void userAreaAdd( JdAreaBean jdAreaBean ) {
        mModel.userAreaAdd( jdAreaBean, new MyStringCallBack() {
            @Override
            public void onResponse( String response, int id ) {
                super.onResponse( response, id );
                JdAreaItemResponse baseResult = BaseResult.parseToT( response, JdAreaItemResponse.class );
                if (baseResult.isState()) {
                    getView().showMsg( "保存成功" );
                    // The bean parsed from the response, not the one that was sent, goes back to
                    // the activity, so the caller receives what the server returned.
                    getView().saveTrue( baseResult.getData() );
                } else {
                    getView().showMsg( baseResult.getMsg() );
                }
            }

            @Override
            public void onError( Call call, Exception e, int id ) {
                super.onError( call, e, id );
            }
        } );
    }

    @Override
    public void userAreaUpdate( JdAreaBean jdAreaBean ) {
        mModel.userAreaUpdate( jdAreaBean, new MyStringCallBack() {
            @Override
            public void onResponse( String response, int id ) {
                super.onResponse( response, id );
                JdAreaItemResponse baseResult = BaseResult.parseToT( response, JdAreaItemResponse.class );
                if (baseResult.isState()) {
                    getView().showMsg( "修改成功" );
                    getView().updateTrue( baseResult.getData() );
                } else {
                    getView().showMsg( baseResult.getMsg() );
                }
            }

            @Override
            public void onError( Call call, Exception e, int id ) {
                super.onError( call, e, id );
            }
        } );
    }
}
