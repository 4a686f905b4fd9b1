/*
 * Multi-layout list adapter that reads each row's type from its item and inflates the layout that
 * addItemType registered for that type, so every type an item can report must be registered before
 * rows are created.
 */
package com.example.linli.okhttp3.callback;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 多布局列表：每行的类型取自MultiItemEntity.getItemTypes()，每种类型用addItemType登记的布局
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemTypes();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // SparseIntArray.get returns 0 for a type that was never registered, so
        // createBaseViewHolder then gets layout id 0 instead of failing here; calling addItemType
        // again with the same type replaces the earlier layout.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }
}
