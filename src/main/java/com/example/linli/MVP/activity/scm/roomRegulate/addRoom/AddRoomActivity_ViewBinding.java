/*
 * Finds the room grid in a view tree, stores it in the activity's recyclerView field, and clears
 * that field on unbind. The one-argument form searches the window's decor view.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.addRoom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class AddRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddRoomActivity target;

  public AddRoomActivity_ViewBinding(AddRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRoomActivity_ViewBinding(AddRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.recyclerView is absent or is not a RecyclerView, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddRoomActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
