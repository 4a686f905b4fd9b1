/*
 * Lists the user's houses for switching, building each label from the house, building, unit and
 * property names with empty parts skipped, then adding an orange pending-review suffix when the
 * audit state is 1. setHouseId stores the current id, and each bind shows the switch mark only on
 * the row whose id matches it, ignoring case.
 */
package com.example.linli.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

import java.util.List;

public class SwitchHouseListAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {

    private String id;

    public SwitchHouseListAdapter(List<UserHomeBean.DataBean> data) {
        super(R.layout.switch_house_item, data);
    }

    public SwitchHouseListAdapter() {
        super(R.layout.switch_house_item, null);
    }

    public void setHouseId(String id) {
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {
        int state = item.getAuditState();
        StringBuilder houseAddress = new StringBuilder();
        if (!TextUtils.isEmpty(item.getHouseName())) {
            houseAddress.append(item.getHouseName());
        }
        if (!TextUtils.isEmpty(item.getBuildingName())) {
            houseAddress.append(item.getBuildingName());
        }
        if (!TextUtils.isEmpty(item.getUnitName())) {
            houseAddress.append(item.getUnitName());
        }
        if (!TextUtils.isEmpty(item.getPropertyName())) {
            houseAddress.append(item.getPropertyName());
        }
        // The saved length marks where the suffix starts: names "Home" and "B2" give 6, so the
        // orange span runs from 6 to the end; when state is not 1 the span covers the empty range
        // 6 to 6 and colors nothing.
        int state_length = 0;
        state_length = houseAddress.length();
        if (state == 1) {
            houseAddress.append("(认证审核中)");
        }
        SpannableString spannableString = new SpannableString(houseAddress);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8600")), state_length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.houseName, spannableString);
        // Both the stored id and the item's house id must be non-empty before ids are compared;
        // otherwise the mark is hidden.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(item.getHouseId())) {
            if (id.equalsIgnoreCase(item.getId())) {
                helper.setVisible(R.id.switchMark,true);
            }else {
                helper.setVisible(R.id.switchMark,false);
            }
        }else {
            helper.setVisible(R.id.switchMark,false);
        }

    }
}
