/*
 * Connects the activity's annotated fields to views under a root view and sends clicks on ll_copy,
 * tv_cancel and tv_amend to onViewClicked. Each required lookup throws if the id is missing or the
 * view has the wrong type, and the quoted text names the field in that error. The three clickable
 * views are also kept in fields of their own, so unbind can detach their listeners after it has
 * cleared the activity's fields. unbind reverses everything and can run only once.
 */
package com.example.linli.MVP.activity.home.expressage.expressageDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ExpressageDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. A second unbind finds it null and throws.
   */
  private ExpressageDetailsActivity target;

  /**
   * Held so unbind can remove the click listener; tvCancelView and tvAmendView serve the same
   * purpose.
   */
  private View llCopyView;
  private View tvCancelView;
  private View tvAmendView;

  public ExpressageDetailsActivity_ViewBinding(ExpressageDetailsActivity target) {
    // Binds against the window's decor view, so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressageDetailsActivity_ViewBinding(final ExpressageDetailsActivity target, View source) {
    // The base class binds its own fields first, before this class fills the activity's fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvDeliveryCity = Utils.findRequiredViewAsType(source, R.id.tv_delivery_city, "field 'tvDeliveryCity'", TextView.class);
    target.tvReceivingCity = Utils.findRequiredViewAsType(source, R.id.tv_receiving_city, "field 'tvReceivingCity'", TextView.class);
    target.tvWaybillNumber = Utils.findRequiredViewAsType(source, R.id.tv_waybill_number, "field 'tvWaybillNumber'", TextView.class);
    // Looked up as a plain View first because the same object gets both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onViewClicked'");
    target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    llCopyView = view;
    // The debouncing listener drops rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvExpressageType = Utils.findRequiredViewAsType(source, R.id.tv_expressage_type, "field 'tvExpressageType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_payment_way, "field 'tvPaymentWay'", TextView.class);
    target.tvArticleType = Utils.findRequiredViewAsType(source, R.id.tv_article_type, "field 'tvArticleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amend, "field 'tvAmend' and method 'onViewClicked'");
    target.tvAmend = Utils.castView(view, R.id.tv_amend, "field 'tvAmend'", TextView.class);
    tvAmendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDlj = Utils.findRequiredViewAsType(source, R.id.ll_dlj, "field 'llDlj'", LinearLayout.class);
    target.dshRecyclerView = Utils.findRequiredViewAsType(source, R.id.dsh_recyclerView, "field 'dshRecyclerView'", RecyclerView.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_senderName, "field 'tvSenderName'", TextView.class);
    target.tvSenderPhone = Utils.findRequiredViewAsType(source, R.id.tv_senderPhone, "field 'tvSenderPhone'", TextView.class);
    target.tvSenderAddress = Utils.findRequiredViewAsType(source, R.id.tv_senderAddress, "field 'tvSenderAddress'", TextView.class);
    target.tvRecipientsName = Utils.findRequiredViewAsType(source, R.id.tv_recipientsName, "field 'tvRecipientsName'", TextView.class);
    target.tvRecipientsPhone = Utils.findRequiredViewAsType(source, R.id.tv_recipientsPhone, "field 'tvRecipientsPhone'", TextView.class);
    target.tvRecipientsAddress = Utils.findRequiredViewAsType(source, R.id.tv_recipientsAddress, "field 'tvRecipientsAddress'", TextView.class);
    target.llBrnHome = Utils.findRequiredViewAsType(source, R.id.ll_brn_home, "field 'llBrnHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpressageDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.tvDeliveryCity = null;
    target.tvReceivingCity = null;
    target.tvWaybillNumber = null;
    target.llCopy = null;
    target.tvExpressageType = null;
    target.tvOrderTime = null;
    target.tvPaymentWay = null;
    target.tvArticleType = null;
    target.tvCancel = null;
    target.tvAmend = null;
    target.llDlj = null;
    target.dshRecyclerView = null;
    target.tvSenderName = null;
    target.tvSenderPhone = null;
    target.tvSenderAddress = null;
    target.tvRecipientsName = null;
    target.tvRecipientsPhone = null;
    target.tvRecipientsAddress = null;
    target.llBrnHome = null;

    // Removes the listeners, each of which holds the activity through an anonymous class, then
    // drops the saved views.
    llCopyView.setOnClickListener(null);
    llCopyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAmendView.setOnClickListener(null);
    tvAmendView = null;

    // Base bindings are released last, after this class's own bindings.
    super.unbind();
  }
}
