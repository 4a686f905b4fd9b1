/*
 * Binds the fragment's recyclerView to the view with id recyclerView and clears it again on
 * unbind.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;

/**
 * Fills the fragment's list field from its inflated layout; found by ButterKnife.bind.
 */
public class OpenRecordsFragment_ViewBinding implements Unbinder {
  private OpenRecordsFragment target;

  @UiThread
  public OpenRecordsFragment_ViewBinding(OpenRecordsFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field when the id is missing or holds a view of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRecordsFragment target = this.target;
    // A second unbind throws. Dropping target lets the fragment outlive its views without holding
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
