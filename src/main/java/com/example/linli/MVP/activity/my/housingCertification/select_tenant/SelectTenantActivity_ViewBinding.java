/*
 * Connects SelectTenantActivity's tenantList and confirm fields to views in a layout and routes
 * taps on confirm to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_tenant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SelectTenantActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectTenantActivity target;

  private View view7f0900fd;

  public SelectTenantActivity_ViewBinding(SelectTenantActivity target) {
    // When no source view is given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTenantActivity_ViewBinding(final SelectTenantActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tenantList = Utils.findRequiredViewAsType(source, R.id.tenantList, "field 'tenantList'", RecyclerView.class);
    // The confirm view is kept in view7f0900fd so that unbind can detach its click listener. The
    // debouncing listener drops repeated taps that come too quickly.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTenantActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tenantList = null;
    target.confirm = null;

    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;

    super.unbind();
  }
}
