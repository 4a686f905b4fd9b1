/*
 * Connects SearchActivity's annotated fields and its onClick handler to the views in the inflated
 * layout, and tears those links down again. The constructor looks up each view by id and stores it
 * into the activity's fields. It also attaches debounced click listeners that forward to
 * target.onClick, and keeps the clicked views so unbind can detach them later. unbind may run
 * once: it nulls the fields and listeners before calling the base unbind.
 */
package com.example.linli.MVP.activity.cos.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View searchClickView;
  private View backClickView;
  private View clearHistoryClickView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or has the wrong type, so
    // layout changes must keep these ids and view classes.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.searchRecord = Utils.findRequiredViewAsType(source, R.id.searchRecord, "field 'searchRecord'", LinearLayout.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotSearch'", LabelsView.class);
    target.layoutHistorySearch = Utils.findRequiredViewAsType(source, R.id.layout_history_search, "field 'layoutHistorySearch'", LinearLayout.class);
    target.historySearch = Utils.findRequiredViewAsType(source, R.id.historySearch, "field 'historySearch'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", Button.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat clicks, so onClick does not fire twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistory' and method 'onClick'");
    target.clearHistory = Utils.castView(view, R.id.clearHistory, "field 'clearHistory'", ImageView.class);
    clearHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_search has no field; it is looked up only to attach the click listener, and the view is
    // kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.searchRecord = null;
    target.hotSearch = null;
    target.layoutHistorySearch = null;
    target.historySearch = null;
    target.back = null;
    target.clearHistory = null;

    // Removing the listeners drops their references to the activity, which they capture through
    // target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    clearHistoryClickView.setOnClickListener(null);
    clearHistoryClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;

    super.unbind();
  }
}
