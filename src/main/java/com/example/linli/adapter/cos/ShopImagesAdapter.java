/*
 * Supplies a ViewPager with image pages that are built ahead of time. updateData stores the list,
 * and createChildView inflates one page per entry, loads its path with Glide, wires its click to
 * the listener and then calls notifyDataSetChanged. The constructor only stores the list, so
 * getCount, which counts built pages, stays 0 until updateData runs. instantiateItem attaches the
 * stored view for a position and destroyItem detaches it. Returning POSITION_NONE from
 * getItemPosition makes the pager drop and re-add all pages on every refresh.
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

public class ShopImagesAdapter extends PagerAdapter {
    private List<ShopDetailsBean.DataBean.PathsBean> data;
    private OnImageClickListener listener;
    private Context mContext;
    private int mChildCount = 0;

    /**
     * Pages built by createChildView, one per data entry and in the same order, so index i here is
     * page i in the pager.
     */
    private List<View> views = new ArrayList<>();

    public ShopImagesAdapter(Context mContext, List<ShopDetailsBean.DataBean.PathsBean> data) {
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
        // Each page object is the view itself, so identity comparison matches what instantiateItem
        // returns.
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
        // The page is the view built earlier and is not inflated again, and the same view is
        // returned as the page object.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-instantiate all pages after
        // notifyDataSetChanged, so rebuilt views in views replace the old ones.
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
        // Old pages are cleared first, so a null list leaves zero pages and returns before
        // notifyDataSetChanged is called.
        if (views.size() > 0) {
            views.clear();
        }
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    /**
     * The click reports the list held in data at click time, with the index captured when this
     * page was built.
     */
    private View createView(final ShopDetailsBean.DataBean.PathsBean bean, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image, null);
        ImageView imageView = view.findViewById(R.id.image);
        // An empty or null path loads nothing into the image; otherwise the site drawable shows
        // while loading and on failure.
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
