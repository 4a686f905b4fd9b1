/*
 * Shows one shop's discounted items as a paged list, with a coupon list inserted as the list
 * header. onCreateView reads the shop id from the arguments. initViews then builds both adapters
 * and fires the first item page and the coupon query. initEvents runs after that and attaches the
 * listeners; it needs the coupon adapter that addHeadView creates. Results come back through the
 * View methods: showShopsItem fills or appends pages and advances pageNum, while showItemDetail
 * either puts a single-spec item straight into the cart or opens the details screen.
 */
package com.example.linli.MVP.fragment.cos.shop.storeDiscount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListStoreDiscountCommodityAdapter;
import com.example.linli.adapter.cos.ListStoreDiscountCouponAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDiscountFragment extends BaseFragment<StoreDiscountContract.View, StoreDiscountPresenter>
        implements StoreDiscountContract.View {

    /**
     * Argument key used by newInstance to store the string that onCreateView later reads back as
     * the shop id.
     */
    public static final String TYPE = "type";
    @BindView(R.id.frag_discount_bussiness_recy)
    RecyclerView fragDiscountBussinessRecy;
    @BindView(R.id.img_shopping_cart)
    ImageView imgShoppingCart;
    Unbinder unbinder;
    private View parentView;
    private ListStoreDiscountCouponAdapter couponAdapter;
    private ListStoreDiscountCommodityAdapter commodityAdapter;
    /**
     * Page number to request next. It is reset to 1 in initViews and advanced only by
     * showShopsItem, once a page has arrived and more pages remain.
     */
    private int pageNum = 1;
    private String shopId;
    RecyclerView fragCouponRecy;
    /**
     * Item whose child view was clicked last; showItemDetail reads its id when the clicked item
     * has more than one spec.
     */
    ShopItem selectShopItem;

    public static StoreDiscountFragment newInstance(String type) {
        StoreDiscountFragment fragment = new StoreDiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_store_discount, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // The value stored under TYPE becomes the shop id for the item, coupon and paging requests
        // this fragment makes.
        shopId = getArguments().getString(TYPE);

        initViews();
        initEvents();

        return parentView;

    }

    @Override
    protected void initViews() {
        fragDiscountBussinessRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        commodityAdapter = new ListStoreDiscountCommodityAdapter();
        // Inflated without a parent and handed to the adapter, which shows it when the item list
        // has no data.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null);
        commodityAdapter.setEmptyView(emptyView);
        fragDiscountBussinessRecy.setAdapter(commodityAdapter);
        //添加头部优惠券recy
        addHeadView();

        // Example: the first request sends pageSize 6, pageNum 1 and the shop id. The coupon query
        // is sent right after it and fills the header on its own.
        pageNum = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "6");
        map.put("pageNum", pageNum + "");
        map.put("shopId", shopId);
        mPresenter.findItems(map);
        mPresenter.queryPreferentialByShop(shopId);

    }

    @Override
    protected void initEvents() {
        commodityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectShopItem = (ShopItem) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_click_home:
                    case R.id.shopImage:
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId", selectShopItem.getItemId());
                        // The activity type goes through Integer.parseInt before being stored as a
                        // string again, so a non-numeric value throws NumberFormatException at
                        // this point.
                        bundle.putString("type", "" + Integer.parseInt(selectShopItem.getActivityType()));
                        startActivity(ShopDetailsActivity.class, bundle);
                        break;
                    case R.id.addCart:
                        // Adding to the cart first fetches spec info; showItemDetail then decides
                        // from the number of specs whether the item goes into the cart directly.
                        mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());

                        break;

                }
            }
        });
        commodityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the current pageNum, which showShopsItem has already advanced past the
                // last page loaded.
                Map<String, String> map = new HashMap<>();
                map.put("pageSize", "6");
                map.put("pageNum", pageNum + "");
                map.put("shopId", shopId);
                mPresenter.findItems(map);
            }
        }, fragDiscountBussinessRecy);

        // Tapping any child view of a coupon row claims that coupon by its id.
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PreferentialListBean bean = (PreferentialListBean) adapter.getData().get(position);
                mPresenter.userReceiveCoupon(bean.getId());
            }
        });

    }


    @Override
    protected StoreDiscountPresenter createPresenter() {
        return new StoreDiscountPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showShopsItem(ShopsBean bean) {
        // Page 1 replaces the adapter data, so a reload does not duplicate items; later pages are
        // appended.
        if (pageNum == 1) {
            commodityAdapter.setNewData(bean.getData());
        } else {
            commodityAdapter.addData(bean.getData());
        }
        // Example: with pageCount 3, pages 1 and 2 move pageNum to 2 and then 3 and keep loading
        // enabled. Page 3 meets 3 >= 3 and ends load-more.
        if (pageNum >= bean.getPageCount()) {
            commodityAdapter.loadMoreEnd();
        } else {
            pageNum = pageNum + 1;
            commodityAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean data) {
        // A single SKU leaves nothing to choose, so its skuInfo is sent as the item id with
        // quantity 1. With zero or several specs the details screen opens so the user can choose.
        if (data.getSpecSku().size() == 1) {
            AddOrderItemsBean bean = new AddOrderItemsBean();
            bean.setItemNum("1");
            bean.setItemId(data.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(bean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", selectShopItem.getItemId());
            startActivity(ShopDetailsActivity.class, bundle);
        }
    }

    @Override
    public void showCouponList(List<PreferentialListBean> data) {
        couponAdapter.setNewData(data);
    }

    private void addHeadView() {
        // Inflated against the list's parent with attachToRoot false, so its layout params resolve
        // without the view being added there; the commodity adapter then shows it above the items
        // as a header.
        View coupon = getLayoutInflater().inflate(R.layout.activity_recyclerview, (ViewGroup) fragDiscountBussinessRecy.getParent(), false);
        fragCouponRecy = coupon.findViewById(R.id.recyclerView);
        fragCouponRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        couponAdapter = new ListStoreDiscountCouponAdapter();
        fragCouponRecy.setAdapter(couponAdapter);
        commodityAdapter.addHeaderView(coupon);
    }


}
