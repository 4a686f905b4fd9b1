/*
 * Binds each camera into a card with a snapshot image, its name and two tappable areas whose
 * clicks go to the adapter's item-child click listener.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.MonitoringBean;

public class ListSmartMonitoringNewAdapter extends BaseQuickAdapter<MonitoringBean, BaseViewHolder> {

    public ListSmartMonitoringNewAdapter() {
        super(R.layout.listitem_smart_monitoring_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringBean item) {
        // The snapshot address ends in the app name and the stream name as path segments, e.g. app
        // "a" and stream "s" give ".../a/s.jpg".
        String url = "http://media.example/vedioFilter/ossfs/vedio/picture/"+item.getAppName()+"/"+item.getStreamName()+".jpg";
        ImageView mImvCameraBg = helper.getView(R.id.iv_camera_bg);
        RequestOptions options = new RequestOptions();
        // Nothing is written to or read from Glide's disk cache, and a failed load shows the gray
        // shape drawable instead.
        options.error(R.drawable.shape_solid_gray).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(url).apply(options).into(mImvCameraBg);

        helper.setText(R.id.tv_camera_name,item.getName());
        helper.addOnClickListener(R.id.ll_goto_zb)
                .addOnClickListener(R.id.ll_goto_db);
    }
}
