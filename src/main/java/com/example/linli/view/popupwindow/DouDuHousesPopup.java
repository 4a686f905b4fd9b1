/*
 * Room picker for the talkback query-record screen. The rooms passed in fill a focusable list
 * sized to 80% of the display width. A tap stores the tapped row's position through DDSP, hands
 * the room to the view's selectHome, redraws the list and closes. setHomesData redraws the current
 * rows without changing the data, and isCheck is a flag that only callers set and read.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord.QueryRecordContract;
import com.example.linli.R;
import com.example.linli.adapter.ListSmartDuoduHomePopupWindowAdapter;
import com.example.linli.okhttp3.entity.bean.TalkbackRoomBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;

import java.util.List;

public class DouDuHousesPopup extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    /**
     * Never set inside this class; setCheck is its only writer.
     */
    private boolean isCheck = false;
    private final QueryRecordContract.View mView;
    private ListSmartDuoduHomePopupWindowAdapter adapter;

    public DouDuHousesPopup(Context context, List<TalkbackRoomBean> talkbackRoomBeans, QueryRecordContract.View view) {
        super(context);
        this.mContext = context;
        this.mView = view;
        init(talkbackRoomBeans);
    }

    private void init(List<TalkbackRoomBean> talkbackRoomBeans) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_smart_duodu_houses, null);

        RecyclerView rv_popup_houses = mMenuView.findViewById(R.id.rv_popup_houses);

        rv_popup_houses.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ListSmartDuoduHomePopupWindowAdapter();
        rv_popup_houses.setAdapter(adapter);
        adapter.setNewData(talkbackRoomBeans);

        int[] displayWidth = AppTools.getDisplayWidth(mContext);

        this.setContentView(mMenuView);
        this.setWidth((int) (displayWidth[0] * 0.8));
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TalkbackRoomBean item = (TalkbackRoomBean) adapter.getData().get(position);
                // Stores the row index as text, not an id taken from the room: tapping the first
                // row saves "0".
                DDSP.setSelectDuoduHomeId("" + position);

                mView.selectHome(item);
                // Redraws every row after the stored selection changes and before the window
                // closes.
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Only redraws the rows; it passes no new data to the adapter.
     */
    public void setHomesData() {
        adapter.notifyDataSetChanged();
    }
}
