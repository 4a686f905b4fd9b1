/*
 * Binds one section per member group on the my-house screen, each holding a nested list of members
 * with its own ListHouseMemberAdapter. The section title, and whether relationship details show,
 * depend on the group's sign together with the viewer's identity from setPersonalIdentity. Tapping
 * a member opens MemberMessageActivity with that member and the viewer's identity.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.my.housingCertification.member_message.MemberMessageActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.okhttp3.entity.bean.MemberBean;

import java.util.List;

public class ListMyHouseAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    /**
     * convert uses this Context, which only the second constructor sets.
     */
    private Context mContext;
    /**
     * Starts at 0 and is read on every bind, so it must be set before rows bind for them to
     * reflect it.
     */
    private int personalIdentity;

    public ListMyHouseAdapter(List<MemberBean> data) {
        super(R.layout.listitem_my_house, data);
    }

    public ListMyHouseAdapter(Context mContext) {
        super(R.layout.listitem_my_house, null);
        this.mContext = mContext;
    }

    public void setPersonalIdentity(int personalIdentity){
        this.personalIdentity = personalIdentity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        RecyclerView memberList = helper.getView(R.id.memberList);
        //person  0:业主身份  1:成员身份
        memberList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        memberList.setHasFixedSize(true);
        // Recycled rows keep their decorations, so the divider is added only the first time this
        // nested list is bound.
        if (memberList.getItemDecorationCount() == 0) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext ,DividerItemDecoration.VERTICAL) ;
            itemDecoration.setDrawable(mContext.getDrawable(R.drawable.shape_divider));
            memberList.addItemDecoration(itemDecoration);
        }
        helper.setText(R.id.memberPropertyOrNum, item.getMemberCount() + "人");
        // A fresh child adapter on each bind keeps per-row settings, such as hidden relationship
        // details, from carrying over to other rows.
        ListHouseMemberAdapter adapter = new ListHouseMemberAdapter();

        switch (item.getSign()) {
            case 0:
                helper.setText(R.id.memberTitle, "家庭成员");
                break;
            case 1:
                helper.setText(R.id.memberTitle, "租户信息");
                // Sign 1 groups read 租户信息 (tenant info) and hide relationship details when the
                // viewer's identity is 0. For any other identity they are titled 家庭成员 (family
                // members), like sign 0.
                if (personalIdentity == 0) {    //身份就是业主
                    adapter.setShowDetailRelationShip(false);
                } else {    //个人身份并非业主
                    helper.setText(R.id.memberTitle, "家庭成员");
                }
                break;
        }

        memberList.setAdapter(adapter);
        adapter.setNewData(item.getDataBeanList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped member item is cast to HomeBean and passed as current_house, along
                // with the viewer's identity as self_identity.
                mContext.startActivity(new Intent(mContext,MemberMessageActivity.class)
                        .putExtra("current_house",(HomeBean)adapter.getData().get(position))
                        .putExtra("self_identity",personalIdentity));
            }
        });

    }
}
