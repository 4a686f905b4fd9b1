/*
 * Finds the recyclerView view for CouponShopActivity, using the window's decor view when no root
 * is given. unbind nulls the field and throws if it is called again.
 */
package com.example.linli.MVP.activity.cos.couponShop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CouponShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponShopActivity target;

  @UiThread
  public CouponShopActivity_ViewBinding(CouponShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponShopActivity_ViewBinding(CouponShopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponShopActivity target = this.target;
    // Only the first unbind clears the bindings. Later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
