/*
 * Bridges the address book view and model. A list query is parsed into a JdAreaListResponse and
 * goes either to showAreaList or, on a failed state, to showMsg. A delete is parsed into a
 * BaseResult; on success it shows a confirmation and calls refreshData, which starts a new list
 * query from page 1. Each callback calls the base callback before parsing. A response that cannot
 * be parsed produces no view update.
 */
package com.example.linli.MVP.activity.home.expressage.addressBook;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.JdAreaListResponse;

import okhttp3.Call;

public class AddressBookPresenter extends BasePresenter<AddressBookContract.View> implements AddressBookContract.Presenter, BasePresenter.DDStringCallBack {

    private AddressBookContract.Model mModel;

    /**
     * Relies on BasePresenter's no-argument constructor. The two-argument form below passes its
     * flag through to the base instead.
     */
    public AddressBookPresenter(String className) {
        mModel = new AddressBookModel(className);
    }

    public AddressBookPresenter(String className, boolean b) {
        super(b);
        mModel = new AddressBookModel(className);
    }


    @Override
    public void userAreaQuery(String searchKey, int page) {
        mModel.userAreaQuery(searchKey, page, new MyStringCallBack() {
            @Override
            public void onResponse(String str, int i) {
                super.onResponse(str, i);
                JdAreaListResponse response = BaseResult.parseToT(str, JdAreaListResponse.class);
                // An unparseable list response is dropped silently, and the view gets no message.
                if (response == null) return;

                if (response.isState()) {
                    getView().showAreaList(response);
                } else {
                    getView().showMsg(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });
    }

    @Override
    public void userAreaDelete(String id) {
        mModel.userAreaDelete(id, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Only the shared state and message are needed here, so the body is parsed as a
                // plain BaseResult.
                BaseResult response1=BaseResult.parseToT(response,BaseResult.class);
                if (response1 == null) return;
                if (response1.isState()){
                    // The message says the delete succeeded. The list is then reloaded so the
                    // removed row disappears.
                    getView().showMsg("删除成功");
                    getView().refreshData();
                }else {
                    getView().showMsg(response1.getMsg());
                }
            }
        });

    }


}
