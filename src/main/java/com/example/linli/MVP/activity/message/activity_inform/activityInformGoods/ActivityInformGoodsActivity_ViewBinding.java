/*
 * Binds the recycler view and refresh layout of ActivityInformGoodsActivity from a root view and
 * clears them again on unbind.
 */
package com.example.linli.MVP.activity.message.activity_inform.activityInformGoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityInformGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ActivityInformGoodsActivity target;

    public ActivityInformGoodsActivity_ViewBinding(ActivityInformGoodsActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityInformGoodsActivity_ViewBinding(ActivityInformGoodsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActivityInformGoodsActivity target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        // The base unbind runs after this class's fields are cleared.
        super.unbind();
    }
}
