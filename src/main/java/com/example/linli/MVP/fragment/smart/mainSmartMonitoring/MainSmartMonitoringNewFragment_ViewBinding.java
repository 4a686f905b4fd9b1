/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the inflated layout by id,
 * and clears them again on unbind.
 */
package com.example.linli.MVP.fragment.smart.mainSmartMonitoring;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainSmartMonitoringNewFragment_ViewBinding implements Unbinder {
  private MainSmartMonitoringNewFragment target;

  @UiThread
  public MainSmartMonitoringNewFragment_ViewBinding(MainSmartMonitoringNewFragment target,
      View source) {
    this.target = target;

    // Fails if the id is missing or has the wrong type, and names the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSmartMonitoringNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
