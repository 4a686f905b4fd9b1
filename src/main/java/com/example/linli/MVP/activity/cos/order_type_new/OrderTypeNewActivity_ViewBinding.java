/*
 * Binds OrderTypeNewActivity's tab layout and pager fields to views found by id, either in the
 * window's decor view or in a supplied view, and requires both to exist with the expected types.
 * unbind nulls the two fields and then runs the base unbinding. Calling unbind twice throws,
 * because the first call clears the target reference.
 */
package com.example.linli.MVP.activity.cos.order_type_new;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class OrderTypeNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderTypeNewActivity target;

  public OrderTypeNewActivity_ViewBinding(OrderTypeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTypeNewActivity_ViewBinding(OrderTypeNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order_type, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderTypeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
