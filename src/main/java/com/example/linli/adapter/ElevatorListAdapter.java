/*
 * Binds elevator rows: the guard name, the current floor with a direction icon taken from the
 * item's updown status, and the up and down call buttons drawn as selected or not from the
 * upAndDown string. Taps on either button are reported through the adapter's item-child click
 * listener.
 */
package com.example.linli.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.fragment.smart.mainSmartElevator.mlevatorList.ElevatorListFragment;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.ElevatorListBean;

/**
 * 电梯-列表数据适配器
 */

public class ElevatorListAdapter extends BaseQuickAdapter<ElevatorListBean.DataBean, BaseViewHolder> {

    private ElevatorListFragment fragment;

    public ElevatorListAdapter(ElevatorListFragment fragment) {

        super(R.layout.listitem_elevator);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElevatorListBean.DataBean item) {

        TextView tc_elevator_name = helper.getView(R.id.tc_elevator_name);
        TextView tc_floor = helper.getView(R.id.tc_floor);
        ImageView iv_floor_ = helper.getView(R.id.iv_floor_);
        ImageView iv_elevator_xia = helper.getView(R.id.iv_elevator_xia);
        ImageView iv_elevator_shang = helper.getView(R.id.iv_elevator_shang);

        // Registering the two arrows as child views routes their taps to the item-child click
        // listener instead of to the row click.
        helper.addOnClickListener(R.id.iv_elevator_xia)
                .addOnClickListener(R.id.iv_elevator_shang);

        tc_elevator_name.setText(item.getGuardName());

        // With no status, the row shows a dash and the stopped icon, and the call buttons are not
        // touched.
        if (item.getUpdown() == null) {

            iv_floor_.setImageResource(R.mipmap.ic_huti_elevator_zanting);
            tc_floor.setText("-");
        }
        else {
            ElevatorListBean.DataBean.UpdownBean updownBean = item.getUpdown();
            // The floor text is set first, so floor 12 shows 12 followed by 层; codes 9 and 8 then
            // overwrite it with their own error text.
            tc_floor.setText(updownBean.getFloor() + "层");
            // Code 0 and both error codes use the stopped icon, 1 uses the down icon and 2 uses
            // the up icon.
            switch (updownBean.getUpDown()) {

                case 0:
                    iv_floor_.setImageResource(R.mipmap.ic_huti_elevator_zanting);
                    break;
                case 1:       //下行
                    iv_floor_.setImageResource(R.mipmap.ic_huti_elevator_xiaxing);
                    break;
                case 2:       //上行
                    iv_floor_.setImageResource(R.mipmap.ic_huti_elevator_shangxing);
                    break;
                case 9:       //异常
                    tc_floor.setText("异常");
                    iv_floor_.setImageResource(R.mipmap.ic_huti_elevator_zanting);
                    break;
                case 8:       //无法获取
                    tc_floor.setText("无法获取");
                    iv_floor_.setImageResource(R.mipmap.ic_huti_elevator_zanting);
                    break;
            }
            //上下按钮选中状态
            if (item.getUpAndDown().isEmpty()) {
                iv_elevator_xia.setImageResource(R.mipmap.ic_huti_xia_weixuan);
                iv_elevator_shang.setImageResource(R.mipmap.ic_huti_shang_weixuan);
            }
            else if (item.getUpAndDown().equals("down")) {
                iv_elevator_xia.setImageResource(R.mipmap.ic_huti_xia_yixuan);
                iv_elevator_shang.setImageResource(R.mipmap.ic_huti_shang_weixuan);
            }
            else if (item.getUpAndDown().equals("up")) {
                iv_elevator_xia.setImageResource(R.mipmap.ic_huti_xia_weixuan);
                iv_elevator_shang.setImageResource(R.mipmap.ic_huti_shang_yixuan);
            }
        }
    }
}
