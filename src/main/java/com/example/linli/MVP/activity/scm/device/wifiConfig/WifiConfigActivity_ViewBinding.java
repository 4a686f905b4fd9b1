/*
 * Finds the Wi-Fi setup screen's views in a root view, stores them in the activity's fields and
 * routes clicks on four of them to onViewClicked through debouncing listeners. unbind undoes all
 * of this: it clears the fields, removes the listeners and drops its own view references, and it
 * throws if called twice.
 */
package com.example.linli.MVP.activity.scm.device.wifiConfig;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class WifiConfigActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WifiConfigActivity target;

  /**
   * Held so that unbind can remove the click listeners; tv_exchange_wifi and ll_checkbox have no
   * activity field, so these are the only references to them.
   */
  private View tvNextView;
  private View ivIsHideView;
  private View exchangeWifiView;
  private View llCheckboxView;

  public WifiConfigActivity_ViewBinding(WifiConfigActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public WifiConfigActivity_ViewBinding(final WifiConfigActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvWifiSSID = Utils.findRequiredViewAsType(source, R.id.tv_WifiSSID, "field 'tvWifiSSID'", EditText.class);
    target.edtWifipsw = Utils.findRequiredViewAsType(source, R.id.edt_wifipsw, "field 'edtWifipsw'", EditText.class);
    // The description names both the field and the method, so a missing-view error says what
    // needed the view.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onViewClicked'");
    target.ivIsHide = Utils.castView(view, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
    ivIsHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAffirm = Utils.findRequiredViewAsType(source, R.id.cb_affirm, "field 'cbAffirm'", CheckBox.class);
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_exchange_wifi, "method 'onViewClicked'");
    exchangeWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkbox, "method 'onViewClicked'");
    llCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WifiConfigActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiSSID = null;
    target.edtWifipsw = null;
    target.tvNext = null;
    target.webContent = null;
    target.tvHint = null;
    target.ivIsHide = null;
    target.cbAffirm = null;

    // Listeners are removed so that views still in the layout stop calling onViewClicked on the
    // unbound activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivIsHideView.setOnClickListener(null);
    ivIsHideView = null;
    exchangeWifiView.setOnClickListener(null);
    exchangeWifiView = null;
    llCheckboxView.setOnClickListener(null);
    llCheckboxView = null;

    super.unbind();
  }
}
