/*
 * Connects SelectHomeActivity's annotated fields to the views in its layout and routes clicks on
 * the Next view to onViewClicked; unbind undoes both. Each findRequired call throws if the id is
 * missing or the view has the wrong type, so a layout change breaks binding at once instead of
 * leaving a null field.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SelectHomeActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SelectHomeActivity target;

    private View view7f0903c0;

    public SelectHomeActivity_ViewBinding(SelectHomeActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target,target.getWindow().getDecorView());
    }

    public SelectHomeActivity_ViewBinding(final SelectHomeActivity target, View source) {
        super(target, source);
        this.target = target;
        target.homeBuilding = Utils.findRequiredViewAsType(source, R.id.homeBuilding, "field 'homeBuilding'", RecyclerView.class);
        target.homeUnit = Utils.findRequiredViewAsType(source,R.id.homeUnit,"field 'homeUnit'",RecyclerView.class);
        target.homeFloor = Utils.findRequiredViewAsType(source,R.id.homeFloor,"field 'homeFloor'",RecyclerView.class);
        target.homeNumber = Utils.findRequiredViewAsType(source,R.id.homeNumber,"field 'homeNumber'",RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view,R.id.next,"field 'next'",TextView.class);
        view7f0903c0 = view;
        // DebouncingOnClickListener filters out rapid repeat taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked();
            }
        });
    }
    @Override
    public void unbind(){
        SelectHomeActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.homeBuilding = null;
        target.homeUnit = null;
        target.homeFloor = null;
        target.homeNumber = null;
        target.next = null;

        // Removes the listener so the view no longer holds this binding or, through it, the
        // activity.
        view7f0903c0.setOnClickListener(null);
        view7f0903c0 = null;

        super.unbind();
    }
}
