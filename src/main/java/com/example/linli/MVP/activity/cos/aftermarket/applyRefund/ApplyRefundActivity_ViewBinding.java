/*
 * Connects ApplyRefundActivity's @BindView fields and its commit click handler to views found in
 * the activity's layout, and clears them again on unbind. A required view that is missing from the
 * layout makes the constructor fail at once, naming the field or method it was looking for.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ApplyRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyRefundActivity target;

  private View tvCommitView;

  /**
   * Uses the window's decor view as the root, so views are looked up in the activity's whole
   * layout.
   */
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_recyclerView, "field 'rvGoodsRecyclerView'", RecyclerView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.etRefundExplain = Utils.findRequiredViewAsType(source, R.id.et_refund_explain, "field 'etRefundExplain'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    // Routes taps on tv_commit to onViewClicked, ignoring quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // unbind may run only once; a second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodsRecyclerView = null;
    target.imgRecyclerView = null;
    target.tvRefundCause = null;
    target.tvRefundMoney = null;
    target.etRefundExplain = null;

    // Removes the click listener so the commit view no longer refers to the activity after
    // unbinding.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    super.unbind();
  }
}
