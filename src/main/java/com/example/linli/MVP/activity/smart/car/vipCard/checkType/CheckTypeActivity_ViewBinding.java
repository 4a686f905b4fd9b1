/*
 * Connects CheckTypeActivity to its layout. The constructor looks up each annotated view in the
 * given root and stores it in the matching activity field. It also attaches a click listener to
 * each of the three buttons that forwards to onViewClicked. unbind reverses this by clearing the
 * fields and listeners, and it may run only once.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.checkType;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CheckTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckTypeActivity target;

  private View btnPayView;
  private View btnCancleView;
  private View btnCancelCheckView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public CheckTypeActivity_ViewBinding(CheckTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckTypeActivity_ViewBinding(final CheckTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout,
    // rather than leaving the field null.
    target.mTvCheckTypeExplain = Utils.findRequiredViewAsType(source, R.id.tv_check_type_explain, "field 'mTvCheckTypeExplain'", TextView.class);
    target.mSmartCarCheckTypeCarNumber = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_CarNumber, "field 'mSmartCarCheckTypeCarNumber'", TextView.class);
    target.mSmartCarCheckTypeCarPlace = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_CarPlace, "field 'mSmartCarCheckTypeCarPlace'", TextView.class);
    target.mSmartCarCheckTypeCardType = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_CardType, "field 'mSmartCarCheckTypeCardType'", TextView.class);
    target.mSmartCarCheckTypeStartEndTime = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_startEndTime, "field 'mSmartCarCheckTypeStartEndTime'", TextView.class);
    target.mSmartCarCheckTypePriceTotal = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_priceTotal, "field 'mSmartCarCheckTypePriceTotal'", TextView.class);
    // Buttons are first found as plain views and kept in fields of their own, so unbind can detach
    // their listeners later.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
    btnPayView = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a double
    // tap does not open two dialogs or two payment screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", TextView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_check, "field 'mBtnCancelCheck' and method 'onViewClicked'");
    target.mBtnCancelCheck = Utils.castView(view, R.id.btn_cancel_check, "field 'mBtnCancelCheck'", TextView.class);
    btnCancelCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgDaojishi = Utils.findRequiredViewAsType(source, R.id.img_daojishi, "field 'mImgDaojishi'", ImageView.class);
    target.mTvSmartCarCheckTypePermission = Utils.findRequiredViewAsType(source, R.id.tv_smart_car_checkType_permission, "field 'mTvSmartCarCheckTypePermission'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckTypeExplain = null;
    target.mSmartCarCheckTypeCarNumber = null;
    target.mSmartCarCheckTypeCarPlace = null;
    target.mSmartCarCheckTypeCardType = null;
    target.mSmartCarCheckTypeStartEndTime = null;
    target.mSmartCarCheckTypePriceTotal = null;
    target.mBtnPay = null;
    target.mBtnCancle = null;
    target.mBtnCancelCheck = null;
    target.mImgDaojishi = null;
    target.mTvSmartCarCheckTypePermission = null;

    // Detaching the listeners removes the views' references back to the activity held through the
    // anonymous listener classes.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnCancelCheckView.setOnClickListener(null);
    btnCancelCheckView = null;

    super.unbind();
  }
}
