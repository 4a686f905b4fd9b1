/*
 * Long-press callback for RecyclerView items, receiving the holder, its position and the pressed
 * view.
 */
package com.example.linli.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能:条目长按监听
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
