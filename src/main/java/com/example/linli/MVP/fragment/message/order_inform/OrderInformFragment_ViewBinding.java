/*
 * Connects the order fragment's list and refresh-layout fields to views found by id, and nulls
 * them again on unbind. A missing id, or a view of the wrong type, makes binding throw.
 */
package com.example.linli.MVP.fragment.message.order_inform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderInformFragment_ViewBinding implements Unbinder {
  private OrderInformFragment target;

  public OrderInformFragment_ViewBinding(OrderInformFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderInformFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
