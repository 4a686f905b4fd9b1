/*
 * Binds the key-share screen's views to fields of MyKeysShareActivity and routes clicks on six
 * views to its single onViewClicked method, which must tell them apart by the clicked view. The
 * constructor looks up every view under the given root and stores each clickable one in a field.
 * unbind later walks the same set to detach listeners and clear references. Construction must come
 * first, and unbind may run only once.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MyKeysShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; unbind treats null here as a sign that it has
   * already run.
   */
  private MyKeysShareActivity target;

  /**
   * Kept so unbind can remove the listener; the same view is also handed to the activity as
   * mTvTemplateSmartCardApplyProvince.
   */
  private View viewProvince;

  private View viewSelectDate;

  private View viewOldKeyShare;

  private View viewPhoneBook;

  private View viewCarNumAdd;

  private View viewCarNumber;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before binding or the required lookups below throw.
   */
  public MyKeysShareActivity_ViewBinding(MyKeysShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyKeysShareActivity_ViewBinding(final MyKeysShareActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn; each one is saved to its own field before the
    // variable is overwritten.
    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text only names the field in that error.
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.edtVisitorExplain = Utils.findRequiredViewAsType(source, R.id.edt_visitor_explain, "field 'edtVisitorExplain'", EditText.class);
    target.tvKeyShareDate = Utils.findRequiredViewAsType(source, R.id.tv_key_share_date, "field 'tvKeyShareDate'", TextView.class);
    target.edtvBleSharePhone = Utils.findRequiredViewAsType(source, R.id.edtv_ble_share_phone, "field 'edtvBleSharePhone'", EditText.class);
    target.edtValidTime = Utils.findRequiredViewAsType(source, R.id.edt_valid_time, "field 'edtValidTime'", EditText.class);
    target.mLlSmartApplyCarNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'mLlSmartApplyCarNumAdd'", LinearLayout.class);
    target.llSmartApplyCarNumHome = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_home, "field 'llSmartApplyCarNumHome'", LinearLayout.class);
    target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);
    // This view is both a field and a click target, so it is found untyped first and then cast,
    // rather than found as a type directly.
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince' and method 'onViewClicked'");
    target.mTvTemplateSmartCardApplyProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince'", TextView.class);
    viewProvince = view;
    // The debouncing listener drops a click that follows another too quickly, so a quick double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target here; the activity gets no field for this view, just the click routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_key_share, "method 'onViewClicked'");
    viewOldKeyShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_book, "method 'onViewClicked'");
    viewPhoneBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "method 'onViewClicked'");
    viewCarNumAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "method 'onViewClicked'");
    viewCarNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the field first makes a second call fail at the null check instead of working on
    // views that were already released.
    MyKeysShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.edtVisitorExplain = null;
    target.tvKeyShareDate = null;
    target.edtvBleSharePhone = null;
    target.edtValidTime = null;
    target.mLlSmartApplyCarNumAdd = null;
    target.llSmartApplyCarNumHome = null;
    target.mLlTemplateSmartCarApplyCarNum = null;
    target.mTvTemplateSmartCardApplyProvince = null;

    // Each listener captures target, so removing them stops the view tree from keeping the
    // activity reachable after unbind.
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewOldKeyShare.setOnClickListener(null);
    viewOldKeyShare = null;
    viewPhoneBook.setOnClickListener(null);
    viewPhoneBook = null;
    viewCarNumAdd.setOnClickListener(null);
    viewCarNumAdd = null;
    viewCarNumber.setOnClickListener(null);
    viewCarNumber = null;

    // Runs after this class's own fields are cleared, leaving the base binding's views to the base
    // class.
    super.unbind();
  }
}
