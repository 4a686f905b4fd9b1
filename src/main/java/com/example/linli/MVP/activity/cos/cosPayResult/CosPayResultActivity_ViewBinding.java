/*
 * Binds CosPayResultActivity. The money TextView is looked up by id, and both button views get a
 * DebouncingOnClickListener that forwards to onViewClicked, which tells them apart by view id. The
 * two button views are kept in fields so unbind can detach their listeners before dropping them.
 */
package com.example.linli.MVP.activity.cos.cosPayResult;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CosPayResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CosPayResultActivity target;

  private View tvStartMainView;

  private View tvLookOrderView;

  public CosPayResultActivity_ViewBinding(CosPayResultActivity target) {
    // Without an explicit root view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CosPayResultActivity_ViewBinding(final CosPayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_main, "method 'onViewClicked'");
    tvStartMainView = view;
    // The debouncing listener ignores a click that follows another too closely and otherwise calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
    tvLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CosPayResultActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at once instead of
    // reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;

    // Each listener is removed before its reference is dropped, so the button no longer calls into
    // the activity.
    tvStartMainView.setOnClickListener(null);
    tvStartMainView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;

    super.unbind();
  }
}
