/*
 * Shows the devices of a category passed in the intent and lets the user open Wi-Fi setup for one
 * of them. It first asks the presenter for the category's brands or products; once a brand is
 * tapped, it asks for that brand's products instead. The presenter answers through
 * setProductOrBrandResponse or setProductInfos, which create the grid or list adapter on first use
 * and call initEvents again so the new adapter gets its listeners. Which of cateListBean or
 * productOrBrandBean is non-null decides what a load-more request fetches, and both paths share
 * the page counter.
 */
package com.example.linli.MVP.activity.scm.device.productOrBrand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.scm.device.wifiConfig.WifiConfigActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListDeviceBrandAdapter;
import com.example.linli.adapter.ListDeviceProductAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.CateListBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfosResponse;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandResponse;

public class ProductOrBrandActivity extends BaseActivity<ProductOrBrandContract.View, ProductOrBrandPresenter> implements ProductOrBrandContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created by the response handlers, so it is null until a brand response arrives, and it is
     * set back to null once a brand is picked.
     */
    private ListDeviceBrandAdapter brandAdapter;
    private ListDeviceProductAdapter productAdapter;
    /**
     * Read from the intent, then cleared when a brand is picked so that load-more switches to
     * fetching that brand's products.
     */
    private CateListBean cateListBean;
    private ProductOrBrandBean productOrBrandBean;
    /**
     * Pages count from 1, for the category and after picking a brand. Only page 1 replaces the
     * product list; any other page is appended.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_product_or_brand);
    }

    @Override
    protected ProductOrBrandPresenter createPresenter() {
        return new ProductOrBrandPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The extra "cateListBean" is required; without it getCname throws a NullPointerException.
        cateListBean = (CateListBean) getIntent().getSerializableExtra("cateListBean");
        setTopTitle(cateListBean.getCname());
        mPresenter.getProductOrBrand(cateListBean.getCid(),page);
    }

    /**
     * Only adapters that already exist get listeners; with both null nothing is registered, which
     * is why the response handlers call this again right after creating an adapter.
     */
    @Override
    protected void initEvents() {
        if (brandAdapter != null) {
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    productOrBrandBean = (ProductOrBrandBean) adapter.getData().get(position);
                    // Clearing cateListBean sends later load-more requests to getProductInfos, and
                    // nulling productAdapter makes setProductInfos build a new list adapter and
                    // layout in place of the brand grid.
                    cateListBean = null;
                    brandAdapter = null;
                    productAdapter = null;
                    // Reset so that the first page of the brand's products replaces the list
                    // instead of being appended.
                    page = 1;
                    mPresenter.getProductInfos(productOrBrandBean, page);
                }
            });
        }

        if (productAdapter != null) {
            productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the productAdapter field rather than the callback's adapter
                    // argument; both are the list currently shown.
                    ProductOrBrandBean productOrBrandBean = productAdapter.getData().get(position);
                    Bundle b = new Bundle();
                    b.putSerializable("productOrBrandBean", productOrBrandBean);
                    startActivity(WifiConfigActivity.class, b);
                }
            });

            productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // page already holds the next page to fetch, because each non-empty response
                    // increments it: after page 1 has loaded, this asks for page 2.
                    if (cateListBean != null) {
                        mPresenter.getProductOrBrand(cateListBean.getCid(), page);
                    }else if (productOrBrandBean != null) {
                        mPresenter.getProductInfos(productOrBrandBean, page);
                    }
                }
            }, recyclerView);
        }
    }

    @Override
    public void setProductOrBrandResponse(ProductOrBrandResponse productOrBrandResponse) {
        ProductOrBrandResponse.ResultBean resultBean = productOrBrandResponse.getResult();

        // The response type string picks the layout: "brand" gives a three-column grid, and any
        // other value gives a vertical product list.
        if ("brand".equals(resultBean.getType())) {
            if (brandAdapter == null) {
                brandAdapter = new ListDeviceBrandAdapter();
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerView.setAdapter(brandAdapter);
                initEvents();
            }

            // The brand list is always replaced and page is not advanced, so brand results are not
            // paged.
            brandAdapter.setNewData(resultBean.getBrand());

        } else {
            if (productAdapter == null) {
                productAdapter = new ListDeviceProductAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(productAdapter);
                initEvents();
            }

            // A missing or empty page marks the end: loadMoreEnd stops further load-more calls and
            // page stays unchanged.
            if (resultBean.getProduct() == null || resultBean.getProduct().isEmpty()) {
                productAdapter.loadMoreEnd();
            }else {
                if (page == 1) {
                    productAdapter.setNewData(resultBean.getProduct());
                } else {
                    productAdapter.addData(resultBean.getProduct());
                }

                // Advanced only after a non-empty page, so the next load-more asks for the
                // following one, for example 1 becomes 2.
                page++;
                productAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Same paging as the product branch above, but fed by getProductInfos for the chosen brand.
     */
    @Override
    public void setProductInfos(ProductInfosResponse productInfosResponse) {
        if (productAdapter == null) {
            productAdapter = new ListDeviceProductAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(productAdapter);
            initEvents();
        }

        if (productInfosResponse.getResult() == null || productInfosResponse.getResult().isEmpty()) {
            productAdapter.loadMoreEnd();
        }else {
            if (page == 1) {
                productAdapter.setNewData(productInfosResponse.getResult());
            } else {
                productAdapter.addData(productInfosResponse.getResult());
            }

            page++;
            productAdapter.loadMoreComplete();
        }
    }
}
