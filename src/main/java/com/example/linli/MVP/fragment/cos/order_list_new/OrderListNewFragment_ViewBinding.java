/*
 * Looks up the recycler view and the refresh layout by id inside the given root and stores them in
 * the fragment's fields; unbind clears both fields and the target.
 */
package com.example.linli.MVP.fragment.cos.order_list_new;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListNewFragment_ViewBinding implements Unbinder {
    private OrderListNewFragment target;

    @UiThread
    public OrderListNewFragment_ViewBinding(OrderListNewFragment target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListNewFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
