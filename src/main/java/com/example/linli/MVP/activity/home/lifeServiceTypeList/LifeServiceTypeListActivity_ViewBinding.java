/*
 * Binds the list activity's recyclerView and smartRefresh fields to views found by id under a root
 * view, after the base binding runs. unbind clears them again.
 */
package com.example.linli.MVP.activity.home.lifeServiceTypeList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LifeServiceTypeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LifeServiceTypeListActivity target;

  public LifeServiceTypeListActivity_ViewBinding(LifeServiceTypeListActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LifeServiceTypeListActivity_ViewBinding(LifeServiceTypeListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LifeServiceTypeListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;

    super.unbind();
  }
}
