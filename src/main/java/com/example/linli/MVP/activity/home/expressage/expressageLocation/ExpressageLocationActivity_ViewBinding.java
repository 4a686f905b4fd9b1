/*
 * ButterKnife binding for the address-picker activity. The constructor looks up each required view
 * by id and stores it in the activity's fields. It routes the three clickable views through
 * debounced listeners to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.example.linli.MVP.activity.home.expressage.expressageLocation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ExpressageLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExpressageLocationActivity target;

  private View llSearchView;

  private View tvLlHideView;

  private View ivLocationView;

  public ExpressageLocationActivity_ViewBinding(ExpressageLocationActivity target) {
    // Without a separate root view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressageLocationActivity_ViewBinding(final ExpressageLocationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type, so layout
    // changes must keep these ids.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.rvSuggestion = Utils.findRequiredViewAsType(source, R.id.rv_suggestion, "field 'rvSuggestion'", RecyclerView.class);
    target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", RecyclerView.class);
    target.llSearchHome = Utils.findRequiredViewAsType(source, R.id.ll_search_home, "field 'llSearchHome'", LinearLayout.class);
    // The three clickable views are kept in fields so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    // All three listeners call the same method, which chooses its action from the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ll_hide, "method 'onViewClicked'");
    tvLlHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressageLocationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.mMapView = null;
    target.rvSuggestion = null;
    target.rvPoi = null;
    target.llSearchHome = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvLlHideView.setOnClickListener(null);
    tvLlHideView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;

    // Subclass bindings are released before the base class bindings.
    super.unbind();
  }
}
