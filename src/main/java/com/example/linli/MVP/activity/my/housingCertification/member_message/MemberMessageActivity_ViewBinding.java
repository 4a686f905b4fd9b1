/*
 * Binds MemberMessageActivity's annotated fields to views under a root view and routes clicks on
 * the avatar, the delete button and the relationship row to onViewClicked. The constructor must
 * run after the activity's layout is set, because every lookup is required and fails when an id is
 * missing. unbind reverses the work: it clears each field, detaches the three click listeners,
 * then lets the base class unbind its part. The three click targets are kept in fields only so
 * unbind can reach them.
 */
package com.example.linli.MVP.activity.my.housingCertification.member_message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MemberMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberMessageActivity target;

  private View memberTitleView;
  private View deleteMemberView;
  private View layoutRelationshipView;

  public MemberMessageActivity_ViewBinding(MemberMessageActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MemberMessageActivity_ViewBinding(final MemberMessageActivity target, View source) {
    // The base class binds its part first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method text, if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.memberTitle, "field 'memberTitle' and method 'onViewClicked'");
    target.memberTitle = Utils.castView(view, R.id.memberTitle, "field 'memberTitle'", ImageView.class);
    memberTitleView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has moved on,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step; a view of the wrong type fails
    // with the field name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteMember, "field 'deleteMember' and method 'onViewClicked'");
    target.deleteMember = Utils.castView(view, R.id.deleteMember, "field 'deleteMember'", TextView.class);
    deleteMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.house = Utils.findRequiredViewAsType(source, R.id.house, "field 'house'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.relationshipView = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'relationshipView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_relationship, "field 'layoutRelationship' and method 'onViewClicked'");
    target.layoutRelationship = Utils.castView(view, R.id.layout_relationship, "field 'layoutRelationship'", LinearLayout.class);
    layoutRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    target.otherMember = Utils.findRequiredViewAsType(source, R.id.otherMember, "field 'otherMember'", LinearLayout.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.identityNumber = Utils.findRequiredViewAsType(source, R.id.identityNumber, "field 'identityNumber'", TextView.class);
    target.checkInTime = Utils.findRequiredViewAsType(source, R.id.checkInTime, "field 'checkInTime'", TextView.class);
    target.selfMember = Utils.findRequiredViewAsType(source, R.id.selfMember, "field 'selfMember'", LinearLayout.class);
    target.moreLogo = Utils.findRequiredViewAsType(source, R.id.moreLogo, "field 'moreLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberMessageActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberTitle = null;
    target.name = null;
    target.phoneNumber = null;
    target.deleteMember = null;
    target.house = null;
    target.sex = null;
    target.relationshipView = null;
    target.layoutRelationship = null;
    target.addTime = null;
    target.otherMember = null;
    target.identity = null;
    target.identityNumber = null;
    target.checkInTime = null;
    target.selfMember = null;
    target.moreLogo = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    memberTitleView.setOnClickListener(null);
    memberTitleView = null;
    deleteMemberView.setOnClickListener(null);
    deleteMemberView = null;
    layoutRelationshipView.setOnClickListener(null);
    layoutRelationshipView = null;

    super.unbind();
  }
}
