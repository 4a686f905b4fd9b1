/*
 * Attaches the house detail screen's 17 TextViews to the activity's fields by resource ID and
 * routes clicks on the cancel-certification view to onViewClicked, using ButterKnife helpers.
 * unbind clears all 17 fields, removes that click listener and then calls the base unbind. A
 * second unbind throws.
 */
package com.example.linli.MVP.activity.my.housingCertification.house_message;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class HouseMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, so it also marks whether the binding is already cleared.
   */
  private HouseMessageActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's field has been
   * cleared.
   */
  private View cancelAuthenticationView;

  public HouseMessageActivity_ViewBinding(HouseMessageActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HouseMessageActivity_ViewBinding(final HouseMessageActivity target, View source) {
    // The base binding runs first, for the views the base activity declares.
    super(target, source);

    this.target = target;

    View view;
    // The lookup and the type cast are separate steps so that the same View can be stored for the
    // listener. It throws if the ID is not in the layout.
    view = Utils.findRequiredView(source, R.id.cancelAuthentication, "field 'cancelAuthentication' and method 'onViewClicked'");
    target.cancelAuthentication = Utils.castView(view, R.id.cancelAuthentication, "field 'cancelAuthentication'", TextView.class);
    cancelAuthenticationView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap opens only one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup throws if the view is absent or has another type; the string names the
    // field in that error.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.houseName = Utils.findRequiredViewAsType(source, R.id.houseName, "field 'houseName'", TextView.class);
    target.wyCompany = Utils.findRequiredViewAsType(source, R.id.wyCompany, "field 'wyCompany'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.projectAddress, "field 'projectAddress'", TextView.class);
    target.buildArea = Utils.findRequiredViewAsType(source, R.id.buildArea, "field 'buildArea'", TextView.class);
    target.contractArea = Utils.findRequiredViewAsType(source, R.id.contractArea, "field 'contractArea'", TextView.class);
    target.propertyRightsArea = Utils.findRequiredViewAsType(source, R.id.propertyRightsArea, "field 'propertyRightsArea'", TextView.class);
    target.sharedArea = Utils.findRequiredViewAsType(source, R.id.sharedArea, "field 'sharedArea'", TextView.class);
    target.functionCoefficient = Utils.findRequiredViewAsType(source, R.id.functionCoefficient, "field 'functionCoefficient'", TextView.class);
    target.sharedCoefficient = Utils.findRequiredViewAsType(source, R.id.sharedCoefficient, "field 'sharedCoefficient'", TextView.class);
    target.housekeeperName = Utils.findRequiredViewAsType(source, R.id.housekeeperName, "field 'housekeeperName'", TextView.class);
    target.housekeeperMobile = Utils.findRequiredViewAsType(source, R.id.housekeeperMobile, "field 'housekeeperMobile'", TextView.class);
    target.waterMeterNumber = Utils.findRequiredViewAsType(source, R.id.waterMeterNumber, "field 'waterMeterNumber'", TextView.class);
    target.wattHourMeter = Utils.findRequiredViewAsType(source, R.id.wattHourMeter, "field 'wattHourMeter'", TextView.class);
    target.gasMeter = Utils.findRequiredViewAsType(source, R.id.gasMeter, "field 'gasMeter'", TextView.class);
    target.handoverDate = Utils.findRequiredViewAsType(source, R.id.handoverDate, "field 'handoverDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    HouseMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelAuthentication = null;
    target.projectName = null;
    target.houseName = null;
    target.wyCompany = null;
    target.projectAddress = null;
    target.buildArea = null;
    target.contractArea = null;
    target.propertyRightsArea = null;
    target.sharedArea = null;
    target.functionCoefficient = null;
    target.sharedCoefficient = null;
    target.housekeeperName = null;
    target.housekeeperMobile = null;
    target.waterMeterNumber = null;
    target.wattHourMeter = null;
    target.gasMeter = null;
    target.handoverDate = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    cancelAuthenticationView.setOnClickListener(null);
    cancelAuthenticationView = null;

    // The base bindings are cleared last, after this class's own bindings.
    super.unbind();
  }
}
