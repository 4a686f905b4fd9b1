/*
 * Binds the activity's tab row and area list from the layout and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the search root. findRequiredViewAsType
 * fails when an id is missing or the view has the wrong type.
 */
package com.example.linli.MVP.activity.cos.receiving_address.select_receiving_area;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class SelectReceivingAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectReceivingAreaActivity target;

    public SelectReceivingAreaActivity_ViewBinding(SelectReceivingAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectReceivingAreaActivity_ViewBinding(SelectReceivingAreaActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main_hw, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectReceivingAreaActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mRecyclerView = null;

        // The activity's fields are cleared before the superclass unbinds its own bindings.
        super.unbind();
    }
}
