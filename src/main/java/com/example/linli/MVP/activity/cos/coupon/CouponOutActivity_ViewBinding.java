/*
 * Looks up the recycler view and tv_coupon_out for CouponOutActivity and assigns them to its
 * fields. No click listener is attached here. unbind nulls both fields and throws on a second
 * call.
 */
package com.example.linli.MVP.activity.cos.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CouponOutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponOutActivity target;

  @UiThread
  public CouponOutActivity_ViewBinding(CouponOutActivity target) {
    // The decor view of the window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponOutActivity_ViewBinding(CouponOutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvUsableCoupon = Utils.findRequiredViewAsType(source, R.id.rv_usable_coupon, "field 'rvUsableCoupon'", RecyclerView.class);
    // findRequiredViewAsType checks the view against TextView as well as finding it.
    target.tvCouponOut = Utils.findRequiredViewAsType(source, R.id.tv_coupon_out, "field 'tvCouponOut'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponOutActivity target = this.target;
    // This guard makes unbind valid once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsableCoupon = null;
    target.tvCouponOut = null;

    super.unbind();
  }
}
