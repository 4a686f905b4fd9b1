/*
 * Holds the view lookups for StoreEvaluateFragment: the constructor finds the RecyclerView by id
 * in the source view and assigns it to the fragment. unbind clears that field and the target once,
 * and a second call throws IllegalStateException.
 */
package com.example.linli.MVP.fragment.cos.shop.storeEvaluate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;

public class StoreEvaluateFragment_ViewBinding implements Unbinder {
  private StoreEvaluateFragment target;

  public StoreEvaluateFragment_ViewBinding(StoreEvaluateFragment target, View source) {
    this.target = target;

    target.fragEavluateRecy = Utils.findRequiredViewAsType(source, R.id.frag_eavluate_recy, "field 'fragEavluateRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragEavluateRecy = null;
  }
}
