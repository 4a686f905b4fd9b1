/*
 * Connects the send-parcel form's views to fields of SendExpressageActivity and routes clicks from
 * eighteen views to its single onViewClicked, which receives the clicked view. Some clickable
 * views are also activity fields. The rows from ll_select_time onward are click sources only, with
 * no field in the activity. Each clickable view is remembered in a private field here, so unbind
 * can remove its listener. It then clears the activity's fields before calling the base unbind.
 */
package com.example.linli.MVP.activity.home.expressage.sendExpressage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SendExpressageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; that null is what rejects a second unbind.
   */
  private SendExpressageActivity target;

  /**
   * These references exist only so unbind can detach listeners. Several of them point to views the
   * activity never stores.
   */
  private View addressBookJiView;
  private View addressBookShouView;
  private View agreementReadView;
  private View agreementView;
  private View llTksView;
  private View llThsView;
  private View llSelectTimeView;
  private View llRemarkView;
  private View llPaymentWayView;
  private View llTick1View;
  private View llTick2View;
  private View llTick3View;
  private View tvExpressOrderView;
  private View llSenderView;
  private View llRecipientsView;
  private View tvAgreementReadView;
  private View imgLoseCarefreeView;
  private View tvLoseCarefreeView;

  public SendExpressageActivity_ViewBinding(SendExpressageActivity target) {
    // Uses the decor view as the root, so every id below is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SendExpressageActivity_ViewBinding(final SendExpressageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field from the message string, if the
    // id is missing from the layout or the view is not the given class.
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvSenderAddress = Utils.findRequiredViewAsType(source, R.id.tv_sender_address, "field 'tvSenderAddress'", TextView.class);
    // A view that is both a field and a click source is found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address_book_ji, "field 'tvAddressBookJi' and method 'onViewClicked'");
    target.tvAddressBookJi = Utils.castView(view, R.id.tv_address_book_ji, "field 'tvAddressBookJi'", TextView.class);
    this.addressBookJiView = view;
    // Debouncing ignores a repeat click until the main thread re-enables clicks, so one tap cannot
    // start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecipients = Utils.findRequiredViewAsType(source, R.id.tv_recipients, "field 'tvRecipients'", TextView.class);
    target.tvRecipientsAddress = Utils.findRequiredViewAsType(source, R.id.tv_recipients_address, "field 'tvRecipientsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_book_shou, "field 'tvAddressBookShou' and method 'onViewClicked'");
    target.tvAddressBookShou = Utils.castView(view, R.id.tv_address_book_shou, "field 'tvAddressBookShou'", TextView.class);
    this.addressBookShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_payment_way, "field 'tvPaymentWay'", TextView.class);
    // The three tick images are bound without listeners. Taps are taken by the ll_tick1 to
    // ll_tick3 rows bound further down.
    target.imgTick1 = Utils.findRequiredViewAsType(source, R.id.img_tick1, "field 'imgTick1'", ImageView.class);
    target.imgTick2 = Utils.findRequiredViewAsType(source, R.id.img_tick2, "field 'imgTick2'", ImageView.class);
    target.imgTick3 = Utils.findRequiredViewAsType(source, R.id.img_tick3, "field 'imgTick3'", ImageView.class);
    // The agreement image, tv_agreement and the later tv_agreement_read all forward to the same
    // handler. Any split between them happens in onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_agreement_read, "field 'imgAgreementRead' and method 'onViewClicked'");
    target.imgAgreementRead = Utils.castView(view, R.id.img_agreement_read, "field 'imgAgreementRead'", ImageView.class);
    this.agreementReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    this.agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    target.tvTotalPricesHint = Utils.findRequiredViewAsType(source, R.id.tv_total_prices_hint, "field 'tvTotalPricesHint'", TextView.class);
    // The field tvTkstvCustomCost is bound to R.id.tv_custom_cost, so the field name and the id
    // differ.
    target.tvTkstvCustomCost = Utils.findRequiredViewAsType(source, R.id.tv_custom_cost, "field 'tvTkstvCustomCost'", TextView.class);
    target.tvTksText = Utils.findRequiredViewAsType(source, R.id.tv_tks_text, "field 'tvTksText'", TextView.class);
    target.tvTksPrice = Utils.findRequiredViewAsType(source, R.id.tv_tks_price, "field 'tvTksPrice'", TextView.class);
    // The ll_tks and ll_ths rows are kept as fields and also send clicks. Their text and price
    // views above are display only.
    view = Utils.findRequiredView(source, R.id.ll_tks, "field 'llTks' and method 'onViewClicked'");
    target.llTks = Utils.castView(view, R.id.ll_tks, "field 'llTks'", LinearLayout.class);
    this.llTksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThsText = Utils.findRequiredViewAsType(source, R.id.tv_ths_text, "field 'tvThsText'", TextView.class);
    target.tvThsPrice = Utils.findRequiredViewAsType(source, R.id.tv_ths_price, "field 'tvThsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ths, "field 'llThs' and method 'onViewClicked'");
    target.llThs = Utils.castView(view, R.id.ll_ths, "field 'llThs'", LinearLayout.class);
    this.llThsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDeliveryTime is a field only; it gets no listener.
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'llDeliveryTime'", LinearLayout.class);
    // From here on the message names only the method, because the activity keeps no field for
    // these views. The View is held only by this binding.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onViewClicked'");
    this.llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'onViewClicked'");
    this.llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_way, "method 'onViewClicked'");
    this.llPaymentWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tick1, "method 'onViewClicked'");
    this.llTick1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tick2, "method 'onViewClicked'");
    this.llTick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tick3, "method 'onViewClicked'");
    this.llTick3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_express_order also goes to onViewClicked and is told apart from the rows only by its id.
    view = Utils.findRequiredView(source, R.id.tv_express_order, "method 'onViewClicked'");
    this.tvExpressOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sender, "method 'onViewClicked'");
    this.llSenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recipients, "method 'onViewClicked'");
    this.llRecipientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_read, "method 'onViewClicked'");
    this.tvAgreementReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and the text for the same option both forward clicks, so tapping either one
    // reaches the handler.
    view = Utils.findRequiredView(source, R.id.img_lose_carefree, "method 'onViewClicked'");
    this.imgLoseCarefreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lose_carefree, "method 'onViewClicked'");
    this.tvLoseCarefreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  public void unbind() {
    SendExpressageActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null)throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    // All twenty-four activity view fields are cleared, so the activity holds no views after
    // unbind.
    target.tvSender = null;
    target.tvSenderAddress = null;
    target.tvAddressBookJi = null;
    target.tvRecipients = null;
    target.tvRecipientsAddress = null;
    target.tvAddressBookShou = null;
    target.tvSelectTime = null;
    target.tvRemark = null;
    target.tvPaymentWay = null;
    target.imgTick1 = null;
    target.imgTick2 = null;
    target.imgTick3 = null;
    target.imgAgreementRead = null;
    target.tvAgreement = null;
    target.tvTotalPrices = null;
    target.tvTotalPricesHint = null;
    target.tvTkstvCustomCost = null;
    target.tvTksText = null;
    target.tvTksPrice = null;
    target.llTks = null;
    target.tvThsText = null;
    target.tvThsPrice = null;
    target.llThs = null;
    target.llDeliveryTime = null;

    // Each of the eighteen stored views got a listener in the constructor. Each one is detached
    // and then dropped.
    addressBookJiView.setOnClickListener(null);
    addressBookJiView = null;
    addressBookShouView.setOnClickListener(null);
    addressBookShouView = null;
    agreementReadView.setOnClickListener(null);
    agreementReadView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    llTksView.setOnClickListener(null);
    llTksView = null;
    llThsView.setOnClickListener(null);
    llThsView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    llPaymentWayView.setOnClickListener(null);
    llPaymentWayView = null;
    llTick1View.setOnClickListener(null);
    llTick1View = null;
    llTick2View.setOnClickListener(null);
    llTick2View = null;
    llTick3View.setOnClickListener(null);
    llTick3View = null;
    tvExpressOrderView.setOnClickListener(null);
    tvExpressOrderView = null;
    llSenderView.setOnClickListener(null);
    llSenderView = null;
    llRecipientsView.setOnClickListener(null);
    llRecipientsView = null;
    tvAgreementReadView.setOnClickListener(null);
    tvAgreementReadView = null;
    imgLoseCarefreeView.setOnClickListener(null);
    imgLoseCarefreeView = null;
    tvLoseCarefreeView.setOnClickListener(null);
    tvLoseCarefreeView = null;

    // The base unbind runs last, after this class's own clean-up.
    super.unbind();
  }
}
