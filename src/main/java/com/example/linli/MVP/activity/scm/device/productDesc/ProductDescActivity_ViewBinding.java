/*
 * Binds ProductDescActivity's WebView, checkbox, next button and checkbox row from a root view.
 * Clicks on the checkbox and the next button go to onViewClicked through debouncing listeners. The
 * one-argument constructor binds against the activity window's decor view. unbind clears those
 * four fields and both listeners before the base class bindings, and throws IllegalStateException
 * if called a second time.
 */
package com.example.linli.MVP.activity.scm.device.productDesc;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ProductDescActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDescActivity target;

  private View cbAffirmView;

  private View tvNextView;

  @UiThread
  public ProductDescActivity_ViewBinding(ProductDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDescActivity_ViewBinding(final ProductDescActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view;
    // The checkbox and the next button are both fields and click targets. Each is looked up once,
    // cast to its type, and kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cb_affirm, "field 'cbAffirm' and method 'onViewClicked'");
    target.cbAffirm = Utils.castView(view, R.id.cb_affirm, "field 'cbAffirm'", CheckBox.class);
    cbAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'llCheckbox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before cleanup makes a repeated unbind fail at the check above rather than
    // touching released views.
    this.target = null;

    target.webview = null;
    target.cbAffirm = null;
    target.tvNext = null;
    target.llCheckbox = null;

    cbAffirmView.setOnClickListener(null);
    cbAffirmView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }
}
