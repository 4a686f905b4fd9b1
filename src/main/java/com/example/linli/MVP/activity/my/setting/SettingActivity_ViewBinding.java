/*
 * Wires SettingActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, throws if a required view is missing or of the wrong type, and routes clicks
 * on five views to target.onClick through DebouncingOnClickListener. unbind clears those fields
 * and listeners so the activity and its views can be released.
 */
package com.example.linli.MVP.activity.my.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View tvPhoneView;
  private View tv_checkUpdateView;
  private View ll_suggestionView;
  private View xieyiView;
  private View ll_notifi_limitsView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept in a member so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkUpdate, "field 'tv_checkUpdate' and method 'onClick'");
    target.tv_checkUpdate = Utils.castView(view, R.id.tv_checkUpdate, "field 'tv_checkUpdate'", TextView.class);
    tv_checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggestions, "field 'll_suggestion' and method 'onClick'");
    target.ll_suggestion = Utils.castView(view, R.id.ll_suggestions, "field 'll_suggestion'", FrameLayout.class);
    ll_suggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwitchIsOpenDoorVoice = Utils.findRequiredViewAsType(source, R.id.switch_isOpen_DoorVoice, "field 'mSwitchIsOpenDoorVoice'", Switch.class);
    target.mSwitchIsMessage = Utils.findRequiredViewAsType(source, R.id.switch_isMessage, "field 'mSwitchIsMessage'", Switch.class);
    // The agreement and notification rows have no field, only a click listener, so they are kept
    // solely for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notifi_limits, "method 'onClick'");
    ll_notifi_limitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.tvPhone = null;
    target.tv_checkUpdate = null;
    target.ll_suggestion = null;
    target.mSwitchIsOpenDoorVoice = null;
    target.mSwitchIsMessage = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tv_checkUpdateView.setOnClickListener(null);
    tv_checkUpdateView = null;
    ll_suggestionView.setOnClickListener(null);
    ll_suggestionView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    ll_notifi_limitsView.setOnClickListener(null);
    ll_notifi_limitsView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
