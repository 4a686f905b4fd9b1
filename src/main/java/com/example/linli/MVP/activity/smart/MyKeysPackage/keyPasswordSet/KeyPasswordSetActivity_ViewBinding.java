/*
 * Fills the activity's two view fields by looking up their ids under a root view, and clears them
 * again on unbind.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeyPasswordSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeyPasswordSetActivity target;

  public KeyPasswordSetActivity_ViewBinding(KeyPasswordSetActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  public KeyPasswordSetActivity_ViewBinding(KeyPasswordSetActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type fails here, when binding, rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KeyPasswordSetActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    super.unbind();
  }
}
