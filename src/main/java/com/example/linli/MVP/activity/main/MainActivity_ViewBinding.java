/*
 * Binds MainActivity's layout views into its fields from a root view and connects three clickable
 * views to the activity's single onClick method. The constructor looks each view up by id, stores
 * it in the target's field, and installs a click listener on the three clickable views. It also
 * keeps references to those three views so that unbind can detach their listeners. unbind must run
 * once, after binding, and clears everything the constructor set before handing off to the base
 * binding.
 */
package com.example.linli.MVP.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainActivity target;

    /**
     * Holds the view whose click listener is set in the constructor, so unbind can remove that
     * listener later.
     */
    private View view7f09045a;
    private View view7f09075a;
    private View view7f090759;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // The base binding binds its own fields first, before any MainActivity field is set.
        super(target, source);

        this.target = target;

        // A required lookup fails with an exception if the id is absent or the view has another
        // type, so the layout must contain every one of these ids.
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFrameLayout'", FrameLayout.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbServe = Utils.findRequiredViewAsType(source, R.id.rb_serve, "field 'rbServe'", RadioButton.class);
        target.rbHardware = Utils.findRequiredViewAsType(source, R.id.rb_hardware, "field 'rbHardware'", RadioButton.class);
        target.rbUser = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rbUser'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.tvXieyiContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyiContent, "field 'tvXieyiContent'", TextView.class);
        // The view is found once and then cast, because the same instance serves both as the
        // rlXieyibg field and as a click source.
        View rlXieyibgView = Utils.findRequiredView(source, R.id.rl_xieyibg, "field 'rlXieyibg' and method 'onClick'");
        target.rlXieyibg = Utils.castView(rlXieyibgView, R.id.rl_xieyibg, "field 'rlXieyibg'", RelativeLayout.class);
        view7f09045a = rlXieyibgView;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches
        // onClick only once.
        rlXieyibgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick, which has to tell the views apart by
                // the view passed in.
                target.onClick(p0);
            }
        });
        view7f09075a = Utils.findRequiredView(source, R.id.tv_xieyiConfirm, "method 'onClick'");
        view7f09075a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090759 = Utils.findRequiredView(source, R.id.tv_xieyiCancel, "method 'onClick'");
        view7f090759.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind call throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrameLayout = null;
        target.rbHome = null;
        target.rbServe = null;
        target.rbHardware = null;
        target.rbUser = null;
        target.radioGroup = null;
        target.tvXieyiContent = null;
        target.rlXieyibg = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the activity and would keep it reachable through the view.
        view7f09045a.setOnClickListener(null);
        view7f09045a = null;
        view7f09075a.setOnClickListener(null);
        view7f09075a = null;
        view7f090759.setOnClickListener(null);
        view7f090759 = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
