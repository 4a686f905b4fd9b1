/*
 * Multi-select list of homes, each showing the person's role label and face photo. Selection lives
 * in isCheck, a Boolean list that runs parallel to the items by adapter position and is shared
 * with the caller, who passes it in and reads it back. isCheck needs at least as many entries as
 * there are items. Tapping the row or its checkbox flips both the box and the list entry in place,
 * without re-binding. setIsCheck swaps in a new list and redraws every row.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;

import java.util.List;

public class ListSelectHomeAndPeopleAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder>{

    /**
     * Holds the caller's list object itself, so changes made here are visible to the caller
     * without any callback.
     */
    public List<Boolean> isCheck;

    public ListSelectHomeAndPeopleAdapter(List<Boolean> isCheck){
        super(R.layout.listitem_select_home_and_people, null);
        this.isCheck=isCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        CheckBox CBselectHome =  helper.getView(R.id.cb_selectHome);
        String sign ="";
        // Maps the role code to a Chinese label (owner, owner member, tenant, tenant member); any
        // other code leaves the label empty.
        switch (item.getSign()){
            case "owner":
                sign = "业主";
                break;
            case "ownerMember":
                sign = "业主成员";
                break;
            case "tenant":
                sign = "租户";
                break;
            case "tenantMember":
                sign = "租户成员";
                break;
        }

        helper.setText(R.id.tv_home_name, item.getHouseName()+ item.getBuildingName() + item.getUnitName() + item.getPropertyName())
        .setText(R.id.tv_user_sign, sign);

        // The position is read at click time through getAdapterPosition, so the listener updates
        // the right isCheck entry even after this holder is rebound to another row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCheck.get(helper.getAdapterPosition())){
                    CBselectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(), false);
                }
                else {
                    CBselectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(), true);
                }
            }
        });
        // CheckBox flips itself before this listener runs; setting it to the opposite of the
        // stored value gives the same result and keeps the box and the list in step.
        CBselectHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCheck.get(helper.getAdapterPosition())){
                    CBselectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(), false);
                }
                else {
                    CBselectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(), true);
                }
            }
        });
        // Re-applied on every bind, because a recycled row may still show the previous item's
        // tick.
        CBselectHome.setChecked(isCheck.get(helper.getAdapterPosition()));

        ImageView face = helper.getView(R.id.iv_face);
        // The face path is relative and gets a fixed server base prepended. Glide shows ic_noface
        // if the load fails, and an empty path sets that placeholder directly.
        if(!TextUtils.isEmpty(item.getFilepath())){
            String imageurl = "http://user.platform.example/userplat/" + item.getFilepath();
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.ic_noface);
            Glide.with(mContext)
                    .load(imageurl)
                    .apply(options)
                    .into(face);
        }else {
            face.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_noface));
        }
    }

    /**
     * Replaces the shared selection list and rebinds all rows so the boxes match it. The new list
     * must be as long as the item list.
     */
    public void setIsCheck(List<Boolean> isCheck) {
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }
}
