/*
 * Shows delivery methods taken from a comma-separated string as a single-choice list, highlighting
 * the one equal to serviceName. On confirm it reports the highlighted method through
 * OnDistributionSelectListener and closes. The adapter holds the highlight, and the confirm
 * handler reads it back as an index into the split array.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.cos.pop.ListSelectSendWayAdapter;
import com.example.linli.tools.AppTools;

import java.util.Arrays;
import java.util.List;

public class CosSelectSendWayPopup extends BasePopupWindow {
    private OnDistributionSelectListener listener;
    private ListSelectSendWayAdapter adapter;

    public CosSelectSendWayPopup(Context context, String type, String serviceName) {
        super(context);
        init(type, serviceName);
    }

    public void setOnDistributionSelectListener(OnDistributionSelectListener listener) {
        this.listener = listener;
    }

    public void init(String sendway, String serviceName) {
        super.init(R.layout.layout_popup_select_sendway);

        AppTools.getDisplayWidth(mContext);
        //设置弹出窗体的View
        setContentView(mMenuView);

        RecyclerView rv_popup_houses = mMenuView.findViewById(R.id.rv_popup_houses);
        ImageView iv_popup_close = mMenuView.findViewById(R.id.iv_popup_dissmiss);
        TextView tv_confirm = mMenuView.findViewById(R.id.tv_confirm);
        rv_popup_houses.setLayoutManager(new LinearLayoutManager(mContext));
        // Example: "A,B,C" splits into three rows; Arrays.asList is backed by the same array, so
        // row i is datas[i].
        final String[] datas = sendway.split(",");
        List<String> ways = Arrays.asList(datas);
        // 默认选中与 serviceName 相同的配送方式
        int selectPosition =0;
        for (int i =0;i<ways.size();i++){
            if (ways.get(i).equals(serviceName)){
                selectPosition=i;
            }
        }
        adapter = new ListSelectSendWayAdapter(selectPosition);
        rv_popup_houses.setAdapter(adapter);
        adapter.setNewData(ways);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is reached through CosSelectSendWayPopup.this because the parameter
                // named adapter hides it.
                CosSelectSendWayPopup.this.adapter.setSelectPosition(position);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the string at the highlighted index, then dismisses the popup.
                listener.onDistributionSelect(datas[CosSelectSendWayPopup.this.adapter.getSelectPosition()]);
                dismiss();
            }
        });
        iv_popup_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnDistributionSelectListener {
        /**
         * Receives one of the split method names, not an address.
         */
        void onDistributionSelect(String address);
    }
}
