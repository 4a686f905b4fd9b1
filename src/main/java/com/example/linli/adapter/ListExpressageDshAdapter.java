/*
 * Renders one step of a parcel trace list. The row at adapter position 0 gets a red marker and red
 * text, and every other row gets a grey marker and grey text. The numeric trace node code is
 * turned into a Chinese status label, and then time, remark and label are set.
 */
package com.example.linli.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.ExpressNodeTraceBean;

public class ListExpressageDshAdapter extends BaseQuickAdapter<ExpressNodeTraceBean, BaseViewHolder> {

    public ListExpressageDshAdapter() {
        super(R.layout.listitem_expressage_dsh);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressNodeTraceBean item) {
        ImageView callImage = helper.getView(R.id.img_state);
        TextView rv_traceNode = helper.getView(R.id.tv_traceNode);
        TextView tv_operateTime = helper.getView(R.id.tv_operateTime);
        TextView tv_traceMark = helper.getView(R.id.tv_traceMark);
        // Only position 0 is highlighted; the else branch must reset the icon and all three colors
        // because a recycled view may still carry the red styling.
        if (helper.getAdapterPosition() == 0) {
            callImage.setImageResource(R.mipmap.ic_red_circle);
            rv_traceNode.setTextColor(mContext.getResources().getColor(R.color.themeRed));
            tv_operateTime.setTextColor(mContext.getResources().getColor(R.color.themeRed));
            tv_traceMark.setTextColor(mContext.getResources().getColor(R.color.themeRed));
        } else {
            callImage.setImageResource(R.mipmap.ic_grey_circle);
            rv_traceNode.setTextColor(mContext.getResources().getColor(R.color.black_99));
            tv_operateTime.setTextColor(mContext.getResources().getColor(R.color.black_99));
            tv_traceMark.setTextColor(mContext.getResources().getColor(R.color.black_66));
        }
        // Codes not listed in the switch leave the label empty: for example, a node code of 20
        // shows a blank status while time and remark still appear. Negative codes such as -640 and
        // -620 are matched exactly as given.
        String traceNode = "";
        switch (item.getTraceNode()) {
            case 10:
                traceNode = "达到分拣中心";
                break;
            case 16:
                traceNode = "分拣中心发货";
                break;
            case 110:
                traceNode = "配送中";
                break;
            case 150:
                traceNode = "妥投";
                break;
            case -640:
                traceNode = "已取件";
                break;
            case 530:
                traceNode = "接货退货";
                break;
            case -650:
                traceNode = "揽收中止";
                break;
            case 5:
                traceNode = "已取消";
                break;
            case 160:
                traceNode = "拒收";
                break;
            case -625:
                traceNode = "待揽收";
                break;
            case -690:
                traceNode = "再取";
                break;
            case 130:
                traceNode = "再投";
                break;
            case -620:
                traceNode = "分配到站点";
                break;
        }

        // All three texts are set on every bind, so no value from a recycled row survives.
        helper
                .setText(R.id.tv_operateTime,item.getOperateTime())
                .setText(R.id.tv_traceMark,item.getTraceMark())
                .setText(R.id.tv_traceNode,traceNode)
        ;
    }
}
