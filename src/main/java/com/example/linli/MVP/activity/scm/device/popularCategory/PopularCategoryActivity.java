/*
 * Shows two three-column grids of device categories, a popular set and a paged full set, and opens
 * ProductOrBrandActivity for whichever category is tapped. initViews builds both adapters and asks
 * the presenter for page 0. When the user scrolls to the end of the full grid, its load-more
 * listener asks for the current page again. The presenter hands each response back through
 * setPopularCategoryListBean, which fills or appends the grids and advances page, so page is the
 * shared cursor between request and response. The title bar offers a scan shortcut and a back
 * button.
 */
package com.example.linli.MVP.activity.scm.device.popularCategory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.scan.ScanActivity;
import com.example.linli.MVP.activity.scm.device.productOrBrand.ProductOrBrandActivity;
import com.example.linli.R;
import com.example.linli.adapter.AddFacilityAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.CateListBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.PopularCategoryListBean;

/**
 * 热门品类
 */
public class PopularCategoryActivity extends BaseActivity<PopularCategoryContract.View, PopularCategoryPresenter> implements PopularCategoryContract.View {

    @BindView(R.id.recyclerView_hot_classify)
    RecyclerView recyclerViewHotClassify;//热门品类
    @BindView(R.id.recyclerView_all_classify)
    RecyclerView recyclerViewAllClassify;//所有品类
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    private AddFacilityAdapter hotClassifyAdapter;
    private AddFacilityAdapter allClassifyAdapter;
    /**
     * Next page index to request. Only setPopularCategoryListBean advances it, and only after a
     * non-empty page arrives, so a failed or empty request leaves it unchanged and a retry asks
     * for the same page again.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_popular_category);
    }

    @Override
    protected PopularCategoryPresenter createPresenter() {
        return new PopularCategoryPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        rvHeader.setVisibility(View.GONE);
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        // Pushes the title bar down by the status bar height so its buttons are not drawn under
        // the white status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(llTitleBar);
        //设置布局管理器
        recyclerViewHotClassify.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewAllClassify.setLayoutManager(new GridLayoutManager(this, 3));
        //设置 Adapter
        hotClassifyAdapter = new AddFacilityAdapter();
        allClassifyAdapter = new AddFacilityAdapter();
        recyclerViewHotClassify.setAdapter(hotClassifyAdapter);
        recyclerViewAllClassify.setAdapter(allClassifyAdapter);
        // The first request uses page 0, which setPopularCategoryListBean treats as the one
        // response that replaces both grids.
        mPresenter.getPopularCategoryList(page);
    }

    @Override
    protected void initEvents() {
        // Load more reuses page, which already points past the last page received; for example,
        // after pages 0 and 1 arrive it requests page 2.
        allClassifyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getPopularCategoryList(page);
            }
        }, recyclerViewAllClassify);
        hotClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both item listeners pass the tapped CateListBean as a Serializable under the key
                // cateListBean to the next screen.
                CateListBean cateListBean = hotClassifyAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cateListBean",cateListBean);
                startActivity(ProductOrBrandActivity.class, bundle);
            }
        });
        allClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CateListBean cateListBean = allClassifyAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cateListBean",cateListBean);
                startActivity(ProductOrBrandActivity.class, bundle);
            }
        });
    }

    @Override
    public void setPopularCategoryListBean(PopularCategoryListBean popularCategoryListBean) {
        // A null or empty category list ends paging on the full grid and leaves page and both
        // grids as they were. For example, a first response with an empty list never fills the
        // popular grid either.
        PopularCategoryListBean.ResultBean  resultBean= popularCategoryListBean.getResult();
        if (resultBean.getCate_list() == null) {
            allClassifyAdapter.loadMoreEnd();
        } else if (resultBean.getCate_list().isEmpty() ) {
            allClassifyAdapter.loadMoreEnd();
        } else {
            // Only the page 0 response replaces data and sets the popular grid. Later pages append
            // to the full grid alone, so the popular list in later responses is not shown.
            if (page==0){
                hotClassifyAdapter.setNewData(resultBean.getPop_cate_list());
                allClassifyAdapter.setNewData(resultBean.getCate_list());
            } else {
                allClassifyAdapter.addData(resultBean.getCate_list());
            }
            page++;
            // Marks this load as finished so the adapter can trigger the next request when the
            // list end is reached again.
            allClassifyAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.iv_scan, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                Intent scanIntent = new Intent(this, ScanActivity.class);
                // Tells ScanActivity which screen opened it through its ACTIVITY_TYPE extra.
                scanIntent.putExtra(ScanActivity.ACTIVITY_TYPE, "PopularCategoryActivity");
                startActivity(scanIntent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
