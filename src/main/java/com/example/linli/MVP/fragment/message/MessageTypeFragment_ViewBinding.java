/*
 * Binds MessageTypeFragment's RecyclerView and SmartRefreshLayout fields to views in the inflated
 * layout, and clears them again in unbind.
 */
package com.example.linli.MVP.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageTypeFragment_ViewBinding implements Unbinder {
    private MessageTypeFragment target;

    public MessageTypeFragment_ViewBinding(MessageTypeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the text names
        // the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageTypeFragment target = this.target;
        // A second unbind throws, because target is cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
