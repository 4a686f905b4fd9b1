/*
 * Binds the result screen's views to the activity's fields and sends clicks on the two action
 * texts to onViewClicked, then undoes both in unbind. The constructor looks up each id under the
 * given root. Butterknife's Utils throws IllegalStateException, naming the field from the message
 * string, when an id is missing or the view has the wrong class. The two clickable views are also
 * kept here so unbind can remove their listeners.
 */
package com.example.linli.MVP.activity.home.expressage.placeOrderResults;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class PlaceOrderResultsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlaceOrderResultsActivity target;

  private View tvViewDetailsView;
  private View tvAnotherView;

  public PlaceOrderResultsActivity_ViewBinding(PlaceOrderResultsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderResultsActivity_ViewBinding(final PlaceOrderResultsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWaybillNumber = Utils.findRequiredViewAsType(source, R.id.tv_waybill_number, "field 'tvWaybillNumber'", TextView.class);
    target.tvRecipients = Utils.findRequiredViewAsType(source, R.id.tv_recipients, "field 'tvRecipients'", TextView.class);
    target.tvRecipientsAddress = Utils.findRequiredViewAsType(source, R.id.tv_recipients_address, "field 'tvRecipientsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_details, "field 'tvViewDetails' and method 'onViewClicked'");
    target.tvViewDetails = Utils.castView(view, R.id.tv_view_details, "field 'tvViewDetails'", TextView.class);
    this.tvViewDetailsView = view;
    // The debouncing listener drops a repeat click until the main thread re-enables clicks. A fast
    // double tap therefore cannot open the details screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_another, "field 'tvAnother' and method 'onViewClicked'");
    target.tvAnother = Utils.castView(view, R.id.tv_another, "field 'tvAnother'", TextView.class);
    this.tvAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  public void unbind() {
    PlaceOrderResultsActivity target = this.target;
    // Because target was set to null on the first call, a second unbind fails here instead of
    // touching cleared fields.
    if (target == null)throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.tvTime = null;
    target.tvWaybillNumber = null;
    target.tvRecipients = null;
    target.tvRecipientsAddress = null;
    target.tvViewDetails = null;
    target.tvAnother = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvViewDetailsView.setOnClickListener(null);
    tvViewDetailsView = null;
    tvAnotherView.setOnClickListener(null);
    tvAnotherView = null;

    // Runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
