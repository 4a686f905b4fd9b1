/*
 * Shows the coupons for state "1". It reuses the activity_coupon layout and CouponPresenter, so
 * the flow matches CouponActivity: the query goes out, and the presenter fills the adapter through
 * setCouponList. Unlike CouponActivity, it binds tv_coupon_out only to hide it, and it shows rows
 * with ListCouponOutAdapter.
 */
package com.example.linli.MVP.activity.cos.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.couponShop.CouponShopActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListCouponOutAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

import java.util.List;

public class CouponOutActivity extends BaseActivity<CouponContract.View, CouponPresenter>
        implements CouponContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_usable_coupon)
    RecyclerView rvUsableCoupon;
    /**
     * This is bound as a field, not as a click handler, so tapping it does nothing on this screen.
     */
    @BindView(R.id.tv_coupon_out)
    TextView tvCouponOut;
    private ListCouponOutAdapter adapter;
    private String shopId;

    @Override protected CouponPresenter createPresenter() {
        return new CouponPresenter(ClassName);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_coupon);
    }

    @Override protected void initViews() {
        setStatusbar(this);
        setTopTitle("优惠券");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The button that opens this screen from CouponActivity sits in the shared layout, so it
        // is hidden here.
        tvCouponOut.setVisibility(View.GONE);
        rvUsableCoupon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponOutAdapter();
        // The empty view stays visible when the presenter skips setCouponList for an empty or
        // failed result.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        adapter.setOnItemChildClickListener(this);
        rvUsableCoupon.setAdapter(adapter);

        // "1" becomes the "state" parameter, which separates this list from the "0" list in
        // CouponActivity.
        mPresenter.queryCoupon("1");
    }

    @Override protected void initEvents() {

    }

    @Override public void setCouponList(List<PreferentialListBean> data) {
        adapter.setNewData(data);
    }

    /**
     * Routing matches CouponActivity. Type 1 opens the store by shopId, type 2 opens the
     * applicable goods by preferentialId, and any other type is ignored.
     */
    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PreferentialListBean item = (PreferentialListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (item.getPreferentialType()) {
            case 1:
                bundle.putString("shopId", item.getShopId());
                startActivity(StoreInfoActivity.class, bundle);
                break;
            case 2:
                bundle.putString("preferentialId", item.getId());
                startActivity(CouponShopActivity.class, bundle);
                break;
        }
    }

}
