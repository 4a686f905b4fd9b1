/*
 * Lists delivery method codes as labelled buttons and highlights at most one of them, the one
 * whose adapter position equals select, which starts at -1 for none.
 */
package com.example.linli.adapter.cos.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class DialogSelectDistributionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int select;

    public DialogSelectDistributionAdapter() {
        super(R.layout.listitem_dialog_select_distribution, null);
        select = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Context context = helper.itemView.getContext();
        TextView tvDistributionType = helper.getView(R.id.tv_distributionType);

        // 0快递，1到店，2上门
        int type = -1;

        // Maps the code to an index first: "1" becomes 0 (快递), "2" becomes 1 (到店) and "3" becomes
        // 2 (上门); any other string stays -1 and shows empty text.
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
            default:
                break;
        }

        String content = "";
        switch (type) {
            case 0:
                content = "快递";
                break;
            case 1:
                content = "到店";
                break;
            case 2:
                content = "上门";
                break;
            default:
                break;
        }
        tvDistributionType.setText(content);

        // 判断选中
        tvDistributionType.setBackgroundResource(select == helper.getAdapterPosition() ? R.drawable.shape_soild_greenradius4 : R.drawable.shape_stroke_green_soild_whiteradius4);
        Resources resources = context.getResources();
        tvDistributionType.setTextColor(select == helper.getAdapterPosition() ? resources.getColor(R.color.white) : resources.getColor(R.color.themeGreen));
    }

    /**
     * Refreshes only the old and new rows. Example: select 0 followed by setSelect(2) rebinds rows
     * 0 and 2, and no old row is refreshed while select is still -1.
     */
    public void setSelect(int select) {
        if (this.select != -1) {
            notifyItemChanged(this.select);
        }
        this.select = select;
        notifyItemChanged(select);
    }
}
