/*
 * Binds the order-details screen's views into the activity's fields and wires ten of them to
 * forward taps to the activity, then undoes both on unbind. The constructor looks up each view by
 * id in the given root view, casts it, stores it on the target, and attaches a click listener
 * where one is needed. The clickable views are also kept in fields of this class, so that unbind
 * can detach their listeners. The base class binding is created first and torn down last, wrapping
 * the bindings made here.
 */
package com.example.linli.MVP.activity.cos.details_orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind call finds it null and
   * throws instead of clearing fields again.
   */
  private OrderDetailsActivity target;

  /**
   * Each of these ten fields holds a view that was given a click listener in the constructor.
   * unbind reads all ten to remove their listeners, so every one must be assigned before unbind
   * can run without a NullPointerException.
   */
  private View wuliuClickView;
  private View quxiaoClickView;
  private View fukuanClickView;
  private View tuikuanClickView;
  private View kefuClickView;
  private View pingjiaClickView;
  private View shouhuoClickView;
  private View dingdanClickView;
  private View xiaofeimaClickView;
  private View rlXiaofeimaClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view before this runs. Otherwise the required lookups below throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    // Lets the base binding populate the fields the activity inherits before the fields declared
    // on OrderDetailsActivity itself are filled.
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field when
    // the id is missing from the layout or the view is not of the given class. The quoted text is
    // only used in that message.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_orderStatusLogo, "field 'ivOrderStatusLogo'", ImageView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiveNumber, "field 'tvReceiveNumber'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);

    target.ordersView = Utils.findRequiredViewAsType(source, R.id.ordersView, "field 'ordersView'", RecyclerView.class);

    target.tvRecordItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_recordItemTotal, "field 'tvRecordItemTotal'", TextView.class);
    target.tvRecordFreight = Utils.findRequiredViewAsType(source, R.id.tv_recordFreight, "field 'tvRecordFreight'", TextView.class);
    target.tvRecordDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_recordDiscountPrice, "field 'tvRecordDiscountPrice'", TextView.class);
    target.tvRecordPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_recordPayPrice, "field 'tvRecordPayPrice'", TextView.class);

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_dealTime, "field 'tvDealTime'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_payMethod, "field 'tvPayMethod'", TextView.class);

    target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_payMethod, "field 'llPayMethod'", LinearLayout.class);

    // One local variable is reused for every clickable view: find it, cast it into the target
    // field, remember it for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
    target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    wuliuClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous click has been released on the next frame, so a fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view in this binding calls the same onViewClicked, so the activity has
        // to tell the views apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    quxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fukuan, "field 'tvFukuan' and method 'onViewClicked'");
    target.tvFukuan = Utils.castView(view, R.id.tv_fukuan, "field 'tvFukuan'", TextView.class);
    fukuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan' and method 'onViewClicked'");
    target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    tuikuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    pingjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
    target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    shouhuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingdan, "field 'tvDingdan' and method 'onViewClicked'");
    target.tvDingdan = Utils.castView(view, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    dingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaofeima, "field 'tvXiaofeima' and method 'onViewClicked'");
    target.tvXiaofeima = Utils.castView(view, R.id.tv_xiaofeima, "field 'tvXiaofeima'", TextView.class);
    xiaofeimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view with this id is cast to LinearLayout, so the layout must declare a LinearLayout or
    // a subclass for it, or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_xiaofeima, "field 'rlXiaofeima' and method 'onViewClicked'");
    target.rlXiaofeima = Utils.castView(view, R.id.rl_xiaofeima, "field 'rlXiaofeima'", LinearLayout.class);
    rlXiaofeimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are only stored, not clicked, so they are not kept for unbind beyond the
    // target field nulled there.
    target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_consumer_code, "field 'tvConsumerCode'", TextView.class);
    target.tvExpressWay = Utils.findRequiredViewAsType(source, R.id.tv_express_way, "field 'tvExpressWay'", TextView.class);
    target.tvBuyerRemark = Utils.findRequiredViewAsType(source, R.id.tv_buyer_remark, "field 'tvBuyerRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method works on the
    // activity even though this.target is already null.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, so any activity code that touches them
    // after unbind fails with a NullPointerException.
    target.tvOrderStatus = null;
    target.ivOrderStatusLogo = null;
    target.tvReceiveName = null;
    target.tvReceiveNumber = null;
    target.tvReceiveAddress = null;
    target.ordersView = null;

    target.tvRecordItemTotal = null;
    target.tvRecordFreight = null;
    target.tvRecordDiscountPrice = null;
    target.tvRecordPayPrice = null;

    target.tvOrderNo = null;
    target.tvDealTime = null;
    target.tvPayMethod = null;

    target.llBtnHome = null;
    target.llPayMethod = null;
    target.tvWuliu = null;
    target.tvQuxiao = null;
    target.tvFukuan = null;
    target.tvTuikuan = null;
    target.tvKefu = null;
    target.tvPingjia = null;
    target.tvShouhuo = null;
    target.tvDingdan = null;
    target.tvXiaofeima = null;
    target.rlXiaofeima = null;
    target.tvConsumerCode = null;
    target.tvExpressWay = null;
    target.tvBuyerRemark = null;

    // Each anonymous listener holds a reference to the activity. Clearing it stops the view from
    // keeping the activity reachable, and nulling the field releases the view.
    wuliuClickView.setOnClickListener(null);
    wuliuClickView = null;
    quxiaoClickView.setOnClickListener(null);
    quxiaoClickView = null;
    fukuanClickView.setOnClickListener(null);
    fukuanClickView = null;
    tuikuanClickView.setOnClickListener(null);
    tuikuanClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    pingjiaClickView.setOnClickListener(null);
    pingjiaClickView = null;
    shouhuoClickView.setOnClickListener(null);
    shouhuoClickView = null;
    dingdanClickView.setOnClickListener(null);
    dingdanClickView = null;
    xiaofeimaClickView.setOnClickListener(null);
    xiaofeimaClickView = null;
    rlXiaofeimaClickView.setOnClickListener(null);
    rlXiaofeimaClickView = null;

    // Runs last, after this class's own fields and listeners are cleared, so the base bindings set
    // up first are removed last.
    super.unbind();
  }
}
