/*
 * Binds order-track entries to rows of a logistics timeline. Each row shows the content and the
 * message time, and the first row is highlighted with a green dot instead of grey.
 */
package com.example.linli.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.cos.CosLogisticsListResponse;

public class ListLogisticsInfoJDAdapter extends BaseQuickAdapter<CosLogisticsListResponse.DataBean.OrderTrackBean, BaseViewHolder> {
    public ListLogisticsInfoJDAdapter() {
        super(R.layout.listitem_logistics_info,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosLogisticsListResponse.DataBean.OrderTrackBean item) {
        // Only the row at adapter position 0 gets the big green dot, and every other row resets to
        // grey, which keeps reused rows consistent.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.iv_big,R.drawable.shape_dot_green_big_bg);
        } else {
            helper.setBackgroundRes(R.id.iv_big,R.drawable.shape_dot_gray_big_bg);
        }
        helper.setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_msgTime,item.getMsgTime());

    }


}
