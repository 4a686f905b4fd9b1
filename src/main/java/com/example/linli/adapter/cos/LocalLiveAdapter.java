/*
 * Binds one shop per listitem_local_live row: name, main category, sales, address, an optional
 * distance, an open-state badge, a logo and up to two promotion rows. The boolean passed to the
 * two-argument constructor switches to a mode that hides the promotion rows. In that mode a nested
 * RecyclerView is filled with the shop's items through a new HousekeepingItemAdapter. The Context
 * passed in serves both Glide and the nested list's layout manager. Most branches set visibility
 * in both directions, because a row view is reused for other items.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;

import java.util.List;

/**
 *  首页的万能列表展示
 */
public class LocalLiveAdapter extends BaseQuickAdapter<QueryShopListBean.DataBean, BaseViewHolder> {

    /**
     * Stays false unless set by the two-argument constructor; true turns on the nested item list
     * mode.
     */
    private boolean type = false;
    private Context context;
    public LocalLiveAdapter(Context context) {
        super(R.layout.listitem_local_live);
        this.context = context;

    }

    public LocalLiveAdapter(Context context, boolean type) {
        super(R.layout.listitem_local_live);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryShopListBean.DataBean item) {

        helper.setText(R.id.tv_shop_name,item.getShopName())
                .setText(R.id.tv_shop_type,item.getMainCategoryName())
                .setText(R.id.tv_shop_sales,"销量："+item.getItemVentes())
                .setText(R.id.tv_shop_address,item.getShopAddress())
        ;

        // Example: distance "1.2" shows "1.2km"; a null or empty distance hides the view.
        if(!TextUtils.isEmpty(item.getDistance())){
            helper.getView(R.id.tv_shop_distance).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shop_distance,item.getDistance() + "km");
        }else {
            helper.getView(R.id.tv_shop_distance).setVisibility(View.GONE);
        }

        // An empty or null operateType hides both badges. "0" shows only img_shop_type_yingyezhong
        // and "1" shows only img_shop_type_yidayang; any other value changes neither badge.
        if(TextUtils.isEmpty(item.getOperateType())){
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
        }else {
            if(item.getOperateType().equals("0")){

                helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
                helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.VISIBLE);
            }else if(item.getOperateType().equals("1")){
                helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
            }
        }

        // With no logo, the image view is cleared.
        ImageView img_shopLogo = helper.getView(R.id.img_shopLogo);  //照片
        if(!TextUtils.isEmpty(item.getShopLogo())){
            // A non-empty logo URL loads with no placeholder or error image.
            Glide.with(context).load(item.getShopLogo()).into(img_shopLogo);
        }else {
            Glide.with(context).clear(img_shopLogo);
            img_shopLogo.setImageDrawable(null);
        }

        // Only the first two entries are read. The first fills ll_hui. The second fills ll_jian
        // only when the list has exactly two entries, so a list of three or more shows just the
        // first. Each colorType must be a string that Color.parseColor accepts, such as #RRGGBB,
        // or the call throws.
        if(item.getMaxPreferential().size() != 0){  //有值
            List<QueryShopListBean.DataBean.MaxPreferentialBean> list = item.getMaxPreferential();
            helper.getView(R.id.ll_hui).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_hui,list.get(0).getYhType())
                    .setText(R.id.tv_price_goods,list.get(0).getName())
            ;
            helper.getView(R.id.tv_hui).setBackgroundColor(Color.parseColor(list.get(0).getColorType()));
            if(item.getMaxPreferential().size() == 2){
                helper.getView(R.id.ll_jian).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_jian,list.get(1).getYhType())
                        .setText(R.id.tv_goods_coupon,list.get(1).getName())
                ;
                helper.getView(R.id.tv_jian).setBackgroundColor(Color.parseColor(list.get(1).getColorType()));
            }else {
                helper.getView(R.id.ll_jian).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.ll_hui).setVisibility(View.GONE);
            helper.getView(R.id.ll_jian).setVisibility(View.GONE);
        }

        // This runs after the promotion block, so in this mode ll_hui and ll_jian are hidden even
        // when entries were set above. A new layout manager and adapter are created on every bind,
        // with 1 passed as the adapter's second argument.
        if(type){  //显示热门商品
            helper.getView(R.id.recyclerView).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_hui).setVisibility(View.GONE);
            helper.getView(R.id.ll_jian).setVisibility(View.GONE);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(manager);

            HousekeepingItemAdapter adapterItem = new HousekeepingItemAdapter(context,1);
            recyclerView.setAdapter(adapterItem);
            adapterItem.setNewData(item.getMaxItems());
        }else {
            helper.getView(R.id.recyclerView).setVisibility(View.GONE);
        }
    }
}
