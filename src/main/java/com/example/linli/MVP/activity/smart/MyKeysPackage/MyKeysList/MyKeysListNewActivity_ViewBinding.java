/*
 * ButterKnife binding that finds the rv_mykeys RecyclerView in the given view, assigns it to the
 * activity's recyclerView field, and clears that field again on unbind.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class MyKeysListNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyKeysListNewActivity target;

    public MyKeysListNewActivity_ViewBinding(com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity target) {
        // Without an explicit view, binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyKeysListNewActivity_ViewBinding(com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mykeys, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
