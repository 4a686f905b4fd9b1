/*
 * Binds the share-detail screen's views into the activity's fields and sends clicks on seven views
 * to the activity's single onViewClicked handler. unbind later undoes every binding. The
 * constructor looks up each view by id, and ButterKnife's "required" lookups fail at once if an id
 * is absent from the layout. The views that carry click listeners are also kept in this class's
 * own fields, so that unbind can detach those listeners.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MyKeysShareInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value here marks the bindings as already
   * cleared.
   */
  private MyKeysShareInfoActivity target;

  /**
   * Click views are kept apart from the activity's fields. Three of them (ll_wx_share,
   * iv_wx_share, ll_sms_share) have no activity field, yet their listeners must still be removed
   * in unbind.
   */
  private View btnAnewShareClick;
  private View ivQrCodeClick;
  private View ivQrCodeBigClick;
  private View rlQrCodeBigClick;
  private View llWxShareClick;
  private View ivWxShareClick;
  private View llSmsShareClick;

  public MyKeysShareInfoActivity_ViewBinding(MyKeysShareInfoActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's inflated
    // layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public MyKeysShareInfoActivity_ViewBinding(final MyKeysShareInfoActivity target, View source) {
    // The base class binds its own views first. The order in unbind mirrors this, with the base
    // class cleared last.
    super(target, source);

    this.target = target;

    View view;
    target.tvHomeaddress = Utils.findRequiredViewAsType(source, R.id.tv_homeaddress, "field 'tvHomeaddress'", TextView.class);
    target.tvVisiterPhone = Utils.findRequiredViewAsType(source, R.id.tv_visiterPhone, "field 'tvVisiterPhone'", TextView.class);
    target.tvVisitReason = Utils.findRequiredViewAsType(source, R.id.tv_visitReason, "field 'tvVisitReason'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tvValidTime'", TextView.class);
    target.llShareHome = Utils.findRequiredViewAsType(source, R.id.ll_share_home, "field 'llShareHome'", LinearLayout.class);
    // The description string names both the field and the handler and only appears in the error
    // raised when the id is missing. castView then checks that the found view really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_anew_share, "field 'btnAnewShare' and method 'onViewClicked'");
    target.btnAnewShare = Utils.castView(view, R.id.btn_anew_share, "field 'btnAnewShare'", Button.class);
    btnAnewShareClick = view;
    // All seven listeners call the same onViewClicked, so the activity must tell the views apart
    // by the id of the view passed in. The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPastdue = Utils.findRequiredViewAsType(source, R.id.iv_pastdue, "field 'ivPastdue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrCode_big, "field 'ivQrCodeBig' and method 'onViewClicked'");
    target.ivQrCodeBig = Utils.castView(view, R.id.iv_qrCode_big, "field 'ivQrCodeBig'", ImageView.class);
    ivQrCodeBigClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrCode_big, "field 'rlQrCodeBig' and method 'onViewClicked'");
    target.rlQrCodeBig = Utils.castView(view, R.id.rl_qrCode_big, "field 'rlQrCodeBig'", RelativeLayout.class);
    rlQrCodeBigClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVehicleNos = Utils.findRequiredViewAsType(source, R.id.tv_vehicleNos, "field 'tvVehicleNos'", TextView.class);
    // The three share entries are bound only for clicks. The activity has no fields for them, so
    // they are reached only through this class.
    view = Utils.findRequiredView(source, R.id.ll_wx_share, "method 'onViewClicked'");
    llWxShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_share, "method 'onViewClicked'");
    ivWxShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_share, "method 'onViewClicked'");
    llSmsShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyKeysShareInfoActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from touching views after unbinding.
    target.tvHomeaddress = null;
    target.tvVisiterPhone = null;
    target.tvVisitReason = null;
    target.tvStartTime = null;
    target.tvValidTime = null;
    target.llShareHome = null;
    target.btnAnewShare = null;
    target.ivPastdue = null;
    target.ivQrCode = null;
    target.ivQrCodeBig = null;
    target.rlQrCodeBig = null;
    target.tvVehicleNos = null;

    // Each anonymous listener captures target. Removing the listeners breaks the reference chain
    // from the views back to the activity.
    btnAnewShareClick.setOnClickListener(null);
    btnAnewShareClick = null;
    ivQrCodeClick.setOnClickListener(null);
    ivQrCodeClick = null;
    ivQrCodeBigClick.setOnClickListener(null);
    ivQrCodeBigClick = null;
    rlQrCodeBigClick.setOnClickListener(null);
    rlQrCodeBigClick = null;
    llWxShareClick.setOnClickListener(null);
    llWxShareClick = null;
    ivWxShareClick.setOnClickListener(null);
    ivWxShareClick = null;
    llSmsShareClick.setOnClickListener(null);
    llSmsShareClick = null;

    super.unbind();
  }
}
