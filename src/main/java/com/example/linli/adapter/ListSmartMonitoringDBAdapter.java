/*
 * Lists monitoring playback segments, one row per data bean, each showing its time span.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MonitoringDBResponse;

public class ListSmartMonitoringDBAdapter extends BaseQuickAdapter<MonitoringDBResponse.DataBean, BaseViewHolder> {

    public ListSmartMonitoringDBAdapter() {
        super(R.layout.listitem_smart_monitoring_db, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringDBResponse.DataBean item) {
        // Start and end are joined with "~", so "08:00" and "09:00" give "08:00~09:00"; both
        // values are shown as the response gives them.
        helper.setText(R.id.tv_db_time,item.getStartTime()+"~"+item.getEndTime());
    }
}
