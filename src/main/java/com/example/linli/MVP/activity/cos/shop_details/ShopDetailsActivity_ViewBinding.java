/*
 * Binds the shop-details layout's views to fields of ShopDetailsActivity, and routes clicks on
 * sixteen of those views to the activity's single onViewClicked(View). The constructor looks up
 * every view by id in the given root. Views that also get a click listener are kept in private
 * fields of this class. unbind() then runs the lookup in reverse: it nulls the activity's fields,
 * detaches the stored listeners and finally calls the base class. A binding is meant to be used
 * once, because a second unbind() throws.
 */
package com.example.linli.MVP.activity.cos.shop_details;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set to null on the first unbind(), and that null is what makes
   * a second unbind() fail fast.
   */
  private ShopDetailsActivity target;

  /**
   * Each View field of this kind holds one clickable view found in the constructor. unbind() needs
   * it to remove the listener, since the activity's matching field is nulled before the listeners
   * are detached.
   */
  private View view7f090135;

  private View view7f0904e7;

  private View view7f090125;

  private View view7f0901a3;

  private View view7f0903e2;

  private View view7f09056f;

  private View view7f090571;

  private View view7f090570;

  private View view7f090081;

  private View view7f0904b6;

  private View view7f0904c1;

  private View view7f0904b4;

  private View view7f0900d3;

  private View view7f090063;

  private View view7f0903c8;

  private View view7f090343;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole window
   * rather than one subtree.
   */
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs before any lookup here, and super.unbind() runs after everything else in unbind().
   * The base layer's bindings therefore outlive this layer's on both ends.
   */
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted field name appears in the message. A layout lacking any of
    // these ids fails here, not later at first use.
    target.shopImages = Utils.findRequiredViewAsType(source, R.id.shopImages, "field 'shopImages'", ViewPager.class);
    target.imageIndex = Utils.findRequiredViewAsType(source, R.id.imageIndex, "field 'imageIndex'", TextView.class);
    target.sameShops = Utils.findRequiredViewAsType(source, R.id.sameShops, "field 'sameShops'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.transparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.transparentTitleLayout, "field 'transparentTitleLayout'", FrameLayout.class);
    target.unTransparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.unTransparentTitleLayout, "field 'unTransparentTitleLayout'", FrameLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.sealCount = Utils.findRequiredViewAsType(source, R.id.sealCount, "field 'sealCount'", TextView.class);
    target.shopIntro = Utils.findRequiredViewAsType(source, R.id.shopIntro, "field 'shopIntro'", TextView.class);
    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    // Uses a separate find and cast, instead of the combined call, because the raw View is also
    // needed to attach the listener and to store for unbind(). The description names both the
    // field and the method so that a failure points at either.
    view = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout' and method 'onViewClicked'");
    target.discountLayout = Utils.castView(view, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    // Kept so unbind() can clear this view's listener.
    view7f090135 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled, so a double tap does not run onViewClicked twice. Every listener here
    // calls the same method, so the activity must tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.specificationsLayout, "field 'specificationsLayout' and method 'onViewClicked'");
    target.specificationsLayout = Utils.castView(view, R.id.specificationsLayout, "field 'specificationsLayout'", LinearLayout.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationLayout, "field 'destinationLayout' and method 'onViewClicked'");
    target.destinationLayout = Utils.castView(view, R.id.destinationLayout, "field 'destinationLayout'", LinearLayout.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freightLayout, "field 'freightLayout' and method 'onViewClicked'");
    target.freightLayout = Utils.castView(view, R.id.freightLayout, "field 'freightLayout'", LinearLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parameterLayout, "field 'parameterLayout' and method 'onViewClicked'");
    target.parameterLayout = Utils.castView(view, R.id.parameterLayout, "field 'parameterLayout'", LinearLayout.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storePic = Utils.findRequiredViewAsType(source, R.id.storePic, "field 'storePic'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.storeIntro = Utils.findRequiredViewAsType(source, R.id.storeIntro, "field 'storeIntro'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
    // The resource id uses underscores (transparent_back) while the field is camel case. Error
    // messages quote the field name, not the id.
    view = Utils.findRequiredView(source, R.id.transparent_back, "field 'transparentBack' and method 'onViewClicked'");
    target.transparentBack = Utils.castView(view, R.id.transparent_back, "field 'transparentBack'", ImageView.class);
    view7f09056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share, collection and back icons on the transparent title bar are wired here. Their
    // counterparts on the opaque bar (back, share) are wired further down, so both title bars
    // dispatch to the same handler.
    view = Utils.findRequiredView(source, R.id.transparent_share, "field 'transparentShare' and method 'onViewClicked'");
    target.transparentShare = Utils.castView(view, R.id.transparent_share, "field 'transparentShare'", ImageView.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transparent_collection, "field 'transparentCollection' and method 'onViewClicked'");
    target.transparentCollection = Utils.castView(view, R.id.transparent_collection, "field 'transparentCollection'", ImageView.class);
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f0904b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom-bar actions (shop, service, cart, add to cart, buy now) follow. Each is bound the
    // same way and reaches onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.shopLayout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shopLayout, "field 'shopLayout'", LinearLayout.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceLayout, "field 'serviceLayout' and method 'onViewClicked'");
    target.serviceLayout = Utils.castView(view, R.id.serviceLayout, "field 'serviceLayout'", LinearLayout.class);
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onViewClicked'");
    target.cartLayout = Utils.castView(view, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCart, "field 'addCart' and method 'onViewClicked'");
    target.addCart = Utils.castView(view, R.id.addCart, "field 'addCart'", TextView.class);
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nowBuy, "field 'nowBuy' and method 'onViewClicked'");
    target.nowBuy = Utils.castView(view, R.id.nowBuy, "field 'nowBuy'", TextView.class);
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here on have no click wiring. They are plain field bindings, so nothing is
    // stored for them in this class.
    target.selectSku = Utils.findRequiredViewAsType(source, R.id.selectSku, "field 'selectSku'", TextView.class);
    // Field and id names differ: the field addressView is bound to R.id.address.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", TextView.class);
    target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
    target.tvShopHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_hint, "field 'tvShopHint'", TextView.class);
    target.llCanshuHome = Utils.findRequiredViewAsType(source, R.id.ll_canshu_home, "field 'llCanshuHome'", LinearLayout.class);
    target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shop_infono, "field 'tvShopInfono'", TextView.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activityType, "field 'tvActivityType'", TextView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.buttonBottom = Utils.findRequiredViewAsType(source, R.id.button_bottom, "field 'buttonBottom'", LinearLayout.class);
    // The field Discount is bound to R.id.discountText, and Discount2 to R.id.discountText2.
    target.Discount = Utils.findRequiredViewAsType(source, R.id.discountText, "field 'Discount'", TextView.class);
    target.Discount2 = Utils.findRequiredViewAsType(source, R.id.discountText2, "field 'Discount2'", TextView.class);
    target.flShopPrice = Utils.findRequiredViewAsType(source, R.id.fl_shop_price, "field 'flShopPrice'", FrameLayout.class);
    target.llShopOut = Utils.findRequiredViewAsType(source, R.id.ll_shop_out, "field 'llShopOut'", LinearLayout.class);
    target.llShopDetail = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail, "field 'llShopDetail'", LinearLayout.class);
    // The list rv_serviceExplain itself is not clickable. Only its container ll_serviceExplain,
    // bound next, forwards clicks.
    target.rvServiceExplain = Utils.findRequiredViewAsType(source, R.id.rv_serviceExplain, "field 'rvServiceExplain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_serviceExplain, "field 'llServiceExplain' and method 'onViewClicked'");
    target.llServiceExplain = Utils.castView(view, R.id.ll_serviceExplain, "field 'llServiceExplain'", LinearLayout.class);
    view7f090343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.PriceExplain = Utils.findRequiredViewAsType(source, R.id.img_priceExplain, "field 'PriceExplain'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // Guards against a double unbind. After the first call, this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the field clearing means that an exception part-way through still
    // leaves this binding marked as cleared.
    this.target = null;

    // After these assignments the activity no longer references its views. Any code in the
    // activity that touches these fields after unbind() gets a NullPointerException.
    target.shopImages = null;
    target.imageIndex = null;
    target.sameShops = null;
    target.scrollView = null;
    target.transparentTitleLayout = null;
    target.unTransparentTitleLayout = null;
    target.price = null;
    target.originalPrice = null;
    target.sealCount = null;
    target.shopIntro = null;
    target.discountLayout = null;
    target.specificationsLayout = null;
    target.destinationLayout = null;
    target.freightLayout = null;
    target.parameterLayout = null;
    target.storePic = null;
    target.storeName = null;
    target.storeIntro = null;
    target.storeLayout = null;
    target.transparentBack = null;
    target.transparentShare = null;
    target.transparentCollection = null;
    target.back = null;
    target.share = null;
    target.shopLayout = null;
    target.serviceLayout = null;
    target.cartLayout = null;
    target.addCart = null;
    target.nowBuy = null;
    target.selectSku = null;
    target.addressView = null;
    target.shopWeb = null;
    target.tvShopHint = null;
    target.llCanshuHome = null;
    target.tvShopInfono = null;
    target.tvActivityType = null;
    target.tvInfoTitle = null;
    target.buttonBottom = null;
    target.Discount = null;
    target.Discount2 = null;
    target.flShopPrice = null;
    target.llShopOut = null;
    target.llShopDetail = null;
    target.rvServiceExplain = null;
    target.llServiceExplain = null;
    target.PriceExplain = null;

    // Removing each listener drops the anonymous class that captured the activity, so the view
    // tree no longer keeps the activity reachable.
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f09056f.setOnClickListener(null);
    view7f09056f = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f090343.setOnClickListener(null);
    view7f090343 = null;

    // Called last so the base class tears down its own bindings only after this layer is fully
    // detached.
    super.unbind();
  }
}
