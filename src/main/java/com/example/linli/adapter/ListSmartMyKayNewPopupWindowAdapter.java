/*
 * Fills a popup list with the guards from the my-locks response, one guard name per string row.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

public class ListSmartMyKayNewPopupWindowAdapter extends BaseQuickAdapter<MyLocksNewBean.GuardListBean, BaseViewHolder> {

    public ListSmartMyKayNewPopupWindowAdapter() {
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean.GuardListBean item) {
        // The name goes into tv_plateNumber because the row uses the shared listitem_string_36
        // layout, as the key popup adapter does.
        helper.setText(R.id.tv_plateNumber,item.getGuardName());
    }
}
