/*
 * Connects ShoppingCartActivity to its layout. The constructor finds each required view under the
 * source root and stores it in the matching activity field after a type check. Each clickable view
 * also gets a debounced listener that forwards to the activity's onViewClicked. The clickable
 * views are kept in this object so unbind can detach their listeners, since three of them (wish
 * list, delete, go to shop) have no activity field. Bindings live from construction until one
 * unbind call, and a second unbind throws.
 */
package com.example.linli.MVP.activity.cos.shopping_cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ShoppingCartActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ShoppingCartActivity target;

  /**
   * Held only so unbind can remove each click listener; these mirror the clickable views found in
   * the constructor.
   */
  private View selectAllView;
  private View selectEditAllView;
  private View btnPayView;
  private View btnAddWishListView;
  private View btnDeleteView;
  private View gotoShopView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups throw.
   */
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    super(target, source);

    this.target = target;

    target.shops = Utils.findRequiredViewAsType(source, R.id.shops, "field 'shops'", RecyclerView.class);
    View view;
    // The description names both the field and the method; Utils puts it in the exception message
    // if the id is absent, and castView reports a wrong type the same way.
    view = Utils.findRequiredView(source, R.id.selectAll, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.selectAll, "field 'selectAll'", CheckBox.class);
    selectAllView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
    // clicking, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectEditAll, "field 'selectEditAll' and method 'onViewClicked'");
    target.selectEditAll = Utils.castView(view, R.id.selectEditAll, "field 'selectEditAll'", CheckBox.class);
    selectEditAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomEditing = Utils.findRequiredViewAsType(source, R.id.bottomEditing, "field 'bottomEditing'", LinearLayout.class);
    target.bottomEdited = Utils.findRequiredViewAsType(source, R.id.bottomEdited, "field 'bottomEdited'", LinearLayout.class);
    target.unEmptyLayout = Utils.findRequiredViewAsType(source, R.id.unEmpty, "field 'unEmptyLayout'", LinearLayout.class);
    target.emptyShopCart = Utils.findRequiredViewAsType(source, R.id.emptyShopCart, "field 'emptyShopCart'", LinearLayout.class);
    target.likesView = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likesView'", RecyclerView.class);
    // Bound for its click only: the activity has no field for this view, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.btnAddWishList, "method 'onViewClicked'");
    btnAddWishListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoShop, "method 'onViewClicked'");
    gotoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind hit the guard above.
    this.target = null;

    target.shops = null;
    target.selectAll = null;
    target.selectEditAll = null;
    target.totalMoney = null;
    target.btnPay = null;
    target.bottomEditing = null;
    target.bottomEdited = null;
    target.unEmptyLayout = null;
    target.emptyShopCart = null;
    target.likesView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    selectEditAllView.setOnClickListener(null);
    selectEditAllView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnAddWishListView.setOnClickListener(null);
    btnAddWishListView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    gotoShopView.setOnClickListener(null);
    gotoShopView = null;

    // The base binding is released last, after this subclass's own fields.
    super.unbind();
  }
}
