/*
 * Renders coupons as item_discount rows whose action button has one caption for the whole adapter,
 * either the claim label or the use label. convert maps the numeric type to a shop, goods or
 * platform label and builds the validity text. A tap on the button passes that row's coupon to the
 * listener set through setListener.
 */
package com.example.linli.adapter.cos.pop;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

public class DiscountsAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {
    /**
     * Optional; while it is null, button taps are ignored.
     */
    private OnClickListener listener;
    //true 显示"领取"，false 显示"去使用"
    boolean isGetOrUse;

    public interface OnClickListener {
        void OnItemClick(PreferentialListBean item);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public DiscountsAdapter(boolean isGetOrUse) {
        super(R.layout.item_discount);
        this.isGetOrUse = isGetOrUse;
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {
        if (item != null) {
            String type;
            switch (item.getPreferentialType()) {
                case 1:
                    type = "店铺优惠券";
                    break;
                case 2:
                    type = "商品优惠券";
                    break;
                case 3:
                    type = "平台优惠券";
                    break;
                default:
                    type = "";
                    break;
            }
            String time;
            // Mode "2" counts the period from claiming, so a ceDateNum of 7 gives 领取后7天有效; any
            // other mode joins the start and end dates with a hyphen.
            if (item.getCouponEffective().equals("2")) {
                time = "领取后" + item.getCeDateNum() + "天有效";
            } else {
                time = item.getStartDate() + "-" + item.getEndDate();
            }
            helper.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                    .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount()+"可用")
                    .setText(R.id.tv_preferentialType, type)
                    .setText(R.id.tv_preferentialTime, time)
                    .setText(R.id.tv_shopName, item.getShopName());

            TextView txt = helper.getView(R.id.receive);
            // The layout also holds a selection icon, so on every bind the button is shown and the
            // icon is hidden.
            txt.setVisibility(View.VISIBLE);
            View img = helper.getView(R.id.img_select);
            img.setVisibility(View.GONE);
            if (isGetOrUse) {
                txt.setText("领取");
            } else {
                txt.setText("去使用");
            }
            // The listener is set again on each bind, so a recycled row reports the coupon it now
            // shows.
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnItemClick(item);
                    }

                }
            });
        }
    }

}
