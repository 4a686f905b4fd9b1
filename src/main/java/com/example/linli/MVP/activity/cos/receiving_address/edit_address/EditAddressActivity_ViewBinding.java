/*
 * Connects EditAddressActivity's annotated fields and click handler to the views in its layout.
 * The constructor finds each required view by id and casts it onto the target's field. Every
 * clickable view gets a debouncing listener that forwards to onViewClicked. unbind reverses all of
 * this and must run at most once.
 */
package com.example.linli.MVP.activity.cos.receiving_address.edit_address;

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

/**
 * Keeps the target and each clicked view so that unbind can detach them later.
 */
public class EditAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditAddressActivity target;

  private View telephoneBookView;
  private View areaLayoutView;
  private View labelLayoutView;
  private View deleteAddressView;
  private View btnSaveView;
  private View tvAddTabConfirmView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's layout
   * resolve.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The superclass binds first, then this class's fields and listeners; a missing view makes the
   * required-view lookup fail here rather than at first use.
   */
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the error for a missing
    // or wrongly typed view.
    view = Utils.findRequiredView(source, R.id.telephoneBook, "field 'telephoneBook' and method 'onViewClicked'");
    target.telephoneBook = Utils.castView(view, R.id.telephoneBook, "field 'telephoneBook'", ImageView.class);
    telephoneBookView = view;
    // Debouncing stops a quick double tap from running onViewClicked twice, for example sending
    // two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaLayout, "field 'areaLayout' and method 'onViewClicked'");
    target.areaLayout = Utils.castView(view, R.id.areaLayout, "field 'areaLayout'", LinearLayout.class);
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.labelLayout, "field 'labelLayout' and method 'onViewClicked'");
    target.labelLayout = Utils.castView(view, R.id.labelLayout, "field 'labelLayout'", LinearLayout.class);
    labelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAddress, "field 'deleteAddress' and method 'onViewClicked'");
    target.deleteAddress = Utils.castView(view, R.id.deleteAddress, "field 'deleteAddress'", LinearLayout.class);
    deleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so each is only found and cast, with no listener.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_areaName, "field 'tvAreaName'", TextView.class);
    target.edtDetailsAddress = Utils.findRequiredViewAsType(source, R.id.edt_detailsAddress, "field 'edtDetailsAddress'", EditText.class);
    target.switchDefaultAddress = Utils.findRequiredViewAsType(source, R.id.switch_defaultAddress, "field 'switchDefaultAddress'", Switch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNewTab = Utils.findRequiredViewAsType(source, R.id.ll_new_tab, "field 'llNewTab'", LinearLayout.class);
    target.edtTab = Utils.findRequiredViewAsType(source, R.id.edt_tab, "field 'edtTab'", EditText.class);
    // The confirm button has no field on the activity; it is bound only so its clicks reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_tab_confirm, "method 'onViewClicked'");
    tvAddTabConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Clearing target to null marks the binding as spent, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.telephoneBook = null;
    target.areaLayout = null;
    target.labelLayout = null;
    target.deleteAddress = null;
    target.btnSave = null;
    target.edtName = null;
    target.edtMobile = null;
    target.tvAreaName = null;
    target.edtDetailsAddress = null;
    target.switchDefaultAddress = null;
    target.recyclerView = null;
    target.llNewTab = null;
    target.edtTab = null;

    // Listeners are removed so the views stop holding references back to the activity.
    telephoneBookView.setOnClickListener(null);
    telephoneBookView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    labelLayoutView.setOnClickListener(null);
    labelLayoutView = null;
    deleteAddressView.setOnClickListener(null);
    deleteAddressView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAddTabConfirmView.setOnClickListener(null);
    tvAddTabConfirmView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
