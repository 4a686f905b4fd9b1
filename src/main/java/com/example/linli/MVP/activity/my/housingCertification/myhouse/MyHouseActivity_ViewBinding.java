/*
 * Binds views from the given root to fields of MyHouseActivity and routes clicks on the addMember,
 * addTenant and currentIdentity views to its one onViewClicked handler. The constructor runs once
 * per activity instance, after the layout is set. unbind must be called at most once: it undoes
 * every field assignment and listener made here, then hands off to the base binding.
 */
package com.example.linli.MVP.activity.my.housingCertification.myhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MyHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; it is set to null there, which is how a second
   * unbind call is detected.
   */
  private MyHouseActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can detach their
   * listeners, including currentIdentity, which has no field of its own.
   */
  private View addMemberView;

  private View addTenantView;

  private View currentIdentityView;

  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    // The base binding runs first, so its own views are bound before this class's.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class, naming the field in the message, so the layout must contain every id bound
    // here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.withoutValidHouse, "field 'linearLayout'", LinearLayout.class);
    target.withData = Utils.findRequiredViewAsType(source, R.id.withValidHouse, "field 'withData'", LinearLayout.class);
    target.housePic = Utils.findRequiredViewAsType(source, R.id.house_pic, "field 'housePic'", ImageView.class);
    target.houseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
    target.houseNumber = Utils.findRequiredViewAsType(source, R.id.house_number, "field 'houseNumber'", TextView.class);
    target.switchHouse = Utils.findRequiredViewAsType(source, R.id.switchHouse, "field 'switchHouse'", LinearLayout.class);
    target.propertyCompanyName = Utils.findRequiredViewAsType(source, R.id.propertyCompanyName, "field 'propertyCompanyName'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.projectAddress, "field 'projectAddress'", TextView.class);
    target.viewMore = Utils.findRequiredViewAsType(source, R.id.viewMore, "field 'viewMore'", TextView.class);
    View view;
    // For a view with both a field and a click handler, the view is looked up once, cast for the
    // field, kept for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.addMember, "field 'addMember' and method 'onViewClicked'");
    target.addMember = Utils.castView(view, R.id.addMember, "field 'addMember'", TextView.class);
    addMemberView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTenant, "field 'addTenant' and method 'onViewClicked'");
    target.addTenant = Utils.castView(view, R.id.addTenant, "field 'addTenant'", TextView.class);
    addTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentProperty = Utils.findRequiredViewAsType(source, R.id.currentProperty, "field 'currentProperty'", TextView.class);
    target.memberTitle = Utils.findRequiredViewAsType(source, R.id.memberTitle, "field 'memberTitle'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", TextView.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'memberNumber'", TextView.class);
    // currentIdentity only carries a click handler; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.currentIdentity, "method 'onViewClicked'");
    currentIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHouseActivity target = this.target;
    // Guards against unbinding twice, since the fields and listeners have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.linearLayout = null;
    target.withData = null;
    target.housePic = null;
    target.houseName = null;
    target.houseNumber = null;
    target.switchHouse = null;
    target.propertyCompanyName = null;
    target.projectAddress = null;
    target.viewMore = null;
    target.addMember = null;
    target.addTenant = null;
    target.currentProperty = null;
    target.memberTitle = null;
    target.memberName = null;
    target.memberNumber = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    addTenantView.setOnClickListener(null);
    addTenantView = null;
    currentIdentityView.setOnClickListener(null);
    currentIdentityView = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
