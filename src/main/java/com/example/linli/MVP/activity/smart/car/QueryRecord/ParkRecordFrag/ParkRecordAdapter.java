/*
 * Binds each parking-history record to one list row, filling in car number, entry time, parking
 * duration and exit time. ParkRecordFragment supplies the records, and the BaseQuickAdapter base
 * class calls convert once per visible row.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.ParkRecordFrag;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartCarParkHistory;

public class ParkRecordAdapter extends BaseQuickAdapter<SmartCarParkHistory.DataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SmartCarParkHistory.DataBean item) {
        // An empty or null parking duration shows the "not yet exited" text instead, so a car
        // still inside gets a readable row.
        helper.setText(R.id.tv_smart_car_parkHistory_carNum, item.getVehicleNo())
                .setText(R.id.tv_smart_car_parkHistory_inTime, item.getInTime())
                .setText(R.id.tv_smart_car_parkHistory_totalTime, TextUtils.isEmpty(item.getParkingTime()) ? "您未出场" : item.getParkingTime())
                .setText(R.id.tv_smart_car_parkHisotry_outTime, item.getOutTime());
    }

    /**
     * Starts with no data; the fragment later hands in its own list through setNewData.
     */
    public ParkRecordAdapter() {
        super(R.layout.listitem_car_parkrecord, null);
    }
}
