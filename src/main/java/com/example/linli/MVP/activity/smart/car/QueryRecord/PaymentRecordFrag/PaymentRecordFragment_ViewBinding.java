/*
 * Binds the fragment's recyclerView to the view with id recyclerView and clears it again on
 * unbind.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.PaymentRecordFrag;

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
public class PaymentRecordFragment_ViewBinding implements Unbinder {
  private PaymentRecordFragment target;

  @UiThread
  public PaymentRecordFragment_ViewBinding(PaymentRecordFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field when the id is missing or holds a view of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecordFragment target = this.target;
    // A second unbind throws. Dropping target lets the fragment outlive the views it held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
