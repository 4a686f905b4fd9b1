/*
 * Renders each shop of an order: its name, a discount row and a nested ConfirmOrderItemsAdapter
 * list of that shop's items. Tapping the discount row opens CosSelectDiscountPopup with the shop's
 * coupons plus one empty entry. A choice writes the discount ids back into the shop bean, rebinds
 * the row and asks the view to recount the order total. Item taps open the product page, and
 * refund-label taps open a refund screen chosen by refund and order state. Mode t == 1 hides the
 * discount row.
 */
package com.example.linli.adapter.cos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.aftermarket.applyRefund.ApplyRefundActivity;
import com.example.linli.MVP.activity.cos.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.example.linli.MVP.activity.cos.aftermarket.refundDetails.RefundDetailsActivity;
import com.example.linli.MVP.activity.cos.confirmOrders.ConfirmOrdersNewContract;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;
import com.example.linli.view.popupwindow.BasePopupWindow;
import com.example.linli.view.popupwindow.CosSelectDiscountPopup;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrdersAdapter extends BaseQuickAdapter<CosOrderShopBean, BaseViewHolder> {
    /**
     * Label shown when the shop has no preferential content.
     */
    private String tv = "不使用优惠券";
    /**
     * Overwritten on every bind, so click listeners must not read this field directly.
     */
    private List<PreferentialListBean> preferentialList;
    private String id;
    /**
     * Index into the popup list used as its initial selection, worked out during bind.
     */
    private int i;
    private ConfirmOrdersNewContract.View mView;
    /**
     * Display mode; 1 hides the discount row, other values follow whether the shop has a coupon
     * list.
     */
    private int t = 0;
    private Context con;
    Context context;

    public ConfirmOrdersAdapter(ConfirmOrdersNewContract.View mView) {
        super(R.layout.item_confirm_orders_shop);
        this.mView = mView;

    }

    public ConfirmOrdersAdapter(ConfirmOrdersNewContract.View mView, int t) {
        super(R.layout.item_confirm_orders_shop);
        this.mView = mView;
        this.t = t;

    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderShopBean item) {
        // Captured at bind time so the popup callback refreshes the row it was opened from.
        final int adapterPosition = helper.getAdapterPosition();
        context = helper.itemView.getContext();
        con = context;
        helper.setText(R.id.storeName, item.getShopName());
        TextView tv_Discounts = helper.getView(R.id.tv_Discounts);
        String preferentialContent = item.getPreferentialContent();
        if (TextUtils.isEmpty(preferentialContent)) {
            tv_Discounts.setText(tv);
        } else {
            tv_Discounts.setText(preferentialContent);
        }

        RecyclerView ordersRecycleView = helper.getView(R.id.ordersRecycleView);
        ordersRecycleView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));

        LinearLayout ll_DiscountsWay = helper.getView(R.id.ll_DiscountsWay);
        //判断是否可以优惠
        preferentialList = item.getPreferentialList();
        if (preferentialList != null) {
            // Copying leaves the bean's own list unchanged, so repeated binds of the same shop do
            // not keep adding blank entries.
            preferentialList = new ArrayList<>(preferentialList);
            ll_DiscountsWay.setVisibility(View.VISIBLE);
            // An empty entry is appended to a copy of the shop's list, so the popup always gets
            // one extra entry at the end.
            PreferentialListBean liste = new PreferentialListBean();
            preferentialList.add(liste);

            // The discount id must be non-null here, since equals is called on it.
            id = item.getDiscountId();
            // The selected index is the entry whose id matches the discount id. Id "-1" picks size
            // - 2, the last entry before the appended one. For example, 3 coupons plus the empty
            // entry gives size 4, so i = 2.
            for (int j = 0; j < preferentialList.size(); j++) {
                if (id.equals(preferentialList.get(j).getId())) {
                    i = j;
                } else if (id.equals("-1")) {
                    i = preferentialList.size() - 2;
                    break;
                }

            }

        } else {
            ll_DiscountsWay.setVisibility(View.GONE);
        }
        // The fields change on each later bind, so the listener captures this row's list and index
        // in final locals.
        final List<PreferentialListBean> shopPreferentialList = preferentialList;
        final int selectedIndex = i;
        ll_DiscountsWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePopupWindow popupWindow = new CosSelectDiscountPopup(context, shopPreferentialList, false, selectedIndex);
                ((CosSelectDiscountPopup) popupWindow).setListener(new CosSelectDiscountPopup.SelectDiscountListener() {
                    @Override
                    public void onSelectedDiscount(PreferentialListBean data) {
                        // A null choice means no coupon; "-1" is stored, which the next bind maps
                        // to the entry before the appended blank one.
                        if (data != null) {
                            id = data.getId();
                            item.setDiscountId(data.getId());
                            item.setMarketDiscountId(data.getCouponId());
                        } else {
                            item.setDiscountId("-1");
                            item.setMarketDiscountId("-1");
                        }
                        // Rebinding recomputes the selected index from the discount id just
                        // stored.
                        ConfirmOrdersAdapter.this.notifyItemChanged(adapterPosition);
                        // The view recomputes the order amount from the updated discount ids.
                        mView.countOrderAmount();
                        popupWindow.dismiss();
                    }
                });
                // The context must belong to an Activity, since its decor view anchors the popup.
                popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            }
        });


        // A fresh item adapter is built on each bind and filled with this shop's items.
        final ConfirmOrderItemsAdapter orderShopsItemAdapter = new ConfirmOrderItemsAdapter();
        ordersRecycleView.setAdapter(orderShopsItemAdapter);
        orderShopsItemAdapter.setNewData(item.getItems());
        orderShopsItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CosOrderShopItemsBean data = orderShopsItemAdapter.getData().get(position);
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("itemId", data.getItemId());
                mContext.startActivity(intent);
            }
        });

        orderShopsItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_refund_state) {
                    CosOrderShopItemsBean data = orderShopsItemAdapter.getData().get(position);
                    // Order number, order state and whether-to-order flag are copied onto the item
                    // bean so the refund screens get them through the one serialized extra.
                    data.setOrderNo(item.getOrderNo());
                    data.setOrderState(item.getOrderState());
                    data.setWhetherToOrder(item.getWhetherToOrder());
                    // A refund state of -1 starts a refund. Order state 3 goes to the refund-type
                    // choice first, and other states go straight to the apply screen. Any other
                    // refund state opens the refund details for this item.
                    if (data.getRefundState() == -1) {//申请退款
                        if (item.getOrderState() == 3) {
                            Intent i = new Intent(con, SelectRefundTypesActivity.class);
                            i.putExtra("itemsBean", data);
                            con.startActivity(i);
                        } else {
                            Intent i = new Intent(con, ApplyRefundActivity.class);
                            i.putExtra("itemsBean", data);
                            con.startActivity(i);
                        }
                    } else {
                        Intent i = new Intent(con, RefundDetailsActivity.class);
                        i.putExtra("TYPE", "ORDER");
                        i.putExtra("refundId", data.getRefundId());
                        i.putExtra("orderNo", item.getOrderNo());
                        i.putExtra("itemId", data.getItemId());
                        con.startActivity(i);
                    }
                }
            }
        });

        // Runs last; with t == 1 it hides the row whatever the discount-list check above set.
        if (t == 1) {
            ll_DiscountsWay.setVisibility(View.GONE);
        } else if (preferentialList != null) {
            ll_DiscountsWay.setVisibility(View.VISIBLE);
        }


    }

}
