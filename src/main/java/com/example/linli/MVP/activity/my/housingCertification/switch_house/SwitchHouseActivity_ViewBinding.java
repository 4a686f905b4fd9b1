/*
 * Binds SwitchHouseActivity's houseList field to the RecyclerView in the given view tree and
 * clears it on unbind.
 */
package com.example.linli.MVP.activity.my.housingCertification.switch_house;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SwitchHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SwitchHouseActivity target;

  public SwitchHouseActivity_ViewBinding(SwitchHouseActivity target) {
    // When no source is given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchHouseActivity_ViewBinding(SwitchHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.houseList = Utils.findRequiredViewAsType(source, R.id.houseList, "field 'houseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwitchHouseActivity target = this.target;
    // unbind may run only once; because the target has been cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseList = null;

    super.unbind();
  }
}
