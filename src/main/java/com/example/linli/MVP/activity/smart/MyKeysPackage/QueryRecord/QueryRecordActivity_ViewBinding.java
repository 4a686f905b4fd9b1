/*
 * Connects QueryRecordActivity's two tab labels and its container field to views in the activity's
 * layout, and undoes that in unbind. Both labels send clicks through a DebouncingOnClickListener
 * to the single onViewClicked(View), which tells them apart by view id.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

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
  private View shareRecordsView;

  /**
   * Looks views up under the window's decor view, so the layout must already be set;
   * findRequiredView throws if an id is missing.
   */
  public QueryRecordActivity_ViewBinding(QueryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryRecordActivity_ViewBinding(final QueryRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_records, "field 'tvOpenRecords' and method 'onViewClicked'");
    target.tvOpenRecords = Utils.castView(view, R.id.tv_open_records, "field 'tvOpenRecords'", TextView.class);
    // Kept so unbind can detach the click listener from this view.
    openRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_records, "field 'tvShareRecords' and method 'onViewClicked'");
    target.tvShareRecords = Utils.castView(view, R.id.tv_share_records, "field 'tvShareRecords'", TextView.class);
    shareRecordsView = view;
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
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenRecords = null;
    target.tvShareRecords = null;
    target.mFrameLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    openRecordsView.setOnClickListener(null);
    openRecordsView = null;
    shareRecordsView.setOnClickListener(null);
    shareRecordsView = null;

    super.unbind();
  }
}
