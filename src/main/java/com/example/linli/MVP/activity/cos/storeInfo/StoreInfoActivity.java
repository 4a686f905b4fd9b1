/*
 * Shows one store as a three-tab pager of discount, category and merchant pages, under a header
 * with the logo, the name and the distance from the user. initViews reads shopId from the
 * launching intent, builds the pages and asks the presenter for the store details. The presenter
 * answers through setCosStoreInfo, which fills the header, hands the data to the merchant fragment
 * and computes the distance. onViewClicked opens the cart or search screen, starts a relation
 * query for the IM button, confirms before dialing the store, or goes back. The dial option relies
 * on dataBean, which stays null until setCosStoreInfo runs.
 */
package com.example.linli.MVP.activity.cos.storeInfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.MVP.activity.cos.search.SearchActivity;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartActivity;
import com.example.linli.MVP.fragment.cos.shop.storeDiscount.StoreDiscountFragment;
import com.example.linli.MVP.fragment.cos.shop.storeGoodsSort.StoreGoodsSortFragment;
import com.example.linli.MVP.fragment.cos.shop.storeMerchant.StoreMerchantFragment;
import com.example.linli.R;
import com.example.linli.adapter.PagerHasTitleFragmentAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreInfoResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;
import com.example.linli.view.dialog.DDTextDialog;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends BaseActivity<StoreInfoContract.View, StoreInfoPresenter> implements StoreInfoContract.View {
    /**
     * Earth's equatorial radius in metres, so getDistance returns metres.
     */
    private static final double EARTH_RADIUS = 6378137;

    /**
     * Kept apart from the other pages because setCosStoreInfo pushes the loaded store data into
     * it.
     */
    private StoreMerchantFragment merchantFragment;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.iv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.shoppingCart)
    LinearLayout llShoppingCart;

    private String shopId;
    private CosStoreInfoResponse.DataBean dataBean;
    private String isServer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_store_info);
    }

    @Override
    protected StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        setStatusbar(this);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        titles.add("首页");
        titles.add("分类");
        titles.add("店铺");

        // Read before the fragments are built because the first two pages and the search screen
        // need it; it is null if the intent lacks the extra.
        shopId = getIntent().getStringExtra("shopId");

        merchantFragment = StoreMerchantFragment.newInstance("商家");

        fragments.add(StoreDiscountFragment.newInstance(shopId));
        fragments.add(StoreGoodsSortFragment.newInstance(shopId));
        fragments.add(merchantFragment);
        PagerHasTitleFragmentAdapter titleFragmentAdapter = new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPage.setAdapter(titleFragmentAdapter);
        tabLayout.setupWithViewPager(viewPage);
        // The cart button is hidden only on the third page, index 2 (the store tab), and shown on
        // the others.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    llShoppingCart.setVisibility(View.GONE);
                } else
                    llShoppingCart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Issued last, once the views and the merchant fragment exist, since the reply lands in
        // setCosStoreInfo.
        mPresenter.queryDetailByShopId(shopId);
    }

    @Override
    public void setStatusbar(Activity activity) {
        // Sets the spacer view's height to the status bar height, on KitKat and later, so the
        // content starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View linearLayout = findViewById(R.id.StoreSysStatusBar);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = getStatusHeight(activity);
            linearLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initEvents() {
    }

    @OnClick({R.id.shoppingCart, R.id.iv_IM, R.id.iv_serviceMobile, R.id.iv_left_back, R.id.search})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_IM:
                //查看会员关系
                mPresenter.queryUserRelation(shopId);
                break;
            case R.id.shoppingCart:
                //进入购物车
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.iv_serviceMobile:
                //拨打电话
                if (dataBean == null || TextUtils.isEmpty(dataBean.getServiceMobile())) {
                    showMsg("该店铺暂无联系方式");
                } else {
                    new DDTextDialog.Builder(getContext())
                            .setContent("确认呼叫：" + dataBean.getServiceMobile())
                            .setClickListener(new DDTextDialog.DialogTextClickListener() {
                                @Override
                                public void onConfirmClick(int data) {

                                }

                                @Override
                                public void onConfirmClick() {
                                    // ACTION_DIAL opens the dialer with the number filled in; the
                                    // user still places the call.
                                    Uri uri = Uri.parse("tel:" + dataBean.getServiceMobile());
                                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).create().show();
                }
                break;
            case R.id.search:
                bundle = new Bundle();
                bundle.putString("shopId", shopId);
                startActivity(SearchActivity.class, bundle);
                break;
            case R.id.iv_left_back:
                back();
                break;
        }
    }

    /**
     * 设置门店信息
     */
    @Override
    public void setCosStoreInfo(CosStoreInfoResponse.DataBean data) {
        dataBean = data;
        tvShopName.setText(dataBean.getShopName());
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_shopimg);
        options.placeholder(R.mipmap.ic_shopimg);
        Glide.with(this).load(data.getShopLogo()).apply(options).into(ivUserIcon);

        merchantFragment.setStoreMerchant(dataBean);

        // The longitude field holds a comma-separated pair, read as longitude then latitude. Empty
        // text gives a zero-length array, which the shorter-than-two check below turns into a
        // blank distance.
        String[] shopLonAndLat = TextUtils.isEmpty(dataBean.getLongitude()) ? new String[0] : dataBean.getLongitude().split(",");
        // The app's location array is read with index 0 as latitude and index 1 as longitude, as
        // the argument order to getDistance below shows; an empty first entry means there is no
        // fix.
        String[] lonAndLat = BaseApplication.getInstance().getLatAndLng();
        if (TextUtils.isEmpty(lonAndLat[0])) {
            tvDistance.setText("未获取到定位");
        } else if (shopLonAndLat.length < 2) {
            tvDistance.setText("");
        } else {
            try {
                Double distance = getDistance(Double.valueOf(shopLonAndLat[0]), Double.valueOf(shopLonAndLat[1]), Double.valueOf(lonAndLat[1]), Double.valueOf(lonAndLat[0]));
                // Above 1000 m the value is shown in kilometres, so 2345.0 becomes "2.345KM",
                // while 850.0 shows as "850.0M".
                if (distance > 1000) {
                    tvDistance.setText("距离您" + (distance / 1000) + "KM");
                } else {
                    tvDistance.setText("距离您" + distance + "M");
                }
            } catch (NumberFormatException e) {
                tvDistance.setText("");
            }
        }

    }

    public String getIsServer() {
        return isServer;
    }

    /**
     * Haversine great-circle distance in metres between two points given in degrees, longitude
     * before latitude.
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2,
                                     double latitude2) {
        double Lat1 = rad(latitude1);
        double Lat2 = rad(latitude2);
        double a = rad(latitude1) - rad(latitude2);
        double b = rad(longitude1) - rad(longitude2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round returns a long and the division is integer, so the result is whole metres:
        // 1234.5678 becomes 12345678 / 10000 = 1234.
        s = Math.round(s * 10000) / 10000;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    @Override
    public void setImAccountResponse(ImAccountResponse imAccountResponse) {

    }
}
