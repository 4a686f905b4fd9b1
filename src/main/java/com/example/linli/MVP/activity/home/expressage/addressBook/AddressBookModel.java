/*
 * Sends the address-book list and delete requests as form POSTs to the JDLife endpoints. Each
 * request is handed the presenter's callback, which handles the response.
 */
package com.example.linli.MVP.activity.home.expressage.addressBook;

import android.text.TextUtils;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class AddressBookModel extends BaseModel implements AddressBookContract.Model {

    public AddressBookModel(String className) {
        super(className);
    }

    @Override
    public void userAreaQuery(String searchKey, int page, BasePresenter<AddressBookContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder=initBaseOkHttpPOST();
        postFormBuilder.url(UrlStore.JDLife.userAreaQuery);
        // Pages are numbered from 1 and sent as strings. Each page holds 10 entries.
        postFormBuilder.addParams("pageNum", page + "");
        postFormBuilder.addParams("pageSize", "10");
        // The keyword parameter is sent only when the keyword is non-empty, so an empty or null
        // keyword requests the unfiltered list.
        if(!TextUtils.isEmpty(searchKey)){
            postFormBuilder.addParams("keyWord", searchKey + "");
        }
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void userAreaDelete(String id, BasePresenter<AddressBookContract.View>.MyStringCallBack callBack) {
     // Deletes one saved address by its id.
     initBaseOkHttpPOST()
             .url(UrlStore.JDLife.userAreaDelete)
             .addParams("id",id)
             .build()
             .execute(callBack);
    }
}
