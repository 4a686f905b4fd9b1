/*
 * Binds each refund record to a card that shows the shop name, the refund amount, the refund type
 * with its icon, a refund-state label and a delivery-method icon. A nested RecyclerView with a new
 * ListOrderRefundViceNewAdapter lists the refunded products, and tapping one opens
 * ShopDetailsActivity with that product's itemId. The action button ids are registered as child
 * clicks for the owner of this adapter to handle.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;

import java.util.List;

//订单列表——逆向一级Adapter
public class ListOrderRefundAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean,BaseViewHolder> {

    /**
     * The list starts empty, and the data is set later.
     */
    public ListOrderRefundAdapter() {
        super(R.layout.listitem_order_refund,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.DataBean item) {
        Context mContext = helper.itemView.getContext();
        // Each itemNum is a string read with Integer.parseInt, so an empty or non-numeric value
        // throws NumberFormatException during binding.
        List<OrderRefundListBean.DataBean.ItemsBean> itemInfoBeans = item.getItems();
        int numt =0;
        for (int i = 0; i < itemInfoBeans.size(); i++) {
            int aa = Integer.parseInt(itemInfoBeans.get(i).getItemNum());
            numt += aa;
        }
        // The amount label and the value use separate views: "退款金额 ￥" goes in the total view and
        // the refund amount in the freight view. The count view is blanked.
        helper.setText(R.id.tv_shop_name,item.getShopName())
                .setText(R.id.tv_order_total,"退款金额 ￥")
                .setText(R.id.tv_vice_num,"")
                .setText(R.id.tv_record_freight,item.getRefundAmount()+"");
        //退款类型 0-仅退款 1-退货退款
        ImageView imgRefundType = helper.getView(R.id.img_refund_type);
        TextView tvRefundType = helper.getView(R.id.tv_refund_type);
        // Only refund types 0 and 1 set the text and icon, so any other value leaves both views
        // unchanged from their previous bind.
        if (item.getRefundType() == 0) {
            tvRefundType.setText("仅退款");
            imgRefundType.setImageResource(R.mipmap.ic_refund_list_jintuikuan);
        } else if (item.getRefundType() == 1){
            tvRefundType.setText("退货退款");
            imgRefundType.setImageResource(R.mipmap.ic_refund_list_tuihuotuikuan);
        }

        //退款状态(0-退款中 1-退款成功 2-退款关闭)
        switch (item.getRefundState()) {
            case 0:
                helper.setText(R.id.tv_order_type,"退款中");
                break;
            case 1:
                helper.setText(R.id.tv_order_type,"退款成功");
                break;
            case 2:
                helper.setText(R.id.tv_order_type,"退款关闭");
                break;
            case 3:
                helper.setText(R.id.tv_order_type,"等待商家处理");
                break;
            case 4:
                helper.setText(R.id.tv_order_type,"等待买家发货");
                break;
            case 5:
                helper.setText(R.id.tv_order_type,"买家已发货");
                break;
            case 6:
                helper.setText(R.id.tv_order_type,"商家发起退款");
                break;
        }

        //配送方式 1-快递 2-商家 3-上门自取
        int distributionType = R.mipmap.ic_shop;
        if (!TextUtils.isEmpty(item.getDistributionType())) {
            switch (item.getDistributionType()) {
                case "1":
                    distributionType = R.mipmap.ic_shop_kuaidi;
                    break;
                case "2":
                    distributionType = R.mipmap.ic_shop;
                    break;
                case "3":
                    distributionType = R.mipmap.ic_shop_shangmen;
                    break;
            }
        }

        helper.setImageResource(R.id.iv_distributionType,distributionType);


        TextView tv_order_type = helper.getView(R.id.tv_order_type);
        // The state label is always orange here, whatever the refund state.
        tv_order_type.setTextColor(ListOrderRefundAdapter.this.mContext.getResources().getColor(R.color.themeOrange));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // 设置固定大小
        recyclerView.setHasFixedSize(true);
        // This uses the one-argument constructor, so the type stays 0 and the child rows hide
        // their subtotal.
        ListOrderRefundViceNewAdapter viceAdapter = new ListOrderRefundViceNewAdapter(mContext);
        viceAdapter.setParentPosition(helper.getAdapterPosition());
        recyclerView.setAdapter(viceAdapter);
        viceAdapter.setNewData(item.getItems());
        viceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product is read from the child adapter's current data at click time, using
                // the tapped position.
                OrderRefundListBean.DataBean.ItemsBean itemInfoBean = viceAdapter.getData().get(position);
                Intent intent = new Intent(ListOrderRefundAdapter.this.mContext, ShopDetailsActivity.class);
                intent.putExtra("itemId",itemInfoBean.getItemId());
                ListOrderRefundAdapter.this.mContext.startActivity(intent);
            }
        });

        // These ids report taps through the adapter's item-child click listener, which the owner
        // of this adapter sets.
        helper.addOnClickListener(R.id.tv_kefu)
                .addOnClickListener(R.id.tv_wuliu)
                .addOnClickListener(R.id.tv_pingjia)
                .addOnClickListener(R.id.tv_shouhuo)
                .addOnClickListener(R.id.tv_dingdan)
                .addOnClickListener(R.id.tv_xiaofeima)
                .addOnClickListener(R.id.tv_details)
                .addOnClickListener(R.id.tv_fukuan);


    }


}
