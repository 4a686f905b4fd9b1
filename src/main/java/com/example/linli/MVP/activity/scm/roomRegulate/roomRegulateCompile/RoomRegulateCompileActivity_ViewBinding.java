/*
 * Wires the activity's annotated fields to views in its layout and routes clicks on the room name
 * to onViewClicked. unbind clears those references and the click listener.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class RoomRegulateCompileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomRegulateCompileActivity target;

  private View tvRoomNameView;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's layout
   * is set.
   */
  public RoomRegulateCompileActivity_ViewBinding(RoomRegulateCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomRegulateCompileActivity_ViewBinding(final RoomRegulateCompileActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method that need
    // it.
    view = Utils.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName' and method 'onViewClicked'");
    target.tvRoomName = Utils.castView(view, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    tvRoomNameView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so only one rename dialog opens per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgSave = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'imgSave'", ImageView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomRegulateCompileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.imgBack = null;
    target.imgSave = null;
    target.llTitleBar = null;

    // Clears the listener so the view no longer holds the activity after unbinding.
    tvRoomNameView.setOnClickListener(null);
    tvRoomNameView = null;

    super.unbind();
  }
}
