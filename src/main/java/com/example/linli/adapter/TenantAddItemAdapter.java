/*
 * Lists tenants with masked names and phone numbers and a single-choice radio background. A
 * parallel list of Boolean flags, one per item, holds the selection: setNewData rebuilds it all
 * false, and updateClicks sets one position true and rebinds every row. convert reads the flag by
 * layout position, so the flags must stay as long as the data.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class TenantAddItemAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

    private List<Boolean> isClicks = new ArrayList<Boolean>();
    private Context mContext;

    public TenantAddItemAdapter(Context context) {
        super(R.layout.item_tenant, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        int position = helper.getLayoutPosition();
        String tenantName = item.getName();
        if (!TextUtils.isEmpty(tenantName)) {
            if (tenantName.length() > 0) {
                // Names keep only their first character followed by "**", so a three-character
                // name shows one character and two stars.
                tenantName = tenantName.charAt(0) + "**";
            }
        }
        String tenantNumber = item.getMobile();
        // Eleven-digit numbers are masked, e.g. 13812345678 becomes 138****45678: tempStart holds
        // three characters, so the tail starts at index 6 and only digits 4 to 6 are replaced;
        // other lengths show as given.
        if (tenantNumber.length() == 11) {
            String tempStart = tenantNumber.substring(3, 6);
            tenantNumber = tenantNumber.substring(0, 3) + "****" + tenantNumber.substring(3 + tempStart.length());
        }
        helper.setText(R.id.tenantName, tenantName);
        helper.setText(R.id.tenantNumber, tenantNumber);
        if (isClicks.get(position)) {
            helper.setBackgroundRes(R.id.selectBg, R.mipmap.radiobtn_selected_green);
        } else {
            helper.setBackgroundRes(R.id.selectBg, R.mipmap.face_detail_normal);
        }
    }

    @Override
    public void setNewData(List<HomeBean> lists) {
        super.setNewData(lists);
        // selection flags belong to the previous data set
        isClicks.clear();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                isClicks.add(false);
            }
        }
    }

    public void updateClicks(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                isClicks.set(i, true);
            } else {
                isClicks.set(i, false);
            }
        }
        notifyDataSetChanged();
    }
}
