/*
 * Shows a single-choice coupon list in which an entry with empty preferential content stands for
 * using no coupon. convert switches between two sub-layouts of item_discount and fills the coupon
 * fields the same way as the claim list. It then marks the radio icon of the row whose adapter
 * position equals selectPosition, and setSelectPosition moves that mark.
 */
package com.example.linli.adapter.cos.pop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

public class ListSelectDiscountsAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {

    /**
     * Adapter position of the chosen row; it is 0 by default, so whichever entry comes first
     * starts selected.
     */
    private int selectPosition = 0;

    public ListSelectDiscountsAdapter() {
        super(R.layout.item_discount);
    }

    @Override
    protected void convert(BaseViewHolder holder, PreferentialListBean item) {
        // 设置领取与选择的控件显示
        holder.getView(R.id.receive).setVisibility(View.GONE);
        // The claim button is hidden and the radio icon is shown, the reverse of what the claim
        // list does with the same layout.
        holder.getView(R.id.img_select).setVisibility(View.VISIBLE);
        // "不使用优惠券"位置信息
        if (TextUtils.isEmpty(item.getPreferentialContent())) {
            // rl_ holds the no-coupon row and ll_ holds the coupon details; both visibilities are
            // set on every bind, so a recycled row never keeps the other state.
            holder.getView(R.id.rl_).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_).setVisibility(View.GONE);
            holder.setText(R.id.tv_distribution, "不使用优惠券");
        }else {
            // 优惠卷
            holder.getView(R.id.rl_).setVisibility(View.GONE);
            holder.getView(R.id.ll_).setVisibility(View.VISIBLE);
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
            if (item.getCouponEffective().equals("2")) {
                time = "领取后" + item.getCeDateNum() + "天有效";
            } else {
                time = item.getStartDate() + "-" + item.getEndDate();
            }
            holder.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                    .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount()+"可用")
                    .setText(R.id.tv_preferentialType, type)
                    .setText(R.id.tv_preferentialTime, time)
                    .setText(R.id.tv_shopName, item.getShopName());
        }


        ImageView img_select = holder.getView(R.id.img_select);
        ImageView img_select2 = holder.getView(R.id.img_select2);

        // The no-coupon row draws its radio in img_select2 and coupon rows draw theirs in
        // img_select, so this test must match the one above.
        if (TextUtils.isEmpty(item.getPreferentialContent())) {
            if (selectPosition == holder.getAdapterPosition()) {
                img_select2.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                img_select2.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        }else {
            if (selectPosition == holder.getAdapterPosition()) {
                img_select.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                img_select.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The old row is notified before the index moves and the new row after it, so a change
        // from 0 to 2 rebinds only rows 0 and 2, clearing one mark and drawing the other.
        notifyItemChanged(this.selectPosition);

        this.selectPosition = selectPosition;

        notifyItemChanged(selectPosition);
    }
}
