/*
 * Binds the result screen's views by resource ID onto the activity's package-private fields and
 * routes clicks on the retry view to onViewClicked, using ButterKnife helpers. unbind reverses
 * this: it clears each field, removes the click listener, then calls the base unbind. A second
 * unbind throws.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class AuthenticationResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so it also marks whether this binding has already been cleared.
   */
  private AuthenticationResultActivity target;

  /**
   * Held separately so unbind can still detach the listener after the activity's retry field is
   * cleared.
   */
  private View retryView;

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the ID is absent from the layout or the view has another type; the
    // description string names the field in that error.
    target.examining = Utils.findRequiredViewAsType(source, R.id.examining, "field 'examining'", LinearLayout.class);
    target.successTips = Utils.findRequiredViewAsType(source, R.id.successTips, "field 'successTips'", TextView.class);
    target.relationHouse = Utils.findRequiredViewAsType(source, R.id.relationHouse, "field 'relationHouse'", RecyclerView.class);
    target.examineSuccess = Utils.findRequiredViewAsType(source, R.id.examineSuccess, "field 'examineSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onViewClicked'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    retryView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap starts the online
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.examineFail = Utils.findRequiredViewAsType(source, R.id.examineFail, "field 'examineFail'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examining = null;
    target.successTips = null;
    target.relationHouse = null;
    target.examineSuccess = null;
    target.retry = null;
    target.examineFail = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    retryView.setOnClickListener(null);
    retryView = null;

    super.unbind();
  }
}
