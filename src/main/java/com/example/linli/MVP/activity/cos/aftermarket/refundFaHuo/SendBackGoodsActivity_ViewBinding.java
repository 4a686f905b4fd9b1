/*
 * Connects SendBackGoodsActivity's annotated fields and its onViewClicked handler to views in its
 * layout. The constructor finds the recycler, number field and company field as required views,
 * failing if one is missing. The company, scan and submit views each get a
 * DebouncingOnClickListener that forwards the clicked view to onViewClicked. unbind reverses all
 * of this once.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SendBackGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendBackGoodsActivity target;

  private View tvExpressCompanyView;
  private View richScanView;
  private View submitView;

  @UiThread
  public SendBackGoodsActivity_ViewBinding(SendBackGoodsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBackGoodsActivity_ViewBinding(final SendBackGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etExpressOdd = Utils.findRequiredViewAsType(source, R.id.et_express_odd, "field 'etExpressOdd'", EditText.class);
    View view;
    // The company view is both a bound field and a click target, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_express_company, "field 'tvExpressCompany' and method 'onViewClicked'");
    target.tvExpressCompany = Utils.castView(view, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    tvExpressCompanyView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap cannot
    // start two requests or scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Scan and submit have no fields; only the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_richScan, "method 'onViewClicked'");
    richScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SendBackGoodsActivity target = this.target;
    // target is cleared at the start, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etExpressOdd = null;
    target.tvExpressCompany = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // anonymous classes.
    tvExpressCompanyView.setOnClickListener(null);
    tvExpressCompanyView = null;
    richScanView.setOnClickListener(null);
    richScanView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
