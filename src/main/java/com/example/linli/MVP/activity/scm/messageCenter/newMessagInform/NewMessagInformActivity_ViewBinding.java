/*
 * Finds the sound switch and the list in a view tree, stores them in the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.example.linli.MVP.activity.scm.messageCenter.newMessagInform;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class NewMessagInformActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMessagInformActivity target;

  public NewMessagInformActivity_ViewBinding(NewMessagInformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMessagInformActivity_ViewBinding(NewMessagInformActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // quoted text names the field in that message.
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", Switch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewMessagInformActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchSound = null;
    target.recyclerView = null;

    super.unbind();
  }
}
