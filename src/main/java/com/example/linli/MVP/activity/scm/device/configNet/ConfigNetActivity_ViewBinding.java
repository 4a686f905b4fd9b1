/*
 * Binds the activity's views: the constructor looks up tv_time and tv_back in the source view,
 * assigns them to the activity's fields, and sends debounced tv_back clicks to onViewClicked;
 * unbind clears the fields and the listener.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ConfigNetActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ConfigNetActivity target;

    private View tvBackView;

    public ConfigNetActivity_ViewBinding(ConfigNetActivity target) {
        // Searches from the window's decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public ConfigNetActivity_ViewBinding(final ConfigNetActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        // Kept so unbind can detach the click listener.
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConfigNetActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTime = null;
        target.tvBack = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;

        // The base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
