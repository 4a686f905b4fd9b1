/*
 * Wires the user-info screen's views to UserInfoActivity. The constructor looks up six display
 * fields and eight clickable rows in the source view, and it keeps each row so unbind can later
 * detach it. Every row sends its click to the activity's single onClick handler, which must tell
 * the rows apart by the view it receives. unbind reverses the constructor: it clears the
 * activity's fields, removes the row listeners, then lets the base binding clear its own part. The
 * expected order is to construct once, then unbind once.
 */
package com.example.linli.MVP.activity.my.userInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Clickable rows are held here only so unbind can remove their listeners. The activity itself
   * never receives references to them.
   */
  private View llHeadView;
  private View llUsernameView;
  private View llSexView;
  private View llUpdateLoginPasswordView;
  private View llQuitView;
  private View llSelectDateView;
  private View llHobbyView;
  private View llPlaceView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binds against the activity's whole window decor view, so every id below must appear
    // somewhere in that view tree.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    // The base binding runs first and binds whatever the parent activity class declares, before
    // this class fills in its own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so a layout change shows up here at construction time.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvBirthdate = Utils.findRequiredViewAsType(source, R.id.tv_birthdate, "field 'tvBirthdate'", TextView.class);
    target.tvUserPrivateHobby = Utils.findRequiredViewAsType(source, R.id.tv_userPrivateHobby, "field 'tvUserPrivateHobby'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    llHeadView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_username, "method 'onClick'");
    llUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_login_password, "method 'onClick'");
    llUpdateLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quit, "method 'onClick'");
    llQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onClick'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hobby, "method 'onClick'");
    llHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onClick'");
    llPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvUsername = null;
    target.tvSex = null;
    target.tvPhoneNumber = null;
    target.tvBirthdate = null;
    target.tvUserPrivateHobby = null;

    // Clearing the listener drops the anonymous listener, which holds the activity through target,
    // so the view no longer leads back to the activity.
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llUsernameView.setOnClickListener(null);
    llUsernameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llUpdateLoginPasswordView.setOnClickListener(null);
    llUpdateLoginPasswordView = null;
    llQuitView.setOnClickListener(null);
    llQuitView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    llHobbyView.setOnClickListener(null);
    llHobbyView = null;
    llPlaceView.setOnClickListener(null);
    llPlaceView = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
