package com.example.linli.MVP.activity.smart.car.vipCard.applyCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

/**
 * Binds the application form of ApplyCarCardActivity and routes its pickers and buttons to
 * onViewClicked.
 */
public class ApplyCarCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyCarCardActivity target;

  private View tvApplyPlaceView;
  private View tvApplyCardTypeView;
  private View tvApplyStartTimeView;
  private View ivApplyPhotoAView;
  private View ivApplyPhotoBView;
  private View btnApplyAddCarView;
  private View btnApplyCommitView;

  public ApplyCarCardActivity_ViewBinding(ApplyCarCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCarCardActivity_ViewBinding(final ApplyCarCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvApplyHouse = Utils.findRequiredViewAsType(source, R.id.tv_apply_house, "field 'tvApplyHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_place, "field 'tvApplyPlace' and method 'onViewClicked'");
    target.tvApplyPlace = Utils.castView(view, R.id.tv_apply_place, "field 'tvApplyPlace'", TextView.class);
    tvApplyPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_card_type, "field 'tvApplyCardType' and method 'onViewClicked'");
    target.tvApplyCardType = Utils.castView(view, R.id.tv_apply_card_type, "field 'tvApplyCardType'", TextView.class);
    tvApplyCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_start_time, "field 'tvApplyStartTime' and method 'onViewClicked'");
    target.tvApplyStartTime = Utils.castView(view, R.id.tv_apply_start_time, "field 'tvApplyStartTime'", TextView.class);
    tvApplyStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtApplyNumber = Utils.findRequiredViewAsType(source, R.id.edt_apply_number, "field 'edtApplyNumber'", EditText.class);
    target.tvApplyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_end_time, "field 'tvApplyEndTime'", TextView.class);
    target.tvApplyTotal = Utils.findRequiredViewAsType(source, R.id.tv_apply_total, "field 'tvApplyTotal'", TextView.class);
    target.edtApplyCarNo = Utils.findRequiredViewAsType(source, R.id.edt_apply_car_no, "field 'edtApplyCarNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_apply_photo_a, "field 'ivApplyPhotoA' and method 'onViewClicked'");
    target.ivApplyPhotoA = Utils.castView(view, R.id.iv_apply_photo_a, "field 'ivApplyPhotoA'", ImageView.class);
    ivApplyPhotoAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply_photo_b, "field 'ivApplyPhotoB' and method 'onViewClicked'");
    target.ivApplyPhotoB = Utils.castView(view, R.id.iv_apply_photo_b, "field 'ivApplyPhotoB'", ImageView.class);
    ivApplyPhotoBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyCars = Utils.findRequiredViewAsType(source, R.id.tv_apply_cars, "field 'tvApplyCars'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_add_car, "method 'onViewClicked'");
    btnApplyAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_commit, "method 'onViewClicked'");
    btnApplyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCarCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyHouse = null;
    target.tvApplyPlace = null;
    target.tvApplyCardType = null;
    target.tvApplyStartTime = null;
    target.edtApplyNumber = null;
    target.tvApplyEndTime = null;
    target.tvApplyTotal = null;
    target.edtApplyCarNo = null;
    target.ivApplyPhotoA = null;
    target.ivApplyPhotoB = null;
    target.tvApplyCars = null;

    tvApplyPlaceView.setOnClickListener(null);
    tvApplyPlaceView = null;
    tvApplyCardTypeView.setOnClickListener(null);
    tvApplyCardTypeView = null;
    tvApplyStartTimeView.setOnClickListener(null);
    tvApplyStartTimeView = null;
    ivApplyPhotoAView.setOnClickListener(null);
    ivApplyPhotoAView = null;
    ivApplyPhotoBView.setOnClickListener(null);
    ivApplyPhotoBView = null;
    btnApplyAddCarView.setOnClickListener(null);
    btnApplyAddCarView = null;
    btnApplyCommitView.setOnClickListener(null);
    btnApplyCommitView = null;

    super.unbind();
  }
}
