/*
 * Shows the shopping cart grouped by shop. Each row holds the shop name, a shop-level check box
 * and a nested RecyclerView that lists that shop's items through a new
 * ShoppingCartShopItemsAdapter. The status value, where 0 means edit mode as initCheckbox reads
 * it, is passed to each nested adapter when the row is bound. setStatus rebinds all rows, so shop
 * boxes and item lists switch modes together. A tap on a shop box sends the shop id and the new
 * state to mView.adapterShopChack; the bean itself is not changed here.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartContract;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShoppingCartShopItemsAdapter;

public class ShoppingCartNewAdapter extends BaseQuickAdapter<CosOrderShopBean, BaseViewHolder> {

    int status = 1;
    private ShoppingCartContract.View mView;

    public ShoppingCartNewAdapter(ShoppingCartContract.View mView) {
        super(R.layout.item_shopping_cart2_shop);
        this.mView = mView;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // All rows must be rebound because nested adapters receive status only when convert runs.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper,  final CosOrderShopBean item) {
        Context mContext = helper.itemView.getContext();
        helper.setText(R.id.tv_shopname, item.getShopName());

        final CheckBox cbShopName = helper.getView(R.id.cb_shopname);
        initCheckbox(cbShopName, item);
        cbShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so this is the state the user
                // just chose.
                boolean checked = cbShopName.isChecked();
                mView.adapterShopChack(item.getShopId(), checked);
            }
        });

        final RecyclerView rvDelivery = helper.getView(R.id.rv_delivery);
        // A fresh layout manager and items adapter are created on every bind, so a recycled row
        // never keeps another shop's nested list.
        rvDelivery.setLayoutManager(new LinearLayoutManager(mContext));
        final ShoppingCartShopItemsAdapter itemsAdapter = new ShoppingCartShopItemsAdapter(mView);
        itemsAdapter.setStatus(status);
        rvDelivery.setAdapter(itemsAdapter);
        itemsAdapter.setNewData(item.getItems());
        itemsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                CosOrderShopItemsBean shopItemsBean = itemsAdapter.getData().get(position);

                view.getId();

            }
        });


    }

    private void initCheckbox(CheckBox shopCheckMark, CosOrderShopBean cosOrderProductBean) {
        if (status == 0) { // 该状态为编辑状态
            // Status 0 shows the shop's edited selection, and any other status shows the normal
            // one.
            shopCheckMark.setChecked(cosOrderProductBean.isEditedChecked());
        } else {
            shopCheckMark.setChecked(cosOrderProductBean.isChecked());
        }
    }
}
