/*
 * Binds the screen's fl_home FrameLayout into OpenDoor.flHome, looking it up in the window's decor
 * view unless another root view is given, after the base binding has run. unbind clears the field
 * and the target before the base unbind.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class OpenDoor_ViewBinding extends BaseActivity_ViewBinding {
  private OpenDoor target;

  public OpenDoor_ViewBinding(OpenDoor target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenDoor_ViewBinding(OpenDoor target, View source) {
    super(target, source);

    this.target = target;

    target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OpenDoor target = this.target;
    // Clearing target first makes a second unbind call fail here with IllegalStateException
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHome = null;

    super.unbind();
  }
}
