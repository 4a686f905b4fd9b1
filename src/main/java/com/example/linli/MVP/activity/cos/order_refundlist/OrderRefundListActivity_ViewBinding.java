/*
 * Connects OrderRefundListActivity's view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up the recycler view and refresh layout by id in the given view, failing if
 * either is absent or has the wrong type. unbind clears those fields before delegating to the base
 * binding.
 */
package com.example.linli.MVP.activity.cos.order_refundlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderRefundListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderRefundListActivity target;

  public OrderRefundListActivity_ViewBinding(OrderRefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRefundListActivity_ViewBinding(OrderRefundListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srlSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'srlSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderRefundListActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srlSmartRefreshLayout = null;

    super.unbind();
  }
}
