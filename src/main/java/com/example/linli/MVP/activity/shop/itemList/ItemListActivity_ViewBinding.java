/*
 * Binds ItemListActivity's annotated views and sends taps on its four sort controls to
 * onViewClicked, then undoes both in unbind. The constructor fills the activity's RecyclerView and
 * three icon fields and attaches a debouncing click listener to each sort control. The control
 * views are kept in fields only so that unbind can detach their listeners. The base class binds
 * and unbinds the inherited views.
 */
package com.example.linli.MVP.activity.shop.itemList;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ItemListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ItemListActivity target;

    private View viewZonghe;
    private View viewPrice;
    private View viewSales;
    private View viewComment;

    public ItemListActivity_ViewBinding(ItemListActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ItemListActivity_ViewBinding(final ItemListActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rvChannelItem = Utils.findRequiredViewAsType(source, R.id.rv_channel_item, "field 'rvChannelItem'", RecyclerView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);

        // The sort controls need no activity field, only a click listener, so the view is kept
        // here for unbind.
        viewZonghe = Utils.findRequiredView(source, R.id.tv_zonghe, "method 'onViewClicked'");
        // DebouncingOnClickListener suppresses rapid repeat taps, so one tap does not start
        // several queries.
        viewZonghe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewPrice = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        viewPrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewSales = Utils.findRequiredView(source, R.id.ll_sales, "method 'onViewClicked'");
        viewSales.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewComment = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
        viewComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears target first, so a second call finds null and throws. It then nulls the activity's
     * view fields and removes all four listeners, so neither side keeps the other's views, and
     * calls the base unbind last.
     */
    @Override
    public void unbind() {
        ItemListActivity localItemListActivity = this.target;
        if (localItemListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        localItemListActivity.rvChannelItem = null;
        localItemListActivity.ivPrice = null;
        localItemListActivity.ivSales = null;
        localItemListActivity.ivComment = null;

        this.viewZonghe.setOnClickListener(null);
        this.viewZonghe = null;

        this.viewPrice.setOnClickListener(null);
        this.viewPrice = null;

        this.viewSales.setOnClickListener(null);
        this.viewSales = null;

        this.viewComment.setOnClickListener(null);
        this.viewComment = null;

        super.unbind();
    }
}
