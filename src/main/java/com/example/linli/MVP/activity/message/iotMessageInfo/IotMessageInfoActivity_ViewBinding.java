/*
 * Connects the activity's annotated view fields to views found under the source view and routes
 * clicks on the ad image to onViewClicked. Binding through the one-argument constructor searches
 * the window's decor view. unbind clears every field and the click listener; a second call throws
 * because target is already null.
 */
package com.example.linli.MVP.activity.message.iotMessageInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class IotMessageInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IotMessageInfoActivity target;

  private View ivAdHomeView;

  public IotMessageInfoActivity_ViewBinding(IotMessageInfoActivity target) {
    // Uses the whole window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IotMessageInfoActivity_ViewBinding(final IotMessageInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivSnapPhoto = Utils.findRequiredViewAsType(source, R.id.iv_snapPhoto, "field 'ivSnapPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOpenType = Utils.findRequiredViewAsType(source, R.id.tv_openType, "field 'tvOpenType'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_deviceName, "field 'tvDeviceName'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_recordTime, "field 'tvRecordTime'", TextView.class);
    // Kept in ivAdHomeView so that unbind can detach the click listener from the same view.
    View view = Utils.findRequiredView(source, R.id.iv_adHome, "field 'ivAdHome' and method 'onViewClicked'");
    target.ivAdHome = Utils.castView(view, R.id.iv_adHome, "field 'ivAdHome'", ImageView.class);
    ivAdHomeView = view;
    // A debouncing listener, so rapid repeated taps do not each trigger navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IotMessageInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSnapPhoto = null;
    target.tvName = null;
    target.tvOpenType = null;
    target.tvDeviceName = null;
    target.tvRecordTime = null;
    target.ivAdHome = null;

    // Removes the listener before releasing the reference, so the view no longer calls into the
    // activity.
    ivAdHomeView.setOnClickListener(null);
    ivAdHomeView = null;

    super.unbind();
  }
}
