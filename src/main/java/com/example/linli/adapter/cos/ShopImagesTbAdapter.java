/*
 * Supplies a ViewPager with pages built from plain image path strings. updateData swaps the list
 * and createChildView rebuilds every page: it inflates the image layout, loads the path with Glide
 * and adds a click that passes the list and index to the listener. notifyDataSetChanged then runs,
 * and because getItemPosition returns POSITION_NONE the pager re-creates every page from views.
 * The page count comes from views, so before the first updateData the pager is empty.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.R;

import java.util.ArrayList;
import java.util.List;

public class ShopImagesTbAdapter extends PagerAdapter {
    private List<String> data;
    private OnImageClickListener listener;
    private Context mContext;
    private int mChildCount = 0;

    /**
     * One inflated page per path string, index-aligned with data after each rebuild.
     */
    private List<View> views = new ArrayList<>();

    public ShopImagesTbAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page object is the view itself, so this is a plain identity check.
        return arg0 == arg1;
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as removed on refresh, which makes the pager re-add the rebuilt
        // views.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    public void updateData(List<String> data) {
        this.data = data;
        createChildView();
    }

    private void createChildView() {
        // data must be non-null here because data.size() is read directly; an empty list yields
        // zero pages.
        if (views.size() > 0) {
            views.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    private View createView(final String path, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image, null);
        ImageView imageView = view.findViewById(R.id.image);
        // An empty or null path skips Glide; any other path shows the site drawable while loading
        // and if loading fails.
        if (!TextUtils.isEmpty(path)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            Glide.with(mContext).load(path).apply(options).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is captured when the page is built, and the list is read from
                    // the field when the click fires.
                    listener.onImageClick(data, position);
                }
            }
        });
        return view;
    }

    public interface OnImageClickListener {
        void onImageClick(List<String> data, int position);
    }
}
