/*
 * Binds the fragment's swipe-menu list to the view with id recycler_view and clears it on unbind.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.ShareRecordsFrag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Fills the fragment's list field from its inflated layout; found by ButterKnife.bind.
 */
public class ShareRecordsFragment_ViewBinding implements Unbinder {
  private ShareRecordsFragment target;

  @UiThread
  public ShareRecordsFragment_ViewBinding(ShareRecordsFragment target, View source) {
    this.target = target;

    // The layout id here is recycler_view. The view must be a SwipeMenuRecyclerView, or binding
    // throws with the field named.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordsFragment target = this.target;
    // A second unbind throws. Clearing target and the field releases the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
