/*
 * Connects the activity's frameLayout field to the view with id frame and releases it on unbind,
 * while the base binding handles the inherited views.
 */
package com.example.linli.MVP.activity.message.message_inform;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class Message_InformActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Message_InformActivity target;

  @UiThread
  public Message_InformActivity_ViewBinding(Message_InformActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Message_InformActivity_ViewBinding(Message_InformActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.frame is missing or is not a FrameLayout, so the layout must contain it.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Message_InformActivity target = this.target;
    // Calling unbind twice is an error; target is cleared first so the binding drops the activity
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;

    super.unbind();
  }
}
