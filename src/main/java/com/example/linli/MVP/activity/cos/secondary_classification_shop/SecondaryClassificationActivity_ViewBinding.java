/*
 * Binds the activity's views to its fields and sends clicks on nine views to a single handler,
 * onViewClicked, which gets the clicked view so it can tell them apart. The two-argument
 * constructor finds each view under source by id. It fails with a message naming the field if a
 * required view is missing or has the wrong type. The one-argument form uses the window's decor
 * view as source. unbind undoes all of this: it nulls each bound field, detaches each listener and
 * then calls the base class, and it may succeed only once per binding.
 */
package com.example.linli.MVP.activity.cos.secondary_classification_shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SecondaryClassificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null and treats null as the sign that the bindings
   * are already cleared.
   */
  private SecondaryClassificationActivity target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners later.
   */
  private View view7f09022b;

  private View view7f090514;

  private View view7f0904e3;

  private View view7f0904e1;

  private View view7f0904e0;

  private View view7f0904e4;

  private View view7f09071d;

  private View view7f0905b8;

  /**
   * The shopping cart view has no field on the activity, so this is its only reference and unbind
   * needs it to detach the listener.
   */
  private View view7f0904ca;

  public SecondaryClassificationActivity_ViewBinding(SecondaryClassificationActivity target) {
    // Lookups start at the decor view and so search the whole window. The layout must already be
    // in place when this runs, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryClassificationActivity_ViewBinding(final SecondaryClassificationActivity target,
      View source) {
    // The base binding runs first and does its own lookups on the same source.
    super(target, source);

    this.target = target;

    // The status bar is bound as a plain View, so no type check is made.
    target.SecondarySysStatusBar = Utils.findRequiredView(source, R.id.SecondarySysStatusBar, "field 'SecondarySysStatusBar'");
    View view;
    // The description string only appears in the exception message when the id is not found, so it
    // names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view really is a Button before assigning it; any other type throws.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", Button.class);
    view7f09022b = view;
    // The debouncing listener drops a rapid repeat tap, so the handler runs once per quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the view itself, so onViewClicked has to branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchType, "field 'switchType' and method 'onViewClicked'");
    target.switchType = Utils.castView(view, R.id.switchType, "field 'switchType'", ImageView.class);
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortSales, "field 'sortSales' and method 'onViewClicked'");
    target.sortSales = Utils.castView(view, R.id.sortSales, "field 'sortSales'", TextView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortPrice, "field 'sortPrice' and method 'onViewClicked'");
    target.sortPrice = Utils.castView(view, R.id.sortPrice, "field 'sortPrice'", TextView.class);
    view7f0904e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortNew, "field 'sortNew' and method 'onViewClicked'");
    target.sortNew = Utils.castView(view, R.id.sortNew, "field 'sortNew'", TextView.class);
    view7f0904e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortScore, "field 'sortScore' and method 'onViewClicked'");
    target.sortScore = Utils.castView(view, R.id.sortScore, "field 'sortScore'", TextView.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view7f09071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound by type here get no listener, so unbind only nulls them.
    target.shopsRecycleView = Utils.findRequiredViewAsType(source, R.id.shopsRecycleView, "field 'shopsRecycleView'", RecyclerView.class);
    // The field sortPriceImage receives the view whose id is sortPriceLogo.
    target.sortPriceImage = Utils.findRequiredViewAsType(source, R.id.sortPriceLogo, "field 'sortPriceImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName' and method 'onViewClicked'");
    target.tvCategoryName = Utils.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'", TextView.class);
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmptyShop = Utils.findRequiredViewAsType(source, R.id.ll_empty_shop, "field 'llEmptyShop'", LinearLayout.class);
    // This view only gets a click listener and is stored in no field.
    view = Utils.findRequiredView(source, R.id.shoppingCart, "method 'onViewClicked'");
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryClassificationActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SecondarySysStatusBar = null;
    target.ivBack = null;
    target.switchType = null;
    target.sortSales = null;
    target.sortPrice = null;
    target.sortNew = null;
    target.sortScore = null;
    target.tvStore = null;
    target.shopsRecycleView = null;
    target.sortPriceImage = null;
    target.tvCategoryName = null;
    target.llEmptyShop = null;

    // Each anonymous listener captures the activity, so clearing the listeners stops views that
    // outlive the activity from keeping it reachable.
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f0904e0.setOnClickListener(null);
    view7f0904e0 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f09071d.setOnClickListener(null);
    view7f09071d = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;

    // The base class is unbound last, after this class has released its own references.
    super.unbind();
  }
}
