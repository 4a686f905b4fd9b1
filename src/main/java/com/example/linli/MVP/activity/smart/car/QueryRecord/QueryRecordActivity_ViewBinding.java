/*
 * Connects QueryRecordActivity's annotated fields and click handler to views in its layout,
 * following ButterKnife's binding pattern. The constructor finds each required view, assigns it to
 * the activity and routes clicks on both text buttons to onViewClicked, and unbind reverses this.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class QueryRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QueryRecordActivity target;

  private View tvPaymentRecordsView;
  private View tvParkRecordsView;

  public QueryRecordActivity_ViewBinding(QueryRecordActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public QueryRecordActivity_ViewBinding(final QueryRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing, the lookup fails with this description, which names both the field and
    // the method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_payment_records, "field 'tvPaymentRecords' and method 'onViewClicked'");
    target.tvPaymentRecords = Utils.castView(view, R.id.tv_payment_records, "field 'tvPaymentRecords'", TextView.class);
    tvPaymentRecordsView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_park_records, "field 'tvParkRecords' and method 'onViewClicked'");
    target.tvParkRecords = Utils.castView(view, R.id.tv_park_records, "field 'tvParkRecords'", TextView.class);
    tvParkRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFrameLayout'", FrameLayout.class);
    target.recordsPark = Utils.findRequiredViewAsType(source, R.id.records_park, "field 'recordsPark'", TabLayout.class);
  }

  @Override
  public void unbind() {
    QueryRecordActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentRecords = null;
    target.tvParkRecords = null;
    target.mFrameLayout = null;
    target.recordsPark = null;

    // Clearing the listeners stops the views from holding on to the activity after unbinding.
    tvPaymentRecordsView.setOnClickListener(null);
    tvPaymentRecordsView = null;
    tvParkRecordsView.setOnClickListener(null);
    tvParkRecordsView = null;

    super.unbind();
  }
}
