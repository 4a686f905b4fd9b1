/*
 * Shows the shopping cart as one row per shop, and each row holds a nested swipe list of that
 * shop's items driven by a ShopItemAdapter built again on every bind. The status field switches
 * between normal mode (1) and edit mode (0). Normal mode works on the checked flags and offers a
 * swipe-to-delete menu. Edit mode works on the editedChecked flags and shows no menu, and
 * setStatus rebinds every row. Shop checkbox clicks push the new state down to the shop's items,
 * while item changes come back up through the inner listener, which recomputes the shop checkbox
 * before forwarding to the outer ShoppingCartChangeListener. Deleting is only requested here, by
 * passing the item id to the view's showDeleteDialog.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartContract;
import com.example.linli.R;
import com.example.linli.okhttp3.callback.ShoppingCartChangeListener;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ShoppingCartShopsAdapter extends BaseQuickAdapter<CosOrderInfoBean, BaseViewHolder> {
    private Context mContext;
    private ShoppingCartContract.View mView;
    /**
     * Receives shop-level notifications forwarded from the nested adapters and the shop
     * checkboxes; it may stay unset, so every call checks it for null.
     */
    private ShoppingCartChangeListener listener;
    // 默认不是编辑模式
    private int status = 1;

    public ShoppingCartShopsAdapter(Context mContext, ShoppingCartContract.View mView) {
        super(R.layout.item_shopping_cart);
        this.mContext = mContext;
        this.mView = mView;
    }

    public void setListener(ShoppingCartChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Expects 1 (normal) or 0 (edit); notifyDataSetChanged rebinds every shop row, so each nested
     * adapter and swipe menu is rebuilt with the new mode.
     */
    public void setStatus(int state) {
        status = state;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean item) {
        helper.setText(R.id.tv_shopname, item.getShopName());
        List<CosOrderInfoBean.ItemsBean> items = item.getItems();
        // 选中框
        CheckBox checkBox = helper.getView(R.id.storeName);
        // The two modes keep separate flags, so switching to edit mode and back leaves the normal
        // selection as it was; any other status leaves the recycled checkbox state untouched.
        if (status == 1) {
            checkBox.setChecked(item.isChecked());
        } else if (status == 0) {
            checkBox.setChecked(item.isEditedChecked());
        }

        // The recycled nested list is detached from its old adapter first, and the new adapter is
        // attached only after its menu creator, layout manager and listeners are all set.
        SwipeMenuRecyclerView shopListView = helper.getView(R.id.shopList);
        // 购物车需要找到关键的这一步
        shopListView.setAdapter(null);
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int width = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_80dp);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackground(R.color.themeRed)
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // 非编辑模式下才显示删除菜单
                if (status == 1){
                    // The creator reads status when the menu is built, so in edit mode no delete
                    // item is added.
                    rightMenu.addMenuItem(deleteItem);
                }
            }
        };
        //创建布局管理器,设置RecyclerView 的布局样式
        shopListView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置侧滑创建
        shopListView.setSwipeMenuCreator(swipeMenuCreator);
        // The nested adapter shares the shop's item list with isSelectAllShops and the checkbox
        // loop below, so flags changed there are seen by all three.
        final ShopItemAdapter shopItemAdapter = new ShopItemAdapter(mView, items);
        shopItemAdapter.setStatus(status);
        shopListView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                int adapterPosition = menuBridge.getAdapterPosition();
                // The swipe position indexes the nested adapter's data, so the id is that of the
                // swiped item in this shop.
                CosOrderInfoBean.ItemsBean itemsBean = shopItemAdapter.getData().get(adapterPosition);
                String id = itemsBean.getId();
                mView.showDeleteDialog(id);
            }
        });
        shopItemAdapter.setListener(new ShoppingCartChangeListener() {
            @Override
            public void onChangeShopCount() {
                if (listener != null) {
                    listener.onChangeShopCount();
                }
            }

            @Override
            public void onChangeShopItem() {
                // Recomputes the shop checkbox from its items; the outer listener is told in both
                // branches, and the shop's own flag is only written when it differs.
                boolean isSelectAll = isSelectAllShops(item.getItems());
                if (isSelectAll != checkBox.isChecked()) {
                    item.setChecked(isSelectAll);
                    checkBox.setChecked(item.isChecked());
                    if (listener != null) {
                        listener.onChangeStoreItem();
                    }
                } else {
                    if (listener != null) {
                        listener.onChangeStoreItem();
                    }
                }
            }

            @Override
            public void onEditCheckedChanged() {
                // Edit-mode twin of onChangeShopItem, writing editedChecked; here isSelectAllShops
                // takes every item into account, including invalid ones.
                boolean isSelectAll = isSelectAllShops(item.getItems());
                if (isSelectAll != checkBox.isChecked()) {
                    item.setEditedChecked(isSelectAll);
                    checkBox.setChecked(isSelectAll);
                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }
                } else {
                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }
                }
            }

            // Store-level events from the nested adapter are not forwarded.
            @Override
            public void onChangeStoreItem() {

            }
        });
        shopItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_click_home:
                        CosOrderInfoBean.ItemsBean itemsBean = (CosOrderInfoBean.ItemsBean) adapter.getData().get(position);

                        break;
                    default:
                }
            }
        });
        shopListView.setAdapter(shopItemAdapter);
        shopItemAdapter.setNewData(item.getItems());
        // Hides the divider under the last shop: with 3 shops, the row at position 2 gives 2 + 1
        // == 3, so it is hidden.
        helper.setVisible(R.id.divideView, helper.getLayoutPosition() + 1 != getItemCount());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so this is the new
                // state.
                boolean isChecked = checkBox.isChecked();
                if (status == 1) {
                    item.setChecked(isChecked);
                } else if (status == 0) {
                    item.setEditedChecked(isChecked);
                }
                // Items are only rewritten when the checkbox reports it is pressed, so this
                // cascade follows a user press.
                if (checkBox.isPressed()) {
                    for (CosOrderInfoBean.ItemsBean shopItem: item.getItems()) {
                        if (status == 1) {
                            // In normal mode, items with invalidState 1 are left alone, matching
                            // isSelectAllShops, which ignores them in that mode.
                            if (shopItem.getInvalidState() != 1) {
                                shopItem.setChecked(isChecked);
                            }
                        } else if (status == 0) {
                            shopItem.setEditedChecked(isChecked);
                        }
                    }
                }
                // Rebinds the nested rows to show the new flags, then tells the outer listener in
                // the event that fits the current mode.
                shopItemAdapter.notifyDataSetChanged();
                if (listener != null) {
                    if (status == 1) {
                        listener.onChangeStoreItem();
                    } else if (status == 0) {
                        listener.onEditCheckedChanged();
                    }
                }
            }
        });
    }

    /**
     * 校验组内是否全部选中
     * @param shopItemList 子项目list
     * @return boolean
     */
    private boolean isSelectAllShops(List<CosOrderInfoBean.ItemsBean> shopItemList) {
        // An empty list returns true. Example in normal mode: items A checked, B invalidState 1
        // and unchecked gives true, because B is skipped; in edit mode the same items give false
        // if B's editedChecked is false.
        for (CosOrderInfoBean.ItemsBean shopItemBean : shopItemList) {
            if (status == 1 ? (shopItemBean.getInvalidState() != 1 && !shopItemBean.isChecked()) : !shopItemBean.isEditedChecked()) {
                return false;
            }
        }
        return true;
    }
}
