/*
 * Binds the fragment's two annotated fields to views in the inflated layout and clears them again
 * on unbind. findRequiredViewAsType throws if either id is missing or the view has a different
 * type.
 */
package com.example.linli.MVP.fragment.cos.shop.storeDiscount;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;

public class StoreDiscountFragment_ViewBinding implements Unbinder {
  private StoreDiscountFragment target;

  public StoreDiscountFragment_ViewBinding(StoreDiscountFragment target, View source) {
    this.target = target;

    target.fragDiscountBussinessRecy = Utils.findRequiredViewAsType(source, R.id.frag_discount_bussiness_recy, "field 'fragDiscountBussinessRecy'", RecyclerView.class);
    target.imgShoppingCart = Utils.findRequiredViewAsType(source, R.id.img_shopping_cart, "field 'imgShoppingCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreDiscountFragment target = this.target;
    // A second unbind is rejected, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragDiscountBussinessRecy = null;
    target.imgShoppingCart = null;
  }
}
