/*
 * Ties ConsigneeInformationActivity's annotated fields to views in its layout and sends five
 * clickable views to onViewClicked. The constructor finds each view by id under source (the
 * window's decor view by default) and casts it to the field's type. It sets a debouncing click
 * listener on et_province, img_location, ll_picture_discern, tv_confirm and tv_empty, and keeps
 * those five views so unbind can detach their listeners. unbind nulls the activity's fields,
 * clears the listeners and then lets the base class release its own bindings.
 */
package com.example.linli.MVP.activity.home.expressage.expressageManInformation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ConsigneeInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ConsigneeInformationActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four view
   * fields below.
   */
  private View etAreaNameClickView;

  private View imgLocationClickView;

  private View llPictureDiscernClickView;

  private View tvConfirmClickView;

  private View tvEmptyClickView;

  public ConsigneeInformationActivity_ViewBinding(ConsigneeInformationActivity target) {
    // Uses the whole window's view tree as the lookup root, so views anywhere in the activity's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ConsigneeInformationActivity_ViewBinding(ConsigneeInformationActivity target,
      View source) {
    // The base binding runs first, for the fields BaseActivity declares.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Each clickable view is looked up once, so the same instance becomes the field, the stored
    // reference and the listener's owner.
    view = Utils.findRequiredView(source, R.id.et_province, "field 'etAreaName' and method 'onViewClicked'");
    target.etAreaName = Utils.castView(view, R.id.et_province, "field 'etAreaName'", TextView.class);
    etAreaNameClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the tapped view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
    imgLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etAddressDetail'", EditText.class);
    target.etPictureDiscern = Utils.findRequiredViewAsType(source, R.id.et_picture_discern, "field 'etPictureDiscern'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_picture_discern, "field 'llPictureDiscern' and method 'onViewClicked'");
    target.llPictureDiscern = Utils.castView(view, R.id.ll_picture_discern, "field 'llPictureDiscern'", LinearLayout.class);
    llPictureDiscernClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInformationType = Utils.findRequiredViewAsType(source, R.id.tv_information_type, "field 'tvInformationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    tvEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchDefault = Utils.findRequiredViewAsType(source, R.id.switchDefault, "field 'switchDefault'", Switch.class);
  }

  @Override
  public void unbind() {
    ConsigneeInformationActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAreaName = null;
    target.imgLocation = null;
    target.etAddressDetail = null;
    target.etPictureDiscern = null;
    target.llPictureDiscern = null;
    target.recyclerView = null;
    target.tvConfirm = null;
    target.tvInformationType = null;
    target.tvEmpty = null;
    target.switchDefault = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the views.
    etAreaNameClickView.setOnClickListener(null);
    etAreaNameClickView = null;
    imgLocationClickView.setOnClickListener(null);
    imgLocationClickView = null;
    llPictureDiscernClickView.setOnClickListener(null);
    llPictureDiscernClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    tvEmptyClickView.setOnClickListener(null);
    tvEmptyClickView = null;

    // The base class's bindings are released last, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
