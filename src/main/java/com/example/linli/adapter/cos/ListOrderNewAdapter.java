/*
 * Binds each order to a card that shows the shop, the item count, the total and freight, a state
 * label and colour, a delivery icon and the action buttons for the state. The data comes from the
 * first entry of the order's shop list. Each bind resets every action button, then turns on only
 * those that the order state allows. A nested RecyclerView with a new ListOrderViceNewAdapter
 * lists the products. Tapping a product opens OrderDetailsActivity for the whole order, while
 * button taps are registered as child clicks for the owner of this adapter to handle.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.details_orders.OrderDetailsActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;

import java.util.List;

//订单列表界面：一级adapter
public class ListOrderNewAdapter extends BaseQuickAdapter<CosOrderListResponse.DataBean, BaseViewHolder> {

    /**
     * The list starts empty, and rows are supplied later through the adapter's data methods.
     */
    public ListOrderNewAdapter() {
        super(R.layout.listitem_order_new,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderListResponse.DataBean item) {
        Context mContext = helper.itemView.getContext();
        // Only the first shop is shown, so getShopList must hold at least one entry or get(0)
        // throws.
        CosOrderInfoBean cosOrderInfoBean = item.getShopList().get(0);
        List<CosOrderInfoBean.ItemsBean> itemsBeanList = cosOrderInfoBean.getItems();
        // The item count is the sum of itemNum over every product, so quantities 2 and 3 give
        // "共5件商品".
        int numt = 0;
        for (int i = 0; i < itemsBeanList.size(); i++) {
            numt += itemsBeanList.get(i).getItemNum();
        }
        // An empty exchangeIntegral or a value of "0" shows cash only. Any other value shows both,
        // so 100 and 9.9 give "合计：100积分+￥9.9". Freight is always appended in parentheses.
        if (TextUtils.isEmpty(item.getExchangeIntegral())) {
            helper.setText(R.id.tv_shop_name,cosOrderInfoBean.getShopName())
                    .setText(R.id.tv_order_total,"合计：¥"+item.getRecordPayPrice())
                    .setText(R.id.tv_vice_num,"共"+numt+"件商品")
                    .setText(R.id.tv_record_freight,"(含运费¥"+item.getRecordFreight()+")");

        } else {
            if (!item.getExchangeIntegral().equals("0")) {
                //积分订单：显示积分+现金
                helper.setText(R.id.tv_shop_name,cosOrderInfoBean.getShopName())
                        .setText(R.id.tv_order_total,"合计："+item.getExchangeIntegral() + "积分+￥"+item.getRecordPayPrice())
                        .setText(R.id.tv_vice_num,"共"+numt+"件商品")
                        .setText(R.id.tv_record_freight,"(含运费¥"+item.getRecordFreight()+")");
            } else {
                //兑换积分为0，只显示现金
                helper.setText(R.id.tv_shop_name,cosOrderInfoBean.getShopName())
                        .setText(R.id.tv_order_total,"合计：¥"+item.getRecordPayPrice())
                        .setText(R.id.tv_vice_num,"共"+numt+"件商品")
                        .setText(R.id.tv_record_freight,"(含运费¥"+item.getRecordFreight()+")");
            }
        }

        LinearLayout llBtns = helper.getView(R.id.ll_btns);
        TextView tvGroupType = helper.getView(R.id.tv_orderType); //拼团类型
        TextView tvKefu = helper.getView(R.id.tv_kefu); //联系商家
        TextView tvWuliu = helper.getView(R.id.tv_wuliu); //查看物流
        TextView tvPingjia = helper.getView(R.id.tv_pingjia); //立即评价
        TextView tvShouhuo = helper.getView(R.id.tv_shouhuo); //确认收货
        TextView tvDingdan = helper.getView(R.id.tv_dingdan); //接单 （商家）
        TextView tvXiaofeima = helper.getView(R.id.tv_xiaofeima); //消费码

        TextView tvFukuan = helper.getView(R.id.tv_fukuan); //立即付款
        TextView tvQuxiao = helper.getView(R.id.tv_quxiao); //取消订单
        TextView tvAgainBuy = helper.getView(R.id.tv_again_buy); //再次购买

        // Every button is reset before the state switch because row views are reused. The contact
        // button stays visible and the rest start hidden.
        tvKefu.setVisibility(View.VISIBLE);
        tvWuliu.setVisibility(View.GONE);
        tvPingjia.setVisibility(View.GONE);
        tvShouhuo.setVisibility(View.GONE);
        tvDingdan.setVisibility(View.GONE);
        tvXiaofeima.setVisibility(View.GONE);

        tvFukuan.setVisibility(View.GONE);
        tvQuxiao.setVisibility(View.GONE);
        tvAgainBuy.setVisibility(View.GONE);

        String orderState = "";
        String tvGroupName = "";
        // Order types 1 to 3 give a group-buy label. Type 0 or any other value leaves it empty,
        // which hides the tag below.
        if (item.getOrderType() == 1) {
            //订单拼团类型(0-普店订单1-正在拼团2-拼团成功3-拼团失败)
            tvGroupName = "拼团中";
        } else if (item.getOrderType() == 2) {
            tvGroupName = "拼团成功";
        } else if (item.getOrderType() == 3) {
            tvGroupName = "拼团失败";
        }
        // Orange is the default text colour for the state label, and only state 4 changes it to
        // green.
        int orderTypeColor = R.color.themeOrange;
        // Each order state sets its label and shows its own buttons: state 0 shows pay and cancel,
        // state 3 shows logistics and confirm, and state 4 shows buy again. A state outside 0 to 6
        // leaves the label empty.
        switch (item.getOrderState()) {
            case 0:
                orderState = "待付款";
                tvFukuan.setVisibility(View.VISIBLE);
                tvQuxiao.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderState = "待发货";
                break;
            case 2:
                // State 2 is split by whetherToOrder: 0 waits for acceptance, 1 shows the accept
                // button, and 2 shows the consumption-code button. Any other value leaves the
                // label empty.
                if (cosOrderInfoBean.getWhetherToOrder() == 0) {
                    orderState = "待接单";
                } else if (cosOrderInfoBean.getWhetherToOrder() == 1){
                    orderState = "已接单";
                    tvDingdan.setVisibility(View.VISIBLE);
                } else if (cosOrderInfoBean.getWhetherToOrder() == 2){
                    tvXiaofeima.setVisibility(View.VISIBLE);
                    orderState = "待消费";
                }
                break;
            case 3:
                orderState = "待收货";
                tvWuliu.setVisibility(View.VISIBLE);
                tvShouhuo.setVisibility(View.VISIBLE);
                break;
            case 4:
                orderTypeColor = R.color.themeGreen;
                // After a successful trade, logistics is offered only for express delivery, which
                // is distribution type "1".
                if (!TextUtils.isEmpty(cosOrderInfoBean.getDistributionType()) && cosOrderInfoBean.getDistributionType().equals("1")) {
                    tvWuliu.setVisibility(View.VISIBLE);
                }
                tvAgainBuy.setVisibility(View.VISIBLE);
                orderState = "交易成功";
                break;
            case 5:
                orderState = "已关闭";
                break;
            case 6:
                orderState = "售后/退款";
                break;
        }

        if (TextUtils.isEmpty(tvGroupName)) {
            tvGroupType.setVisibility(View.GONE);
        } else {
            tvGroupType.setVisibility(View.VISIBLE);
            tvGroupType.setText(tvGroupName);
        }

        //配送方式 1-快递 2-商家 3-上门自取
        int distributionType = R.mipmap.ic_shop;
        if (!TextUtils.isEmpty(cosOrderInfoBean.getDistributionType())) {
            switch (cosOrderInfoBean.getDistributionType()) {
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


        helper.setText(R.id.tv_order_type,orderState)
                .setImageResource(R.id.iv_distributionType,distributionType);

        TextView tv_order_type = helper.getView(R.id.tv_order_type);
        // The colour is resolved through the context field inherited from BaseQuickAdapter, not
        // the local mContext.
        tv_order_type.setTextColor(ListOrderNewAdapter.this.mContext.getResources().getColor(orderTypeColor));

        // A new child adapter is created on every bind, and it receives this row's adapter
        // position as its parent position.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // 设置固定大小
        recyclerView.setHasFixedSize(true);
        ListOrderViceNewAdapter viceAdapter = new ListOrderViceNewAdapter(mContext);
        viceAdapter.setParentPosition(helper.getAdapterPosition());
        recyclerView.setAdapter(viceAdapter);

        viceAdapter.setNewData(cosOrderInfoBean.getItems());
        // Tapping any product row opens the details for the whole order. The order bean goes into
        // the Intent, so it must be Serializable or Parcelable.
        viceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ListOrderNewAdapter.this.mContext, OrderDetailsActivity.class);
                intent.putExtra("orderInfoBean",item);
                ListOrderNewAdapter.this.mContext.startActivity(intent);
            }
        });

        // These button ids report taps through the adapter's item-child click listener, which the
        // owner of this adapter sets.
        helper.addOnClickListener(R.id.tv_kefu)
                .addOnClickListener(R.id.tv_wuliu)
                .addOnClickListener(R.id.tv_quxiao)
                .addOnClickListener(R.id.tv_shouhuo)
                .addOnClickListener(R.id.tv_dingdan)
                .addOnClickListener(R.id.tv_xiaofeima)
                .addOnClickListener(R.id.tv_fukuan)
                .addOnClickListener(R.id.tv_again_buy);

        // The confirm-receipt and accept buttons respond only when operationState is 0, whatever
        // their visibility.
        if (item.getOperationState() == 0) {
            tvShouhuo.setClickable(true);
            tvDingdan.setClickable(true);
        } else {
            tvShouhuo.setClickable(false);
            tvDingdan.setClickable(false);
        }

    }


}
