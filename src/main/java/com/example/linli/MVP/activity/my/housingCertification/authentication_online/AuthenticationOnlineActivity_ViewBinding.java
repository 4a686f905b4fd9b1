/*
 * Wires the activity's views from the given root: each field is looked up by id and cast to its
 * declared type. The code button and the submit button each get a click listener that calls
 * onViewClicked. The two clickable views are kept so unbind can detach their listeners; unbind
 * also nulls every bound field and fails if called a second time.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_online;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class AuthenticationOnlineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthenticationOnlineActivity target;

  private View view7f0901a8;

  private View view7f090503;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public AuthenticationOnlineActivity_ViewBinding(AuthenticationOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationOnlineActivity_ViewBinding(final AuthenticationOnlineActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups: a missing id or a wrong type throws with the quoted description, so the
    // layout must contain every one of these views.
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", EditText.class);
    target.customerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.customerPhoneNumber, "field 'customerPhoneNumber'", EditText.class);
    target.authenticationCode = Utils.findRequiredViewAsType(source, R.id.authenticationCode, "field 'authenticationCode'", EditText.class);
    // Looked up as a plain View first so the same object can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.getAuthenticationCode, "field 'getAuthenticationCode' and method 'onViewClicked'");
    target.getAuthenticationCode = Utils.castView(view, R.id.getAuthenticationCode, "field 'getAuthenticationCode'", TextView.class);
    view7f0901a8 = view;
    // ButterKnife's debouncing listener forwards to onViewClicked, which tells the two buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectPhoto = Utils.findRequiredViewAsType(source, R.id.selectPhoto, "field 'selectPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.authenticationType = Utils.findRequiredViewAsType(source, R.id.authenticationType, "field 'authenticationType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AuthenticationOnlineActivity target = this.target;
    // Bindings are cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.customerPhoneNumber = null;
    target.authenticationCode = null;
    target.getAuthenticationCode = null;
    target.selectPhoto = null;
    target.submit = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.authenticationType = null;

    // Listeners are removed so the kept views no longer reference the activity.
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;

    super.unbind();
  }
}
