/*
 * Binds one order group per row: the shop name, the discount label and a nested list of the
 * order's goods. When isSelect is true, the row also shows a delivery-way picker and a discount
 * picker. Each picker opens a popup, writes the choice back into the CosOrderInfoBean and calls
 * notifyItemChanged, so the row rebinds from the updated bean. When isSelect is false, the row
 * shows a delivery-type icon instead. Taps on goods open the goods detail page, and taps on a
 * goods refund-state view route to one of three refund screens, firing onFinish after a refund
 * application is started.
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
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;
import com.example.linli.view.popupwindow.BasePopupWindow;
import com.example.linli.view.popupwindow.CosSelectDiscountPopup;
import com.example.linli.view.popupwindow.CosSelectSendWayPopup;

import java.util.List;

public class OrdersItemAdapter extends BaseQuickAdapter<CosOrderInfoBean, BaseViewHolder> {
    private boolean isSelect = false;
    Context context;
    private List<PreferentialListBean> preferentialList;
    /**
     * Index into preferentialList that is passed to the discount popup as the current choice; it
     * is a field shared by all rows, so a row that finds no match keeps the value left by the last
     * row bound.
     */
    private int i;
    private String id;
    /**
     * Label shown when the bean has no preferential content.
     */
    private String tv = "不使用优惠卷";
    /**
     * Constructor context, used to start the refund activities; the itemView context in the field
     * above is used for popups and is cast to Activity to reach the decor view.
     */
    private Context con;
    /**
     * Checked only at the final discount-visibility step, where a value of 1 hides the discount
     * row.
     */
    private int t = 0;

    public void setFinish(onFinish finish) {
        this.finish = finish;
    }

    public onFinish finish;

    public OrdersItemAdapter(Context con) {
        super(R.layout.item_orders);
        this.con = con;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CosOrderInfoBean item) {
        // Captured once per bind; the popup callbacks below use it to rebind this row after
        // changing the bean.
        final int adapterPosition = helper.getAdapterPosition();
        context = helper.itemView.getContext();

        helper.setText(R.id.storeName, item.getShopName());

        final TextView selectDiscounts = helper.getView(R.id.tv_Discounts);
        String discounts = item.getPreferentialContent();
        if (TextUtils.isEmpty(discounts)) {
            selectDiscounts.setText(tv);
        } else {
            selectDiscounts.setText(discounts);
        }
        RecyclerView ordersRecyclerView = helper.getView(R.id.ordersRecycleView);
        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));

        final LinearLayout llSendWay = helper.getView(R.id.ll_sendWay);
        final LinearLayout llDiscounts = helper.getView(R.id.ll_DiscountsWay);
        if (isSelect) {

            // An empty source or source "01" has no delivery-way choice, so the row is hidden.
            if (TextUtils.isEmpty(item.getSource()) || item.getSource().equals("01")) {
                llSendWay.setVisibility(View.GONE);
            } else {

                String selectWay = item.getSelectDistributionType();

                // Maps the stored code to a label index: "1" gives 0, "2" gives 1 and "3" gives 2.
                // Any other code stays -1 and falls to the default prompt, so "2" shows the
                // in-store label.
                int distributionType = -1;
                switch (selectWay) {
                    case "1":
                        distributionType = 0;//表示1是快递
                        break;
                    case "2":
                        distributionType = 1;//表示2是到店
                        break;
                    case "3":
                        distributionType = 2;//表示3是上门
                        break;
                }

                switch (distributionType) {
                    case 0:
                        helper.setText(R.id.tv_distribution, "快递");//把表现的值换出来
                        break;
                    case 1:
                        helper.setText(R.id.tv_distribution, "到店");
                        break;
                    case 2:
                        helper.setText(R.id.tv_distribution, "上门");
                        break;
                    default:
                        helper.setText(R.id.tv_distribution, "请选择配送方式");
                        break;
                }
                llSendWay.setVisibility(View.VISIBLE);
                llSendWay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The popup gets the available distribution types and the current
                        // selection; its callback stores the chosen code, and the rebind runs the
                        // mapping above again to show the new label.
                        CosSelectSendWayPopup selectSendWayPopup = new CosSelectSendWayPopup(context, item.getDistributionType(), item.getSelectDistributionType());
                        selectSendWayPopup.setOnDistributionSelectListener(new CosSelectSendWayPopup.OnDistributionSelectListener() {
                            @Override
                            public void onDistributionSelect(String position) {

                                item.setSelectDistributionType(position);
                                notifyItemChanged(adapterPosition);

                            }
                        });
                        selectSendWayPopup.showAtLocation(((Activity) context).getWindow().getDecorView(),
                                Gravity.CENTER, 0, 0);

                    }
                });

            }
            preferentialList = item.getPreferentialList();
            if (preferentialList != null) {
                llDiscounts.setVisibility(View.VISIBLE);
                // An empty bean is appended to the coupon list before the popup sees it, so the
                // list passed to CosSelectDiscountPopup is one longer than the server list.
                final PreferentialListBean preferentialListBean = new PreferentialListBean();
                preferentialList.add(preferentialListBean);
                id = item.getDiscountId();

                // Keeps the index of the last entry whose id equals discountId. When discountId is
                // "-1", it stops at the first entry that does not match and takes size minus 2;
                // for example, three coupons plus the appended entry give size 4 and i = 2.
                for (int j = 0; j < preferentialList.size(); j++) {
                    if (id.equals(preferentialList.get(j).getId())) {
                        i = j;
                    } else {
                        if (id.equals("-1")) {
                            i = preferentialList.size() - 2;
                            break;
                        }
                    }
                }
            } else {
                llDiscounts.setVisibility(View.GONE);
            }

            // Registered even when the list is null and the row is hidden; the popup opens on the
            // list and index computed in this bind.
            llDiscounts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BasePopupWindow popupWindow = new CosSelectDiscountPopup(context, preferentialList, false, i);
                    ((CosSelectDiscountPopup) popupWindow).setListener(new CosSelectDiscountPopup.SelectDiscountListener() {
                        @Override
                        public void onSelectedDiscount(PreferentialListBean result) {
                            if (result != null) {
                                id = result.getId();
                                item.setDiscountId(result.getId());
                                // Both the discount id and the coupon id are stored, so the bean
                                // carries the full choice back to whatever reads it later.
                                item.setMarketDiscountId(result.getCouponId());
                            } else {
                                //不使用优惠劵的时候  把discountId改为-1
                                item.setDiscountId("-1");
                                item.setMarketDiscountId("-1");
                            }
                            // Rebinding recomputes i from the new discountId the next time the
                            // popup opens.
                            notifyItemChanged(adapterPosition);
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            });

        } else {
            llSendWay.setVisibility(View.GONE);
            llDiscounts.setVisibility(View.GONE);

            //可能值[1,2,3]，1快递 2门店 3上门

            int resourceIdss = R.mipmap.ic_shop;

            // An empty or unknown distribution type keeps the default shop icon.
            if (!TextUtils.isEmpty(item.getDistributionType())) {
                int distributionType = -1;
                switch (item.getDistributionType()) {
                    case "1":
                        distributionType = 0;//表示1是快递
                        break;
                    case "2":
                        distributionType = 1;//表示2是到店
                        break;
                    case "3":
                        distributionType = 2;//表示3是上门
                        break;
                }

                // Same code mapping as the selection branch: index 0 gets the express icon, 1 the
                // shop icon and 2 the home-visit icon.
                switch (distributionType) {
                    case 0:
                        resourceIdss = R.mipmap.ic_shop_kuaidi;
                        break;
                    case 1:
                        resourceIdss = R.mipmap.ic_shop;
                        break;
                    case 2:
                        resourceIdss = R.mipmap.ic_shop_shangmen;
                        break;
                }
            }

            helper.setImageResource(R.id.iv_distributionType, resourceIdss);
        }

        // A fresh nested adapter is built on every bind, so its click listeners always capture
        // this row's bean.
        final OrderShopsItemAdapter orderShopsItemAdapter = new OrderShopsItemAdapter();
        ordersRecyclerView.setAdapter(orderShopsItemAdapter);
        //设置数据
        orderShopsItemAdapter.setNewData(item.getItems());

        orderShopsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CosOrderInfoBean.ItemsBean bean = orderShopsItemAdapter.getData().get(position);
                // Uses the base adapter's context to open the goods detail page for the tapped
                // goods.
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("itemId", bean.getItemId());
                mContext.startActivity(intent);
            }
        });
        // Runs after both branches and decides the discount row's final visibility: hidden when t
        // is 1, when not in selection mode, or when the bean has no coupon list.
        if (t == 1 || !isSelect || item.getPreferentialList() == null) {
            llDiscounts.setVisibility(View.GONE);
        } else {
            llDiscounts.setVisibility(View.VISIBLE);
        }

        orderShopsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_refund_state) {//退款状态
                    CosOrderInfoBean.ItemsBean bean = orderShopsItemAdapter.getData().get(position);
                    // Order-level fields are copied onto the goods bean so the refund screen
                    // receives them in one extra.
                    bean.setOrderNo(item.getOrderNo());
                    bean.setOrderState(item.getOrderState());
                    bean.setWhetherToOrder(item.getWhetherToOrder());
                    // A refund state of -1 means no refund exists yet. Order state 3 goes to the
                    // refund-type chooser, and any other state goes straight to the application
                    // form.
                    if (bean.getRefundState() == -1) {
                        if (item.getOrderState() == 3) {
                            Intent intent = new Intent(con, SelectRefundTypesActivity.class);
                            intent.putExtra("itemsBean", bean);
                            con.startActivity(intent);
                        } else {
                            Intent intent = new Intent(con, ApplyRefundActivity.class);
                            intent.putExtra("itemsBean", bean);
                            con.startActivity(intent);
                        }
                        // Notifies the host after a refund application screen is launched; it is
                        // not called when only refund details are opened.
                        if (finish != null) {
                            finish.finishs();
                        }
                    } else {
                        // Any other refund state opens the existing refund's details, keyed by
                        // refund id, order number and goods id.
                        Intent intent = new Intent(con, RefundDetailsActivity.class);
                        intent.putExtra("TYPE", "ORDER");//ORDER  订单详情跳转
                        intent.putExtra("refundId", bean.getRefundId());
                        intent.putExtra("orderNo", item.getOrderNo());
                        intent.putExtra("itemId", bean.getItemId());
                        con.startActivity(intent);
                    }
                }
            }
        });
    }

    public interface onFinish {
        void finishs();
    }
}
