/*
 * Lays out the first initialStackCount items as a stack of cards that are offset to the right and
 * shrink toward the back; later items are not laid out. Each layout pass scraps every view and
 * rebuilds the stack from DefineConfig.
 */
package com.example.linli.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左对齐的堆叠卡片：第一张在最前、靠左，后面的卡片依次向右错开 space 并按 scaleRatio 缩小，
 * 最多显示 initialStackCount 张
 */
public class DefineLeftLayoutManager extends RecyclerView.LayoutManager {

    private final DefineConfig config;

    public DefineLeftLayoutManager(Context context, DefineConfig config) {
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), config.initialStackCount);
        // Reserves width for the offsets so the front card is measured narrow enough to leave room
        // for the cards behind it; for example, three cards with space 30 reserve 60 px.
        int widthUsed = Math.max(0, count - 1) * config.space;
        // 从最后一张开始添加，第一张画在最上面
        for (int i = count - 1; i >= 0; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Height is not reserved, so every card gets the full height and is centred below.
            measureChildWithMargins(view, widthUsed, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int left = getPaddingLeft() + i * config.space;
            int top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2);
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            float scale = Math.max(0f, 1f - i * config.scaleRatio);
            // Each card scales around its right edge and vertical centre. With space 30 and ratio
            // 0.1, cards at 0, 30 and 60 px scale to 1, 0.9 and 0.8, and each card behind sticks
            // out 30 px past the one in front. The scale stops at 0 once i × ratio exceeds 1.
            view.setPivotX(w);
            view.setPivotY(h / 2f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
