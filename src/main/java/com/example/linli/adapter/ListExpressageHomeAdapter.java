/*
 * Builds one card in the parcel order list from an item's order and its trace list. The order
 * state code is mapped to a status label and a flag. All optional sections are hidden, and then
 * the flag decides what to reveal: pickup and order times for flags 1 and 2, the cancelled block
 * only for flag 2, or otherwise the first trace entry. Delete and retry buttons are registered as
 * child clicks, so taps reach the adapter's item-child listener rather than the row click.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.bean.ExpressNodeTraceBean;
import com.example.linli.okhttp3.entity.bean.ExpressOrderBean;

import java.util.List;

public class ListExpressageHomeAdapter extends BaseQuickAdapter<ExpressListBean.DataBean, BaseViewHolder> {

    public ListExpressageHomeAdapter() {
        super(R.layout.listitem_expressage_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressListBean.DataBean item) {
        // Every field below reads from this order, so getExpressOrder is expected to return a
        // non-null value.
        ExpressOrderBean orderBean = item.getExpressOrder();

        helper
                .setText(R.id.tv_waybill_number, orderBean.getThirdOrderId())
                .setText(R.id.tv_consigner_city, orderBean.getSenderCity())
                .setText(R.id.tv_consigner, orderBean.getSenderName())
                .setText(R.id.tv_consignee_city, orderBean.getReceiverCity())
                .setText(R.id.tv_consignee, orderBean.getReceiverName());
        //flag: 1 待揽收  2 已取消  0 其他
        String type = "";
        int flag = 0;
        // Several codes share a label: -625 and -690 both mean awaiting pickup with flag 1, while
        // 5, -650 and 530 all count as cancelled with flag 2. A code that is not listed keeps the
        // empty label and flag 0, so it falls into the trace branch.
        switch (orderBean.getOrderState()) {
            case -625:
                type = "待揽收";
                flag = 1;
                break;
            case -690:
                type = "待揽收";
                flag = 1;
                break;
            case -640:
                type = "已取件";
                flag = 0;
                break;
            case 5:
                type = "已取消";
                flag = 2;
                break;
            case -650:
                type = "已取消";
                flag = 2;
                break;
            case 530:
                type = "已取消";
                flag = 2;
                break;
            case 160:
                type = "拒收";
                flag = 0;
                break;
            case 150:
                type = "妥投";
                flag = 0;
                break;
            case -620:
                type = "配送中";
                flag = 0;
                break;
            case 10:
                type = "配送中";
                flag = 0;
                break;
            case 16:
                type = "配送中";
                flag = 0;
                break;
            case 110:
                type = "配送中";
                flag = 0;
                break;
            case 130:
                type = "配送中";
                flag = 0;
                break;
        }
        helper.setText(R.id.tv_type, type);
        // Hiding all three sections and resetting the label to red up front matters because views
        // are recycled; each branch below only turns on what its flag needs.
        helper.getView(R.id.ll_canceled).setVisibility(View.GONE);
        helper.getView(R.id.ll_order_remark).setVisibility(View.GONE);
        helper.getView(R.id.tv_nodeTrace).setVisibility(View.GONE);
        TextView tv_type = helper.getView(R.id.tv_type);
        tv_type.setTextColor(mContext.getResources().getColor(R.color.themeRed));
        if (flag == 2) {
            helper.getView(R.id.ll_order_remark).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_canceled).setVisibility(View.VISIBLE);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.black_99));
            helper.setText(R.id.tv_pickupStartTime, orderBean.getPickupStartTime())
                    .setText(R.id.tv_orderTime, orderBean.getOrderTime());
        } else if (flag == 1) {
            helper.getView(R.id.ll_order_remark).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pickupStartTime, orderBean.getPickupStartTime())
                    .setText(R.id.tv_orderTime, orderBean.getOrderTime());
        } else {
            List<ExpressNodeTraceBean> traces = item.getExpressNodeTrace();
            // With no traces the line stays hidden; otherwise the first entry is shown as time,
            // two spaces, then remark.
            if (traces != null && !traces.isEmpty()) {
                helper.getView(R.id.tv_nodeTrace).setVisibility(View.VISIBLE);
                ExpressNodeTraceBean bean = traces.get(0);
                helper.setText(R.id.tv_nodeTrace, bean.getOperateTime() + "  " + bean.getTraceMark());
            }
        }
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_try_again);
    }
}
