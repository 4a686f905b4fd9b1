/*
 * Connects CheckExpressageActivity's annotated fields to views found in a source view, and wires
 * the scan icon's click to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that source. unbind reverses every assignment and may run only once.
 */
package com.example.linli.MVP.activity.home.expressage.checkExpressage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckExpressageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckExpressageActivity target;

  private View imgScanOneScanView;

  public CheckExpressageActivity_ViewBinding(CheckExpressageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckExpressageActivity_ViewBinding(final CheckExpressageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with the quoted field name if the layout lacks the id or the view
    // has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    View view;
    // The raw view is also kept in imgScanOneScanView so that unbind can remove its listener after
    // the field is cleared.
    target.imgScanOneScan = Utils.castView(view = Utils.findRequiredView(source, R.id.img_scan_one_scan, "field 'imgScanOneScan' and method 'onViewClicked'"), R.id.img_scan_one_scan, "field 'imgScanOneScan'", ImageView.class);
    imgScanOneScanView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a burst of taps opens
    // the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckExpressageActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSearch = null;
    target.imgScanOneScan = null;
    target.smartRefresh = null;

    imgScanOneScanView.setOnClickListener(null);
    imgScanOneScanView = null;

    super.unbind();
  }
}
