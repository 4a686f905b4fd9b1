/*
 * Binds the activity's two RecyclerView fields to their layout views and clears them again on
 * unbind, with the base binding handling the inherited fields.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MyTalkBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTalkBackActivity target;

  public MyTalkBackActivity_ViewBinding(MyTalkBackActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyTalkBackActivity_ViewBinding(MyTalkBackActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mZZWRecyclerView = Utils.findRequiredViewAsType(source, R.id.zzw_recyclerView, "field 'mZZWRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTalkBackActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mZZWRecyclerView = null;

    super.unbind();
  }
}
