/*
 * Single-choice list of cancellation reasons, in which the row at the stored select position shows
 * the selected radio icon.
 */
package com.example.linli.adapter.cos.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class ListSelectCancelContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int select;

    public ListSelectCancelContentAdapter() {
        super(R.layout.listitem_select_cancel_content, null);

        select = -1;
    }

    /**
     * Rebinds the previously selected row, if there was one, and the new row, so only those two
     * icons change.
     */
    public void setSelect(int select) {
        if (this.select != -1) {
            notifyItemChanged(this.select);
        }

        this.select = select;
        notifyItemChanged(this.select);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (helper.getAdapterPosition() == select) {
            helper.setImageResource(R.id.iv_select, R.mipmap.radiobtn_selected_green);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.face_detail_normal);
        }

        helper.setText(R.id.tv_content, item);
    }
}
