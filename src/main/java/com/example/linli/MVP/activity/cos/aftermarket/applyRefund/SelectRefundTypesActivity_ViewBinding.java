/*
 * Binds the two refund-type TextViews of SelectRefundTypesActivity and routes taps on both of them
 * to its onViewClicked. unbind then undoes all of this. The constructor stores the target and the
 * found views, and unbind clears them so the activity and its listeners are no longer held; unbind
 * may run only once.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SelectRefundTypesActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SelectRefundTypesActivity target;
    private View tvOnlyRefundView;
    private View tvReturnedRefundView;

    public SelectRefundTypesActivity_ViewBinding(SelectRefundTypesActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectRefundTypesActivity_ViewBinding(final SelectRefundTypesActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.tv_only_refund, "field 'tvOnlyRefund' and method 'onViewClicked'");
        target.tvOnlyRefund = Utils.castView(view, R.id.tv_only_refund, "field 'tvOnlyRefund'", TextView.class);
        tvOnlyRefundView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, which keeps a double tap from
        // starting ApplyRefundActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_returned_refund, "field 'tvReturnedRefund' and method 'onViewClicked'");
        target.tvReturnedRefund = Utils.castView(view, R.id.tv_returned_refund, "field 'tvReturnedRefund'", TextView.class);
        tvReturnedRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRefundTypesActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOnlyRefund = null;
        target.tvReturnedRefund = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back at the activity.
        tvOnlyRefundView.setOnClickListener(null);
        tvOnlyRefundView = null;
        tvReturnedRefundView.setOnClickListener(null);
        tvReturnedRefundView = null;

        super.unbind();
    }
}
