/*
 * Connects GetAuthcodeActivity's annotated fields and its onClick handler to the views of its
 * layout, and undoes that link. The constructor looks up each id under the root view, casts it to
 * the field's type and stores it on the activity. The four clickable views get a debouncing
 * listener that forwards to onClick, and they are also kept here so unbind can detach them. unbind
 * clears the activity's fields and listeners and may run only once.
 */
package com.example.linli.MVP.activity.my.getAuthcode;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.example.linli.view.RxSwipeCaptcha;

public class GetAuthcodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GetAuthcodeActivity target;

  private View view7f09060a;

  private View view7f0900ba;

  private View view7f090115;

  private View view7f0900fa;

  public GetAuthcodeActivity_ViewBinding(GetAuthcodeActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GetAuthcodeActivity_ViewBinding(final GetAuthcodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description text appears in the error raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_get_authcode, "field 'tvGetAuthcode' and method 'onClick'");
    target.tvGetAuthcode = Utils.castView(view, R.id.tv_get_authcode, "field 'tvGetAuthcode'", TextView.class);
    view7f09060a = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity's onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.edt_phone_num, "field 'edtPhoneNum'", EditText.class);
    target.edtAuthcode = Utils.findRequiredViewAsType(source, R.id.edt_authcode, "field 'edtAuthcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_swipe_home, "field 'cvSwipeHome' and method 'onClick'");
    target.cvSwipeHome = Utils.castView(view, R.id.cv_swipe_home, "field 'cvSwipeHome'", RelativeLayout.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRxSwipeCaptcha = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'mRxSwipeCaptcha'", RxSwipeCaptcha.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'mSeekBar'", SeekBar.class);
    // closeImage is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.closeImage, "method 'onClick'");
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetAuthcodeActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetAuthcode = null;
    target.edtPhoneNum = null;
    target.edtAuthcode = null;
    target.btnNext = null;
    target.tvHint = null;
    target.cvSwipeHome = null;
    target.mRxSwipeCaptcha = null;
    target.mSeekBar = null;

    // Removing the listeners as well means a late click on these views no longer reaches the
    // activity's onClick.
    view7f09060a.setOnClickListener(null);
    view7f09060a = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;

    super.unbind();
  }
}
