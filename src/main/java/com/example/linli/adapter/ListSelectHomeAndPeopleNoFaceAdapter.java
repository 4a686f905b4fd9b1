/*
 * Multi-select list of homes without face or role: each row shows the joined home name and a
 * checkbox. The tick state is kept in the caller's isCheck list, indexed by adapter position,
 * which must cover every item. Tapping the row or the box flips the list entry and the box in
 * place, and setIsCheck swaps the list and redraws all rows.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;

import java.util.List;

public class ListSelectHomeAndPeopleNoFaceAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder>{

    /**
     * The same list object the caller passed in, so the caller reads the selection from it
     * directly.
     */
    public List<Boolean> isCheck;

    public ListSelectHomeAndPeopleNoFaceAdapter(List<Boolean> isCheck){
        super(R.layout.listitem_select_home_and_people_noface, null);
        this.isCheck=isCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        CheckBox CBselectHome =  helper.getView(R.id.cb_selectHome);

        helper.setText(R.id.tv_home_name, item.getHouseName()+ item.getBuildingName() + item.getUnitName() + item.getPropertyName());

        // The position is looked up at click time, so the entry changed is the one for the row as
        // it sits now.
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
        // The box has already toggled itself when this runs; setting the opposite of the stored
        // value lands on the same state and keeps the list in agreement.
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
        // Re-applied on each bind, because recycled rows may still hold another item's tick.
        CBselectHome.setChecked(isCheck.get(helper.getAdapterPosition()));
    }

    /**
     * Swaps in a new selection list and rebinds every row; its size must match the item list.
     */
    public void setIsCheck(List<Boolean> isCheck) {
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }
}
