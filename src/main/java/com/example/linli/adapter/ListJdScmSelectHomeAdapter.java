/*
 * Lists houses as single-choice rows. The select field holds the adapter position of the chosen
 * house, or -1 for none, and each bind shows the green selected icon only on that position.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.JdHouseListBean;

public class ListJdScmSelectHomeAdapter extends BaseQuickAdapter<JdHouseListBean.ResultBean.HouseListBean, BaseViewHolder> {
    private int select = -1;

    public ListJdScmSelectHomeAdapter(int select) {
        super(R.layout.listitem_jdscm_selecthome, null);
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, JdHouseListBean.ResultBean.HouseListBean item) {
        if (helper.getAdapterPosition() == select) {
            helper.setImageResource(R.id.iv_select, R.mipmap.radiobtn_selected_green);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.face_detail_normal);
        }
        helper
                .setText(R.id.tv_title, item.getHouseName())
                .setText(R.id.tv_hint, item.getRoomNum() + "个房间 | " + item.getTotalDeviceNum() + "个设备");
        // Both the radio icon and the whole row are child-click targets, so a caller's child-click
        // listener decides when to call setSelect.
        helper.addOnClickListener(R.id.iv_select).addOnClickListener(R.id.ll_house_home);
    }

    public void setSelect(int select) {
        // Refreshes the previously chosen row first so its icon reverts, then the new one; a value
        // of -1 means there is nothing to clear.
        if (this.select != -1) {
            notifyItemChanged(this.select);
        }
        this.select = select;
        notifyItemChanged(this.select);
    }

    public int getSelect() {
        return select;
    }
}
