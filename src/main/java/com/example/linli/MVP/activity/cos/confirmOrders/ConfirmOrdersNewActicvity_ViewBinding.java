/*
 * Binds the confirmation screen's views to its fields by resource id and sends taps on the address
 * row and the pay button to onViewClicked. unbind reverses this: it clears every field, detaches
 * both listeners and then unbinds the base class.
 */
package com.example.linli.MVP.activity.cos.confirmOrders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ConfirmOrdersNewActicvity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrdersNewActicvity target;

  /**
   * Kept so unbind can detach the listener from the address row.
   */
  private View llReceiveAddressView;

  private View btnPayView;

  /**
   * Binds against the activity's window decor view, so all ids are looked up in the full window.
   */
  public ConfirmOrdersNewActicvity_ViewBinding(ConfirmOrdersNewActicvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrdersNewActicvity_ViewBinding(final ConfirmOrdersNewActicvity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id or the view has another type.
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiveNumber, "field 'tvReceiveNumber'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receiveAddress, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = Utils.castView(view, R.id.ll_receiveAddress, "field 'llReceiveAddress'", LinearLayout.class);
    llReceiveAddressView = view;
    // The debouncing listener drops taps that come too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ordersView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tvTotalCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvCommodityMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodityMoney, "field 'tvCommodityMoney'", TextView.class);
    target.tvRecordFreight = Utils.findRequiredViewAsType(source, R.id.tv_recordFreight, "field 'tvRecordFreight'", TextView.class);
    target.tvRecordDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_recordDiscountPrice, "field 'tvRecordDiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSelectAddress = Utils.findRequiredViewAsType(source, R.id.iv_selectAddress, "field 'ivSelectAddress'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etClientMessage = Utils.findRequiredViewAsType(source, R.id.et_ClientMessage, "field 'etClientMessage'", EditText.class);
    target.llClientMessage = Utils.findRequiredViewAsType(source, R.id.ll_ClientMessage, "field 'llClientMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrdersNewActicvity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiveName = null;
    target.tvReceiveNumber = null;
    target.tvReceiveAddress = null;
    target.llReceiveAddress = null;
    target.mRecyclerView = null;
    target.tvTotalCount = null;
    target.tvTotalMoney = null;
    target.tvCommodityMoney = null;
    target.tvRecordFreight = null;
    target.tvRecordDiscountPrice = null;
    target.btnPay = null;
    target.ivSelectAddress = null;
    target.tvHint = null;
    target.etClientMessage = null;
    target.llClientMessage = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    llReceiveAddressView.setOnClickListener(null);
    llReceiveAddressView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;

    super.unbind();
  }
}
