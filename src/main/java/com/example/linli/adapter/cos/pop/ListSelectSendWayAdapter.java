/*
 * Lists delivery-method codes as radio rows in listitem_select_send_way, turning code "1", "2" or
 * "3" into a label and marking the row at selectPosition as chosen. setSelectPosition moves the
 * mark and redraws both rows it affects.
 */
package com.example.linli.adapter.cos.pop;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

// 选择配送方式的adapter
public class ListSelectSendWayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = 0;

    public ListSelectSendWayAdapter(int select) {
        super(R.layout.listitem_select_send_way, null);
        // The initial choice is an adapter position given by the caller, not a delivery code.
        selectPosition = select;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Context context = holder.itemView.getContext();
        int type = -1;
        // The codes map to 0, 1 and 2. Any other string leaves -1 and shows an empty label, so "4"
        // displays nothing.
        switch (item) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
        }
        holder.setText(R.id.tv_distribution,
                type == 0 ? "快递" : type == 1 ? "到店" : type == 2 ? "上门" : "");

        ImageView imag = holder.getView(R.id.img_select);

        if (selectPosition == holder.getAdapterPosition()) {
            //选中状态
            imag.setImageResource(R.mipmap.radiobtn_selected_green);
        } else {
            imag.setImageResource(R.mipmap.radiobtn_normal_green);
        }
    }




    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The previous row is redrawn before the index changes, so its mark is cleared.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;

        notifyItemChanged(selectPosition);
    }
}
