/*
 * ButterKnife binding for AuthorizationActivity. It fills the grid and face image fields from the
 * root view and routes confirm-button clicks to onViewClicked through a debouncing listener.
 * unbind clears them and throws if it runs twice.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.authorization;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class AuthorizationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthorizationActivity target;

  private View btnAffirmView;

  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivVisitorFace = Utils.findRequiredViewAsType(source, R.id.iv_visitorFace, "field 'ivVisitorFace'", ImageView.class);
    // The button has no field, only a click handler, so it is found as a plain View and kept in
    // btnAffirmView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_affirm, "method 'onViewClicked'");
    btnAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivVisitorFace = null;

    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;

    super.unbind();
  }
}
