/*
 * Binds the activity's recyclerView field to the R.id.recyclerView view found in a given root
 * view, and clears it again on unbind. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.example.linli.MVP.activity.scm.device.productOrBrand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ProductOrBrandActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductOrBrandActivity target;

  public ProductOrBrandActivity_ViewBinding(ProductOrBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductOrBrandActivity_ViewBinding(ProductOrBrandActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, citing the description string, if the view is missing or has
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductOrBrandActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
