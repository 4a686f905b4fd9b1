/*
 * Connects FaceCollectHomeNewActivity's annotated fields to views in the layout by resource id. It
 * also sends clicks on four views to the activity's onViewClicked. The constructor finds each
 * view, casts it, stores it on the activity and attaches a debouncing listener. The listened views
 * are kept in this object so unbind can detach their listeners and clear the activity's fields
 * afterwards.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class FaceCollectHomeNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceCollectHomeNewActivity target;

  private View viewTvOneselfBtn;

  private View viewTvFaceServeRule;

  private View viewTvAcquisitionFaces;

  private View viewTvAddmember;

  @UiThread
  public FaceCollectHomeNewActivity_ViewBinding(FaceCollectHomeNewActivity target) {
    // With no view given, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceCollectHomeNewActivity_ViewBinding(final FaceCollectHomeNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, if the id is absent or the
    // view has the wrong type.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
      target.ivOwnerFace = Utils.findRequiredViewAsType(source, R.id.iv_owner_face, "field 'ivOwnerFace'", ImageView.class);
      target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
      target.tvOwnerMobile = Utils.findRequiredViewAsType(source, R.id.tv_owner_mobile, "field 'tvOwnerMobile'", TextView.class);
      // One lookup serves both the field assignment and the click listener for this id.
      view = Utils.findRequiredView(source, R.id.tv_oneself_btn, "field 'tvOneselfBtn' and method 'onViewClicked'");
      target.tvOneselfBtn = Utils.castView(view, R.id.tv_oneself_btn, "field 'tvOneselfBtn'", TextView.class);
      viewTvOneselfBtn = view;
      // The debouncing listener ignores a second tap that arrives before the first has been
      // handled, so a fast double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
      view = Utils.findRequiredView(source, R.id.tv_face_serve_rule, "field 'tvFaceServeRule' and method 'onViewClicked'");
      target.tvFaceServeRule = Utils.castView(view, R.id.tv_face_serve_rule, "field 'tvFaceServeRule'", TextView.class);
      viewTvFaceServeRule = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llCollectFace = Utils.findRequiredViewAsType(source, R.id.ll_collect_face, "field 'llCollectFace'", LinearLayout.class);
      target.llCollectFinish = Utils.findRequiredViewAsType(source, R.id.ll_collect_finish, "field 'llCollectFinish'", LinearLayout.class);
      // The activity has no field for this view, so only the binding keeps it, for unbind.
      view = Utils.findRequiredView(source, R.id.tv_acquisition_faces, "method 'onViewClicked'");
      viewTvAcquisitionFaces = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = Utils.findRequiredView(source, R.id.tv_addmember, "method 'onViewClicked'");
      viewTvAddmember = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind() {
    FaceCollectHomeNewActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
      target.ivOwnerFace = null;
      target.tvOwnerName = null;
      target.tvOwnerMobile = null;
      target.tvOneselfBtn = null;
      target.tvMember = null;
      target.tvFaceServeRule = null;
      target.llCollectFace = null;
      target.llCollectFinish = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping
    // the activity alive.
    viewTvOneselfBtn.setOnClickListener(null);
      viewTvOneselfBtn = null;
      viewTvFaceServeRule.setOnClickListener(null);
      viewTvFaceServeRule = null;
      viewTvAcquisitionFaces.setOnClickListener(null);
      viewTvAcquisitionFaces = null;
      viewTvAddmember.setOnClickListener(null);
      viewTvAddmember = null;

    // The base class's bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
