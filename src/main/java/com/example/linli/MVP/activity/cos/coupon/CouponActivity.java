/*
 * Shows the user's coupons for state "0" and sends taps on a coupon's child views to another
 * screen. The path runs from initViews through CouponPresenter.queryCoupon and CouponModel to the
 * network. The presenter then calls setCouponList, which fills the adapter. The tv_coupon_out
 * button, wired by the view binding, opens CouponOutActivity to list state "1".
 */
package com.example.linli.MVP.activity.cos.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.couponShop.CouponShopActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListCouponAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponContract.View, CouponPresenter>
        implements CouponContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_usable_coupon)
    RecyclerView rvUsableCoupon;
    private ListCouponAdapter adapter;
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

        rvUsableCoupon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListCouponAdapter();
        // The empty view shows whenever the adapter has no data, which includes every case where
        // the presenter never calls setCouponList.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        // Only clicks on an item's child views arrive here, not clicks on the whole row, so
        // ListCouponAdapter decides which views report them.
        adapter.setOnItemChildClickListener(this);
        rvUsableCoupon.setAdapter(adapter);

        // "0" is sent as the "state" POST parameter by CouponModel. The adapter must already be
        // set, because the response callback writes into it through setCouponList.
        mPresenter.queryCoupon("0");
    }

    @Override protected void initEvents() {

    }

    /**
     * The presenter calls this only with a non-empty list, so the data is replaced wholesale and
     * never cleared.
     */
    @Override public void setCouponList(List<PreferentialListBean> data) {
        adapter.setNewData(data);
    }

    /**
     * Type 1 opens the store by shopId and type 2 opens the list of applicable goods by
     * preferentialId. Any other type does nothing, because the switch has no default.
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

    @OnClick(R.id.tv_coupon_out)
    public void onViewClicked() {
        startActivity(CouponOutActivity.class);
    }
}
