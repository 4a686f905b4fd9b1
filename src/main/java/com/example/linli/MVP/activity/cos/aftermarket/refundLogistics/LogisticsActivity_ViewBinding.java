/*
 * Binds LogisticsActivity's annotated fields to views. Each field is looked up by id inside a
 * source view and cast to its declared type. unbind later nulls them all. The superclass binding
 * is created first and released last, so its own bindings outlive this class's bindings in both
 * directions.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundLogistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class LogisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LogisticsActivity target;

    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        // Without an explicit source, the activity window's decor view is searched, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType requires each id to exist in the source layout with the expected
        // view type; the quoted field name identifies the field when that lookup is reported.
        target.rvMessageRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_message_recyclerview, "field 'rvMessageRecyclerview'", RecyclerView.class);
        target.imgLogistics = Utils.findRequiredViewAsType(source, R.id.img_logistics, "field 'imgLogistics'", ImageView.class);
        target.imgLogisticsCopy = Utils.findRequiredViewAsType(source, R.id.img_logistics_copy, "field 'imgLogisticsCopy'", ImageView.class);
        target.rvPlanRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_plan_recyclerview, "field 'rvPlanRecyclerview'", RecyclerView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        // The cleared target marks the binding as released, so a second unbind call throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessageRecyclerview = null;
        target.imgLogistics = null;
        target.imgLogisticsCopy = null;
        target.rvPlanRecyclerview = null;
        target.tvLogistics = null;

        // The superclass is unbound only after this class's fields are cleared, mirroring the
        // constructor, which binds the superclass first.
        super.unbind();
    }
}
