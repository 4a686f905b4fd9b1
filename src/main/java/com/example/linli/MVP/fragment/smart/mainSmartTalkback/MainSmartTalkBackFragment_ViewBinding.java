/*
 * Links the fragment's three clickable views to its onViewClicked handler. The constructor looks
 * up each required view in the inflated layout and gives it a debouncing listener that passes the
 * click on. unbind then removes those listeners and drops the references, and it may be called
 * only once.
 */
package com.example.linli.MVP.fragment.smart.mainSmartTalkback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class MainSmartTalkBackFragment_ViewBinding implements Unbinder {
  private MainSmartTalkBackFragment target;

  private View view7f0902ca;

  private View view7f090308;

  private View view7f09044d;

  public MainSmartTalkBackFragment_ViewBinding(final MainSmartTalkBackFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the method it
    // is for in that error.
    view = Utils.findRequiredView(source, R.id.ll_call_record, "method 'onViewClicked'");
    view7f0902ca = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession, which stops
    // a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_talkback, "method 'onViewClicked'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keys_home, "method 'onViewClicked'");
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
  }
}
