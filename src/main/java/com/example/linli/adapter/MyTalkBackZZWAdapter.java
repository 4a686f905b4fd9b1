/*
 * Lists houses for the newer talkback screen, each with its name and a nested list of doors from
 * MyTalkBackDoorZZWAdapter. A tap on a door's open button goes straight to the presenter passed to
 * the constructor, with that door's id.
 */
package com.example.linli.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack.MyTalkBackContract;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

/**
 * 新对讲
 */

public class MyTalkBackZZWAdapter extends BaseQuickAdapter<MyTalkBackZZWResponse, BaseViewHolder> {
    /**
     * Receives the open-door requests from every nested door list; being final, it stays the same
     * for the adapter's lifetime.
     */
    private final MyTalkBackContract.Presenter mPresenter;


    public MyTalkBackZZWAdapter(MyTalkBackContract.Presenter mPresenter) {
        super(R.layout.listitem_talkback, null);
        this.mPresenter = mPresenter;
    }



    @Override
    protected void convert(BaseViewHolder helper, MyTalkBackZZWResponse item) {

        helper.setText(R.id.tv_project_title,item.getHouseName());
        RecyclerView rvDoorList = helper.getView(R.id.door_list);
        // The layout manager uses the row view's own context, since this adapter stores none of
        // its own.
        rvDoorList.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        MyTalkBackDoorZZWAdapter mDoorAdapter = new MyTalkBackDoorZZWAdapter();
        rvDoorList.setAdapter(mDoorAdapter);
        // setNewData replaces the nested list's content with this house's doors on each bind.
        mDoorAdapter.setNewData(item.getData());
        mDoorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyTalkBackZZWResponse.DataBean bean = (MyTalkBackZZWResponse.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_open_door:
                            // The second argument is an empty string for every door.
                            mPresenter.openDoor(bean.getId(),"");
                        break;
                }

            }
        });
        helper.addOnClickListener(R.id.btn_open_door);
    }


}
