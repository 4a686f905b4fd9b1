/*
 * Connects the views of the local-life screen's layout to the fields of a LocalLiveActivity and
 * routes clicks on four of them to its onViewClicked(View). The constructor looks up each view
 * under a root view and casts it to its field's type. For the clickable views it also keeps the
 * view in a private field, so unbind can later detach the listener. unbind undoes both steps and
 * may run at most once per instance: it clears the target reference first and throws on a second
 * call.
 */
package com.example.linli.MVP.activity.cos.local_Live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class LocalLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private LocalLiveActivity target;

  /**
   * The four view fields here keep the clickable views only so unbind can remove their click
   * listeners without repeating the layout lookup.
   */
  private View view7f0901e9;

  private View view7f0906ce;

  private View view7f0902c0;

  private View view7f09030b;

  public LocalLiveActivity_ViewBinding(LocalLiveActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LocalLiveActivity_ViewBinding(final LocalLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text names the field and method for
    // that error message; the same view is then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901e9 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; all four listeners pass the
    // clicked view on, so onViewClicked can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.imgAllShop = Utils.findRequiredViewAsType(source, R.id.img_all_shop, "field 'imgAllShop'", ImageView.class);
    target.imgNearby = Utils.findRequiredViewAsType(source, R.id.img_nearby, "field 'imgNearby'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_shop, "field 'llAllShop' and method 'onViewClicked'");
    target.llAllShop = Utils.castView(view, R.id.ll_all_shop, "field 'llAllShop'", LinearLayout.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.typeRecyclerview = Utils.findRequiredViewAsType(source, R.id.type_recyclerview, "field 'typeRecyclerview'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llBannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout, "field 'llBannerLayout'", LinearLayout.class);
    target.tvAllShopName = Utils.findRequiredViewAsType(source, R.id.tv_all_shop_name, "field 'tvAllShopName'", TextView.class);
    target.tvNearbyName = Utils.findRequiredViewAsType(source, R.id.tv_nearby_name, "field 'tvNearbyName'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalLiveActivity target = this.target;
    // A second unbind call ends here with an exception, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the bound views.
    target.imgBack = null;
    target.imgAllShop = null;
    target.imgNearby = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llAllShop = null;
    target.llNearby = null;
    target.recyclerView = null;
    target.typeRecyclerview = null;
    target.banner = null;
    target.llBannerLayout = null;
    target.tvAllShopName = null;
    target.tvNearbyName = null;

    // Listeners are removed before the fields are nulled, because the field is the only way left
    // to reach each view.
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;

    // Hands over to BaseActivity_ViewBinding.unbind once this class's own bindings are cleared.
    super.unbind();
  }
}
