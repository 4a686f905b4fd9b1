/*
 * Binds PopularCategoryActivity's grids and title bar from a root view by id, and routes clicks on
 * the scan and back icons to its onViewClicked through debouncing listeners. The one-argument
 * constructor uses the activity window's decor view as that root. unbind clears the activity's
 * view fields, the two click listeners and then the base class bindings; a second call throws
 * IllegalStateException.
 */
package com.example.linli.MVP.activity.scm.device.popularCategory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class PopularCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PopularCategoryActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivScanView;

  private View ivBackView;

  @UiThread
  public PopularCategoryActivity_ViewBinding(PopularCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularCategoryActivity_ViewBinding(final PopularCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type, naming the field in
    // the message.
    target.recyclerViewHotClassify = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot_classify, "field 'recyclerViewHotClassify'", RecyclerView.class);
    target.recyclerViewAllClassify = Utils.findRequiredViewAsType(source, R.id.recyclerView_all_classify, "field 'recyclerViewAllClassify'", RecyclerView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    View view;
    // Both icons share one handler, onViewClicked, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopularCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above instead of
    // touching released views.
    this.target = null;

    target.recyclerViewHotClassify = null;
    target.recyclerViewAllClassify = null;
    target.llTitleBar = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
