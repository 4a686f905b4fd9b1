/*
 * Binds SelectProjectActivity's views from the layout into its fields. Clicks on the search and
 * clearEdit views reach onViewClicked through debouncing listeners. unbind reverses each step: it
 * nulls the activity's fields, detaches both listeners and can run only once.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SelectProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectProjectActivity target;

  /**
   * Keeps the search view so unbind can remove its listener.
   */
  private View view7f09049d;

  /**
   * Keeps the clearEdit view for the same reason.
   */
  private View view7f0900f3;

  public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProjectActivity_ViewBinding(final SelectProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    // Throws if the layout lacks this id; the message names both the field and the click method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f09049d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectResult = Utils.findRequiredViewAsType(source, R.id.projectResult, "field 'projectResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'onViewClicked'");
    target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", ImageView.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProjectActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.search = null;
    target.projectResult = null;
    target.clearEdit = null;

    view7f09049d.setOnClickListener(null);
    view7f09049d = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;

    // The base class is unbound last, after this class's own fields and listeners.
    super.unbind();
  }
}
