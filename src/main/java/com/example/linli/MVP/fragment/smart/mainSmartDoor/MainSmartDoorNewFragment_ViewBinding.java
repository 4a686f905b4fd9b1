/*
 * Connects MainSmartDoorNewFragment's query-record, my-keys and home-keys views to onViewClicked
 * through debounced listeners. Each view is kept so unbind can detach it. No view is stored on the
 * fragment, so unbind only clears listeners.
 */
package com.example.linli.MVP.fragment.smart.mainSmartDoor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class MainSmartDoorNewFragment_ViewBinding implements Unbinder {
  private MainSmartDoorNewFragment target;

  private View view7f080154;

  private View view7f0800ff;

  private View view7f080395;

  @UiThread
  public MainSmartDoorNewFragment_ViewBinding(final MainSmartDoorNewFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the inflated layout, so the layout must contain
    // all three views.
    view = Utils.findRequiredView(source, R.id.ll_query_record, "method 'onViewClicked'");
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_keys, "method 'onViewClicked'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keys_home, "method 'onViewClicked'");
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
  }
}
