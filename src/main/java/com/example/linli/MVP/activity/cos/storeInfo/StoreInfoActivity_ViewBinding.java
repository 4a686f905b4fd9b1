/*
 * Binds StoreInfoActivity's view fields and click targets. The constructor finds each required
 * view in the source root and casts it into the matching activity field. It also wires five
 * clickable views to the activity's onViewClicked through debounced listeners. Those five views
 * are kept here so unbind can detach the listeners. unbind must be called once, after which the
 * activity's fields are null.
 */
package com.example.linli.MVP.activity.cos.storeInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoreInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which the guard there uses to reject a second call.
   */
  private StoreInfoActivity target;

  private View shoppingCartView;
  private View imView;
  private View serviceMobileView;
  private View leftBackView;
  private View searchView;

  /**
   * Searches the window decor view, so the activity's layout must be set first; any missing id
   * throws.
   */
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.iv_shopName, "field 'tvShopName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    View view;
    // The cart button is both a LinearLayout field, which the activity hides on its store page,
    // and a click target.
    view = Utils.findRequiredView(source, R.id.shoppingCart, "field 'llShoppingCart' and method 'onViewClicked'");
    target.llShoppingCart = Utils.castView(view, R.id.shoppingCart, "field 'llShoppingCart'", LinearLayout.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views are click targets only; just the view reference is stored, for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_IM, "method 'onViewClicked'");
    imView = view;
    // Debounced so rapid repeated taps reach onViewClicked once until clicks are re-enabled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serviceMobile, "method 'onViewClicked'");
    serviceMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the guard.
    this.target = null;

    target.tabLayout = null;
    target.viewPage = null;
    target.ivUserIcon = null;
    target.tvShopName = null;
    target.tvDistance = null;
    target.llShoppingCart = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity.
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    imView.setOnClickListener(null);
    imView = null;
    serviceMobileView.setOnClickListener(null);
    serviceMobileView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Base class bindings are released after this class's own.
    super.unbind();
  }
}
