/*
 * Lists the goods that a coupon applies to. initViews reads the preferentialId extra, which
 * CouponActivity and CouponOutActivity put there for type 2 coupons, and asks CouponShopPresenter
 * to fetch the goods. The presenter returns the parsed ShopsBean through showShopsItem. Tapping a
 * row opens ShopDetailsActivity with that row's itemId.
 */
package com.example.linli.MVP.activity.cos.couponShop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListCouponShopAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;

public class CouponShopActivity extends BaseActivity<CouponShopContract.View, CouponShopPresenter>
        implements CouponShopContract.View {


    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private ListCouponShopAdapter adapter;
    private String preferentialId;

    @Override protected CouponShopPresenter createPresenter() {
        return new CouponShopPresenter(ClassName);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_coupon_shop);
    }

    @Override protected void initViews() {
        setStatusbar(this);
        setTopTitle("适用商品");
        setLeftButtonImage(R.mipmap.ic_back_black);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponShopAdapter();
        recyclerView.setAdapter(adapter);

        // 点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field adapter is typed, so the row reads as a ShopItem without a cast. The
                // raw listener parameter shadows the field, which is why the name is qualified
                // with CouponShopActivity.this.
                ShopItem item = CouponShopActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(CouponShopActivity.this, ShopDetailsActivity.class);
                intent.putExtra("itemId",item.getItemId());
                startActivity(intent);
            }
        });

        // If the extra is missing, null is passed on as the request parameter.
        preferentialId = getIntent().getStringExtra("preferentialId");
        mPresenter.preferentialOfItemSpu(preferentialId);
    }

    @Override protected void initEvents() {

    }

    /**
     * The goods list replaces the adapter data as given, with no empty check.
     */
    @Override public void showShopsItem(ShopsBean baen) {
        adapter.setNewData(baen.getData());
    }
}
