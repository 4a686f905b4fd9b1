/*
 * Binds the recycler view and two click targets for the member collection screen. Both the start
 * button and the add-member row forward to onViewClicked, which switches on the clicked view's id.
 * unbind detaches both listeners and drops every view and activity reference.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectMember;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CollectMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectMemberActivity target;

  /**
   * Both clickable views are kept in fields so unbind can remove their listeners later.
   */
  private View btnStartCollectView;

  private View llAddmemberView;

  @UiThread
  public CollectMemberActivity_ViewBinding(CollectMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectMemberActivity_ViewBinding(final CollectMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The message names the handler method, and Butter Knife puts it in the exception if the view
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_start_collect, "method 'onViewClicked'");
    btnStartCollectView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through because onViewClicked chooses its action by that
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addmember, "method 'onViewClicked'");
    llAddmemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CollectMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener captures target and would otherwise keep the activity reachable from the view.
    btnStartCollectView.setOnClickListener(null);
    btnStartCollectView = null;
    llAddmemberView.setOnClickListener(null);
    llAddmemberView = null;

    super.unbind();
  }
}
