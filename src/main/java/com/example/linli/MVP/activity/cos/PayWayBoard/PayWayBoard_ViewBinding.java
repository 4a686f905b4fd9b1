/*
 * Connects PayWayBoard's annotated fields to the views in its layout and routes clicks on seven of
 * them to onViewClicked. The constructor looks each view up by id, failing with the field name in
 * the message if a required view is missing or has the wrong type, then assigns it and, for
 * clickable ones, installs a DebouncingOnClickListener. References to the clickable views are kept
 * in fields so that unbind can remove their listeners after nulling the target's fields.
 */
package com.example.linli.MVP.activity.cos.PayWayBoard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class PayWayBoard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  private PayWayBoard target;

  /**
   * Kept only so unbind can detach the click listener from the tv_transparentView view; the other
   * view fields below play the same role for their own clickable views.
   */
  private View view7f090738;

  private View view7f0902d7;

  private View view7f0902c4;

  private View view7f0905ab;

  private View view7f0905aa;

  private View view7f0900ad;

  private View view7f0905a5;

  /**
   * Binds against the window's decor view, so any view in the activity's content can be found by
   * id.
   */
  public PayWayBoard_ViewBinding(PayWayBoard target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is set up in the same order: required lookup, cast to the field's type,
   * saved for unbind, then a listener forwarding to onViewClicked.
   */
  public PayWayBoard_ViewBinding(final PayWayBoard target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_transparentView, "field 'mTvTransparentView' and method 'onViewClicked'");
    target.mTvTransparentView = view;
    view7f090738 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_boardPay, "field 'mLlCloseBoardPay' and method 'onViewClicked'");
    target.mLlCloseBoardPay = Utils.castView(view, R.id.ll_close_boardPay, "field 'mLlCloseBoardPay'", LinearLayout.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.mTvTitleBoardPay = Utils.findRequiredViewAsType(source, R.id.tv_title_boardPay, "field 'mTvTitleBoardPay'", TextView.class);
    target.mTvBoardPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_board_pay_money, "field 'mTvBoardPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_board_way_balance, "field 'mTvBoardWayBalance' and method 'onViewClicked'");
    target.mTvBoardWayBalance = Utils.castView(view, R.id.ll_board_way_balance, "field 'mTvBoardWayBalance'", LinearLayout.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_way_wxpay, "field 'mTvBoardWayWxpay' and method 'onViewClicked'");
    target.mTvBoardWayWxpay = Utils.castView(view, R.id.tv_board_way_wxpay, "field 'mTvBoardWayWxpay'", LinearLayout.class);
    view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_way_alipay, "field 'mTvBoardWayAlipay' and method 'onViewClicked'");
    target.mTvBoardWayAlipay = Utils.castView(view, R.id.tv_board_way_alipay, "field 'mTvBoardWayAlipay'", LinearLayout.class);
    view7f0905aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_board_pay, "field 'mBtnBoardPay' and method 'onViewClicked'");
    target.mBtnBoardPay = Utils.castView(view, R.id.btn_board_pay, "field 'mBtnBoardPay'", TextView.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The animated container; showBoardAnim and dismissBoardAnim both depend on this field being
    // set before they run.
    target.mBoardPayContainer = Utils.findRequiredViewAsType(source, R.id.board_pay_container, "field 'mBoardPayContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'onViewClicked'");
    target.mTvBalance = Utils.castView(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRadiobtnBalance = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_balance, "field 'mIvRadiobtnBalance'", ImageView.class);
    target.mIvRadiobtnWxpay = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_wxpay, "field 'mIvRadiobtnWxpay'", ImageView.class);
    target.mIvRadiobtnAlipay = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_alipay, "field 'mIvRadiobtnAlipay'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayWayBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTransparentView = null;
    target.mLlCloseBoardPay = null;
    target.mTvTitleBoardPay = null;
    target.mTvBoardPayMoney = null;
    target.mTvBoardWayBalance = null;
    target.mTvBoardWayWxpay = null;
    target.mTvBoardWayAlipay = null;
    target.mBtnBoardPay = null;
    target.mBoardPayContainer = null;
    target.mTvBalance = null;
    target.mIvRadiobtnBalance = null;
    target.mIvRadiobtnWxpay = null;
    target.mIvRadiobtnAlipay = null;

    // Removing each listener drops the inner class that holds the target.
    view7f090738.setOnClickListener(null);
    view7f090738 = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
  }
}
