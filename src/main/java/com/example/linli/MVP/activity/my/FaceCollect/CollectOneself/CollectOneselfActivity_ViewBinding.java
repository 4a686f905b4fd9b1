/*
 * Binds CollectOneselfActivity's views by id and wires its two clickable views to onViewClicked.
 * The constructor fills the activity fields and keeps the clickable views. unbind reverses this
 * once, clearing the fields and removing the listeners.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectOneself;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CollectOneselfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectOneselfActivity target;

  private View tvAllView;

  private View startCollectView;

  @UiThread
  public CollectOneselfActivity_ViewBinding(CollectOneselfActivity target) {
    // Without an explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectOneselfActivity_ViewBinding(final CollectOneselfActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails if the id is absent from the layout; the quoted text names the field
    // in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled, so
    // rapid double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_start_collect has no field, only a click handler, so just the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_start_collect, "method 'onViewClicked'");
    startCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectOneselfActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvAll = null;

    // Listeners are removed so the views stop holding the activity through these callbacks.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    startCollectView.setOnClickListener(null);
    startCollectView = null;

    super.unbind();
  }
}
