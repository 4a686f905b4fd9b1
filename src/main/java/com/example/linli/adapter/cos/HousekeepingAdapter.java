/*
 * Lists shops with name, main category, sales, optional distance, an operating-state badge, a
 * logo, the first coupon and a four-column grid of the shop's items. The nested
 * HousekeepingItemAdapter is rebuilt on each bind, and tapping an item opens the product page by
 * its id.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;

public class HousekeepingAdapter extends BaseQuickAdapter<QueryShopListBean.DataBean, BaseViewHolder> {
    /**
     * Used for Glide loads, the nested grid and starting the product page.
     */
    private Context context;

    public HousekeepingAdapter(Context context) {
        super(R.layout.listitem_housekeeping);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryShopListBean.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_type, item.getMainCategoryName())
                .setText(R.id.tv_shop_sales, "销量：" + item.getItemVentes());
        // Distance is shown in km only when present; for example, "1.2" becomes "1.2km".
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.getView(R.id.tv_shop_distance).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shop_distance, item.getDistance() + "km");
        } else {
            helper.getView(R.id.tv_shop_distance).setVisibility(View.GONE);
        }
        // An empty operate type hides both badges, "0" shows only the yingyezhong badge and "1"
        // only the yidayang badge. Any other value changes neither badge.
        if (TextUtils.isEmpty(item.getOperateType())) {
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
        } else if (item.getOperateType().equals("0")) {
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.VISIBLE);
        } else if (item.getOperateType().equals("1")) {
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
        }
        // With an empty logo no load starts, and the image view is cleared.
        ImageView imgShopLogo = helper.getView(R.id.img_shopLogo);
        if (!TextUtils.isEmpty(item.getShopLogo())) {
            Glide.with(context)
                    .load(item.getShopLogo())
                    .into(imgShopLogo);
        } else {
            // Clearing cancels any load still running for this recycled view, so an old logo does
            // not arrive later.
            Glide.with(context).clear(imgShopLogo);
            imgShopLogo.setImageDrawable(null);
        }

        // Only the first coupon is shown. Its color type must be a string Color.parseColor
        // accepts, such as "#RRGGBB", and the list must be non-null.
        if (item.getMaxPreferential().size() == 0) {
            helper.getView(R.id.tv_jian).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_coupon).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_jian).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_goods_coupon).setVisibility(View.VISIBLE);
            QueryShopListBean.DataBean.MaxPreferentialBean max = item.getMaxPreferential().get(0);
            helper.setText(R.id.tv_jian, max.getYhType())
                    .setText(R.id.tv_goods_coupon, max.getName());
            helper.getView(R.id.tv_jian).setBackgroundColor(Color.parseColor(max.getColorType()));
        }

        //商品列表
        final RecyclerView listitem_mall_recyclerView = helper.getView(R.id.recyclerView);
        // Four items per grid row.
        listitem_mall_recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // The one-argument constructor leaves mode 0, the image-and-SKU-name layout.
        HousekeepingItemAdapter mHousekeepingItemAdapter = new HousekeepingItemAdapter(context);
        listitem_mall_recyclerView.setAdapter(mHousekeepingItemAdapter);
        mHousekeepingItemAdapter.setNewData(item.getMaxItems());
        mHousekeepingItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The nested adapter's data holds MaxItemsBean entries, so the cast matches what
                // setNewData received.
                QueryShopListBean.DataBean.MaxItemsBean maxItemsBean = (QueryShopListBean.DataBean.MaxItemsBean) adapter.getData().get(position);
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("itemId", maxItemsBean.getId());
                context.startActivity(intent);
            }
        });
    }

}
