/*
 * Connects QueryRecordNewActivity's search-time label and record list to views in its layout. A
 * tap on the label goes through a DebouncingOnClickListener to the no-argument onViewClicked,
 * which opens the month picker. unbind clears the fields and the listener, and works only once.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class QueryRecordNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QueryRecordNewActivity target;

  private View searchTimeView;

  public QueryRecordNewActivity_ViewBinding(QueryRecordNewActivity target) {
    // Lookups start at the decor view, so the layout must be set before binding; findRequiredView
    // throws on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  public QueryRecordNewActivity_ViewBinding(final QueryRecordNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_searchTime, "field 'tvSearchTime' and method 'onViewClicked'");
    target.tvSearchTime = Utils.castView(view, R.id.tv_searchTime, "field 'tvSearchTime'", TextView.class);
    // Kept so unbind can remove the click listener.
    searchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QueryRecordNewActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTime = null;
    target.recyclerView = null;

    searchTimeView.setOnClickListener(null);
    searchTimeView = null;

    super.unbind();
  }
}
