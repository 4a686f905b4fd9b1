/*
 * Binds mRecyclerView on a TempSelectParkActivity, looking it up in the activity's decor view or
 * in a given root, and clears it again on unbind.
 */
package com.example.linli.MVP.activity.smart.car.tempSelectPark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class TempSelectParkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TempSelectParkActivity target;

  public TempSelectParkActivity_ViewBinding(TempSelectParkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempSelectParkActivity_ViewBinding(TempSelectParkActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the recycler_view id is missing or is not a RecyclerView, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TempSelectParkActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
