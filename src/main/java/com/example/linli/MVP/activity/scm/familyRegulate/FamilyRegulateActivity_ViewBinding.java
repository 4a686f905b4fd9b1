/*
 * Connects FamilyRegulateActivity's bound fields to the views in its layout by id and routes
 * clicks on five views to onViewClicked. The constructor finds each required view, casts it to the
 * field's type and attaches a DebouncingOnClickListener, keeping every clickable view in a field
 * of its own. unbind reverses this: it nulls the activity's fields, detaches each listener and
 * then lets the base binding clear its own state. A second unbind throws.
 */
package com.example.linli.MVP.activity.scm.familyRegulate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class FamilyRegulateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared on unbind; the null check there stops a second unbind.
   */
  private FamilyRegulateActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View llFamilyNameView;

  private View llFamilyAddressView;

  private View llRoomRegulateView;

  private View imgAddressView;

  private View btnSaveView;

  public FamilyRegulateActivity_ViewBinding(FamilyRegulateActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyRegulateActivity_ViewBinding(final FamilyRegulateActivity target, View source) {
    // The base binding runs first, so base-class views are bound before this screen's views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field.
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_family_name, "field 'llFamilyName' and method 'onViewClicked'");
    target.llFamilyName = Utils.castView(view, R.id.ll_family_name, "field 'llFamilyName'", LinearLayout.class);
    llFamilyNameView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etFamilyAddress = Utils.findRequiredViewAsType(source, R.id.et_family_address, "field 'etFamilyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_family_address, "field 'llFamilyAddress' and method 'onViewClicked'");
    target.llFamilyAddress = Utils.castView(view, R.id.ll_family_address, "field 'llFamilyAddress'", LinearLayout.class);
    llFamilyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRoomRegulate = Utils.findRequiredViewAsType(source, R.id.tv_room_regulate, "field 'tvRoomRegulate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_regulate, "field 'llRoomRegulate' and method 'onViewClicked'");
    target.llRoomRegulate = Utils.castView(view, R.id.ll_room_regulate, "field 'llRoomRegulate'", LinearLayout.class);
    llRoomRegulateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_address, "field 'imgAddress' and method 'onViewClicked'");
    target.imgAddress = Utils.castView(view, R.id.img_address, "field 'imgAddress'", ImageView.class);
    imgAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The save button has no field on the activity, so only its View is kept here for later
    // listener removal.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyRegulateActivity target = this.target;
    // A second unbind, or unbind after the target was cleared, fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFamilyName = null;
    target.llFamilyName = null;
    target.etFamilyAddress = null;
    target.llFamilyAddress = null;
    target.tvRoomRegulate = null;
    target.llRoomRegulate = null;
    target.imgAddress = null;
    target.recyclerView = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold a reference
    // back to the activity.
    llFamilyNameView.setOnClickListener(null);
    llFamilyNameView = null;
    llFamilyAddressView.setOnClickListener(null);
    llFamilyAddressView = null;
    llRoomRegulateView.setOnClickListener(null);
    llRoomRegulateView = null;
    imgAddressView.setOnClickListener(null);
    imgAddressView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    // The base binding is cleared last, after this screen's own views.
    super.unbind();
  }
}
