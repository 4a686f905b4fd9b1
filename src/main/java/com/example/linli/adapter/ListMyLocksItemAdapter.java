/*
 * Binds each door-access entry to a list row that shows the entry's name and an open button whose
 * colours, icon and label depend on the entry. Rows whose getIsUser() is 2 get the orange outline,
 * orange text and share-key icon, and all other rows get the green outline and main theme colour.
 * The button is registered as a child click, so the hosting screen handles taps through the
 * adapter's item-child click listener rather than inside this class.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

public class ListMyLocksItemAdapter extends BaseQuickAdapter<MyLocksNewBean.GuardListBean, BaseViewHolder> {
    private final int isUser;

    public ListMyLocksItemAdapter(int isUser) {
        super(R.layout.listitem_my_locks_item, null);
        this.isUser = isUser;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean.GuardListBean data) {
        Context context = helper.itemView.getContext();
        LinearLayout btnOpenDoor = helper.getView(R.id.btn_open_door);
        ImageView ivOpenDoor = helper.getView(R.id.iv_open_door);
        TextView tvOpenDoor = helper.getView(R.id.tv_open_door);

        // Styling is chosen from the item's own isUser value, so each row can differ within one
        // list; only the exact value 2 takes the orange style.
        if (data.getIsUser() == 2) {
            btnOpenDoor.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_orange_radius4));
            tvOpenDoor.setTextColor(context.getResources().getColor(R.color.themeOrange));
            ivOpenDoor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_talkback_yaoshi_share));
        } else {
            btnOpenDoor.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_green_radius4));
            tvOpenDoor.setTextColor(context.getResources().getColor(R.color.themeMain));
            ivOpenDoor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_talkback_yaoshi));
        }

        helper.setText(R.id.tv_guard_name, data.getGuardName());
        // Lift devices get "乘梯" (take the lift) in place of "开门" (open door). For example,
        // deviceClass 1 with type "guardType6" still shows "乘梯", because either condition is
        // enough.
        if (data.getDeviceClass() == 3 || data.getType().equals("guardType6")) {
            helper.setText(R.id.tv_open_door, "乘梯");
        } else {
            helper.setText(R.id.tv_open_door, "开门");
        }

        // Only the button is made clickable as a child view, so a tap elsewhere on the row does
        // not reach the child-click listener.
        helper.addOnClickListener(R.id.btn_open_door);
    }
}
