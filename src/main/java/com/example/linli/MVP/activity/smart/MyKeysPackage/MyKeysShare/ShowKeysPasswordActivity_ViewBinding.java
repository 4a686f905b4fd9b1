/*
 * Finds the two text views of the password screen under the given root, assigns them to the
 * activity's fields, and clears them again on unbind.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ShowKeysPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShowKeysPasswordActivity target;

  public ShowKeysPasswordActivity_ViewBinding(ShowKeysPasswordActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShowKeysPasswordActivity_ViewBinding(ShowKeysPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSharePassword = Utils.findRequiredViewAsType(source, R.id.tv_share_password, "field 'tvSharePassword'", TextView.class);
    target.tvTimeScope = Utils.findRequiredViewAsType(source, R.id.tv_time_scope, "field 'tvTimeScope'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowKeysPasswordActivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSharePassword = null;
    target.tvTimeScope = null;

    super.unbind();
  }
}
