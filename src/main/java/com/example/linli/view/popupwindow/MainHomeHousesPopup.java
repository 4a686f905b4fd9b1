/*
 * Home picker for the main screen that saves the choice globally and also keeps it for the caller.
 * A tap sets isCheck, keeps the chosen home in mHomeDetailBean, writes its home and house ids
 * through DDSP, publishes it to BaseApplication, and dismisses. A caller can then read isCheck and
 * getHomeDetailBean to learn whether the popup closed by a pick or by an outside touch. The caller
 * resets the flag with setCheck before the next showing. setHomesData reloads the rows from
 * ORMUtils.getHomeList.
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
import com.example.linli.R;
import com.example.linli.adapter.ListMainHomePopupWindowAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ORMUtils;

import java.util.List;

public class MainHomeHousesPopup extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    /**
     * Becomes true only on a row tap; a dismissal without a pick leaves it unchanged, so it stays
     * true until a caller clears it.
     */
    private boolean isCheck = false;
    private ListMainHomePopupWindowAdapter adapter;
    private UserHomeBean.DataBean mHomeDetailBean;

    public MainHomeHousesPopup(Context context, List<UserHomeBean.DataBean> houses) {
        super(context);
        this.mContext = context;
        init(houses);
    }

    private void init(List<UserHomeBean.DataBean> houses) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_main_home_houses, null);

        RecyclerView rv_popup_houses = mMenuView.findViewById(R.id.rv_popup_houses);

        rv_popup_houses.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ListMainHomePopupWindowAdapter();
        rv_popup_houses.setAdapter(adapter);
        adapter.setNewData(houses);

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
                isCheck = true;
                ListMainHomePopupWindowAdapter mAdapter = (ListMainHomePopupWindowAdapter) adapter;
                List<UserHomeBean.DataBean> data = mAdapter.getData();
                // Read from the adapter's current list, so after setHomesData a tap maps to the
                // reloaded homes.
                mHomeDetailBean = data.get(position);

                // The ids are saved before dismiss, so code run on dismissal already sees the new
                // selection.
                DDSP.setSelectHomeId(mHomeDetailBean.getId());
                DDSP.setSelectHouseId(mHomeDetailBean.getHouseId());
                BaseApplication.setHomeDetailBean(mHomeDetailBean);
                dismiss();
            }
        });
    }

    public UserHomeBean.DataBean getHomeDetailBean() {
        return mHomeDetailBean;
    }

    public void setHomeDetailBean(UserHomeBean.DataBean homeDetailBean) {
        this.mHomeDetailBean = homeDetailBean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setHomesData() {
        // Replaces the adapter's data with the stored home list; the explicit notify then redraws
        // every row.
        adapter.setNewData(ORMUtils.getHomeList());
        adapter.notifyDataSetChanged();
    }
}
