/*
 * Shows talkback entries grouped by project: each outer row has a title and a nested list of doors
 * driven by MyTalkBackDoorAdapter. Taps on a door's call or open-door button travel from the door
 * adapter's child-click callback to the TalkBackClickListener set on this adapter, carrying that
 * door's response object. The listener can be set at any time before a tap, since it is read when
 * the tap happens.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.TalkBackItemBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;

import java.util.List;

/**
 * 我的对讲列表适配器
 */

public class MyTalkBackAdapter extends BaseQuickAdapter<TalkBackItemBean, BaseViewHolder> {
    private TalkBackClickListener clickListener;
    /**
     * Holds the context given to the constructor; convert uses it to build each nested list's
     * layout manager.
     */
    private Context mContext;


    public MyTalkBackAdapter(Context context) {
        super(R.layout.listitem_talkback, null);
        this.mContext = context;
    }


    public void setClickListener(TalkBackClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBackItemBean item) {
        TextView  mTvProjectTitle = helper.getView(R.id.tv_project_title);
        RecyclerView rvDoorList = helper.getView(R.id.door_list);
        // Each bind creates a new layout manager and door adapter, so a recycled row never keeps
        // the doors of the item it showed before.
        rvDoorList.setLayoutManager(new LinearLayoutManager(mContext));
        mTvProjectTitle.setText(item.getDepName());
        List<MyTalkBackResponse> talkBackResponses = item.getTalkBackResponses();
        MyTalkBackDoorAdapter mDoorAdapter = new MyTalkBackDoorAdapter();
        rvDoorList.setAdapter(mDoorAdapter);
        mDoorAdapter.setNewData(talkBackResponses);
        // Positions here index the nested door list, so position 1 picks the second door of this
        // project, not the second project.
        mDoorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyTalkBackResponse myTalkBackResponse = (MyTalkBackResponse) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_make_call:
                        // With no listener set, the tap is ignored.
                        if (clickListener != null)
                            clickListener.clickMakeCall(myTalkBackResponse);
                        break;
                    case R.id.btn_open_door:
                        if (clickListener != null)
                            clickListener.clickOpenDoor(myTalkBackResponse);
                        break;
                }

            }
        });

    }

    /**
     * Implemented by whatever owns this list, to act on a door's call or open-door button.
     */
    public interface TalkBackClickListener {
        void clickMakeCall(MyTalkBackResponse myTalkBackResponse);

        void clickOpenDoor(MyTalkBackResponse myTalkBackResponse);
    }

}
