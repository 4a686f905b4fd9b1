/*
 * Binds FaceCollectHomeActivity's views by id and routes taps on three views to onViewClicked. The
 * constructor assigns seven view fields and keeps the three clickable views without fields. unbind
 * clears all of them once and removes the listeners so the views stop calling into the activity.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class FaceCollectHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceCollectHomeActivity target;

  private View llOneselfDetailsView;

  private View tvCollectMemberView;

  private View ivFacecollectlogoView;

  @UiThread
  public FaceCollectHomeActivity_ViewBinding(FaceCollectHomeActivity target) {
    // Without an explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceCollectHomeActivity_ViewBinding(final FaceCollectHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType fails if the id is missing or the view is not of the given
    // class; the quoted text names the field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivOwnerFace = Utils.findRequiredViewAsType(source, R.id.iv_owner_face, "field 'ivOwnerFace'", ImageView.class);
    target.tvCollectHint = Utils.findRequiredViewAsType(source, R.id.tv_collect_hint, "field 'tvCollectHint'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'", TextView.class);
    target.rlNohaveHome = Utils.findRequiredViewAsType(source, R.id.rl_nohaveHome, "field 'rlNohaveHome'", RelativeLayout.class);
    target.scrollHaveHome = Utils.findRequiredViewAsType(source, R.id.scroll_haveHome, "field 'scrollHaveHome'", NestedScrollView.class);
    View view;
    // ll_oneself_details, tv_collect_member and iv_facecollectlogo have no fields; only their
    // views are kept so unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.ll_oneself_details, "method 'onViewClicked'");
    llOneselfDetailsView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first is handled, so one
    // quick double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_member, "method 'onViewClicked'");
    tvCollectMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facecollectlogo, "method 'onViewClicked'");
    ivFacecollectlogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceCollectHomeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivOwnerFace = null;
    target.tvCollectHint = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.rlNohaveHome = null;
    target.scrollHaveHome = null;

    // The listeners are cleared before the saved views are dropped, because after that nothing can
    // reach them.
    llOneselfDetailsView.setOnClickListener(null);
    llOneselfDetailsView = null;
    tvCollectMemberView.setOnClickListener(null);
    tvCollectMemberView = null;
    ivFacecollectlogoView.setOnClickListener(null);
    ivFacecollectlogoView = null;

    super.unbind();
  }
}
