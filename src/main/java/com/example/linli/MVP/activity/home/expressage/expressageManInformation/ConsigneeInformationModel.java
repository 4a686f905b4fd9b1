/*
 * Sends the address form to the server as POST form requests, starting from the builder returned
 * by initBaseOkHttpPOST. userAreaAdd posts name, mobile, areaName, addressDetail and
 * addressDefault to the add endpoint. userAreaUpdate posts the same fields plus id to the update
 * endpoint. Both pass the caller's callback to execute, so the result arrives there rather than as
 * a return value.
 */
package com.example.linli.MVP.activity.home.expressage.expressageManInformation;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class ConsigneeInformationModel extends BaseModel implements ConsigneeInformationContract.Model{
    public ConsigneeInformationModel( String className ) {
        super( className );
    }

    @Override
    public void userAreaAdd( JdAreaBean jdAreaBean, BasePresenter<ConsigneeInformationContract.View>.MyStringCallBack myStringCallBack ) {
        PostFormBuilder builder = initBaseOkHttpPOST();
        builder.url( UrlStore.JDLife.userAreaAdd );
        builder.addParams( "name",jdAreaBean.getName() );
        builder.addParams( "mobile",jdAreaBean.getMobile() );
        builder.addParams( "areaName",jdAreaBean.getAreaName() );
        builder.addParams( "addressDetail",jdAreaBean.getAddressDetail() );
        builder.addParams( "addressDefault",jdAreaBean.getAddressDefault() );

        builder.build().execute(myStringCallBack);
    }

    @Override
    public void userAreaUpdate( JdAreaBean jdAreaBean, BasePresenter<ConsigneeInformationContract.View>.MyStringCallBack myStringCallBack ) {
        PostFormBuilder builder = initBaseOkHttpPOST();
        builder.url( UrlStore.JDLife.userAreaUpdate );
        // The id tells the update endpoint which stored entry to change; the activity takes this
        // path only when the id is non-empty.
        builder.addParams( "id",jdAreaBean.getId() );
        builder.addParams( "name",jdAreaBean.getName() );
        builder.addParams( "mobile",jdAreaBean.getMobile() );
        builder.addParams( "areaName",jdAreaBean.getAreaName() );
        builder.addParams( "addressDetail",jdAreaBean.getAddressDetail() );
        builder.addParams( "addressDefault",jdAreaBean.getAddressDefault() );

        builder.build().execute(myStringCallBack);
    }
}
