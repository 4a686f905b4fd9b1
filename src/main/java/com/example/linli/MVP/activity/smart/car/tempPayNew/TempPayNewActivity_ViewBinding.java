/*
 * Looks up the temp-pay screen's views in a source view and stores them in the target activity's
 * fields. Clicks on eight of those views go through debouncing listeners to the activity's single
 * onViewClicked handler. Each clickable view is also kept in a private field so unbind can detach
 * its listener. unbind clears the activity's view fields and those listeners, then defers to the
 * base binding, and it may run only once.
 */
package com.example.linli.MVP.activity.smart.car.tempPayNew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class TempPayNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and a null value here is how a second unbind
   * call is detected.
   */
  private TempPayNewActivity target;

  /**
   * Each click field holds a view that received a listener, so unbind can later remove that
   * listener. These fields stay set until unbind runs.
   */
  private View tvCarProvinceClick;

  private View tvCarNumClick;

  private View btnQueryLtfeeClick;

  private View llQueryCarnumRecordClick;

  private View btnTempPayClick;

  private View ivAdHomeClick;

  private View llClearCarnumRecordClick;

  private View ivHideClick;

  /**
   * Binds against the window's decor view, so every ID looked up below must exist in the
   * activity's layout.
   */
  public TempPayNewActivity_ViewBinding(TempPayNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempPayNewActivity_ViewBinding(final TempPayNewActivity target, View source) {
    // The base binding runs first with the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the ID is not found under source. The description string names
    // the field and method, so the failure says what was being bound.
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince' and method 'onViewClicked'");

    // castView checks that the found view is a TextView and fails with the same described error
    // otherwise.
    target.tvCarProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince'", TextView.class);

    tvCarProvinceClick = view;

    // Every listener calls the same onViewClicked with the clicked view, so the activity must tell
    // the views apart by ID. DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum' and method 'onViewClicked'");

    target.tvCarNum = Utils.castView(view, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum'", TextView.class);

    tvCarNumClick = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.llCarnumRecord = Utils.findRequiredViewAsType(source, R.id.ll_carnum_record, "field 'llCarnumRecord'", LinearLayout.class);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.btn_query_ltfee, "field 'btnQueryLtfee' and method 'onViewClicked'");

    target.btnQueryLtfee = Utils.castView(view, R.id.btn_query_ltfee, "field 'btnQueryLtfee'", TextView.class);

    btnQueryLtfeeClick = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.ivArrowsCarnumRecord = Utils.findRequiredViewAsType(source, R.id.iv_arrows_carnum_record, "field 'ivArrowsCarnumRecord'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord' and method 'onViewClicked'");

    target.llQueryCarnumRecord = Utils.castView(view, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord'", LinearLayout.class);

    llQueryCarnumRecordClick = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvCarLTFee = Utils.findRequiredViewAsType(source, R.id.tv_car_LTFee, "field 'tvCarLTFee'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btn_temp_pay, "field 'btnTempPay' and method 'onViewClicked'");

    target.btnTempPay = Utils.castView(view, R.id.btn_temp_pay, "field 'btnTempPay'", TextView.class);

    btnTempPayClick = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvFreeOutHint = Utils.findRequiredViewAsType(source, R.id.tv_free_out_hint, "field 'tvFreeOutHint'", TextView.class);

    target.tvCarIntotime = Utils.findRequiredViewAsType(source, R.id.tv_car_intotime, "field 'tvCarIntotime'", TextView.class);

    target.tvCarStoptime = Utils.findRequiredViewAsType(source, R.id.tv_car_stoptime, "field 'tvCarStoptime'", TextView.class);

    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_photo, "field 'ivCarPhoto'", ImageView.class);

    target.tvTempMoney = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tvTempMoney'", TextView.class);

    view = Utils.findRequiredView(source, R.id.iv_adHome, "field 'ivAdHome' and method 'onViewClicked'");

    target.ivAdHome = Utils.castView(view, R.id.iv_adHome, "field 'ivAdHome'", ImageView.class);

    ivAdHomeClick = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.flAdHome = Utils.findRequiredViewAsType(source, R.id.fl_adHome, "field 'flAdHome'", FrameLayout.class);

    target.llCarIntotime = Utils.findRequiredViewAsType(source, R.id.ll_car_intotime, "field 'llCarIntotime'", LinearLayout.class);

    // Only a click handler is bound here and no activity field receives this view, so
    // llClearCarnumRecordClick is its only reference for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_clear_carnum_record, "method 'onViewClicked'");

    llClearCarnumRecordClick = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Like the view above, this one gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");

    ivHideClick = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is then nulled, so a second call throws
    // IllegalStateException instead of repeating the teardown.
    TempPayNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be collected even if the activity
    // object is still held.
    target.tvCarProvince = null;
    target.tvCarNum = null;
    target.llCarnumRecord = null;
    target.recyclerView = null;
    target.btnQueryLtfee = null;
    target.ivArrowsCarnumRecord = null;
    target.llQueryCarnumRecord = null;
    target.tvCarLTFee = null;
    target.btnTempPay = null;
    target.tvFreeOutHint = null;
    target.tvCarIntotime = null;
    target.tvCarStoptime = null;
    target.ivCarPhoto = null;
    target.tvTempMoney = null;
    target.ivAdHome = null;
    target.flAdHome = null;
    target.llCarIntotime = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    tvCarProvinceClick.setOnClickListener(null);
    tvCarProvinceClick = null;
    tvCarNumClick.setOnClickListener(null);
    tvCarNumClick = null;
    btnQueryLtfeeClick.setOnClickListener(null);
    btnQueryLtfeeClick = null;
    llQueryCarnumRecordClick.setOnClickListener(null);
    llQueryCarnumRecordClick = null;
    btnTempPayClick.setOnClickListener(null);
    btnTempPayClick = null;
    ivAdHomeClick.setOnClickListener(null);
    ivAdHomeClick = null;
    llClearCarnumRecordClick.setOnClickListener(null);
    llClearCarnumRecordClick = null;
    ivHideClick.setOnClickListener(null);
    ivHideClick = null;

    // The base binding is torn down last, after this class's own fields are cleared.
    super.unbind();
  }
}
