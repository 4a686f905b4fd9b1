/*
 * Renders one shop product card: name, a shortened comment count, the first image loaded through
 * Glide, up to three coupons in a nested horizontal list, and a promotional price. With coupons,
 * the shown price subtracts a coupon discount, chosen differently depending on whether a lowest
 * price exists. Without coupons, the lowest price or the plain price is shown unchanged. Tapping a
 * coupon opens its link in WebActivity.
 */
package com.example.linli.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.Arith;

import java.util.ArrayList;
import java.util.List;

public class ListFragShopItemAdapter extends BaseQuickAdapter<JdChannelItemResponse.DataBean, BaseViewHolder> {

    public ListFragShopItemAdapter() {
        super(R.layout.listitem_frag_shop_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdChannelItemResponse.DataBean item) {

        helper
                .setText(R.id.tv_skuName, item.getSkuName());
        TextView tv_oldprice = helper.getView(R.id.tv_oldprice);
        // The strike-through is set on every bind, but the old price only becomes visible in the
        // lowest-price branch where the first coupon's quota does not exceed it.
        tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线

        //评论数量
        String criticsNum=item.getComments();
        // Counts of five or more characters lose their last four digits and gain 万+, so "123456"
        // becomes "12万+"; shorter counts are shown as they are.
        if(criticsNum.length()>4){
            criticsNum=criticsNum.substring(0,criticsNum.length()-4)+"万+";
            helper.setText(R.id.tv_comments,criticsNum+"条评论");

        }else{
            helper.setText(R.id.tv_comments,criticsNum+"条评论");
        }


        //图片
        String imageUrl="";
        List<JdChannelItemResponse.DataBean.ImageInfoBean.ImageListBean> imageList = item.getImageInfo().getImageList();
        // Without images, the empty URL is still passed to Glide with the shared options.
        if(imageList!=null&&!imageList.isEmpty()){
            imageUrl=imageList.get(0).getUrl();
        }
        ImageView iv_imageUrl = helper.getView(R.id.iv_imageUrl);

        RequestOptions options = AppTools.getOptions();
        Glide.with(mContext)
                .load(imageUrl)
                .apply(options)
                .into(iv_imageUrl);

        //rv_conpon
        RecyclerView rv_conpon = helper.getView(R.id.rv_conpon);
        // A new layout manager and coupon adapter are made on each bind, so the click listener
        // below reads the coupons of the item being bound.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_conpon.setLayoutManager(linearLayoutManager);
        ListShopItemCouponAdapter listShopItemCouponAdapter=new ListShopItemCouponAdapter();
        rv_conpon.setAdapter(listShopItemCouponAdapter);
        listShopItemCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url= ((JdChannelItemResponse.DataBean.CouponInfoBean.CouponListBean) listShopItemCouponAdapter.getData().get(position)).getLink();
                if(!url.startsWith("http")){
                    url="https://"+url;
                }
                Intent intentWeb = new Intent(mContext, WebActivity.class);
                intentWeb.putExtra("wy_url", url);
                intentWeb.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intentWeb);
            }
        });




        List<JdChannelItemResponse.DataBean.CouponInfoBean.CouponListBean> couponList = item.getCouponInfo().getCouponList();
        if(couponList!=null&&!couponList.isEmpty()){
            //-------优惠券-------
            List<JdChannelItemResponse.DataBean.CouponInfoBean.CouponListBean> couponArrayList=new ArrayList<>();

            // Only the first three coupons are displayed, but the discount search below still
            // scans the whole list.
            if(couponList.size()>3){
                for (int i = 0; i < 3; i++) {
                    couponArrayList.add(couponList.get(i));
                }
            }else{
                couponArrayList.addAll(couponList);
            }
            listShopItemCouponAdapter.setNewData(couponArrayList);
            //取第一个，获取满xx减xx
            JdChannelItemResponse.DataBean.CouponInfoBean.CouponListBean couponListBean = couponList.get(0);



            //-------价格---------
            JdChannelItemResponse.DataBean.PriceInfoBean priceInfo = item.getPriceInfo();
            if(TextUtils.isEmpty(priceInfo.getLowestPrice())){
               tv_oldprice.setVisibility(View.GONE);
               String price=priceInfo.getPrice();

               int discount=0;
               // Takes the first coupon whose quota is below the price. For example, price "120"
               // with coupons (quota 200, discount 20) then (quota 99, discount 10): the first
               // fails, the second matches, and the price shown is 120 minus 10, that is 110. If
               // none match, the discount stays 0.
               for (int i = 0; i < couponList.size(); i++) {
                   JdChannelItemResponse.DataBean.CouponInfoBean.CouponListBean couponListBean1 = couponList.get(i);
                   int quota = couponListBean1.getQuota();
                   if(Double.valueOf(price)>quota){
                       discount=couponListBean1.getDiscount();
                       break;
                   }
               }
                helper.setText(R.id.tv_price, "惊爆价" + "￥" + Arith.round(Arith.sub(Double.valueOf(price), discount), 2));
            }else{
                // This branch only looks at the first coupon. For example, lowest price 59.9 with
                // quota 50 and discount 10 shows ￥59.9 struck through and 49.9 as the price; with
                // quota 80, the coupon does not apply and 59.9 is shown alone.
                Double quota = ((double)couponListBean.getQuota());
                Double discount =((double) couponListBean.getDiscount());
                Double lowestPrice = Double.valueOf(priceInfo.getLowestPrice());

                if(quota>lowestPrice){
                    tv_oldprice.setVisibility(View.GONE);
                    helper.setText(R.id.tv_price, "惊爆价" + "￥" + lowestPrice);
                }else{
                    tv_oldprice.setVisibility(View.VISIBLE);
                    tv_oldprice.setText("￥"+lowestPrice);
                    helper.setText(R.id.tv_price, "惊爆价" + "￥" + Arith.round(lowestPrice-discount,2));
                }
            }

        }else{
            JdChannelItemResponse.DataBean.PriceInfoBean priceInfo = item.getPriceInfo();
            // Without coupons, both branches hide the old price and show the price text unchanged,
            // preferring the lowest price when present.
            if(TextUtils.isEmpty(priceInfo.getLowestPrice())){
                tv_oldprice.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "惊爆价" + "￥" + priceInfo.getPrice());
            }else{
                tv_oldprice.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "惊爆价" + "￥" + priceInfo.getLowestPrice());
            }
        }






    }
}
