/*
 * Wires the activity's views: it looks up the recycler view for the mRecyclerView field and sends
 * clicks on the add-address button to onViewClicked. It keeps the target and the button so that
 * unbind can clear the field, detach the listener, and release both references. Calling unbind a
 * second time throws.
 */
package com.example.linli.MVP.activity.cos.receiving_address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ReceivingAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceivingAddressActivity target;

  private View view7f090065;

  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    // With only the activity given, its window's decor view is used as the root for the view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addNewAddress, "method 'onViewClicked'");
    view7f090065 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, which
    // avoids opening the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    // The cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops the button from holding a reference to the activity.
    view7f090065.setOnClickListener(null);
    view7f090065 = null;

    super.unbind();
  }
}
