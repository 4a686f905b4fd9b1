/*
 * Binds PeopleDetailsActivity's views: it looks up each view by id in the given root, stores the
 * five field views on the activity, and routes clicks on the face image, house-change row,
 * re-collect and delete buttons to onViewClicked through debouncing listeners. The clickable views
 * are kept in fields so unbind can detach their listeners and clear the activity's view
 * references; unbind works only once.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class PeopleDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PeopleDetailsActivity target;

  private View ivOwnerFaceClick;
  private View llRevampClick;
  private View btnAnewClick;
  private View btnDeleteClick;

  public PeopleDetailsActivity_ViewBinding(PeopleDetailsActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleDetailsActivity_ViewBinding(final PeopleDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_owner_face, "field 'ivOwnerFace' and method 'onViewClicked'");
    target.ivOwnerFace = Utils.castView(view, R.id.iv_owner_face, "field 'ivOwnerFace'", ImageView.class);
    // Kept so unbind can remove this listener later.
    ivOwnerFaceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_revamp, "field 'llRevamp' and method 'onViewClicked'");
    target.llRevamp = Utils.castView(view, R.id.ll_revamp, "field 'llRevamp'", LinearLayout.class);
    llRevampClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two buttons have no activity field; only their views are kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_anew, "method 'onViewClicked'");
    btnAnewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleDetailsActivity target = this.target;
    // target is cleared just below, so a second unbind throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOwnerFace = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.mRecyclerView = null;
    target.llRevamp = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    ivOwnerFaceClick.setOnClickListener(null);
    ivOwnerFaceClick = null;
    llRevampClick.setOnClickListener(null);
    llRevampClick = null;
    btnAnewClick.setOnClickListener(null);
    btnAnewClick = null;
    btnDeleteClick.setOnClickListener(null);
    btnDeleteClick = null;

    super.unbind();
  }
}
