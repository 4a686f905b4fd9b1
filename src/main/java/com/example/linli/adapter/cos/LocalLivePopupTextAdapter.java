/*
 * Lists shop categories in the popup, one name per row, and marks the selected one. The adapter
 * only reads each bean's selected flag, so changing the selection means updating the beans and
 * refreshing the adapter.
 */
package com.example.linli.adapter.cos;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.ShopCategoryBean;

/**
 *  首页  本地生活     popu弹框里边的内容
 */

public class LocalLivePopupTextAdapter extends BaseQuickAdapter<ShopCategoryBean.DataBean, BaseViewHolder> {

    public LocalLivePopupTextAdapter() {
        super(R.layout.popup_local_live_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.DataBean item) {

        helper.setText(R.id.tv_name,item.getCategory_name());

        ImageView img_select = helper.getView(R.id.img_select);
        TextView tv_name = helper.getView(R.id.tv_name);

        // Selected rows get green #00be00 text and a visible check image. Other rows go back to
        // black text with the image hidden, so a reused row drops any old highlight.
        if(item.isSelected()){
            tv_name.setTextColor(Color.parseColor("#00be00"));
            img_select.setVisibility(View.VISIBLE);
        }else {
            tv_name.setTextColor(tv_name.getContext().getResources().getColor(R.color.black));
            img_select.setVisibility(View.GONE);
        }
    }
}
