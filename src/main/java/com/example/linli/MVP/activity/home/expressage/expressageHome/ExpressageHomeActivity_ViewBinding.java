/*
 * Connects ExpressageHomeActivity's annotated fields to views found under a root view and sends
 * clicks on the two header layouts to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses the work: it clears the target's fields and
 * the stored views' listeners, then lets the base class undo its own bindings.
 */
package com.example.linli.MVP.activity.home.expressage.expressageHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ExpressageHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExpressageHomeActivity target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View llSendExpressageView;

  private View llCheckExpressageView;

  public ExpressageHomeActivity_ViewBinding(ExpressageHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressageHomeActivity_ViewBinding(final ExpressageHomeActivity target, View source) {
    // The base class binds the inherited fields first, before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    target.imgExpressageHomeTop = Utils.findRequiredViewAsType(source, R.id.img_expressage_home_top, "field 'imgExpressageHomeTop'", ImageView.class);
    // A required lookup fails with an error built from this description if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_send_expressage, "field 'llSendExpressage' and method 'onViewClicked'");
    target.llSendExpressage = Utils.castView(view, R.id.ll_send_expressage, "field 'llSendExpressage'", LinearLayout.class);
    llSendExpressageView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession before passing one
    // on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_expressage, "field 'llCheckExpressage' and method 'onViewClicked'");
    target.llCheckExpressage = Utils.castView(view, R.id.ll_check_expressage, "field 'llCheckExpressage'", LinearLayout.class);
    llCheckExpressageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressageHomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgExpressageHomeTop = null;
    target.llSendExpressage = null;
    target.llCheckExpressage = null;
    target.recyclerView = null;

    llSendExpressageView.setOnClickListener(null);
    llSendExpressageView = null;
    llCheckExpressageView.setOnClickListener(null);
    llCheckExpressageView = null;

    super.unbind();
  }
}
