/*
 * Binds the views of a refund-details screen into fields of RefundDetailsActivity and routes
 * clicks on nine views to the activity's single onViewClicked handler. The constructor looks up
 * each view under the given root by resource id and casts it where the activity holds a typed
 * field. It also keeps every clickable view in a field of its own so that unbind can detach that
 * view's listener later. unbind clears the activity's fields, removes those listeners and then
 * lets the base class release its own bindings. It can succeed only once, because a second call
 * finds the target already cleared and throws.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class RefundDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value marks the binding as
   * already released.
   */
  private RefundDetailsActivity target;

  /**
   * These nine fields hold each view that got a click listener, including tv_tuikuan, which has no
   * field in the activity, so that unbind can still reach every one of them to remove its
   * listener.
   */
  private View quxiaoClick;
  private View tuikuan2Click;
  private View kefuClick;
  private View fahuoClick;
  private View wuliuClick;
  private View pingtaiClick;
  private View noRefundClick;
  private View yesRefundClick;
  private View tuikuanClick;

  /**
   * Binds against the activity's whole window decor view, so every required id must already be in
   * the window's view tree when this runs, or the lookup throws.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    // The base binding runs first and binds its own views from the same root before this class
    // binds the refund views.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // The quoted description only goes into the exception message when the view is missing or has
    // the wrong type.
    target.tvRefundPlan = Utils.findRequiredViewAsType(source, R.id.tv_refund_plan, "field 'tvRefundPlan'", TextView.class);
    target.rlRefundSchedule = Utils.findRequiredViewAsType(source, R.id.rl_refund_schedule, "field 'rlRefundSchedule'", RecyclerView.class);
    target.rlRefundInfo = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rlRefundInfo'", RecyclerView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
    target.tvRefundTypes = Utils.findRequiredViewAsType(source, R.id.tv_refund_types, "field 'tvRefundTypes'", TextView.class);
    target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
    target.rvRefundExplain = Utils.findRequiredViewAsType(source, R.id.rv_refund_explain, "field 'rvRefundExplain'", RecyclerView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.llRefundAccount = Utils.findRequiredViewAsType(source, R.id.ll_refund_account, "field 'llRefundAccount'", LinearLayout.class);
    target.tvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_Account_time, "field 'tvAccountTime'", TextView.class);
    target.llAccountTime = Utils.findRequiredViewAsType(source, R.id.ll_Account_time, "field 'llAccountTime'", LinearLayout.class);
    target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_orderStatusLogo, "field 'ivOrderStatusLogo'", ImageView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
    target.rlSignForType = Utils.findRequiredViewAsType(source, R.id.rl_sign_for_type, "field 'rlSignForType'", RelativeLayout.class);
    target.tvRefuseCause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'tvRefuseCause'", TextView.class);
    target.llRefuseCause = Utils.findRequiredViewAsType(source, R.id.ll_refuse_cause, "field 'llRefuseCause'", LinearLayout.class);
    // Clickable views are found as a plain View first and cast afterwards, so the same object can
    // be stored in the activity field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    quxiaoClick = view;
    // The debouncing listener keeps rapid repeat taps from firing twice. Every listener calls the
    // same onViewClicked, so the activity must tell the buttons apart by the id of the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id tv_tuikuan2 is bound to the field tvTuikuan, while the view with id
    // tv_tuikuan further down gets only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_tuikuan2, "field 'tvTuikuan' and method 'onViewClicked'");
    target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan2, "field 'tvTuikuan'", TextView.class);
    tuikuan2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    kefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'onViewClicked'");
    target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    fahuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
    target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    wuliuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingtai, "field 'tvPingTai' and method 'onViewClicked'");
    target.tvPingTai = Utils.castView(view, R.id.tv_pingtai, "field 'tvPingTai'", TextView.class);
    pingtaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound as plain fields and have no click handling.
    target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
    target.tvSignType = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tvSignType'", TextView.class);
    target.tvSignTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_type_time, "field 'tvSignTypeTime'", TextView.class);
    target.ImgSignType = Utils.findRequiredViewAsType(source, R.id.img_sign_type, "field 'ImgSignType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_refund, "field 'tvNoRefund' and method 'onViewClicked'");
    target.tvNoRefund = Utils.castView(view, R.id.tv_no_refund, "field 'tvNoRefund'", TextView.class);
    noRefundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes_refund, "field 'tvYesRefund' and method 'onViewClicked'");
    target.tvYesRefund = Utils.castView(view, R.id.tv_yes_refund, "field 'tvYesRefund'", TextView.class);
    yesRefundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is a click target only: the activity has no field for it, so it is not cast and
    // stays reachable only through tuikuanClick.
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "method 'onViewClicked'");
    tuikuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so any repeat call
    // hits the IllegalStateException instead of clearing a second time.
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the activity holds no view references once unbind returns.
    target.tvRefundPlan = null;
    target.rlRefundSchedule = null;
    target.rlRefundInfo = null;
    target.tvRefundNumber = null;
    target.tvApplicationTime = null;
    target.tvRefundTypes = null;
    target.tvRefundCause = null;
    target.tvRefundExplain = null;
    target.rvRefundExplain = null;
    target.tvRefundMoney = null;
    target.llRefundMoney = null;
    target.tvRefundAccount = null;
    target.llRefundAccount = null;
    target.tvAccountTime = null;
    target.llAccountTime = null;
    target.ivOrderStatusLogo = null;
    target.tvOrderStatus = null;
    target.rlOrderType = null;
    target.rlSignForType = null;
    target.tvRefuseCause = null;
    target.llRefuseCause = null;
    target.tvQuxiao = null;
    target.tvTuikuan = null;
    target.tvKefu = null;
    target.tvFahuo = null;
    target.tvWuliu = null;
    target.tvPingTai = null;
    target.llBtnHome = null;
    target.tvSignType = null;
    target.tvSignTypeTime = null;
    target.ImgSignType = null;
    target.tvNoRefund = null;
    target.tvYesRefund = null;

    // Each listener must be removed before its field is nulled, because afterwards the view is no
    // longer reachable from here. Removing the listener also drops the view's hold on the
    // anonymous class that captured target.
    quxiaoClick.setOnClickListener(null);
    quxiaoClick = null;
    tuikuan2Click.setOnClickListener(null);
    tuikuan2Click = null;
    kefuClick.setOnClickListener(null);
    kefuClick = null;
    fahuoClick.setOnClickListener(null);
    fahuoClick = null;
    wuliuClick.setOnClickListener(null);
    wuliuClick = null;
    pingtaiClick.setOnClickListener(null);
    pingtaiClick = null;
    noRefundClick.setOnClickListener(null);
    noRefundClick = null;
    yesRefundClick.setOnClickListener(null);
    yesRefundClick = null;
    tuikuanClick.setOnClickListener(null);
    tuikuanClick = null;

    // The base class is unbound last, after this subclass has released everything it set up.
    super.unbind();
  }
}
