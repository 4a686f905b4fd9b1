/*
 * Binds the views of ShareRecordDetailsActivity and releases them. The constructor looks up every
 * annotated field by its layout id under a root view and assigns it into the activity. unbind
 * later nulls the same fields and then lets the base binding clear its own. A binding can be
 * unbound only once.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

/**
 * @description: 分享记录详情页---布局
 */
public class ShareRecordDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShareRecordDetailsActivity target;

    /**
     * The one-argument form uses the activity's window decor view as the root to search, so the
     * layout must already be set when this runs.
     */
    public ShareRecordDetailsActivity_ViewBinding(ShareRecordDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The base binding runs first, so its views are bound before this class's fields.
     */
    public ShareRecordDetailsActivity_ViewBinding(ShareRecordDetailsActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup finds the id under source and casts it to the given class. In ButterKnife, a
        // missing view or a wrong type throws, and the quoted field name appears in the message.
        target.houseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
        target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.visitStatus = Utils.findRequiredViewAsType(source, R.id.visit_status, "field 'visitStatus'", TextView.class);
        target.llVisitStatus = Utils.findRequiredViewAsType(source, R.id.ll_visit_status, "field 'llVisitStatus'", LinearLayout.class);
        target.followCar = Utils.findRequiredViewAsType(source, R.id.follow_car, "field 'followCar'", TextView.class);
        target.llFollowCar = Utils.findRequiredViewAsType(source, R.id.ll_follow_car, "field 'llFollowCar'", LinearLayout.class);
        target.inviteTime = Utils.findRequiredViewAsType(source, R.id.invite_time, "field 'inviteTime'", TextView.class);
        target.llInviteTime = Utils.findRequiredViewAsType(source, R.id.ll_invite_time, "field 'llInviteTime'", LinearLayout.class);
        target.validTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'validTime'", TextView.class);
        target.llValidTime = Utils.findRequiredViewAsType(source, R.id.ll_valid_time, "field 'llValidTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and then cleared before the fields are touched. A second call
        // therefore finds null and throws instead of nulling the fields again.
        ShareRecordDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, so they can be
        // collected after the screen is torn down.
        target.houseName = null;
        target.llHouseName = null;
        target.phoneNumber = null;
        target.llPhoneNumber = null;
        target.password = null;
        target.llPassword = null;
        target.visitStatus = null;
        target.llVisitStatus = null;
        target.followCar = null;
        target.llFollowCar = null;
        target.inviteTime = null;
        target.llInviteTime = null;
        target.validTime = null;
        target.llValidTime = null;

        // The base class is unbound last, after this class's fields are released.
        super.unbind();
    }
}
