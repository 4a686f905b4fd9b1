/*
 * Connects RoomListActivity to its layout. It looks up five views by id into the activity's fields
 * and wires the back container to onViewClicked through a debouncing click listener; unbind
 * reverses both steps. Each lookup throws if the id is missing or the view has the wrong type, so
 * layout ids and field types must stay in step with this class.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class RoomListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomListActivity target;

  private View llBackView;

  /**
   * Binds from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public RoomListActivity_ViewBinding(RoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomListActivity_ViewBinding(final RoomListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // ll_back is both a field and a click target. The view is fetched once, cast to LinearLayout
    // for the field, and also kept in llBackView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvFacilityCount = Utils.findRequiredViewAsType(source, R.id.tv_facility_count, "field 'tvFacilityCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llTopBackdrop = Utils.findRequiredViewAsType(source, R.id.ll_top_backdrop, "field 'llTopBackdrop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomListActivity target = this.target;
    // A repeated unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.tvFacilityCount = null;
    target.recyclerView = null;
    target.llTopBackdrop = null;

    // The anonymous listener captures target, so clearing it releases the activity along with the
    // view fields above.
    llBackView.setOnClickListener(null);
    llBackView = null;

    super.unbind();
  }
}
