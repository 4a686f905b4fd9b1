/*
 * Binds a MainSmartElevatorFragment to its inflated layout. The constructor looks up each widget
 * by id and stores it in the fragment's fields. It also hooks six views so that a click on any of
 * them calls the fragment's single onViewClicked method with the clicked view. The views that get
 * a listener are kept in this class's private View fields, so that unbind can detach those
 * listeners later. The order of use is: construct once with the root view, then unbind once. The
 * target field also serves as the already-unbound flag.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class MainSmartElevatorFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings are cleared, so a second unbind
   * call fails.
   */
  private MainSmartElevatorFragment target;

  /**
   * Each of the six private View fields holds a view that was given a click listener, so unbind
   * can detach it. Views bound only as fields, such as tvUnit, are not kept here.
   */
  private View view7f0905ba;

  private View view7f09065e;

  private View view7f090364;

  private View view7f09032d;

  private View view7f0902e5;

  private View view7f0902ef;

  /**
   * source must be the root of the fragment's layout. Every lookup is a required one, so a layout
   * missing any of these ids makes construction throw, with the quoted field or method description
   * in the message.
   */
  public MainSmartElevatorFragment_ViewBinding(final MainSmartElevatorFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHousingName = Utils.findRequiredViewAsType(source, R.id.tv_housing_name, "field 'tvHousingName'", TextView.class);
    // tv_change both fills a field and gets a listener. The view is therefore found once untyped,
    // cast for the field, and reused for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view7f0905ba = view;
    // The debouncing base class passes a click on to doClick only when it is not filtered as a
    // rapid repeat. onViewClicked receives the clicked view and can tell the six sources apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onekey_call, "field 'tvOnekeyCall' and method 'onViewClicked'");
    target.tvOnekeyCall = Utils.castView(view, R.id.tv_onekey_call, "field 'tvOnekeyCall'", TextView.class);
    view7f09065e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvRideFloor = Utils.findRequiredViewAsType(source, R.id.tv_ride_floor, "field 'tvRideFloor'", TextView.class);
    target.tvGoFloor = Utils.findRequiredViewAsType(source, R.id.tv_go_floor, "field 'tvGoFloor'", TextView.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tvElevator'", TextView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.vpElevator = Utils.findRequiredViewAsType(source, R.id.vp_elevator, "field 'vpElevator'", ViewPager.class);
    target.ivPrevious = Utils.findRequiredViewAsType(source, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // The four ll_ containers are click targets only. The fragment has no field for them, so they
    // are stored only in this class.
    view = Utils.findRequiredView(source, R.id.ll_unit, "method 'onViewClicked'");
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ride_floor, "method 'onViewClicked'");
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_elevator, "method 'onViewClicked'");
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_floor, "method 'onViewClicked'");
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainSmartElevatorFragment target = this.target;
    // This check runs before anything is cleared, so a repeated unbind throws instead of
    // dereferencing the listener fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHousingName = null;
    target.tvChange = null;
    target.tvOnekeyCall = null;
    target.tvUnit = null;
    target.tvRideFloor = null;
    target.tvGoFloor = null;
    target.tvElevator = null;
    target.tvElevatorName = null;
    target.vpElevator = null;
    target.ivPrevious = null;
    target.ivNext = null;

    // The listeners are removed, not just the references dropped, because each anonymous listener
    // holds the fragment and stays attached to a view that may outlive this object.
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f09065e.setOnClickListener(null);
    view7f09065e = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
