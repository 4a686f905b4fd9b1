/*
 * Connects the activity's recyclerView field to the view with id recyclerView and clears it again
 * on unbind, while the base binding takes care of the inherited views.
 */
package com.example.linli.MVP.activity.message.jdDeviceMsesages;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class JdDeviceMsesagesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JdDeviceMsesagesActivity target;

  @UiThread
  public JdDeviceMsesagesActivity_ViewBinding(JdDeviceMsesagesActivity target) {
    // The one-argument form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdDeviceMsesagesActivity_ViewBinding(JdDeviceMsesagesActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife throws if the layout has no view with this id or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JdDeviceMsesagesActivity target = this.target;
    // A second unbind fails at once, and target is nulled before the fields so the binding keeps
    // no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
