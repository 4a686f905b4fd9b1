/*
 * Lists one shop's goods page by page and lets the user filter by group and sort by sales, price
 * or stock. The shop id comes from the fragment arguments; initViews asks the presenter for the
 * shop's groups, and initShopsGroups then picks a dropdown or a list of groups and requests page
 * 1. Each filter or sort change resets pageNum to 1 and rebuilds the query from the shared fields
 * priceSort, salesSort, inventorySort and groupBean, while showShopsItem replaces or appends the
 * page and advances pageNum. Add-to-cart first fetches the item's specs, and showItemDetail then
 * adds it directly or opens the details screen.
 */
package com.example.linli.MVP.fragment.cos.shop.storeGoodsSort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ShopItemListAdapter;
import com.example.linli.adapter.cos.SingleGroupTextAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;
import com.example.linli.okhttp3.entity.responseBody.cos.CosMainItemsGroupResponse;
import com.example.linli.tools.AppTools;
import com.example.linli.view.popupwindow.CosStoreGoodsGroupPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreGoodsSortFragment extends BaseFragment<StoreGoodsSortContract.View, StoreGoodsSortPresenter> implements StoreGoodsSortContract.View {

    @BindView(R.id.goods_sort_recy)
    RecyclerView goodsSortRecy;
    @BindView(R.id.ll_grouping)
    LinearLayout llGrouping;
    @BindView(R.id.tv_grouping)
    TextView tvGrouping;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_inventory)
    ImageView ivInventory;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    private CosStoreGoodsGroupPopup groupPopup;

    /**
     * Sort state sent with each query: MOREN_ORDER leaves the key out, while ASCENDING_ORDER and
     * DESCENDING_ORDER send 0 or 1. changeSortType keeps at most one of the three away from
     * MOREN_ORDER.
     */
    private String inventorySort = "-1";
    private String salesSort = "-1";
    private String priceSort = "-1";

    private static final String MOREN_ORDER = "-1";
    private static final String ASCENDING_ORDER = "0";
    private static final String DESCENDING_ORDER = "1";
    public static final String TYPE = "type";
    private View parentView;
    Unbinder unbinder;

    /**
     * Created only when the groups are shown as a list, that is, when the server returns four or
     * more groups.
     */
    private SingleGroupTextAdapter groupAdapter;
    /**
     * Currently selected group; while it is null, queries carry no groupId.
     */
    private CosMainItemsGroupResponse.DataBean groupBean;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String shopId;
    private ShopItemListAdapter itemListAdapter;
    /**
     * Server groups with a synthetic leading entry added; null until initShopsGroups runs, which
     * the grouping click checks.
     */
    private List<CosMainItemsGroupResponse.DataBean> groups;
    /**
     * Next page to request. It is reset to 1 before every fresh query and raised by showShopsItem
     * after each page until the last.
     */
    private int pageNum = 1;
    /**
     * Item whose child view was tapped last; showItemDetail reads its id when the item does not
     * have exactly one spec.
     */
    ShopItem selectShopItem;

    public static StoreGoodsSortFragment newInstance(String type) {
        StoreGoodsSortFragment fragment = new StoreGoodsSortFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The TYPE argument stored by newInstance holds the shop id, so the arguments must be set
        // as newInstance does.
        shopId = getArguments().getString(TYPE);
        parentView = inflater.inflate(R.layout.fragment_store_goods_sort, container, false);
        // Views must be bound before initViews. initViews must also run before initEvents, because
        // the listeners attach to the adapter that initViews creates.
        unbinder = ButterKnife.bind(this, parentView);
        initViews();
        initEvents();

        return parentView;
    }

    @Override
    protected void initViews() {
        // Starts the chain: the group response reaches initShopsGroups, which issues the first
        // item request.
        mPresenter.findItemsGroup(shopId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemListAdapter = new ShopItemListAdapter();
        // Inflated without a parent and shown by the adapter while its data is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null);
        itemListAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(itemListAdapter);
    }

    @Override
    protected void initEvents() {

        itemListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the switch so that showItemDetail can fall back to this item's
                // details after a spec lookup.
                selectShopItem = (ShopItem) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.addCart:
                        // The cart add is decided later in showItemDetail, once the item's specs
                        // are known.
                        mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());
                        break;

                    case R.id.shopImage:
                    case R.id.ll_click_home:
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId", selectShopItem.getItemId());
                        startActivity(ShopDetailsActivity.class, bundle);
                        break;
                }
            }
        });
        itemListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests pageNum, which showShopsItem has already moved past the last page
                // received, with the same filters as a fresh query. For example, after page 1 of 3
                // this asks for page 2. Sort keys still at MOREN_ORDER are left out.
                Map params = new HashMap();
                params.put("pageSize", "6");
                params.put("shopId", shopId);
                params.put("pageNum", pageNum + "");
                if (!priceSort.equals(MOREN_ORDER)) {
                    params.put("price", priceSort);
                }
                if (!salesSort.equals(MOREN_ORDER)) {
                    params.put("sales", salesSort);
                }
                if (!inventorySort.equals(MOREN_ORDER)) {
                    params.put("inventory", inventorySort);
                }
                if (groupBean != null) {
                    params.put("groupId", groupBean.getId());
                }
                mPresenter.findItems(params);
            }
        }, recyclerView);
    }

    @Override
    protected StoreGoodsSortPresenter createPresenter() {
        return new StoreGoodsSortPresenter(ClassName);
    }

    @OnClick({R.id.ll_sales, R.id.ll_price, R.id.ll_inventory, R.id.ll_grouping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sales:
                changeSortType(ivSales);
                break;
            case R.id.ll_price:
                changeSortType(ivPrice);
                break;
            case R.id.ll_inventory:
                changeSortType(ivInventory);
                break;
            case R.id.ll_grouping:
                // groups is null until the group response arrives; after that it holds at least
                // the synthetic entry.
                if (groups == null || groups.isEmpty()) {
                    return;
                }
                // The popup is built once with the groups known at that moment and is reused on
                // later taps.
                if (groupPopup == null) {
                    groupPopup = new CosStoreGoodsGroupPopup(getContext(), groups, this);
                    groupPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            AppTools.setWindowAttributes(getActivity(), 1f);
                        }
                    });
                }
                groupPopup.showAsDropDown(llGrouping, 0, 0);
                // The window is dimmed to half while the popup shows, and the dismiss listener
                // restores it to full.
                AppTools.setWindowAttributes(getActivity(), 0.5f);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initShopsGroups(List<CosMainItemsGroupResponse.DataBean> gr) {
        // Puts an entry with an empty id and the label 全部 ahead of the server list, so groups and
        // the adapter hold one more element than gr. gr must not be null.
        List<CosMainItemsGroupResponse.DataBean> groupBeans = new ArrayList<>();
        CosMainItemsGroupResponse.DataBean gdb = new CosMainItemsGroupResponse.DataBean();
        gdb.setId("");
        gdb.setGroupName("全部");
        groupBeans.add(gdb);
        groupBeans.addAll(gr);
        groups = groupBeans;
        // With fewer than four server groups the grouping dropdown is shown, and page 1 is
        // requested with only shop and paging keys, leaving out the sort and group state. For
        // example, 3 server groups give a popup list of 4 entries.
        if (gr.size() < 4) {
            llGrouping.setVisibility(View.VISIBLE);
            pageNum = 1;
            Map params = new HashMap();

            params.put("pageSize", "6");
            params.put("shopId", shopId);
            params.put("pageNum", pageNum + "");
            mPresenter.findItems(params);
            return;
        }

        // With four or more groups they are listed in goodsSortRecy instead. The synthetic first
        // entry is selected, and page 1 is requested with the current sort and that entry's id.
        llGrouping.setVisibility(View.GONE);
        goodsSortRecy.setVisibility(View.VISIBLE);


        goodsSortRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        groupAdapter = new SingleGroupTextAdapter(R.layout.shop_top_category_layout, getContext());
        groupAdapter.setType(1);
        goodsSortRecy.setAdapter(groupAdapter);
        groupAdapter.setNewData(groupBeans);
        groupBean = groupBeans.get(0);
        pageNum = 1;
        Map params = new HashMap();
        params.put("shopId", shopId);
        params.put("pageSize", "6");
        params.put("pageNum", pageNum + "");
        if (!priceSort.equals(MOREN_ORDER)) {
            params.put("price", priceSort);
        }
        if (!salesSort.equals(MOREN_ORDER)) {
            params.put("sales", salesSort);
        }
        if (!inventorySort.equals(MOREN_ORDER)) {
            params.put("inventory", inventorySort);
        }
        if (groupBean != null) {
            params.put("groupId", groupBean.getId());
        }
        mPresenter.findItems(params);
        // Choosing a group marks it in the adapter, then restarts from page 1 with the current
        // sort state.
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                groupBean = groupAdapter.getData().get(position);
                groupAdapter.updateClicks(position);
                pageNum = 1;
                Map params = new HashMap();
                params.put("shopId", shopId);
                params.put("pageSize", "6");
                params.put("pageNum", pageNum + "");
                if (!priceSort.equals(MOREN_ORDER)) {
                    params.put("price", priceSort);
                }
                if (!salesSort.equals(MOREN_ORDER)) {
                    params.put("sales", salesSort);
                }
                if (!inventorySort.equals(MOREN_ORDER)) {
                    params.put("inventory", inventorySort);
                }
                if (groupBean != null) {
                    params.put("groupId", groupBean.getId());
                }
                mPresenter.findItems(params);
            }
        });

    }

    @Override
    public void showShopsItem(ShopsBean bean) {
        // If pageNum is still 1 this is a fresh query, so the list is replaced; otherwise the page
        // is appended. With pageCount 3: page 1 sets the data and pageNum becomes 2, page 2
        // appends and pageNum becomes 3, and page 3 appends and ends load more.
        if (pageNum == 1) {
            itemListAdapter.setNewData(bean.getData());
            itemListAdapter.loadMoreComplete();
        } else {
            itemListAdapter.loadMoreComplete();
            itemListAdapter.addData(bean.getData());
        }
        // Stops load more once the page just shown reaches pageCount; otherwise advances pageNum
        // for the next load-more request.
        if (pageNum >= bean.getPageCount()) {
            itemListAdapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    @Override
    public void setStoreGroup(CosMainItemsGroupResponse.DataBean groupBean) {
        // Stores the chosen group, shows its name and reloads from page 1 with the current sort
        // state.
        this.groupBean = groupBean;
        tvGrouping.setText(groupBean.getGroupName());
        pageNum = 1;
        Map params = new HashMap();
        params.put("shopId", shopId);
        params.put("pageSize", "6");
        params.put("pageNum", pageNum + "");
        if (!priceSort.equals(MOREN_ORDER)) {
            params.put("price", priceSort);
        }
        if (!salesSort.equals(MOREN_ORDER)) {
            params.put("sales", salesSort);
        }
        if (!inventorySort.equals(MOREN_ORDER)) {
            params.put("inventory", inventorySort);
        }
        if (groupBean != null) {
            params.put("groupId", this.groupBean.getId());
        }
        mPresenter.findItems(params);
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean dataBean) {
        // With exactly one spec, quantity 1 goes straight to the cart, using that spec's
        // getSkuInfo value as the item id. With zero or several specs, the details screen opens
        // for the item tapped last.
        if (dataBean.getSpecSku().size() == 1) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("1");
            addOrderItemsBean.setItemId(dataBean.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(addOrderItemsBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", selectShopItem.getItemId());
            startActivity(ShopDetailsActivity.class, bundle);
        }
    }

    /**
     * Price and inventory toggle: from default or ascending they go to descending, and from
     * descending to ascending, so repeated taps send 1, 0, 1. The tapped key turns green while the
     * other two go back to default state and neutral icons, so only one sort is sent.
     */
    private void changeSortType(ImageView view) {
        switch (view.getId()) {
            case R.id.iv_inventory:
                if (inventorySort.equals(DESCENDING_ORDER)) {
                    inventorySort = ASCENDING_ORDER;
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
                } else {
                    inventorySort = DESCENDING_ORDER;
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                }
                tvInventory.setTextColor(getResources().getColor(R.color.themeGreen));
                tvSales.setTextColor(getResources().getColor(R.color.black_66));
                tvPrice.setTextColor(getResources().getColor(R.color.black_66));
                ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                salesSort = MOREN_ORDER;
                priceSort = MOREN_ORDER;
                break;
            case R.id.iv_price:

                if (priceSort.equals(DESCENDING_ORDER)) {
                    priceSort = ASCENDING_ORDER;
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
                } else {
                    priceSort = DESCENDING_ORDER;
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                }
                tvPrice.setTextColor(getResources().getColor(R.color.themeGreen));
                tvInventory.setTextColor(getResources().getColor(R.color.black_66));
                tvSales.setTextColor(getResources().getColor(R.color.black_66));
                ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                inventorySort = MOREN_ORDER;
                salesSort = MOREN_ORDER;
                break;
            case R.id.iv_sales:
                // sales only sorts descending
                salesSort = DESCENDING_ORDER;
                view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                tvSales.setTextColor(getResources().getColor(R.color.themeGreen));
                tvInventory.setTextColor(getResources().getColor(R.color.black_66));
                tvPrice.setTextColor(getResources().getColor(R.color.black_66));
                ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                inventorySort = MOREN_ORDER;
                priceSort = MOREN_ORDER;
                break;
        }

        // Every sort change restarts from page 1 and keeps the selected group.
        pageNum = 1;
        Map params = new HashMap();
        params.put("pageSize", "6");
        params.put("shopId", shopId);
        params.put("pageNum", pageNum + "");
        if (!priceSort.equals(MOREN_ORDER)) {
            params.put("price", priceSort);
        }
        if (!salesSort.equals(MOREN_ORDER)) {
            params.put("sales", salesSort);
        }
        if (!inventorySort.equals(MOREN_ORDER)) {
            params.put("inventory", inventorySort);
        }
        if (groupBean != null) {
            params.put("groupId", this.groupBean.getId());
        }
        mPresenter.findItems(params);
    }
}
