/*
 * Connects CouponActivity's fields and click handler to views in its layout. It looks up
 * rv_usable_coupon into the field, and routes clicks on tv_coupon_out to onViewClicked through a
 * debouncing listener. unbind clears these references and may run only once.
 */
package com.example.linli.MVP.activity.cos.coupon;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  private View tvCouponOut;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The activity's decor view is used as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvUsableCoupon = Utils.findRequiredViewAsType(source, R.id.rv_usable_coupon, "field 'rvUsableCoupon'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_coupon_out, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can detach its listener.
    tvCouponOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsableCoupon = null;

    tvCouponOut.setOnClickListener(null);
    tvCouponOut = null;

    super.unbind();
  }
}
