/*
 * Binds each shopping cart line item to the item_shopping_cart_shop row: image, price, type text,
 * quantity, a check box, an invalid-goods hint and a name that may carry a colored source label.
 * The status field picks which of the item's two selection flags the check box reads and writes: 0
 * uses the edited flag, any other value the normal one. setStatus only stores the value, so rows
 * show the new mode when they are next bound. The quantity buttons change the item in place, send
 * the new count to mView.updateCartItemNum and call the ShoppingCartChangeListener only when the
 * row is checked.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartContract;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.callback.BaseMultiItemQuickAdapter;
import com.example.linli.okhttp3.callback.ShoppingCartChangeListener;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.tools.RoundBackgroundColorSpan;

import java.util.List;

public class ShopItemAdapter extends BaseMultiItemQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {
    private ShoppingCartChangeListener listener;
    /**
     * Any value other than 0 is treated as normal mode by initCheckbox and by the check box click
     * handler.
     */
    private int status = 1;  //1没有编辑，点击编辑修改为0，点击完成再改成1
    private ShoppingCartContract.View mView;

    public ShopItemAdapter(ShoppingCartContract.View mView, List<CosOrderInfoBean.ItemsBean> data) {
        super(data);
        this.mView = mView;
        //绑定布局
        addItemType(0, R.layout.item_shopping_cart_shop);
    }

    public void setListener(ShoppingCartChangeListener listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CosOrderInfoBean.ItemsBean entity) {
        // Every view type is bound the same way; only type 0 has a layout registered in the
        // constructor.
        switch (helper.getItemViewType()) {
            case 0:
                //初始化视图以及数据
                initNormalData(helper, entity);
                break;
            case 3:
                initNormalData(helper, entity);
                break;
            default:
                initNormalData(helper, entity);
                break;
        }
    }

    /**
     * 初始化视图以及数据
     */
    private void initNormalData(BaseViewHolder helper, final CosOrderInfoBean.ItemsBean entity) {
        Context mContext = helper.itemView.getContext();
        ImageView shopImage = helper.getView(R.id.shopImage);
        //使用Glide加载网络图片--一张
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(mContext).load(entity.getItemPath()).apply(options).into(shopImage);

        // Registers the row container so that taps on it reach the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.ll_click_home);
        //为各视图填充数据
        helper.setText(R.id.unitPrice, "¥" + entity.getItemPrice())
                .setText(R.id.tv_product_size, entity.getItemType());
        final CheckBox shopCheckMark = helper.getView(R.id.shopCheckMark);
        final TextView subtract = helper.getView(R.id.subtract);
        final TextView shopCount = helper.getView(R.id.shopCount);
        // The shown count is what the quantity buttons parse back, so it must stay a plain integer
        // string.
        shopCount.setText(String.valueOf(entity.getItemNum()));
        final TextView add = helper.getView(R.id.add);
        //判断选中与否
        initCheckbox(shopCheckMark, entity);

//       --------隐藏显示失效商品----
        TextView tvHint = helper.getView(R.id.tv_hint);
        TextView unitPrice = helper.getView(R.id.unitPrice);
        // Invalid state 1 hides the price and shows the hint; any other value shows the price and
        // hides the hint.
        if (entity.getInvalidState() == 1) {
            unitPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            unitPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }

//        -------显示标签---------------
        String source = entity.getSource();
        TextView shopName = helper.getView(R.id.shopName);

        // Source 02 shows the plain name; every other source, including null or empty, goes
        // through a SpannableString whose label prefix is empty unless the source is 01 or 03.
        if (!TextUtils.isEmpty(source) && source.equals("02")) {
            //为各视图填充数据
            shopName.setText(entity.getItemInfo());
        } else {
            String labletb = "";
            if ("01".equals(source)) {
                labletb = "京东优选";
            } else if ("03".equals(source)) {
                labletb = "淘宝优选";
            }

            String content = labletb + entity.getItemInfo();
            SpannableString spannableString = new SpannableString(content);

            // 只作用于标签文字
            RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(
                    BaseApplication.getContext().getResources().getColor(R.color.themeRed),    // 标签背景色
                    BaseApplication.getContext().getResources().getColor(R.color.white));   // 标签文字颜色

            // Both spans cover the range from 0 to the label length. With an empty label that
            // range is zero-length and the name shows unstyled; with a four-character label only
            // those four characters get the rounded themeRed background, white text and 30-pixel
            // size.
            spannableString.setSpan(roundBackgroundColorSpan, 0, labletb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, labletb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        }

//        -------显示标签--end^^^^^^^^^^^^^

        //为增加商品选择加上事件
        shopCheckMark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isChecked already holds the toggled value, because the box changes state before
                // onClick runs.
                boolean checked = shopCheckMark.isChecked();

                if (status == 0) {  // 该状态为编辑状态
                    entity.setEditedChecked(checked);
                    //回调
                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }
                } else {
                    // In normal mode an invalid item (state 1) cannot be selected: the box is
                    // reset to unchecked and no callback is made.
                    if (entity.getInvalidState() != 1) {
                        entity.setChecked(checked);

                        //回调
                        if (listener != null) {
                            listener.onChangeShopItem();
                        }
                    } else {
                        shopCheckMark.setChecked(false);
                    }
                }

            }
        });

        //为减少按钮添加事件
        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed from the TextView rather than read from the item, so it
                // follows what the row shows.
                int count = Integer.parseInt(shopCount.getText().toString());
                // The lower bound is 1: for example 3 becomes 2, the item is set to 2 and
                // updateCartItemNum(id, 2) is sent, while at 1 a tap does nothing at all.
                if (count > 1) {
                    shopCount.setText(String.valueOf(--count));
                    entity.setItemNum(count);
                    mView.updateCartItemNum(entity.getId(), entity.getItemNum());
                    if (listener != null) {
                        // Only checked rows call onChangeShopCount; unchecked rows still update
                        // the item and mView.
                        if (shopCheckMark.isChecked()) {
                            //回调
                            listener.onChangeShopCount();
                        }
                    }
                }
            }
        });

        //为增加按钮添加事件
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = Integer.parseInt(shopCount.getText().toString());
                // The upper bound is 200: at 199 a tap gives 200, and at 200 further taps are
                // ignored.
                if (count < 200) {
                    shopCount.setText(String.valueOf(++count));
                    entity.setItemNum(count);
                    mView.updateCartItemNum(entity.getId(), entity.getItemNum());
                    if (listener != null) {
                        if (shopCheckMark.isChecked()) {
                            //回调
                            listener.onChangeShopCount();
                        }
                    }
                }
            }
        });
    }

    /**
     * 判断选中与否
     *
     * @param shopCheckMark 选择框
     * @param item          商品
     */
    private void initCheckbox(CheckBox shopCheckMark, CosOrderInfoBean.ItemsBean item) {
        // Each mode keeps its own selection on the item, so switching status shows the other flag
        // without losing either one.
        if (status == 0) { // 该状态为编辑状态
            if (item.isEditedChecked()) {
                shopCheckMark.setChecked(true);
            } else {
                shopCheckMark.setChecked(false);
            }
        } else {
            if (item.isChecked()) {
                shopCheckMark.setChecked(true);
            } else {
                shopCheckMark.setChecked(false);
            }
        }
    }
}
