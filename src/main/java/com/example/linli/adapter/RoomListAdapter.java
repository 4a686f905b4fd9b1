/*
 * Chooses, for each string code, which of three widgets a facility row shows: "1" the image, "2"
 * the text, "4" the switch, and "3" none of them.
 */
package com.example.linli.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class RoomListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RoomListAdapter() {
        super(R.layout.listitem_facility_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Any string other than "1" to "4" leaves all three views as they were.
        if (item.equals("1")) {
            helper.getView(R.id.tv_).setVisibility(View.GONE);
            helper.getView(R.id.img_).setVisibility(View.VISIBLE);
            helper.getView(R.id.switch_).setVisibility(View.GONE);
        } else if (item.equals("2")) {
            helper.getView(R.id.tv_).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_).setVisibility(View.GONE);
            helper.getView(R.id.switch_).setVisibility(View.GONE);
        }else if (item.equals("3")) {
            helper.getView(R.id.tv_).setVisibility(View.GONE);
            // The text is set to a single space while the view stays hidden.
            helper.setText(R.id.tv_," ");
            helper.getView(R.id.img_).setVisibility(View.GONE);
            helper.getView(R.id.switch_).setVisibility(View.GONE);
        }else if (item.equals("4")) {
            helper.getView(R.id.tv_).setVisibility(View.GONE);
            helper.getView(R.id.img_).setVisibility(View.GONE);
            helper.getView(R.id.switch_).setVisibility(View.VISIBLE);
        }
    }
}
