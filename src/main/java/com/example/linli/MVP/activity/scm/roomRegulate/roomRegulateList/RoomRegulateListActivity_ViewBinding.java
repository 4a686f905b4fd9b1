/*
 * Connects RoomRegulateListActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the add and sort labels to the activity's onViewClicked. The constructor must
 * run before the activity touches those fields. unbind nulls every field and removes both
 * listeners, calling super first in construction and last in unbind.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class RoomRegulateListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RoomRegulateListActivity target;
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View tvImmediatelyAddView;
    private View tvSortView;

    public RoomRegulateListActivity_ViewBinding(RoomRegulateListActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public RoomRegulateListActivity_ViewBinding(RoomRegulateListActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws with a message naming the field and method if the layout has no view with this
        // id.
        View immediatelyAddView = Utils.findRequiredView(source, R.id.tv_tv_immediately_add, "field 'tvTvImmediatelyAdd' and method 'onViewClicked'");
        target.tvTvImmediatelyAdd = Utils.castView(immediatelyAddView, R.id.tv_tv_immediately_add, "field 'tvTvImmediatelyAdd'", TextView.class);
        this.tvImmediatelyAddView = immediatelyAddView;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not start AddRoomActivity twice.
        immediatelyAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llNullDataShow = Utils.findRequiredViewAsType(source, R.id.ll_null_data_show, "field 'llNullDataShow'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View sortView = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = Utils.castView(sortView, R.id.tv_sort, "field 'tvSort'", TextView.class);
        this.tvSortView = sortView;
        sortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llHaveDataShow = Utils.findRequiredViewAsType(source, R.id.ll_have_data_show, "field 'llHaveDataShow'", LinearLayout.class);
        target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        target.tvDeviceCnt = Utils.findRequiredViewAsType(source, R.id.tv_device_cnt, "field 'tvDeviceCnt'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomRegulateListActivity target = this.target;
        // A second unbind throws, since the first set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTvImmediatelyAdd = null;
        target.llNullDataShow = null;
        target.recyclerView = null;
        target.tvSort = null;
        target.llHaveDataShow = null;
        target.tvRoomNum = null;
        target.tvDeviceCnt = null;
        this.tvImmediatelyAddView.setOnClickListener(null);
        this.tvImmediatelyAddView = null;
        this.tvSortView.setOnClickListener(null);
        this.tvSortView = null;
        super.unbind();
    }
}
