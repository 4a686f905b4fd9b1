/*
 * Feeds the home banner with drawable resource ids. setNewData copies the ids into an internal
 * list and redraws every page.
 */
package com.example.linli.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图适配器：每页一张本地图片（资源 id），铺满整页
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    /**
     * Owned by the adapter and never replaced, so a caller's list is copied, not kept.
     */
    private final List<Integer> data = new ArrayList<>();

    public void setNewData(List<Integer> images) {
        data.clear();
        // null is treated as an empty list, which clears the banner.
        if (images != null) data.addAll(images);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each page is a bare ImageView that fills the pager page, with no layout inflated.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * The holder's itemView is the ImageView itself, so binding casts it directly and sets the
     * resource id at that position.
     */
    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
