/*
 * Connects RoomInfoActivity to its layout. The constructor looks up the three required views by id
 * and stores them in the activity's fields. It also wires the back button to onViewClicked through
 * a debouncing click listener. unbind clears those fields and removes the listener. The
 * one-argument constructor binds from the window's decor view, so the content view must already be
 * set.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomInfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class RoomInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View ivBack;

  public RoomInfoActivity_ViewBinding(RoomInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomInfoActivity_ViewBinding(final RoomInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoomInfoActivity target = this.target;
    // Bindings can be cleared once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.tvDeviceNum = null;
    target.recyclerView = null;

    // The anonymous listener captures target, so removing it stops the back button from holding
    // the activity after unbind.
    ivBack.setOnClickListener(null);
    ivBack = null;

    super.unbind();
  }
}
