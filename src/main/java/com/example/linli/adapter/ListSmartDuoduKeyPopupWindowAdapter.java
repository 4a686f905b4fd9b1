/*
 * Shows each talkback device in a one-line string row, using the device name from its key data.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.TalkBackDeviceBean;

public class ListSmartDuoduKeyPopupWindowAdapter extends BaseQuickAdapter<TalkBackDeviceBean, BaseViewHolder> {

    public ListSmartDuoduKeyPopupWindowAdapter() {
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBackDeviceBean item) {
        // Entries without key data show an empty name.
        if (item.getZzwKeys()!=null){
            // The name comes from the nested key object, not from the device bean itself.
            helper.setText(R.id.tv_plateNumber,item.getZzwKeys().getDeviceName());
        } else {
            helper.setText(R.id.tv_plateNumber,"");
        }
    }
}
