/*
 * Lists goods for a category or a search keyword, optionally limited to one shop, and lets the
 * user re-sort them, page through them, switch between a list and a two-column grid, or swap in a
 * list of matching stores. Intent extras build a request map in initViews or onNewIntent. Sort
 * clicks and load-more requests change that same map and send it to the presenter's findItems,
 * whose answer comes back through showShopsItem. Tapping a goods row opens its details; tapping a
 * child view of a row asks for spec info, and showItemDetail then either adds the only SKU to the
 * cart or opens details. params, pageIndex, sortKey and defaultSort are shared by every request
 * path.
 */
package com.example.linli.MVP.activity.cos.secondary_classification_shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.search.SearchActivity;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListSearchStoreAdapter;
import com.example.linli.adapter.cos.SecondaryClassificationAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the contract's view, so the presenter reports back through showShopsItem,
 * showItemDetail and showCosStoreList, and as the goods adapter's load-more listener.
 */
public class SecondaryClassificationActivity extends BaseActivity<SecondaryClassificationContract.View, SecondaryClassificationPresenter> implements SecondaryClassificationContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = SecondaryClassificationActivity.class.getSimpleName();
    private static final String CATEGORY_ID = "categoryId";
    private static final String SHOP_ID = "shopId";
    private static final String PAGE_SIZE = "pageSize";
    private static final String PAGE_NUM = "pageNum";
    /**
     * Direction values sent with a sort key; changeSortType writes the same "0" and "1" as
     * literals.
     */
    private static final String ASCENDING_ORDER = "0";
    private static final String DESCENDING_ORDER = "1";
    //销量排序
    private static final String SALES = "sales";
    //价格排序
    private static final String PRICE = "price";
    //评分排序
    private static final String GRADE = "grade";
    //上新排序
    private static final String ITEM_TIME = "itemTime";
    //关键词
    private static final String KEY_WORD = "keyWord";
    /**
     * Only stored in sortKey to mark store mode; changeSortTypeStore never puts it into params.
     */
    private static final String STORE = "store";

    @BindView(R.id.SecondarySysStatusBar)
    View SecondarySysStatusBar;
    @BindView(R.id.iv_back)
    Button ivBack;
    @BindView(R.id.tv_categoryName)
    TextView tvCategoryName;
    @BindView(R.id.sortSales)
    TextView sortSales;
    @BindView(R.id.sortPrice)
    TextView sortPrice;
    @BindView(R.id.sortPriceLogo)
    ImageView sortPriceImage;
    @BindView(R.id.sortScore)
    TextView sortScore;
    @BindView(R.id.sortNew)
    TextView sortNew;
    @BindView(R.id.switchType)
    ImageView switchType;
    @BindView(R.id.ll_empty_shop)
    LinearLayout llEmptyShop;
    @BindView(R.id.shopsRecycleView)
    RecyclerView shopsRecycleView;
    @BindView(R.id.tv_store)
    TextView tvStore;


    /**
     * True while the goods adapter shows type 1 rows in a LinearLayoutManager; the switchType
     * click flips it.
     */
    private boolean isHorizontal = true;
    private String categoryId;
    private String shopId;
    /**
     * Starts empty, so the first sort click always counts as a new key, and params.remove("") then
     * removes nothing.
     */
    private String sortKey = "";
    private ShopItem selectShopItem;
    /**
     * Per-key directions kept by changeSort from what changeParamsMap returns; changeSortType uses
     * defaultSort instead.
     */
    private String priceSort = DESCENDING_ORDER;
    private String gradeSort = DESCENDING_ORDER;
    private String salesSort = DESCENDING_ORDER;
    private String itemTimeSort = DESCENDING_ORDER;
    /**
     * Direction sent for the current sortKey by changeSortType: reset to "0" when the key changes,
     * toggled only for price.
     */
    private String defaultSort = "1";
    /**
     * Buttons recoloured as a group: the chosen one turns green, all others black.
     */
    private TextView[] sortButtonIds;
    /**
     * One request map reused by every findItems call: keyWord or categoryId, optional shopId,
     * pageSize, pageNum and the current sort key with its direction.
     */
    private Map<String, String> params;
    /**
     * 1-based page number; reset to 1 on each new search or sort and raised by load-more, and
     * showShopsItem uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    private String categoryName;
    /**
     * Stays empty unless the intent carries it; it is passed on to ShopDetailsActivity only when
     * non-empty.
     */
    private String isServer = "";
    private SecondaryClassificationAdapter secondaryClassificationAdapter;
    private ListSearchStoreAdapter storeAdapter;
    private String searchName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView; initViews uses it to choose between a category request and a
        // keyword request.
        categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().hasExtra("shopId")) {
            // Without this extra shopId stays null, which TextUtils.isEmpty treats as empty, so no
            // shop filter is added.
            shopId = getIntent().getStringExtra("shopId");
        }
        setView(R.layout.activity_secondary_classification);
    }

    @Override
    protected SecondaryClassificationPresenter createPresenter() {
        return new SecondaryClassificationPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        categoryName = getIntent().getStringExtra("categoryName");
        searchName = getIntent().getStringExtra("searchName");
        if (getIntent().hasExtra("isServer")) {
            isServer = getIntent().getStringExtra("isServer");
        }
        tvCategoryName.setText(categoryName);
        // The store button appears only for a keyword search (searchName set) that is not limited
        // to one shop.
        if (!TextUtils.isEmpty(searchName)){
            if (TextUtils.isEmpty(shopId)) {
                tvStore.setVisibility(View.VISIBLE);
            } else {
                tvStore.setVisibility(View.GONE);
            }
        }else {
            tvStore.setVisibility(View.GONE);
        }

        secondaryClassificationAdapter = new SecondaryClassificationAdapter(this);
        secondaryClassificationAdapter.setEmptyView(LayoutInflater.from(this)
                .inflate(R.layout.empty_shop, null));
        shopsRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Binds load-more to this recycler view; reaching the end calls onLoadMoreRequested for
        // the next page.
        secondaryClassificationAdapter.setOnLoadMoreListener(this, shopsRecycleView);
        shopsRecycleView.setAdapter(secondaryClassificationAdapter);

        storeAdapter = new ListSearchStoreAdapter();
        // Tapping a store row or one of its child views opens StoreInfoActivity with that store's
        // id under "shopId".
        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CosStoreListResponse.DataBean dataBean = (CosStoreListResponse.DataBean) adapter.getData().get(position);
                showProgressBar();
                Bundle bundle = new Bundle();
                bundle.putString(SHOP_ID, dataBean.getId());
                startActivity(StoreInfoActivity.class, bundle);
            }
        });
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CosStoreListResponse.DataBean dataBean = (CosStoreListResponse.DataBean) adapter.getData().get(position);
                showProgressBar();
                Bundle bundle = new Bundle();
                bundle.putString(SHOP_ID, dataBean.getId());
                startActivity(StoreInfoActivity.class, bundle);
            }
        });
        // tvStore is in the group so choosing stores turns the goods sort buttons black, and the
        // reverse.
        sortButtonIds = new TextView[]{sortSales, sortPrice, sortNew, sortScore, tvStore};
        params = new HashMap<>();
        // With no categoryId the category name is sent as the keyword; for example, an empty
        // categoryId gives {keyWord: name, pageSize: 6, pageNum: 1}.
        if (TextUtils.isEmpty(categoryId)) {
            params.put(KEY_WORD, categoryName);
        } else {
            params.put(CATEGORY_ID, categoryId);
        }
        if (!TextUtils.isEmpty(shopId)) {
            params.put(SHOP_ID, shopId);
        }
        // Six goods per page.
        params.put(PAGE_SIZE, "6");
        params.put(PAGE_NUM, String.valueOf(pageIndex));
        mPresenter.findItems(params);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        categoryName = intent.getStringExtra("categoryName");
        tvCategoryName.setText(categoryName);
        // A new intent without a category id clears the old one, so the request falls back to a
        // keyword search; shopId from the first intent is kept.
        if (intent.hasExtra(CATEGORY_ID)) {
            categoryId = intent.getStringExtra(CATEGORY_ID);
        } else {
            categoryId = "";
        }
        // 关键词搜索的请求参数映射map
        sortButtonIds = new TextView[]{sortSales, sortPrice, sortNew, sortScore, tvStore};
        // A fresh map drops the previous sort key and page, so the new search starts unsorted on
        // page 1.
        params = new HashMap<>();
        if (TextUtils.isEmpty(categoryId)) {
            params.put(KEY_WORD, categoryName);
        } else {
            params.put(CATEGORY_ID, categoryId);
        }
        if (!TextUtils.isEmpty(shopId)) {
            params.put(SHOP_ID, shopId);
        }
        params.put(PAGE_SIZE, "6");
        pageIndex = 1;
        params.put(PAGE_NUM, String.valueOf(pageIndex));
        // Reattaches the goods adapter in case store results were on screen.
        shopsRecycleView.setAdapter(secondaryClassificationAdapter);
        // Shows the empty placeholder until showShopsItem receives results.
        llEmptyShop.setVisibility(View.VISIBLE);
        shopsRecycleView.setVisibility(View.GONE);
        showProgressBar();
        mPresenter.findItems(params);
    }

    @Override
    protected void initEvents() {
        secondaryClassificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so showItemDetail can use this item's id if the spec lookup finds more
                // than one SKU.
                selectShopItem = (ShopItem) adapter.getData().get(position);
                mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());
            }
        });
        secondaryClassificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showProgressBar();
                selectShopItem = (ShopItem) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("itemId", selectShopItem.getItemId());
                // isServer is forwarded only when non-empty.
                if (!TextUtils.isEmpty(isServer)) {
                    bundle.putString("isServer", isServer);
                }
                startActivity(ShopDetailsActivity.class, bundle);
            }
        });


    }

    /**
     * 设置状态栏占位视图的高度
     */
    @Override
    public void setStatusbar(Activity context) {
        // From KitKat up, the placeholder view takes the status bar's height so content starts
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View inflate = findViewById(R.id.SecondarySysStatusBar);
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = getStatusHeight(context);
            inflate.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置标题栏的左侧图标
     */
    @Override
    public void setLeftButtonImage(int res) {
        Drawable left_Drawable = getResources().getDrawable(res);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to the
        // drawable's minimum size first.
        left_Drawable.setBounds(0, 0, left_Drawable.getMinimumWidth(),
                left_Drawable.getMinimumHeight());
        ivBack.setCompoundDrawables(left_Drawable, null, null, null);
    }

    /**
     * One handler for every listed id; the switch picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_categoryName, R.id.sortSales, R.id.sortPrice, R.id.sortScore, R.id.sortNew,R.id.shoppingCart, R.id.switchType,R.id.tv_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_categoryName:
                startActivity(SearchActivity.class);
                break;
            case R.id.shoppingCart:
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.sortSales:
                changeSortType(sortSales, SALES);
                break;
            case R.id.sortPrice:
                changeSortType(sortPrice, PRICE);
                break;
            case R.id.sortScore:
                changeSortType(sortScore, GRADE);
                break;
            case R.id.sortNew:
                changeSortType(sortNew, ITEM_TIME);
                break;
            case R.id.switchType:
                // Switches from the list to a two-column grid with row type 0, or back to the list
                // with type 1; setting the adapter again makes rows redraw in the new type.
                if (isHorizontal) {
                    secondaryClassificationAdapter.setType(0);
                    switchType.setBackground(getDrawable(R.mipmap.ic_type_vertical));
                    shopsRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
                    shopsRecycleView.setAdapter(secondaryClassificationAdapter);
                    isHorizontal = false;
                } else {
                    secondaryClassificationAdapter.setType(1);
                    switchType.setBackground(getDrawable(R.mipmap.ic_type_horizontal));
                    shopsRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    shopsRecycleView.setAdapter(secondaryClassificationAdapter);
                    isHorizontal = true;
                }
                break;
            case R.id.tv_store:
                changeSortTypeStore(tvStore, STORE);
                break;
        }
    }

    @Override
    public void showShopsItem(ShopsBean shopsBean) {
        // Page 1 replaces the list; a null or empty page 1 shows the placeholder and ends
        // load-more. Later pages are appended.
        if (pageIndex == 1) {
            if (shopsBean.getData() != null && !shopsBean.getData().isEmpty()) {
                llEmptyShop.setVisibility(View.GONE);
                shopsRecycleView.setVisibility(View.VISIBLE);
                secondaryClassificationAdapter.setNewData(shopsBean.getData());
            } else {
                llEmptyShop.setVisibility(View.VISIBLE);
                shopsRecycleView.setVisibility(View.GONE);
                secondaryClassificationAdapter.loadMoreEnd(true);
            }
        } else {
            secondaryClassificationAdapter.addData(shopsBean.getData());
        }
        secondaryClassificationAdapter.loadMoreComplete();
        // The last page is reached when pageNum equals pageCount (for example page 3 of 3), so
        // load-more stops.
        if (shopsBean.getPageNum() == shopsBean.getPageCount()) {
            secondaryClassificationAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean dataBean) {
        // Exactly one SKU: one unit of that SKU's skuInfo goes straight into the cart. Any other
        // count opens the details screen so the user can pick a spec.
        if (dataBean.getSpecSku().size() == 1) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("1");
            addOrderItemsBean.setItemId(dataBean.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(addOrderItemsBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", selectShopItem.getItemId());
            if (!TextUtils.isEmpty(isServer)) {
                bundle.putString("isServer", isServer);
            }
            startActivity(ShopDetailsActivity.class, bundle);
        }
    }

    @Override
    public void showCosStoreList(List<CosStoreListResponse.DataBean> dataList) {
        // Null or empty store results show the placeholder; otherwise they replace the store
        // adapter's data.
        if (dataList != null && !dataList.isEmpty()) {
            shopsRecycleView.setVisibility(View.VISIBLE);
            llEmptyShop.setVisibility(View.GONE);
            storeAdapter.setNewData(dataList);
        } else {
            shopsRecycleView.setVisibility(View.GONE);
            llEmptyShop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 不同排序类型的排序选项互斥
     */
    private void changeSortType(View currentTextView, String clickId) {
        // Goods sorting always shows the goods adapter, undoing store mode.
        shopsRecycleView.setAdapter(secondaryClassificationAdapter);
        // A new key removes the old one from params, recolours the buttons and starts at "0". The
        // same key toggles direction only for price; other keys resend the same value. Example:
        // price → price=0, price again → price=1, then sales → price removed, sales=0.
        if (!sortKey.equalsIgnoreCase(clickId)) {
            params.remove(sortKey);
            sortKey = clickId;
            for (TextView textView : sortButtonIds) {
                if (textView.getId() == currentTextView.getId()) {
                    textView.setTextColor(getResources().getColor(R.color.themeGreen));
                    // Selecting price shows the ascending icon; selecting any other key shows the
                    // neutral price icon.
                    if (currentTextView.getId() == R.id.sortPrice) {
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_asc));
                    }else {
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort));
                    }
                } else {
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
            }
            //切换排序类型时，改为升序  0
            defaultSort = "0";

        } else {
            if (currentTextView.getId() == R.id.sortPrice) {
                if (defaultSort.equals("0")) {
                    defaultSort = "1";
                    sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_des));
                } else {
                    defaultSort = "0";
                    sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_asc));
                }
            }
        }
        if (!TextUtils.isEmpty(shopId)) {
            params.put(SHOP_ID, shopId);
        }
        //价格排序的升序降序在点击时改变
        params.put(sortKey, defaultSort);
        Log.e(TAG, "change " + sortKey + "__" + defaultSort);
        // Back to page 1 so showShopsItem replaces the list instead of appending.
        pageIndex = 1;
        params.put(PAGE_NUM, String.valueOf(pageIndex));
        mPresenter.findItems(params);
    }
    /**
     * Store mode swaps in the store adapter and recolours the buttons, then queries stores by
     * categoryName; params are not used, and each click queries again.
     */
    private void changeSortTypeStore(View currentTextView, String clickId) {
        shopsRecycleView.setAdapter(storeAdapter);
        if (!sortKey.equalsIgnoreCase(clickId)) {
            params.remove(sortKey);
            sortKey = clickId;
            for (TextView textView : sortButtonIds) {
                if (textView.getId() == currentTextView.getId()) {
                    textView.setTextColor(getResources().getColor(R.color.themeGreen));
                    if (currentTextView.getId() == R.id.sortPrice) {
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_des));
                    }else {
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort));
                    }
                } else {
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
            }
            // Leaving the goods sort keys resets the goods direction to "1".
            defaultSort = "1";
        }
        mPresenter.queryShopInfo(categoryName);
    }


    /**
     * 切换排序条件查询商品数据
     */
    private void changeSort(String clickId) {
        // Passes the key to changeParamsMap and keeps the returned direction in that key's field;
        // unknown keys do nothing.
        switch (clickId) {
            case SALES:
                salesSort = changeParamsMap(SALES, salesSort);
                break;
            case PRICE:
                priceSort = changeParamsMap(PRICE, priceSort);
                break;
            case ITEM_TIME:
                itemTimeSort = changeParamsMap(ITEM_TIME, itemTimeSort);
                break;
            case GRADE:
                gradeSort = changeParamsMap(GRADE, gradeSort);
                break;
            default:
        }
    }

    /**
     * 构造修改筛选条件后的请求参数map
     */
    private String changeParamsMap(String sortKey, String sortValue) {
        // A new key removes the old one and starts at DESCENDING_ORDER "1"; the same key toggles
        // between "0" and "1". Example: PRICE twice sends price=1, then price=0.
        if (!this.sortKey.equalsIgnoreCase(sortKey)) {
            params.remove(this.sortKey);
            this.sortKey = sortKey;
            sortValue = DESCENDING_ORDER;
        } else {
            sortValue = sortValue.equals("0") ? "1" : "0";
        }
        params.put(this.sortKey, sortValue);
        Log.e(TAG, "change " + sortKey + "__" + sortValue);
        pageIndex = 1;
        params.put(PAGE_NUM, String.valueOf(pageIndex));
        if (!TextUtils.isEmpty(shopId)) {
            params.put(SHOP_ID, shopId);
        }
        mPresenter.findItems(params);
        // Returned so changeSort can remember the direction for this key.
        return sortValue;
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment, so the first load-more after page 1 requests pageNum 2; the current sort
        // entry stays in params.
        params.put(PAGE_NUM, String.valueOf(++pageIndex));
        if (!TextUtils.isEmpty(shopId)) {
            params.put(SHOP_ID, shopId);
        }
        mPresenter.findItems(params);
    }

}
