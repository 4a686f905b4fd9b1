/*
 * Connects MonitoringDBActivity's bound fields and its onClick handler to views found under a
 * source view, which by default is the window's decor view. The constructor looks up each required
 * id, throwing if one is absent, and attaches debouncing click listeners that forward to onClick.
 * unbind clears the fields and listeners once; a second call throws.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MonitoringDBActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonitoringDBActivity target;

  private View view7f0900b7;

  private View view7f09032e;

  public MonitoringDBActivity_ViewBinding(MonitoringDBActivity target) {
    // Searching the decor view means the activity's layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringDBActivity_ViewBinding(final MonitoringDBActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightDate = Utils.findRequiredViewAsType(source, R.id.tv_right_date, "field 'tvRightDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    // The clicked view is kept so that unbind can remove its listener later.
    view7f0900b7 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap on btn_left or ll_right runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitoringDBActivity target = this.target;
    // Nulling target first makes any second unbind fail fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightDate = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the activity.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;

    // The parent binding clears its own views after this class has cleared its own.
    super.unbind();
  }
}
