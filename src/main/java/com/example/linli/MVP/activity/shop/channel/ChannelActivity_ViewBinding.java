/*
 * Connects ChannelActivity to its layout. It assigns the grid and the three sort arrow views, and
 * sends clicks on the comprehensive, price, sales and comment controls to onViewClicked. Each
 * click listener is a DebouncingOnClickListener, which ignores a click that arrives while an
 * earlier click is still being handled. unbind sets the activity's fields to null, removes every
 * listener and drops the stored views; a second call throws IllegalStateException.
 */
package com.example.linli.MVP.activity.shop.channel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ChannelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChannelActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener later.
   */
  private View viewZonghe;

  private View viewPrice;

  private View viewSales;

  private View viewComment;

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target) {
    // Searching the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if its id is missing or its view has another type, so the layout
    // must contain every one of these ids.
    target.rvChannelItem = Utils.findRequiredViewAsType(source, R.id.rv_channel_item, "field 'rvChannelItem'", RecyclerView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    // All four controls send their clicks to the same onViewClicked, which tells them apart by
    // view id.
    viewZonghe = Utils.findRequiredView(source, R.id.tv_zonghe, "method 'onViewClicked'");
    viewZonghe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewPrice = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    viewPrice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewSales = Utils.findRequiredView(source, R.id.ll_sales, "method 'onViewClicked'");
    viewSales.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewComment = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    viewComment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChannelItem = null;
    target.ivPrice = null;
    target.ivSales = null;
    target.ivComment = null;

    // Each listener is removed before its view reference is dropped, so the view stops holding the
    // activity through the listener's target.
    viewZonghe.setOnClickListener(null);
    viewZonghe = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewSales.setOnClickListener(null);
    viewSales = null;
    viewComment.setOnClickListener(null);
    viewComment = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
