/*
 * Binds a StoreGoodsSortFragment's layout to its fields and sends clicks on the four filter rows
 * (grouping, inventory, sales, price) to the fragment's one onViewClicked method. The constructor
 * looks up every view in the given root view, and ButterKnife's required lookups throw if an id is
 * missing or has the wrong type. unbind reverses the binding exactly once: it nulls the fragment's
 * view fields and removes the four click listeners. The four view fields exist only so that unbind
 * can reach the listeners it must clear.
 */
package com.example.linli.MVP.fragment.cos.shop.storeGoodsSort;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class StoreGoodsSortFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null marks the binding as already
     * cleared.
     */
    private StoreGoodsSortFragment target;

    private View viewLlGrouping;
    private View viewLlInventory;
    private View viewLlSales;
    private View viewLlPrice;

    public StoreGoodsSortFragment_ViewBinding(final StoreGoodsSortFragment target, View source) {
        this.target = target;

        View view;
        target.goodsSortRecy = Utils.findRequiredViewAsType(source, R.id.goods_sort_recy, "field 'goodsSortRecy'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        target.ivInventory = Utils.findRequiredViewAsType(source, R.id.iv_inventory, "field 'ivInventory'", ImageView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        // ll_grouping is both a field and a click target. It is found once as a plain View, cast
        // to LinearLayout for the field, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_grouping, "field 'llGrouping' and method 'onViewClicked'");
        target.llGrouping = Utils.castView(view, R.id.ll_grouping, "field 'llGrouping'", LinearLayout.class);
        viewLlGrouping = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvGrouping = Utils.findRequiredViewAsType(source, R.id.tv_grouping, "field 'tvGrouping'", TextView.class);
        // The inventory, sales and price rows have no field on the fragment. Only their listeners
        // are wired, and the view is stored just so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.ll_inventory, "method 'onViewClicked'");
        viewLlInventory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sales, "method 'onViewClicked'");
        viewLlSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        viewLlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


    }

    @Override
    public void unbind() {
        StoreGoodsSortFragment target = this.target;
        // A second call to unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsSortRecy = null;
        target.recyclerView = null;
        target.tvInventory = null;
        target.ivInventory = null;
        target.tvSales = null;
        target.ivSales = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.llGrouping = null;
        target.tvGrouping = null;

        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // refer to the fragment.
        viewLlGrouping.setOnClickListener(null);
        viewLlGrouping = null;
        viewLlInventory.setOnClickListener(null);
        viewLlInventory = null;
        viewLlSales.setOnClickListener(null);
        viewLlSales = null;
        viewLlPrice.setOnClickListener(null);
        viewLlPrice = null;
    }
}
