/*
 * Shows a list of duration strings and highlights at most one row, the one whose adapter position
 * equals select, with a green outlined background and theme text color; every other row gets a
 * gray background. setSelect stores the new index and redraws all rows, which clears the old
 * highlight.
 */
package com.example.linli.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

/**
 * Visitor authorization durations; one is selected (the first by default) and drawn highlighted.
 */
public class ListAuthorizationTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted row, 0 by default; an index outside the list highlights no row.
     */
    private int select = 0;

    public ListAuthorizationTimeAdapter() {
        super(R.layout.listitem_string, null);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_plateNumber);
        textView.setText(item);
        boolean selected = helper.getAdapterPosition() == select;
        textView.setBackgroundResource(selected ? R.drawable.shape_stroke_green_radius4 : R.drawable.shape_solid_gray);
        textView.setTextColor(mContext.getResources().getColor(selected ? R.color.themeMain : R.color.CancleColor));
    }
}
