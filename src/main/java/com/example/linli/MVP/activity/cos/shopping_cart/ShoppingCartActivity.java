/*
 * Shopping cart screen. onResume asks the presenter to reload the cart, and the presenter feeds
 * the result back through setCartList. The adapter's shop list holds the only copy of the cart on
 * this screen, and the beans in it are changed in place. status decides which check set a click
 * writes. Check changes go through setItemChecked and end in refreshChecks, which rebuilds the
 * shop and select-all boxes, the total and the item count, then redraws. Checkout and delete both
 * read the adapter's beans: checked goods go to the confirm-order screen, and edit-checked ids go
 * through a confirm dialog to the presenter.
 */
package com.example.linli.MVP.activity.cos.shopping_cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.cos.confirmOrders.ConfirmOrdersNewActicvity;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ShoppingCartNewAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;
import com.example.linli.tools.Arith;
import com.example.linli.view.dialog.DDTextDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：按店铺列出商品，勾选后结算；编辑状态下可批量删除。
 * 勾选状态分两套：结算用checked，编辑用editedChecked，切换编辑时互不影响。
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartContract.View, ShoppingCartPresenter> implements ShoppingCartContract.View {

    @BindView(R.id.shops)
    RecyclerView shops;
    @BindView(R.id.selectAll)
    CheckBox selectAll;
    @BindView(R.id.selectEditAll)
    CheckBox selectEditAll;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * Visible only while status is 0; bottomEdited always shows the opposite visibility.
     */
    @BindView(R.id.bottomEditing)
    LinearLayout bottomEditing;
    @BindView(R.id.bottomEdited)
    LinearLayout bottomEdited;
    @BindView(R.id.unEmpty)
    LinearLayout unEmptyLayout;
    @BindView(R.id.emptyShopCart)
    LinearLayout emptyShopCart;
    /**
     * Hidden in initViews; nothing on this screen fills it.
     */
    @BindView(R.id.likes)
    RecyclerView likesView;

    /**
     * Its getData() is the list every loop below reads and changes.
     */
    private ShoppingCartNewAdapter adapter;
    /**
     * 1 普通状态，0 编辑状态
     */
    private int status = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_shopping_cart);
    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("购物车");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // setCartList blanks this text again when the cart is empty.
        setRightButtonText("编辑");
        shops.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShoppingCartNewAdapter(this);
        shops.setAdapter(adapter);
        likesView.setVisibility(View.GONE);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so goods added or ordered elsewhere show at once.
        mPresenter.queryCartInfo();
    }

    @Override
    public void onRightButtonClick(View view) {
        // Flips between 1 and 0. refreshChecks runs afterwards so the shop and select-all boxes
        // show the check set of the mode just entered.
        status = status == 1 ? 0 : 1;
        setRightButtonText(status == 0 ? "完成" : "编辑");
        bottomEditing.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        bottomEdited.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        adapter.setStatus(status);
        refreshChecks();
    }

    @OnClick({R.id.selectAll, R.id.selectEditAll, R.id.btn_pay, R.id.btnAddWishList, R.id.btnDelete, R.id.gotoShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectAll:
            case R.id.selectEditAll:
                // Both select-all boxes share this branch and read the box's new state.
                // setItemChecked applies it, so in normal mode invalid goods still stay unchecked.
                boolean checked = ((CheckBox) view).isChecked();
                for (CosOrderShopBean shop : adapter.getData()) {
                    for (CosOrderShopItemsBean item : shop.getItems()) {
                        setItemChecked(item, checked);
                    }
                }
                refreshChecks();
                break;
            case R.id.btn_pay:
                // Builds new shop beans that copy only shopId, shopName and the checked goods. For
                // example, shop A with a1 checked and a2 not, plus shop B with nothing checked,
                // gives a list of one shop holding only a1.
                List<CosOrderShopBean> shopList = new ArrayList<>();
                for (CosOrderShopBean shop : adapter.getData()) {
                    List<CosOrderShopItemsBean> items = new ArrayList<>();
                    for (CosOrderShopItemsBean item : shop.getItems()) {
                        if (item.isChecked()) {
                            items.add(item);
                        }
                    }
                    if (!items.isEmpty()) {
                        CosOrderShopBean bean = new CosOrderShopBean();
                        bean.setShopId(shop.getShopId());
                        bean.setShopName(shop.getShopName());
                        bean.setItems(items);
                        shopList.add(bean);
                    }
                }
                if (shopList.isEmpty()) {
                    showMsg("请选择要结算的商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopList", (Serializable) shopList);
                startActivity(ConfirmOrdersNewActicvity.class, bundle);
                break;
            case R.id.btnDelete:
                // Joins the edit-checked ids with commas and no leading comma: ids 12 and 15 give
                // "12,15". Goods checked for checkout do not count here.
                StringBuilder ids = new StringBuilder();
                for (CosOrderShopBean shop : adapter.getData()) {
                    for (CosOrderShopItemsBean item : shop.getItems()) {
                        if (item.isEditedChecked()) {
                            ids.append(ids.length() == 0 ? "" : ",").append(item.getId());
                        }
                    }
                }
                if (ids.length() == 0) {
                    showMsg("请选择要删除的商品");
                    return;
                }
                showDeleteDialog(ids.toString());
                break;
            case R.id.btnAddWishList:
                // This button only shows a message.
                showMsg("该功能暂未开放");
                break;
            case R.id.gotoShop:
                Bundle main = new Bundle();
                // Opens MainActivity with position "1", then finishes so the cart leaves the back
                // stack.
                main.putString("position", "1");
                startActivity(MainActivity.class, main);
                finish();
                break;
        }
    }

    @Override
    public void setCartList(List<CosOrderShopBean> shopBeanList) {
        // A null list and an empty list are treated the same. The adapter gets a new empty list
        // rather than null, so the loops in refreshChecks and the click handlers can run safely.
        boolean empty = shopBeanList == null || shopBeanList.isEmpty();
        unEmptyLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyShopCart.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The right button text is blank while the cart is empty; otherwise it matches the current
        // mode.
        setRightButtonText(empty ? "" : status == 0 ? "完成" : "编辑");
        adapter.setNewData(empty ? new ArrayList<CosOrderShopBean>() : shopBeanList);
        refreshChecks();
    }

    /**
     * 确认后删除ids（逗号分隔的购物车id）对应的商品
     */
    @Override
    public void showDeleteDialog(final String ids) {
        // Only onConfirmClick() sends the delete. Cancel and the int overload do nothing, and ids
        // is captured from the caller.
        new DDTextDialog.Builder(this)
                .setContent("确认删除选中的商品吗？")
                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick() {
                        mPresenter.delToCart(ids);
                    }

                    @Override
                    public void onConfirmClick(int id) {
                    }
                }).create().show();
    }

    @Override
    public void updateCartItemNum(String id, int itemNum) {
        // The total is recomputed from the current beans right after the request is sent, without
        // waiting for a reply.
        mPresenter.updateCartItemNum(id, itemNum);
        refreshChecks();
    }

    @Override
    public void adapterShopChack(String shopId, boolean isChecked) {
        for (CosOrderShopBean shop : adapter.getData()) {
            // TextUtils.equals handles null ids; every shop that matches has all of its goods set.
            if (TextUtils.equals(shop.getShopId(), shopId)) {
                for (CosOrderShopItemsBean item : shop.getItems()) {
                    setItemChecked(item, isChecked);
                }
            }
        }
        refreshChecks();
    }

    @Override
    public void adapterShopItemChack() {
        // Nothing changes here except that the derived boxes and totals are rebuilt.
        refreshChecks();
    }

    /**
     * 打开商品详情，可在那里重新选择规格
     */
    @Override
    public void showEditShopItemDialog(CosOrderShopItemsBean shopItemsBean) {
        // Only itemId is passed; the cart line's current spec and quantity are not.
        Bundle bundle = new Bundle();
        bundle.putString("itemId", shopItemsBean.getItemId());
        startActivity(ShopDetailsActivity.class, bundle);
    }

    /**
     * 失效商品在结算状态下不能勾选
     */
    private void setItemChecked(CosOrderShopItemsBean item, boolean checked) {
        // Edit mode ignores invalidState, so invalid goods can still be picked for deletion. In
        // normal mode an item with invalidState 1 is always set to false.
        if (status == 0) {
            item.setEditedChecked(checked);
        } else {
            item.setChecked(checked && item.getInvalidState() != 1);
        }
    }

    /**
     * 由商品的勾选推出店铺和全选的勾选，并重算合计：已勾选商品的单价×数量之和
     */
    private void refreshChecks() {
        // Starts false for an empty cart, so select-all stays unchecked; otherwise it is the AND
        // of every shop's flag.
        boolean all = !adapter.getData().isEmpty();
        double total = 0;
        int count = 0;
        for (CosOrderShopBean shop : adapter.getData()) {
            boolean shopAll = true;
            for (CosOrderShopItemsBean item : shop.getItems()) {
                boolean itemChecked = status == 0 ? item.isEditedChecked() : item.isChecked();
                // In normal mode an invalid item counts as checked, because it can never be
                // checked. A shop with one checked valid item and one invalid item is therefore
                // fully checked. A shop with no items also ends up true.
                shopAll &= itemChecked || (status == 1 && item.getInvalidState() == 1);
                // The total and count always come from the checkout set, even in edit mode, so
                // toggling modes leaves them unchanged. For example, 2 at "9.90" plus 1 at "5.00"
                // gives a count of 3 and a total of 19.8 + 5 = 24.8 before roundStr formats it.
                if (item.isChecked()) {
                    total = Arith.add(total, Arith.mul(item.getItemNum(), Double.parseDouble(item.getItemPrice())));
                    count += item.getItemNum();
                }
            }
            if (status == 0) {
                shop.setEditedChecked(shopAll);
            } else {
                shop.setChecked(shopAll);
            }
            all &= shopAll;
        }
        // Both boxes get the same value; only the bar for the current mode is visible.
        selectAll.setChecked(all);
        selectEditAll.setChecked(all);
        totalMoney.setText("¥" + Arith.roundStr(total));
        btnPay.setText("结算(" + count + ")");
        // Redraws every row so the shop boxes show the flags just derived.
        adapter.notifyDataSetChanged();
    }
}
