/*
 * Builds a bottom-sheet dialog where the user picks a product spec (SKU), a delivery type and a
 * quantity. Builder setters collect the context, product detail data, area text, address and
 * listener, and setDetailBean must be called before create, which reads detailBean without a null
 * check. create inflates the layout, preselects what it can and wires every control. Picking a
 * SKU, changing the quantity or choosing a delivery type calls volidItems, whose server reply
 * enables or disables the action buttons and shows a hint. The action buttons report the choice
 * through OnSkuSelectorListener with a type code: -1 for close, background or the activity button,
 * buttonType for confirm, 1 for add to cart and 2 for buy now.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.dialog.DialogSelectDistributionAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.KprogresshudUtils;
import com.example.linli.view.sku_view.bean.SkuAttribute;
import com.example.linli.view.sku_view.view.OnSkuListener;
import com.example.linli.view.sku_view.view.SkuSelectScrollView;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class CosSelectItemSpuDialog extends Dialog {
    public CosSelectItemSpuDialog(@NonNull Context context) {
        super(context);
    }

    public CosSelectItemSpuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Receives the chosen SKU, the quantity read from the count view and a type code telling which
     * control closed the dialog.
     */
    public interface OnSkuSelectorListener {
        void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean selectedSku, int count, int type);
    }

    /**
     * 传一个buttonType 0 组合以前的布局  >=1直接展示确定按钮
     */
    public static class Builder {
        private Context context;
        private String userAreaId;
        private String address;
        //标记是否可以买几件几折的商品
        private String newPeople;
        private OnSkuSelectorListener listener;
        /**
         * 0 shows the add-to-cart and buy-now row; any other value shows the single confirm button
         * and is passed back as that button's type code.
         */
        private int buttonType = 0;
        private ShopDetailsBean.DataBean detailBean;
        /**
         * Shared by every listener and by volidItems; it is null until a SKU is fully chosen, and
         * the action buttons refuse to report while it is null.
         */
        private ShopDetailsBean.DataBean.SpecSkuBean selectedSku;
        private int count;
        /**
         * Kept as fields rather than locals so the volidItems callbacks can change their hint text
         * and enabled state after the request returns.
         */
        TextView tvShopHint, tvAddCart, tvNowBuy, confirm, activityConfirm;
        /**
         * An empty string means no delivery type is chosen yet; volidItems skips the request and
         * the action buttons show a toast in that state.
         */
        private String distributionType = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, int buttonType) {
            this.context = context;
            this.buttonType = buttonType;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setUserAreaId(String userAreaId) {
            this.userAreaId = userAreaId;
            return this;
        }

        public Builder setNewPeople(String newPeople) {
            this.newPeople = newPeople;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        /**
         * 设置详情数据
         *
         * @param dataBean
         * @return
         */
        public Builder setDetailBean(ShopDetailsBean.DataBean dataBean) {
            this.detailBean = dataBean;
            return this;
        }

        public Builder setListener(OnSkuSelectorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Requires the context to be an Activity, because it is cast for the display width and
         * used to start the image preview.
         */
        public CosSelectItemSpuDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取LayoutInflater对象
            //经主题传递到Dialog
            final CosSelectItemSpuDialog dialog = new CosSelectItemSpuDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_select_item_spu, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout ll_btn_home = dialog.findViewById(R.id.ll_btnHome);
            confirm = dialog.findViewById(R.id.tv_confirm);
            activityConfirm = dialog.findViewById(R.id.tv_activity_confirm);
            tvAddCart = dialog.findViewById(R.id.tv_addCart);
            tvNowBuy = dialog.findViewById(R.id.tv_nowBuy);
            tvShopHint = dialog.findViewById(R.id.tv_shop_hint);
            // activityConfirm is hidden in both branches, so its click handler only matters if
            // another part of the layout shows it.
            if (buttonType == 0) {
                ll_btn_home.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.GONE);
                activityConfirm.setVisibility(View.GONE);
            } else {
                ll_btn_home.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                activityConfirm.setVisibility(View.GONE);
            }
            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            ImageView shopPic = dialog.findViewById(R.id.shop_pic);
            TextView shopPrice = dialog.findViewById(R.id.shopPrice);
            TextView shopRemain = dialog.findViewById(R.id.shopRemain);
            //减
            TextView subtract = dialog.findViewById(R.id.subtract);
            //加
            TextView add = dialog.findViewById(R.id.add);
            RecyclerView rv_select_distribution = dialog.findViewById(R.id.rv_select_distribution);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_select_distribution.setLayoutManager(linearLayoutManager);
            DialogSelectDistributionAdapter selectDistributionAdapter = new DialogSelectDistributionAdapter();
            rv_select_distribution.setAdapter(selectDistributionAdapter);
            // The delivery types come as one comma-separated string, so "A,B" gives two chips in
            // the horizontal list; a tap stores that entry and re-runs validation when a SKU is
            // already chosen.
            final List<String> distributionTypes = Arrays.asList(detailBean.getDistributionType().split(","));
            selectDistributionAdapter.setNewData(distributionTypes);
            selectDistributionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    distributionType = distributionTypes.get(position);
                    selectDistributionAdapter.setSelect(position);
                    if (selectedSku != null) {
                        volidItems(userAreaId, selectedSku);
                    }
                }
            });
            // With exactly one delivery type, it is chosen up front so the user does not have to
            // tap it before confirming.
            if (distributionTypes != null && distributionTypes.size() == 1) {
                //如果配送只有一种直接选中
                distributionType = distributionTypes.get(0);
                selectDistributionAdapter.setSelect(0);
            }
            SkuSelectScrollView skuSelectView = dialog.findViewById(R.id.skuList);
            // This may set selectedSku from the preselection rules, and the image and price branch
            // below depends on that.
            updateSkuData(skuSelectView);
            // With no SKU the product-level image and price are shown; with a preselected SKU its
            // own values are shown, its item number starts at 1, and it is validated unless
            // userAreaId is the fixed location-failure text.
            if (selectedSku == null) {
                Glide.with((Context) context).load(detailBean.getImagePath()).into(shopPic);
                shopPrice.setText("¥" + detailBean.getPrice());
            } else {
                Glide.with((Context) context).load(selectedSku.getImagePath()).into(shopPic);
                shopPrice.setText("¥" + selectedSku.getPrice());
                selectedSku.setItemNum(1);
                if (!TextUtils.equals("无法获取定位", userAreaId)) {
                    volidItems(userAreaId, selectedSku);
                }
            }
            // The preview opens the SKU image when a SKU is chosen and the product image
            // otherwise.
            shopPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //打开预览图
                    Intent intent = new Intent(context, ImageShowActivity.class);
                    if (selectedSku == null) {
                        intent.putExtra("imageUrl", detailBean.getImagePath());
                    } else {
                        intent.putExtra("imageUrl", selectedSku.getImagePath());
                    }
                    context.startActivity(intent);
                }
            });

            // Shows the Builder's count, which is 0 if setCount was never called; the listeners
            // below read the quantity back from this text, not from the field.
            TextView count = dialog.findViewById(R.id.count);
            count.setText(String.valueOf(this.count));
            skuSelectView.setListener(new OnSkuListener() {
                @Override
                public void onUnselected(SkuAttribute attribute) {
                    selectedSku = null;
                }

                // A new SKU takes the quantity currently shown and is validated unless location
                // lookup failed; price and image switch to the SKU even when validation is
                // skipped.
                @Override
                public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean sku) {
                    selectedSku = sku;
                    //判断选中规格
                    selectedSku.setItemNum(Integer.valueOf(count.getText().toString()));
                    if (!TextUtils.equals("无法获取定位", userAreaId)) {
                        volidItems(userAreaId, selectedSku);
                    }
                    shopPrice.setText("¥" + selectedSku.getPrice());
                    Glide.with((Context) context).load(selectedSku.getImagePath()).into(shopPic);
                }

                @Override
                public void onSelect(SkuAttribute attribute) {

                }
            });
            // The plus and minus buttons are wired unless newPeople is "2"; then the quantity
            // stays at its initial number.
            if (!"2".equals(newPeople)) {
                // Decreasing stops at 1: a shown 3 becomes 2, while a shown 1 stays unchanged and
                // sends no request.
                subtract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedSku != null) {
                            int countText = Integer.valueOf(count.getText().toString());
                            if (countText > 1) {
                                countText--;
                                count.setText(countText + "");
                                //设置数量
                                selectedSku.setItemNum(countText);
                                volidItems(userAreaId, selectedSku);
                            }
                        } else {
                            ToastUtils.showShort("请选择规格");
                        }
                    }
                });

                // Increasing has no upper limit here; each step sends a validation request, and
                // the server reply decides whether the buttons stay enabled.
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedSku != null) {
                            int countText = Integer.valueOf(count.getText().toString());
                            //更新数量
                            countText++;
                            count.setText(countText + "");
                            //设置数量
                            selectedSku.setItemNum(countText);
                            volidItems(userAreaId, selectedSku);
                        } else {
                            ToastUtils.showShort("请选择规格");
                        }
                    }
                });
            }
            // Closing reports the current SKU with type -1 before dismissing, without checking for
            // a delivery type or writing it into the SKU.
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), -1);
                    }
                    dialog.dismiss();
                }
            });
            // rl_bg is the backdrop; a tap on it behaves exactly like the close icon.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), -1);
                    }
                    dialog.dismiss();
                }
            });
            //内部布局吃点击阻止点击背景事件
            dialog.findViewById(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // All four action buttons follow the same order: require a listener and a SKU, require
            // a delivery type, store it on the SKU, dismiss, then call the listener. They differ
            // only in the type code passed.
            activityConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(distributionType);
                        dialog.dismiss();
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), -1);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Passes buttonType itself, so the caller sees the value given to the Builder
            // constructor.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(distributionType);
                        dialog.dismiss();
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), buttonType);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Type code 1 marks an add-to-cart request.
            tvAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(distributionType);
                        dialog.dismiss();
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), 1);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Type code 2 marks a buy-now request.
            tvNowBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(distributionType);
                        dialog.dismiss();
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), 2);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            // Runs after the count view is filled, so a preselected SKU is validated with the
            // displayed quantity, replacing the 1 set earlier. Unlike the branch above, this check
            // only requires userAreaId to be non-null.
            if (userAreaId != null && selectedSku != null) {
                int itemCount = Integer.valueOf(count.getText().toString());
                selectedSku.setItemNum(itemCount);
                volidItems(userAreaId, selectedSku);
            }

            // Anchors the dialog to the screen bottom and stretches it to the full display width.
            Window dialogWindow = dialog.getWindow();
            Activity activity = (Activity) context;
            WindowManager m = activity.getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度

            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.BOTTOM);
            p.width = d.getWidth();
            dialogWindow.setAttributes(p);
            return dialog;
        }

        /**
         * Loads the SKU list into the selector, then tries to preselect one SKU so the user need
         * not tap when the choice is already fixed.
         */
        private void updateSkuData(SkuSelectScrollView skuSelectView) {
            skuSelectView.setSkuList(detailBean.getSpecSku(), detailBean.getSpecList());
            if (detailBean.getSpecSku() == null || detailBean.getSpecSku().isEmpty()) {
                return;
            }
            // The product's own selected SKU is used first. Otherwise the first SKU is used, but
            // only when it has a single spec value.
            ShopDetailsBean.DataBean.SpecSkuBean newSelectSpecSku = null;
            if (detailBean.getSelectSku() != null) {
                newSelectSpecSku = detailBean.getSelectSku();
            } else {
                if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
                    newSelectSpecSku = detailBean.getSpecSku().get(0);
                }
            }
            // A candidate is accepted only when it has one value for every spec group; for
            // example, 1 value against 2 groups leaves nothing selected.
            if (newSelectSpecSku == null
                    || newSelectSpecSku.getSpec().size() != detailBean.getSpecList().size()) {
                return;
            }
            selectedSku = newSelectSpecSku;
            // selectedSku is kept even when the stock text is not the in-stock text; only the
            // visual selection in the view is skipped then.
            if (selectedSku.getStock().equalsIgnoreCase("有库存")) {
                skuSelectView.setSelectedSku(selectedSku);
            }
        }

        /**
         * 验证一下商品的有效性
         */
        private void volidItems(String cityName, ShopDetailsBean.DataBean.SpecSkuBean specSkuBean) {
            // Sends a GET that checks the SKU id, quantity and delivery type against the user's
            // location. It returns before showing the progress HUD when no delivery type is
            // chosen, so the buttons keep their previous state.
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(specSkuBean.getItemNum() + "");
            addOrderItemsBean.setItemId(specSkuBean.getSkuInfo());
            if (TextUtils.isEmpty(distributionType)) {
                return;
            }
            addOrderItemsBean.setDistributionType(distributionType);
            List<AddOrderItemsBean> addOrderItemsBeanList = new ArrayList<>();
            addOrderItemsBeanList.add(addOrderItemsBean);
            KprogresshudUtils.show(context);
            GetBuilder getBuilder = new GetBuilder();
            // The uid cookie is always sent. The token headers are added only when a logged-in
            // user object exists, and both carry the same mobile token.
            getBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                getBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                getBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
			}
			getBuilder.url(UrlStore.Cos.volidItems);
            // The location text is split on "-": "P-C-D" sends province, city and county plus the
            // Builder's address, and a fourth part is sent as town. Two or fewer parts, or null,
            // send the raw text as address instead.
            String[] split = cityName == null ? new String[0] : cityName.split("-");
            if (split.length > 2) {
                getBuilder.addParams("province", split[0])
                        .addParams("city", split[1])
                        .addParams("county", split[2]);
                if (split.length == 4) {
                    getBuilder.addParams("town", split[3]);
                }
                getBuilder.addParams("address", address);
            } else {
                getBuilder.addParams("address", cityName);
            }
            // itemNums is a JSON array holding this single item, and userId falls back to an empty
            // string when no user is logged in.
            getBuilder
                    .addParams("itemNums", GsonUtils.getInstance().toJson(addOrderItemsBeanList))
                    .addParams("appType", "LLJ")
                    .addParams("newPeople", newPeople)
                    .addParams("userId", BaseApplication.getUser_2() != null ? BaseApplication.getUser_2().getUserId() : "")
                    .build()
                    .execute(new StringCallback() {
                        // A network failure shows a hint and disables all four action buttons
                        // until a later validation succeeds.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KprogresshudUtils.dismiss();
                            tvShopHint.setVisibility(View.VISIBLE);
                            tvShopHint.setText("网络异常");
                            tvAddCart.setEnabled(false);
                            tvNowBuy.setEnabled(false);
                            confirm.setEnabled(false);
                            activityConfirm.setEnabled(false);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KprogresshudUtils.dismiss();
                            BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                            // An unparseable reply only closes the HUD, so the buttons keep
                            // whatever state the previous reply set.
                            if (baseResult == null) {
                                return;
                            }
                            // A failed state shows the server's message as the hint; success hides
                            // the hint.
                            if (!baseResult.isState()) {
                                tvShopHint.setVisibility(View.VISIBLE);
                                tvShopHint.setText(baseResult.getMsg());
                            } else {
                                tvShopHint.setVisibility(View.GONE);
                            }
                            // Every button follows the server state, so hidden buttons are toggled
                            // too and stay consistent if they are shown later.
                            tvAddCart.setEnabled(baseResult.isState());
                            tvNowBuy.setEnabled(baseResult.isState());
                            confirm.setEnabled(baseResult.isState());
                            activityConfirm.setEnabled(baseResult.isState());
                            // The grey background is only set on failure here; nothing in this
                            // method sets it back on success.
                            if (!baseResult.isState()) {
                                activityConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.CancleColor));
                            }
                        }
                    });
        }
    }
}
