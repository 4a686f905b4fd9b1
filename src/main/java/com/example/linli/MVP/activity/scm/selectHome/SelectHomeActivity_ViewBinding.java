/*
 * Finds SelectHomeActivity's house counter and house list under a source view and assigns them to
 * its fields; unbind sets them back to null. The one-argument constructor searches the window's
 * decor view.
 */
package com.example.linli.MVP.activity.scm.selectHome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SelectHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectHomeActivity target;

  @UiThread
  public SelectHomeActivity_ViewBinding(SelectHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHomeActivity_ViewBinding(SelectHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type.
    target.tvHomesNum = Utils.findRequiredViewAsType(source, R.id.tv_homesnum, "field 'tvHomesNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectHomeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomesNum = null;
    target.recyclerView = null;

    super.unbind();
  }
}
