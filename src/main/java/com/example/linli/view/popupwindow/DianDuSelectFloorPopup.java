/*
 * Floor picker for the open-door screen that passes the tapped floor text to a BLE or Wi-Fi
 * callback, chosen by the target id given at construction. Init inflates the shared keys layout,
 * sets a fixed title, fills the list with the floor strings and sizes the window to 60% of the
 * display width. Each tap compares the stored id with OpenDoor.bleTargetId and then with
 * wifiTargetId, then dismisses; an id matching neither only closes the popup. The close icon calls
 * the view's back before dismissing.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor.OpenDoorContract;
import com.example.linli.R;
import com.example.linli.adapter.ListSelectFloorsAdapter;
import com.example.linli.tools.AppTools;

import java.util.List;

public class DianDuSelectFloorPopup extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private final OpenDoorContract.View mView;
    private ListSelectFloorsAdapter adapter;
    /**
     * Read on each tap to choose between setbleSelectFloor and setwifiSelectFloor; it stays fixed
     * after construction because no setter exists.
     */
    private int switchTargetId=0;

    public DianDuSelectFloorPopup(Context context, int switchTargetId, List<String> strings, OpenDoorContract.View view) {
        super(context);
        this.mContext = context;
        this.mView = view;
        this.switchTargetId=switchTargetId;
        init(strings);
    }

    private void init(List<String> strings) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_smart_duodu_keys, null);

        RecyclerView rv_popup_houses = mMenuView.findViewById(R.id.rv_popup_houses);

        ImageView iv_popup_dissmiss = mMenuView.findViewById(R.id.iv_popup_dissmiss);
        TextView tv_title  = mMenuView.findViewById(R.id.tv_title);

        tv_title.setText("您要去几楼？");

        rv_popup_houses.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ListSelectFloorsAdapter();
        rv_popup_houses.setAdapter(adapter);
        adapter.setNewData(strings);

        int[] displayWidth = AppTools.getDisplayWidth(mContext);

        this.setContentView(mMenuView);
        this.setWidth((int) (displayWidth[0] * 0.6));
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Not focusable, so keys such as back keep going to the window underneath while the popup
        // is shown.
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String item = (String) adapter.getData().get(position);
                // BLE is checked before Wi-Fi, so if both constants held the same value the BLE
                // callback would run.
                if (switchTargetId== OpenDoor.bleTargetId){
                    mView.setbleSelectFloor(item);
                }else if (switchTargetId==OpenDoor.wifiTargetId){
                    mView.setwifiSelectFloor(item);
                }

                dismiss();
            }
        });

        iv_popup_dissmiss.setOnClickListener(v -> {
            // back runs before dismiss, so the view reacts to the cancel while the popup is still
            // showing.
            mView.back();
            dismiss();
        });
    }
}
