/*
 * Feeds a ViewPager with image pages that are built in advance from a list of path beans.
 * updateData replaces the list, and createChildView rebuilds one inflated page per bean, starts
 * its Glide load, attaches a click that reports the list and index, and then calls
 * notifyDataSetChanged. getCount counts built views rather than data, so the pager shows nothing
 * until updateData runs. Pages are added and removed as whole stored views, and POSITION_NONE
 * forces every page to be re-instantiated on each refresh.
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
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ShopImagesCenterAdapter extends PagerAdapter {
    private List<ShopDetailsBean.DataBean.PathsBean> data;
    private OnImageClickListener listener;
    private Context mContext;
    private int mChildCount = 0;

    /**
     * Built pages in data order; instantiateItem and destroyItem only attach and detach these
     * views.
     */
    private List<View> views = new ArrayList<>();

    public ShopImagesCenterAdapter(Context mContext, List<ShopDetailsBean.DataBean.PathsBean> data) {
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
        // Pages are their own keys, so identity comparison links a view to the object from
        // instantiateItem.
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
        // Returning POSITION_NONE makes the pager discard every current page when notified, so the
        // freshly built views are shown.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    public void updateData(List<ShopDetailsBean.DataBean.PathsBean> data) {
        this.data = data;
        createChildView();
    }

    private void createChildView() {
        // The loop reads data.size() with no null check, so updateData needs a non-null list; an
        // empty list leaves zero pages.
        if (views.size() > 0) {
            views.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    private View createView(final ShopDetailsBean.DataBean.PathsBean bean, final int position) {
        // The layout is inflated with no parent because instantiateItem adds it to the pager
        // later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image, null);
        ImageView imageView = view.findViewById(R.id.image);
        // Only a non-empty path starts a Glide load, using the site drawable as placeholder and as
        // error image.
        if (!TextUtils.isEmpty(bean.getPath())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            Glide.with(mContext).load(bean.getPath()).apply(options).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The index is fixed at build time, while data is read when the click happens.
                    listener.onImageClick(data, position);
                }
            }
        });
        return view;
    }

    public interface OnImageClickListener {
        void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> data, int position);
    }
}
