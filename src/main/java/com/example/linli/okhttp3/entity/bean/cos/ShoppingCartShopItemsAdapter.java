/*
 * Binds each item row of one shop in the shopping cart: image, price, spec, a name with a source
 * label, a checkbox and a quantity stepper. Quantity changes are applied to the item in place and
 * sent to the cart view with the item id. Checkbox changes ask the view to recount. After
 * setStatus, rows that are already bound show the other flag only once they are bound again.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartContract;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.RoundBackgroundColorSpan;

/**
 * 购物车中一个店铺的商品行。status为0时是编辑状态，勾选写editedChecked；为1时写checked。
 * 勾选和数量的变化都报给购物车页面，由它汇总金额。
 */
public class ShoppingCartShopItemsAdapter extends BaseQuickAdapter<CosOrderShopItemsBean, BaseViewHolder> {

    /**
     * Cart screen that receives every change made in a row.
     */
    private final ShoppingCartContract.View mView;
    /**
     * Starts at 1, so a new adapter shows and toggles the checked flag until setStatus(0) is
     * called.
     */
    private int status = 1;

    public ShoppingCartShopItemsAdapter(ShoppingCartContract.View mView) {
        super(R.layout.item_shopping_cart_shop);
        this.mView = mView;
    }

    /**
     * Only stores the mode. Click listeners read it when clicked, but bound checkboxes keep their
     * shown state until they are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Called for each row as it is bound. Views are recycled, so every listener and the checkbox
     * state are set again here; otherwise values from a previously bound item would remain.
     */
    @Override
    protected void convert(BaseViewHolder helper, final CosOrderShopItemsBean entity) {
        ImageView shopImage = helper.getView(R.id.shopImage);
        RequestOptions options = new RequestOptions();
        // The same site image is used while loading and when the load fails.
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(mContext).load(entity.getItemPath()).apply(options).into(shopImage);

        helper.setText(R.id.unitPrice, "¥" + entity.getItemPrice())
                .setText(R.id.tv_product_size, entity.getItemType());

        // 01京东、03淘宝的商品名前加来源标签
        String label = "01".equals(entity.getSource()) ? "京东优选" : "03".equals(entity.getSource()) ? "淘宝优选" : "";
        // The label comes first, so spans from 0 to the label length cover only the label. With
        // any other source the label is empty and the name is the item info alone.
        SpannableString name = new SpannableString(label + entity.getItemInfo());
        // A red rounded background with white text marks the label.
        name.setSpan(new RoundBackgroundColorSpan(
                BaseApplication.getContext().getResources().getColor(R.color.themeRed),
                BaseApplication.getContext().getResources().getColor(R.color.white)), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The label text is drawn at 30 pixels, because this constructor takes pixels, not scaled
        // units.
        name.setSpan(new AbsoluteSizeSpan(30), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.shopName)).setText(name);

        // 失效商品不显示价格，显示提示
        boolean invalid = entity.getInvalidState() == 1;
        helper.getView(R.id.unitPrice).setVisibility(invalid ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_hint).setVisibility(invalid ? View.VISIBLE : View.GONE);

        final CheckBox shopCheckMark = helper.getView(R.id.shopCheckMark);
        // Shows the flag of the current mode. For example, with status 0 an item with checked true
        // and editedChecked false shows unchecked.
        shopCheckMark.setChecked(status == 0 ? entity.isEditedChecked() : entity.isChecked());
        shopCheckMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself before onClick runs, so this is the new
                // state.
                boolean checked = shopCheckMark.isChecked();
                // status is read when clicked, not when bound, so a mode change without rebinding
                // writes to the new mode's flag.
                if (status == 0) {
                    // Edit mode accepts any item, invalid ones included.
                    entity.setEditedChecked(checked);
                } else if (invalid) {
                    // 失效商品不能结算
                    shopCheckMark.setChecked(false);
                    // Returns before notifying the view, because no flag changed.
                    return;
                } else {
                    entity.setChecked(checked);
                }
                // Reached after either flag changed; the view is not told which item or which
                // flag.
                mView.adapterShopItemChack();
            }
        });

        final TextView shopCount = helper.getView(R.id.shopCount);
        // Shows the item's current count; the clicks below change the item and this text together.
        shopCount.setText(String.valueOf(entity.getItemNum()));
        helper.getView(R.id.subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 最少1件
                if (entity.getItemNum() > 1) {
                    // For example, at 3 the count becomes 2; at 1 the click does nothing and no
                    // update is sent.
                    entity.setItemNum(entity.getItemNum() - 1);
                    shopCount.setText(String.valueOf(entity.getItemNum()));
                    // Sends the new count on each click, so rapid taps produce one call per step.
                    mView.updateCartItemNum(entity.getId(), entity.getItemNum());
                }
            }
        });
        helper.getView(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 最多200件
                if (entity.getItemNum() < 200) {
                    // For example, at 199 the count becomes 200; at 200 further clicks are
                    // ignored.
                    entity.setItemNum(entity.getItemNum() + 1);
                    shopCount.setText(String.valueOf(entity.getItemNum()));
                    mView.updateCartItemNum(entity.getId(), entity.getItemNum());
                }
            }
        });
        helper.getView(R.id.ll_click_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row body hands the whole item to the view for its edit dialog.
                mView.showEditShopItemDialog(entity);
            }
        });
    }
}
