/*
 * Builds a dropdown that lists store goods groups and reports the one the user taps. The
 * constructor stores the context and the contract view, then init inflates the layout, fills a
 * vertical RecyclerView with the given groups, sizes the window and wires the row click. A tap
 * hands the chosen group to the view's setStoreGroup and closes the popup, so the popup keeps no
 * selection of its own.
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
import com.example.linli.MVP.fragment.cos.shop.storeGoodsSort.StoreGoodsSortContract;
import com.example.linli.R;
import com.example.linli.adapter.cos.SingleGroupTextAdapter;
import com.example.linli.okhttp3.entity.responseBody.cos.CosMainItemsGroupResponse;
import com.example.linli.tools.AppTools;

import java.util.List;

public class CosStoreGoodsGroupPopup extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private final StoreGoodsSortContract.View mView;
    private SingleGroupTextAdapter adapter;


    public CosStoreGoodsGroupPopup(Context context, List<CosMainItemsGroupResponse.DataBean> beans, StoreGoodsSortContract.View view) {
        super(context);
        this.mContext = context;
        mView = view;
        init(beans);
    }

    private void init(List<CosMainItemsGroupResponse.DataBean> beans) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_cos_store_goods_group, null);

        RecyclerView rv_popup_houses = mMenuView.findViewById(R.id.rv_popup_houses);

        rv_popup_houses.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new SingleGroupTextAdapter(mContext, false);

        rv_popup_houses.setAdapter(adapter);

        adapter.setNewData(beans);

        int[] displayWidth = AppTools.getDisplayWidth(mContext);

        this.setContentView(mMenuView);
        // Width is 40% of the first value returned by AppTools.getDisplayWidth, truncated by the
        // int cast: 1080 becomes 432 pixels.
        this.setWidth((int) (displayWidth[0] * 0.4));
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key focus and the back key or an outside touch closes it;
        // the transparent drawable set next lets the layout's own background show through.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The row index maps straight into the adapter's current list, so the bean passed
                // on is the one drawn at that row.
                CosMainItemsGroupResponse.DataBean item = (CosMainItemsGroupResponse.DataBean) adapter.getData().get(position);
                mView.setStoreGroup(item);
                dismiss();
            }
        });

    }
}
