/*
 * Binds video_start and container_video into MonitoringPlayAliActivity and routes taps on
 * video_back to onViewClicked, searching the window's decor view when no source is given. Each
 * lookup throws if its id is missing. unbind clears the fields and the listener once, and a second
 * call throws IllegalStateException.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MonitoringPlayAliActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonitoringPlayAliActivity target;

  private View view7f090771;

  public MonitoringPlayAliActivity_ViewBinding(MonitoringPlayAliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringPlayAliActivity_ViewBinding(final MonitoringPlayAliActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.linearLayout_start = Utils.findRequiredViewAsType(source, R.id.video_start, "field 'linearLayout_start'", LinearLayout.class);
    target.mContainerVideo = Utils.findRequiredViewAsType(source, R.id.container_video, "field 'mContainerVideo'", FrameLayout.class);
    // Only the video_back present in the layout at bind time is bound here; the one in the error
    // overlay is inflated later and wired in showPlayErrorView.
    view = Utils.findRequiredView(source, R.id.video_back, "method 'onViewClicked'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MonitoringPlayAliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_start = null;
    target.mContainerVideo = null;

    // Removing the listener drops its reference to the activity before the parent unbinds.
    view7f090771.setOnClickListener(null);
    view7f090771 = null;

    super.unbind();
  }
}
