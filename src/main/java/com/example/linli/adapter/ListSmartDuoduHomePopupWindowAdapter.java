/*
 * Binds each talkback room into a row of the house-choice popup. The detail line joins four name
 * parts from the room's zzw data, and the select mark shows only on the row whose position matches
 * the stored selected id. The selection is read from DDSP on every bind, so changing it there and
 * refreshing the list moves the mark.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.TalkbackRoomBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.DDSP;

public class ListSmartDuoduHomePopupWindowAdapter extends BaseQuickAdapter<TalkbackRoomBean, BaseViewHolder> {

    public ListSmartDuoduHomePopupWindowAdapter() {
        super(R.layout.listitem_main_home_popup_house, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkbackRoomBean item) {
        // Room type 0 clears the detail text; every other type needs getZzwRoom() to be
        // non-null.
        if (item.getRoomType() != 0) {
            UserHomeBean.DataBean zzwRoom = item.getZzwRoom();
            // The parts are joined with no separator, e.g. house "A", building "1", unit "2" and
            // property "B" give "A12B".
            helper.setText(R.id.tv_house_detail,zzwRoom.getHouseName() + zzwRoom.getBuildingName()
              + zzwRoom.getUnitName() + zzwRoom.getPropertyName());
        } else {
            helper.setText(R.id.tv_house_detail, "");
        }
        ImageView iv_select = helper.getView(R.id.iv_house_select);
        // The stored id is a position string; with "2" stored, only the row at adapter position 2
        // shows the mark.
        if (DDSP.getSelectDuoduHomeId().equals("" + helper.getAdapterPosition())) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout whether or not it is shown.
            iv_select.setVisibility(View.INVISIBLE);
        }
    }
}
