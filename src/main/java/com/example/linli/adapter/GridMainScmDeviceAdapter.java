/*
 * Binds device cards and lets each power switch send a control command through the presenter. The
 * switch state comes from the card's snapshot streams. After a tap, the adapter builds and sends
 * the command, writes the new value into the card's snapshot and rebinds that row, without waiting
 * for a reload.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.fragment.mainScm.MainScmPresenter;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardCell;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的设备卡片：图片、名称、品类；卡片快照中有 power 数据流时显示开关，点击即控制卡片
 */
public class GridMainScmDeviceAdapter extends BaseQuickAdapter<CardCell, BaseViewHolder> {
    /**
     * Stream id that both powerValue and controlPower match on.
     */
    private static final String POWER = "power";
    private final MainScmPresenter mPresenter;

    public GridMainScmDeviceAdapter(MainScmPresenter presenter) {
        super(R.layout.listitem_main_scm_device, null);
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardCell item) {
        ImageView imageView = helper.getView(R.id.iv_device_img);
        Glide.with(mContext).load(item.getP_img_url()).into(imageView);
        helper.setText(R.id.tv_device_name, item.getCard_name())
                .setText(R.id.tv_category_name, item.getCategory_name());

        Switch swPower = helper.getView(R.id.sw_power);
        String power = powerValue(item);
        // Without a power stream no switch is shown. Any value other than "1" shows the switch as
        // off.
        swPower.setVisibility(power == null ? View.GONE : View.VISIBLE);
        swPower.setChecked("1".equals(power));
        // The Switch has already toggled when the click listener runs, so isChecked is the state
        // the user asked for.
        swPower.setOnClickListener(v -> controlPower(item, swPower.isChecked() ? "1" : "0", helper.getAdapterPosition()));
    }

    /**
     * Returns the first power stream's current value, or null when there are no streams or none of
     * them is power.
     */
    private String powerValue(CardCell item) {
        if (item.getSnapshotListV2() != null) {
            for (Stream stream : item.getSnapshotListV2()) {
                if (POWER.equals(stream.getStream_id())) return stream.getCurrent_value();
            }
        }
        return null;
    }

    /**
     * Sends {"feed_id":..,"command":[{"stream_id":"power","current_value":v}]} and keeps the new
     * value on the card; a refused command makes the presenter reload the cards.
     */
    private void controlPower(CardCell item, String value, int position) {
        Map<String, Object> stream = new HashMap<>();
        stream.put("stream_id", POWER);
        stream.put("current_value", value);
        List<Object> command = new ArrayList<>();
        command.add(stream);
        Map<String, Object> map = new HashMap<>();
        map.put("feed_id", item.getFeed_id());
        map.put("command", command);
        // The command is sent before the local update, and no result is awaited here.
        mPresenter.controlCard(map);

        List<Stream> streams = new ArrayList<>();
        for (Stream s : item.getSnapshotListV2()) {
            // Builds a new list with a new power Stream instead of editing the existing objects;
            // other streams are kept as they are. A switch is only shown when a power stream
            // exists, so the snapshot list is non-null here.
            streams.add(POWER.equals(s.getStream_id()) ? new Stream(POWER, value) : s);
        }
        item.setSnapshotListV2(streams);
        // The rebind reads the new value back through powerValue, so the switch shows what the
        // snapshot now holds.
        notifyItemChanged(position);
    }
}
