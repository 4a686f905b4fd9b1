/*
 * Lists discount entries in one of two modes chosen at construction. In claim mode, the default,
 * each tapped entry goes straight to SelectDiscountListener and the popup stays open. In choose
 * mode one entry is highlighted and tapping moves the highlight; the tv_noUse button then reports
 * the highlighted entry, or null for an entry without an id. Only the close icon dismisses the
 * popup here.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.cos.pop.DiscountsAdapter;
import com.example.linli.adapter.cos.pop.ListSelectDiscountsAdapter;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

import java.util.List;

public class CosSelectDiscountPopup extends BasePopupWindow {

    private List<PreferentialListBean> data;
    /**
     * true means claim mode and false means choose mode.
     */
    boolean isGetOrUse = true;
    private SelectDiscountListener listener;
    /**
     * Row highlighted first in choose mode; it is 0 unless the four-argument constructor sets it.
     */
    int selectPosition;

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data) {
        super(context);

        this.data = data;
        init();

    }

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data, boolean isGetOrUse) {
        super(context);
        this.data = data;
        this.isGetOrUse = isGetOrUse;
        init();

    }

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data, boolean isGetOrUse, int selectPosition) {
        super(context);
        this.data = data;
        this.isGetOrUse = isGetOrUse;
        this.selectPosition = selectPosition;
        init();

    }


    public void setListener(SelectDiscountListener listener) {
        this.listener = listener;
    }

    /**
     * Called from each constructor after the fields are set, since it reads isGetOrUse, data and
     * selectPosition.
     */
    public void init() {
        super.init(R.layout.layout_popup_discount);

        ImageView closeImage = mMenuView.findViewById(R.id.closeImage);

        TextView tv_noUse = mMenuView.findViewById(R.id.tv_noUse);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        TextView tv_text = mMenuView.findViewById(R.id.tv_text);
        RecyclerView rv = mMenuView.findViewById(R.id.discounts);

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        if (isGetOrUse) {
            tv_title.setText("领取优惠券");
            tv_noUse.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
            DiscountsAdapter adapter = new DiscountsAdapter(isGetOrUse);
            rv.setAdapter(adapter);
            adapter.setNewData(data);
            adapter.setListener(new DiscountsAdapter.OnClickListener() {
                @Override
                public void OnItemClick(PreferentialListBean itemObject) {
                    // Null entries are dropped, and with no listener set the tap does nothing.
                    if (itemObject != null) {
                        if (listener != null) {
                            listener.onSelectedDiscount(itemObject);
                        }
                    }

                }
            });
        } else {
            tv_title.setText("优惠信息");
            tv_noUse.setVisibility(View.VISIBLE);
            tv_text.setVisibility(View.VISIBLE);
            ListSelectDiscountsAdapter adapter = new ListSelectDiscountsAdapter();
            rv.setAdapter(adapter);
            adapter.setNewData(data);
            adapter.setSelectPosition(selectPosition);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    adapter.setSelectPosition(position);
                }
            });
            tv_noUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The highlight is read at click time, so it reflects the latest tap, or
                        // selectPosition if there was none.
                        int selectPosition = adapter.getSelectPosition();
                        PreferentialListBean itemObject = (PreferentialListBean) adapter.getData().get(selectPosition);
                        // 没有 id 的项表示不使用优惠
                        if (TextUtils.isEmpty(itemObject.getId())) {
                            listener.onSelectedDiscount(null);
                        } else {
                            listener.onSelectedDiscount(itemObject);
                        }

                    }
                }
            });
        }


        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public interface SelectDiscountListener {
        void onSelectedDiscount(PreferentialListBean data);
    }
}
