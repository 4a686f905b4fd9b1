/*
 * Shows a list of property-fee coupons in a popup sized from the default display. A tap on a
 * coupon row or on the rl_home view only dismisses it, and nothing is passed back to the caller.
 */
package com.example.linli.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.cos.pop.ListFeePayCouponAdapter;
import com.example.linli.okhttp3.entity.responseBody.cos.CouponWYResponse;

import java.util.List;

public class WYFeePayCouponPopup extends PopupWindow{
    private View mMenuView;

    public WYFeePayCouponPopup(Context context, List<CouponWYResponse.DataBean> dataBeans){
        super(context);
        init(context,dataBeans);
    }

    private void init(Context context, List<CouponWYResponse.DataBean> dataBeans){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_wyfee_pay_coupon, null);

        RelativeLayout rl_home = mMenuView.findViewById(R.id.rl_home);
        RecyclerView rv_coupon = mMenuView.findViewById(R.id.recyclerView);

        rv_coupon.setLayoutManager(new LinearLayoutManager(context));
        ListFeePayCouponAdapter listFeePayCouponAdapter = new ListFeePayCouponAdapter();
        rv_coupon.setAdapter(listFeePayCouponAdapter);

        listFeePayCouponAdapter.setNewData(dataBeans);

        // The context is cast to Activity to reach its WindowManager, so passing any other kind of
        // Context throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (display.getWidth()*0.8));
        //设置弹出窗体的高
        this.setHeight((int) (display.getHeight()*0.5));
        //设置弹出窗体可点击
        this.setFocusable(true);

        //设置弹出窗体的透明背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // Dismissing from a tap on rl_home gives the content layout its own way to close the
        // popup.
        rl_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The tapped position is ignored; any row closes the popup in the same way.
        listFeePayCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
            }
        });

    }

}
