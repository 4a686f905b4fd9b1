/*
 * Connects ShopItemFragment to its layout. The constructor puts the list and the three sort icons
 * into the fragment's fields and routes clicks on the four sort headers to onViewClicked; unbind
 * undoes both. The fragment calls unbind from onDestroyView.
 */
package com.example.linli.MVP.fragment.shopItem;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class ShopItemFragment_ViewBinding implements Unbinder {
  private ShopItemFragment target;

  /**
   * Holds tv_zonghe, and the next three hold ll_price, ll_sales and ll_comment, each kept only so
   * unbind can remove its listener.
   */
  private View view7f0800f9;

  private View view7f080202;

  private View view7f0801dd;

  private View view7f080113;

  @UiThread
  public ShopItemFragment_ViewBinding(final ShopItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has another type, so
    // the layout must contain all of these views.
    target.rvShopItem = Utils.findRequiredViewAsType(source, R.id.rv_shop_item, "field 'rvShopItem'", RecyclerView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_zonghe, "method 'onViewClicked'");
    view7f0800f9 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap starts one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales, "method 'onViewClicked'");
    view7f0801dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopItemFragment target = this.target;
    // A second unbind throws because target is cleared first. Then the fragment's fields and the
    // listeners are released, so nothing keeps the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopItem = null;
    target.ivPrice = null;
    target.ivSales = null;
    target.ivComment = null;

    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
  }
}
