/*
 * Wires UpdateHouseActivity's views for ButterKnife: the constructor looks up the list and the
 * all-toggle by id, stores them in the activity's fields, and routes clicks on the toggle and on
 * the start button to onViewClicked. unbind undoes each of these steps.
 */
package com.example.linli.MVP.activity.my.FaceCollect.UpdateHouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class UpdateHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateHouseActivity target;

  private View tvAllView;

  private View btnStartCollectView;

  @UiThread
  public UpdateHouseActivity_ViewBinding(UpdateHouseActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateHouseActivity_ViewBinding(final UpdateHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing from the layout, so a layout change
    // shows up here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_collect, "method 'onViewClicked'");
    btnStartCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateHouseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvAll = null;

    // Clearing the listeners drops the anonymous classes that still reference the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnStartCollectView.setOnClickListener(null);
    btnStartCollectView = null;

    super.unbind();
  }
}
