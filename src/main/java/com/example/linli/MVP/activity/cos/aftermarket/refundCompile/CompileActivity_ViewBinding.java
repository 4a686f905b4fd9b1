/*
 * Binds the RecyclerView field of CompileActivity and wires the save button to its onViewClicked,
 * then releases both in unbind. The save button is kept only as a reference here, because the
 * activity has no field for it.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundCompile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class CompileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CompileActivity target;

    private View tvSaveView;

    public CompileActivity_ViewBinding(CompileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompileActivity_ViewBinding(final CompileActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The id must exist in the layout, or binding fails with the description "method
        // 'onViewClicked'".
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompileActivity target = this.target;
        // Throws on a second unbind, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        super.unbind();
    }
}
