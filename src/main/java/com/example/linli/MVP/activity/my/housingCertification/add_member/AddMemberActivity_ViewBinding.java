/*
 * Connects AddMemberActivity's @BindView fields and its @OnClick handler to the views under a root
 * view, using Butter Knife helpers that throw when a required ID is missing or has the wrong type.
 * The relation row and the save button both send clicks through debouncing listeners to
 * onViewClicked. Those two views are kept in fields so unbind can detach their listeners. unbind
 * undoes the whole binding and may run only once.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class AddMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddMemberActivity target;

    private View view7f0902a7;
    private View view7f090484;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public AddMemberActivity_ViewBinding(AddMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
        super(target, source);

        this.target = target;

        target.addMemberTab = Utils.findRequiredViewAsType(source, R.id.add_member_tab, "field 'addMemberTab'", TabLayout.class);
        target.houseName = Utils.findRequiredViewAsType(source, R.id.houseName, "field 'houseName'", TextView.class);
        target.relationShip = Utils.findRequiredViewAsType(source, R.id.relationShip, "field 'relationShip'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_select_relation, "field 'layoutSelectRelation' and method 'onViewClicked'");
        target.layoutSelectRelation = Utils.castView(view, R.id.layout_select_relation, "field 'layoutSelectRelation'", LinearLayout.class);
        view7f0902a7 = view;
        // DebouncingOnClickListener passes a click on, then ignores further clicks until the main
        // thread re-enables it, so rapid taps do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", EditText.class);
        target.memberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'memberNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        view7f090484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.manualLayout = Utils.findRequiredViewAsType(source, R.id.manual_layout, "field 'manualLayout'", LinearLayout.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
        target.qrCodeLayout = Utils.findRequiredViewAsType(source, R.id.qrCode_layout, "field 'qrCodeLayout'", FrameLayout.class);
        target.nameByType = Utils.findRequiredViewAsType(source, R.id.nameByType, "field 'nameByType'", TextView.class);
    }

    @Override
    public void unbind() {
        AddMemberActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addMemberTab = null;
        target.houseName = null;
        target.relationShip = null;
        target.layoutSelectRelation = null;
        target.memberName = null;
        target.memberNumber = null;
        target.save = null;
        target.manualLayout = null;
        target.qrCode = null;
        target.qrCodeLayout = null;
        target.nameByType = null;

        // The anonymous listeners hold target, so removing them stops the views from keeping the
        // activity reachable.
        view7f0902a7.setOnClickListener(null);
        view7f0902a7 = null;
        view7f090484.setOnClickListener(null);
        view7f090484 = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
