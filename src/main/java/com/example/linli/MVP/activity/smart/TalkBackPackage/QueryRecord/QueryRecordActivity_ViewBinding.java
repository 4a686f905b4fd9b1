/*
 * ButterKnife binding for QueryRecordActivity. The constructor finds the two tab TextViews and the
 * fragment container in the given root view, stores them in the activity's fields, and routes
 * clicks on both tabs to onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and it may run only once.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class QueryRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QueryRecordActivity target;

  private View openRecordsView;
  private View callRecordsView;

  public QueryRecordActivity_ViewBinding(QueryRecordActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public QueryRecordActivity_ViewBinding(final QueryRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout,
    // and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_open_records, "field 'tvOpenRecords' and method 'onViewClicked'");
    target.tvOpenRecords = Utils.castView(view, R.id.tv_open_records, "field 'tvOpenRecords'", TextView.class);
    // The view is kept so that unbind can detach its listener.
    openRecordsView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run again after
    // the last one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_records, "field 'tvCallRecords' and method 'onViewClicked'");
    target.tvCallRecords = Utils.castView(view, R.id.tv_call_records, "field 'tvCallRecords'", TextView.class);
    callRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QueryRecordActivity target = this.target;
    // A second unbind call fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenRecords = null;
    target.tvCallRecords = null;
    target.mFrameLayout = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    openRecordsView.setOnClickListener(null);
    openRecordsView = null;
    callRecordsView.setOnClickListener(null);
    callRecordsView = null;

    super.unbind();
  }
}
