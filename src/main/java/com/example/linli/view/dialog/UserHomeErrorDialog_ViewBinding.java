/*
 * Binds UserHomeErrorDialog's annotated fields to views under the given root, and sends clicks on
 * the cancel and reload views to onViewClicked through debouncing listeners. unbind clears the
 * fields, detaches the listeners and drops the target. A second unbind throws
 * IllegalStateException.
 */
package com.example.linli.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class UserHomeErrorDialog_ViewBinding implements Unbinder {
  private UserHomeErrorDialog target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View cancleUserHomeView;

  private View reloadBtnUserHomeView;

  public UserHomeErrorDialog_ViewBinding(UserHomeErrorDialog target, View source) {
    this.target = target;

    // The "required" lookups fail with an exception that names the field when the view is missing
    // or has another type, so the layout must contain every bound id.
    target.mImgIconUserHome = Utils.findRequiredViewAsType(source, R.id.img_icon_user_home, "field 'mImgIconUserHome'", ImageView.class);
    target.mTvTitleUserHomeError = Utils.findRequiredViewAsType(source, R.id.tv_title_user_home_Error, "field 'mTvTitleUserHomeError'", TextView.class);
    target.mTvCauseUserHome = Utils.findRequiredViewAsType(source, R.id.tv_cause_user_home, "field 'mTvCauseUserHome'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.cancle_user_home, "field 'mCancleUserHome' and method 'onViewClicked'");
    target.mCancleUserHome = Utils.castView(view, R.id.cancle_user_home, "field 'mCancleUserHome'", TextView.class);
    cancleUserHomeView = view;
    // Both buttons call the same onViewClicked, which tells them apart by view id; the debouncing
    // listener drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome' and method 'onViewClicked'");
    target.mReloadBtnUserHome = Utils.castView(view, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome'", TextView.class);
    reloadBtnUserHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserHomeErrorDialog target = this.target;
    // Clearing target first is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIconUserHome = null;
    target.mTvTitleUserHomeError = null;
    target.mTvCauseUserHome = null;
    target.mCancleUserHome = null;
    target.mReloadBtnUserHome = null;

    // Removing the listeners keeps the views from holding on to the dialog through these anonymous
    // classes.
    cancleUserHomeView.setOnClickListener(null);
    cancleUserHomeView = null;
    reloadBtnUserHomeView.setOnClickListener(null);
    reloadBtnUserHomeView = null;
  }
}
