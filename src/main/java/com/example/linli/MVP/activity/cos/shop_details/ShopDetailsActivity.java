/*
 * Shows one item's detail page. The item id comes from the launching intent and goes to the
 * presenter, and showItemDetail fills the price, images, HTML description, spec, service and
 * discount sections. showItemDetail then asks for the user's receiving addresses and the shop's
 * discounts. showReceivingAddresses picks a default address and, when a spec is already selected,
 * asks the presenter to validate the item for that area; setShopEnabled(BaseResult) then enables
 * or disables the buy buttons from the answer. The spec row, add-to-cart and buy-now clicks open a
 * spec dialog whose choice returns through onSkuSelector, which either revalidates, adds to the
 * cart or opens order confirmation. detailBean is the shared state most handlers read, so they
 * depend on showItemDetail having run first.
 */
package com.example.linli.MVP.activity.cos.shop_details;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.MVP.activity.cos.confirmOrders.ConfirmOrdersNewActicvity;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListServiceExplainShopAdapter;
import com.example.linli.adapter.cos.ShopImagesAdapter;
import com.example.linli.adapter.cos.ShopListAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.DiscountBaen;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ReceiveCouponResponse;
import com.example.linli.tools.CostomTwoOrThreeItemDecoration;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.LogUtils;
import com.example.linli.tools.RoundBackgroundColorSpan;
import com.example.linli.view.dialog.CosSelectItemSpuDialog;
import com.example.linli.view.dialog.CosServiceExplainDialog;
import com.example.linli.view.popupwindow.BasePopupWindow;
import com.example.linli.view.popupwindow.CheckParameterPopup;
import com.example.linli.view.popupwindow.CosSelectAddressPopup;
import com.example.linli.view.popupwindow.CosSelectDiscountPopup;
import com.example.linli.view.sku_view.bean.SkuAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Serves as the presenter's view and as the listener for the spec dialog, the address popup and
 * the discount popup, so every selection those components make comes back into this activity's
 * state.
 */
public class ShopDetailsActivity extends BaseActivity<ShopDetailsContract.View, ShopDetailsPresenter> implements ShopDetailsContract.View, CosSelectItemSpuDialog.OnSkuSelectorListener, CosSelectAddressPopup.OnAddressSelectListener, CosSelectDiscountPopup.SelectDiscountListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.imageIndex)
    TextView imageIndex;
    @BindView(R.id.shopImages)
    ViewPager shopImages;
    @BindView(R.id.fl_shop_price)
    FrameLayout flShopPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.sealCount)
    TextView sealCount;
    @BindView(R.id.shopIntro)
    TextView shopIntro;
    @BindView(R.id.ll_serviceExplain)
    LinearLayout llServiceExplain;
    @BindView(R.id.ll_shop_detail)
    LinearLayout llShopDetail;
    @BindView(R.id.ll_shop_out)
    LinearLayout llShopOut;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.sameShops)
    RecyclerView sameShops;
    @BindView(R.id.transparentTitleLayout)
    FrameLayout transparentTitleLayout;
    @BindView(R.id.unTransparentTitleLayout)
    FrameLayout unTransparentTitleLayout;
    @BindView(R.id.selectSku)
    TextView selectSku;
    @BindView(R.id.address)
    TextView addressView;
    @BindView(R.id.freightLayout)
    LinearLayout freightLayout;
    @BindView(R.id.tv_shop_hint)
    TextView tvShopHint;
    @BindView(R.id.storePic)
    ImageView storePic;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.storeIntro)
    TextView storeIntro;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;
    @BindView(R.id.shopWeb)
    WebView shopWeb;
    @BindView(R.id.shopLayout)
    LinearLayout shopLayout;
    @BindView(R.id.button_bottom)
    LinearLayout buttonBottom;
    @BindView(R.id.transparent_back)
    ImageView transparentBack;
    @BindView(R.id.transparent_collection)
    ImageView transparentCollection;
    @BindView(R.id.transparent_share)
    ImageView transparentShare;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.tv_shop_infono)
    TextView tvShopInfono;
    @BindView(R.id.nowBuy)
    TextView nowBuy;
    @BindView(R.id.addCart)
    TextView addCart;
    @BindView(R.id.destinationLayout)
    LinearLayout destinationLayout;
    @BindView(R.id.specificationsLayout)
    LinearLayout specificationsLayout;
    @BindView(R.id.serviceLayout)
    LinearLayout serviceLayout;
    @BindView(R.id.rv_serviceExplain)
    RecyclerView rvServiceExplain;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.ll_canshu_home)
    LinearLayout llCanshuHome;
    @BindView(R.id.tv_activityType)
    TextView tvActivityType;
    @BindView(R.id.discountText)
    TextView Discount;
    @BindView(R.id.discountText2)
    TextView Discount2;
    @BindView(R.id.img_priceExplain)
    ImageView PriceExplain;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    @BindView(R.id.parameterLayout)
    LinearLayout parameterLayout;
    /**
     * Read from the "itemId" extra in onCreate and replaced in onNewIntent; it is the first
     * argument of every itemDetail request.
     */
    private String itemId;
    private ShopImagesAdapter adapter;
    //是否服务商入口
    private String isServer = "0";
    /**
     * Starts at 1 and is updated from onSkuSelector, so reopening the spec dialog starts from the
     * last chosen count.
     */
    private int shopBuyCount = 1; //商品购买的数量
    //商品图片
    private List<ShopDetailsBean.DataBean.PathsBean> imagePaths;
    //商品详情数据
    private ShopDetailsBean.DataBean detailBean;
    private List<UserAddressResponse.DataBean> addresses; //用户的所有收获地址
    /**
     * Area picked in the address popup instead of a saved address. onAreaDataSelect clears
     * defaultAddresses and onAddressSelect clears this, so after a popup choice only one of the
     * two is set.
     */
    private AreaDataBean areaDataBean;
    /**
     * The address flagged as default in the list, or the list's first entry when none is flagged;
     * a popup choice replaces it.
     */
    private UserAddressResponse.DataBean defaultAddresses; //默认收货地址
    /**
     * Never reassigned in this class; it is forwarded to every volidItems call.
     */
    private String newPeople = "";//是否新人进入。
    /**
     * Only assigned in the buy-now click branch, and left unchanged when a default address exists;
     * setShopEnabled(2) passes it to order confirmation as "addresses_areaId".
     */
    private String areaId = "";//选购商品的时候的地址id
    /**
     * Last discount response, kept so the discount row click can open the popup with its list.
     */
    private DiscountBaen discount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the item id before the layout is set through the base class's setView.
        itemId = getIntent().getStringExtra("itemId");
        setBackNet(false);
        setView(R.layout.activity_shop_details);
    }

    @Override
    protected ShopDetailsPresenter createPresenter() {
        // The presenter is built with the base class's ClassName field.
        return new ShopDetailsPresenter(ClassName);
    }

    /**
     * Prepares the views before any data arrives. The base header is hidden because this layout
     * draws its own title bars, which swap on scroll. The image pager is seeded with a single
     * empty page, and the web view is configured for the HTML description.
     */
    @Override
    protected void initViews() {
        setStatusbar(this);
        rvHeader.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent.hasExtra("isServer")) {
            isServer = intent.getStringExtra("isServer");
        }

        // A single empty PathsBean gives the pager one page to show until updateData replaces the
        // list in showItemDetail.
        List<ShopDetailsBean.DataBean.PathsBean> images = new ArrayList<>();
        images.add(new ShopDetailsBean.DataBean.PathsBean());
        adapter = new ShopImagesAdapter(this, images);
        shopImages.setAdapter(adapter);
        shopImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the first of five images shows "1/5".
                imageIndex.setText((position + 1) + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setOnImageClickListener(new ShopImagesAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> datas, int position) {
                Bundle bundle = new Bundle();
                // The bundle needs a Serializable value, so the adapter's list is cast; the viewer
                // gets it with the tapped position under "images" and "position".
                bundle.putSerializable("images", (Serializable) datas);
                bundle.putInt("position", position);
                bundle.putString("image_list", "image");
                startActivity(ImageShowActivity.class, bundle);
            }
        });

        //监听滚动改变标题布局
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //如果滚动的距离小于300的时候显示透明标题栏，查过300的时候显示普通标题栏
                if (scrollY < 300) {
                    transparentTitleLayout.setVisibility(View.VISIBLE);
                    unTransparentTitleLayout.setVisibility(View.GONE);
                } else {
                    transparentTitleLayout.setVisibility(View.GONE);
                    unTransparentTitleLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        //设置同类型商品的列表布局
        sameShops.setLayoutManager(new GridLayoutManager(this, 3));
        CostomTwoOrThreeItemDecoration costomTwoOrThreeItemDecoration = new CostomTwoOrThreeItemDecoration(20, 30, 3);
        sameShops.addItemDecoration(costomTwoOrThreeItemDecoration);
        ShopListAdapter shopAdapter = new ShopListAdapter(this);
        sameShops.setAdapter(shopAdapter);

        List<ShopItem> sameItems = new ArrayList<>();
        //假数据
        sameItems.add(new ShopItem());
        sameItems.add(new ShopItem());
        sameItems.add(new ShopItem());

        shopAdapter.setNewData(sameItems);

        // An empty click listener still makes the opaque title bar consume taps, so they do not
        // reach the scrolled content beneath it.
        unTransparentTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        //设置webView
        initWebView();
    }


    /**
     * Finishes directly, the same as the back buttons in onViewClicked.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void initEvents() {
        // First detail request for the item; the second argument is always empty in this class.
        mPresenter.itemDetail(itemId, "", isServer);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A reused instance receives new extras here. isServer keeps its previous value when the
        // new intent has none. The details are reloaded, and showItemDetail replaces detailBean.
        super.onNewIntent(intent);

        itemId = intent.getStringExtra("itemId");//新intent传进来的 否则onCreate的会重复
        if (intent.hasExtra("isServer")) {
            isServer = intent.getStringExtra("isServer");
        }
        mPresenter.itemDetail(itemId, "", isServer);
    }

    /**
     * JavaScript is on, wide viewport plus overview mode scale the page to the view's width, and
     * SINGLE_COLUMN lays content out to fit that width.
     */
    public void initWebView() {
        WebSettings webSettings = shopWeb.getSettings();

        webSettings.setJavaScriptEnabled(true);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);

        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小

    }

    /**
     * Single handler for all listed ids. Branches that open a popup only assign popupWindow, and
     * the code after the switch shows it; branches that return early show nothing.
     */
    @OnClick({R.id.back, R.id.transparent_back, R.id.transparent_collection, R.id.nowBuy, R.id.addCart, R.id.cartLayout, R.id.share, R.id.transparent_share, R.id.shopLayout, R.id.specificationsLayout, R.id.destinationLayout, R.id.serviceLayout, R.id.ll_serviceExplain, R.id.discountLayout, R.id.parameterLayout, 2131297511})
    public void onViewClicked(View view) {
        BasePopupWindow popupWindow = null;
        switch (view.getId()) {
            case R.id.ll_serviceExplain:
                List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplain = detailBean.getServiceExplain();
                // Only a null list is skipped; an empty list still opens the dialog.
                if (serviceExplain != null ) {
                    CosServiceExplainDialog.Builder builder = new CosServiceExplainDialog.Builder(this);
                    builder.setExplainBeanList(serviceExplain)
                            .create()
                            .show();
                }
                break;
            case R.id.specificationsLayout:
                if (detailBean == null) {
                    return;
                }
                // Without specs the item cannot be bought, so a "not for sale" message is shown
                // and no dialog opens.
                if (detailBean.getSpecList() == null || detailBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                //检测是地址是否有
                String newPeopleStr = "";
                String address = "";
                String areadId = "";
                if (defaultAddresses != null) {
                    areadId = defaultAddresses.getAreaId();
                    address = defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else {
                    if (areaDataBean != null) {
                        areadId = areaDataBean.getId();
                        address = areaDataBean.getFullName().replaceAll("-", "");
                    } else {
                        areadId = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                    }
                }
                // Type 0 opens the dialog for choosing a spec only. The add-to-cart and buy-now
                // branches below pass 1 and 2, which onSkuSelector hands to setShopEnabled(int).
                showSelectItemSpuDialog(address, detailBean, shopBuyCount, 0, areadId, newPeopleStr);
                break;
            case R.id.serviceLayout:
                if (detailBean == null) {
                    return;
                }
                // Only passes the shop id to the presenter; nothing else changes here.
                mPresenter.queryUserRelation(detailBean.getShopId());//检验 用户和商家的关系
                break;
            case R.id.destinationLayout:
                // A popup-chosen area takes precedence as the popup's starting selection;
                // otherwise the default address is passed, which is null if none has loaded yet.
                if (areaDataBean != null) {
                    popupWindow = new CosSelectAddressPopup(this, addresses, areaDataBean);
                } else {
                    popupWindow = new CosSelectAddressPopup(this, addresses, defaultAddresses);
                }
                ((CosSelectAddressPopup) popupWindow).setOnAddressSelectListener(this);
                break;
            case R.id.parameterLayout:
                // Opens the parameter popup with the item's parameter data.
                popupWindow = new CheckParameterPopup(this, detailBean.getParam());
                break;
            case R.id.addCart:
                if (detailBean == null) {
                    return;
                }
                if (detailBean.getSpecList() == null || detailBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                //检测是地址是否有
                String newPeopleStr_1 = "";
                String address_1 = "";
                String areadId_1 = "";
                if (defaultAddresses != null) {
                    areadId_1 = defaultAddresses.getAreaId();
                    address_1 = defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else {
                    if (areaDataBean != null) {
                        areadId_1 = areaDataBean.getId();
                        address_1 = areaDataBean.getFullName().replaceAll("-", "");
                    } else {
                        areadId_1 = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                    }
                }
                // Same address priority as the spec row, with type 1 so the dialog result adds to
                // the cart.
                showSelectItemSpuDialog(address_1, detailBean, shopBuyCount, 1, areadId_1, newPeopleStr_1);
                break;
            case R.id.nowBuy:
                if (detailBean == null) {
                    return;
                }
                if (detailBean.getSpecList() == null || detailBean.getSpecList().isEmpty()) {
                    showMsg("商品不可售");
                    return;
                }
                //检测是地址是否有
                String newPeopleStr_2 = "";
                String address_2 = "";
                String areadId_2 = "";
                if (defaultAddresses != null) {
                    areadId_2 = defaultAddresses.getAreaId();
                    address_2 = defaultAddresses.getDetialAddress().replaceAll("-", "");
                } else {
                    if (areaDataBean != null) {
                        areadId_2 = areaDataBean.getId();
                        address_2 = areaDataBean.getFullName().replaceAll("-", "");
                        // Uses getAreaId here while the dialog gets getId. The literal "定位" marks
                        // the location fallback. Both values end up in the order confirmation
                        // extras.
                        areaId = areaDataBean.getAreaId();
                    } else {
                        areadId_2 = BaseApplication.getInstance().getAddrStr().replaceAll("-", "");
                        areaId = "定位";
                    }
                }
                // Type 2 makes the dialog result open order confirmation.
                showSelectItemSpuDialog(address_2, detailBean, shopBuyCount, 2, areadId_2, newPeopleStr_2);
                break;
            case R.id.cartLayout:
                //跳转购物车
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.share:
            case R.id.transparent_share:
                //分享商品的操作
                showMsg("该功能暂未开放");
                break;
            case R.id.shopLayout:
                if (detailBean == null) {
                    return;
                }
                //查看该商铺的详情
                Bundle bundle = new Bundle();
                bundle.putString("shopId", detailBean.getShopId());
                startActivity(StoreInfoActivity.class, bundle);
                break;
            case R.id.back:
            case R.id.transparent_back:
                //退出当前界面
                finish();
                break;
            case R.id.transparent_collection:
                //收藏当前商品
                showMsg("该功能暂未开放");
                break;
            case R.id.discountLayout:
                // With no discount response or an empty list the row does nothing.
                if (discount == null || discount.getData().size() == 0) {
                    return;
                }
                List<PreferentialListBean> data = discount.getData();
                popupWindow = new CosSelectDiscountPopup(this, data, true);
                ((CosSelectDiscountPopup) popupWindow).setListener(this);
                break;
        }

        if (popupWindow != null) {
            // Turning clipping off lets the popup extend past the window edges; the bottom offset
            // equals the navigation bar height so the popup sits above that bar.
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        }
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean result) {
        this.detailBean = result;
        llShopDetail.setVisibility(View.VISIBLE);
        llShopOut.setVisibility(View.GONE);
        if (result == null || TextUtils.isEmpty(result.getItemName())) {
            ToastUtils.showShort("获取详情失败！");
            return;
        }
        //拼装用户与商品的参数
        UserBean userBean = BaseApplication.getUser_2();
        Map<String, Object> orderParams = new HashMap<>();
        orderParams.put("userId", userBean.getUserId());
        orderParams.put("goodId", result.getItemId());
        String param = GsonUtils.getInstance().toJson(orderParams);
        Map<String, String> params = new HashMap<>();
        params.put("param", param);
        tvActivityType.setVisibility(View.GONE);
        // 价格说明图片
        Glide.with(this).load(result.getPriceExplain()).into(PriceExplain);
        //设置价格
        price.setText("¥" + result.getPrice());
        //设置原价
        if (Double.valueOf(result.getOriPrice()) == 0) {
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("￥" + result.getOriPrice());
            // setPaintFlags replaces all paint flags, so only strike-through and anti-aliasing
            // remain set.
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        //设置月销售额
        sealCount.setText("月销" + result.getMonthSales());

        //来源不为02时显示参数说明
        String source = result.getSource();
        // Any non-empty source other than "02" shows the parameter section.
        if (!TextUtils.isEmpty(source) && !source.equals("02")) {
            llCanshuHome.setVisibility(View.VISIBLE);
        } else {
            llCanshuHome.setVisibility(View.GONE);
        }

        // 商品名称，01京东、03淘宝时加来源标签
        if (!TextUtils.isEmpty(source)) {
            if (!source.equals("02")) {
                String shopName;
                if (source.equals("01")) {
                    shopName = "京东优选";
                } else if (source.equals("03")) {
                    shopName = "淘宝优选";
                } else {
                    shopName = "";
                }
                SpannableString ss = new SpannableString(shopName + result.getItemName());
                RoundBackgroundColorSpan cs = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
                ss.setSpan(cs, 0, shopName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // AbsoluteSizeSpan with a single argument takes pixels, so the label text is 30
                // px.
                ss.setSpan(new AbsoluteSizeSpan(30), 0, shopName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                shopIntro.setText(ss);
            } else {
                shopIntro.setText(result.getItemName());
            }
        }

        //商品图片
        imagePaths = result.getPaths();
        // The real image list replaces the placeholder page and the counter restarts at "1/n"; an
        // empty list shows "1/0".
        adapter.updateData(imagePaths);
        imageIndex.setText("1/" + imagePaths.size());

        //商品详情
        String nappintroductionSources = result.getNappintroduction();
        // Without HTML a "no details" text is shown. Otherwise the HTML is loaded as UTF-8 with a
        // null base URL, so relative links have no base.
        if (TextUtils.isEmpty(nappintroductionSources)) {
            tvShopInfono.setVisibility(View.VISIBLE);
            shopWeb.setVisibility(View.GONE);
        } else {
            tvShopInfono.setVisibility(View.GONE);
            shopWeb.setVisibility(View.VISIBLE);
            shopWeb.loadDataWithBaseURL(null, nappintroductionSources, "text/html", "utf-8", null);
        }

        //商品的规格处理
        //如果只有一个规格的时候，就默认选择当前规格
        if (result.getSpecList() != null && !result.getSpecList().isEmpty()) {
            if (result.getSpecSku().size() == 1) {
                //默认选择当前规格
                ShopDetailsBean.DataBean.SpecSkuBean specSkuBean = result.getSpecSku().get(0);
                List<String> spec = specSkuBean.getSpec();
                selectSku.setText("");
                for (String s : spec) {
                    selectSku.append(s);
                    selectSku.append(",");
                }
                selectSku.append("1件");
                specSkuBean.setItemNum(1);
                result.setSelectSku(specSkuBean);
            } else {
                selectSku.setText("请选择规格");
            }
        }

        //服务说明
        List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplainBeans = result.getServiceExplain();
        // At most the first six service entries are shown, in a three-column grid; the loop skips
        // index 6 onwards.
        if (serviceExplainBeans == null || serviceExplainBeans.isEmpty()){
            llServiceExplain.setVisibility(View.GONE);
        } else {
            llServiceExplain.setVisibility(View.VISIBLE);
            List<ShopDetailsBean.DataBean.ServiceExplainBean> serviceExplainBeanList = new ArrayList<>();
            for (int i = 0; i < serviceExplainBeans.size(); i++) {
                if (i < 6)
                    serviceExplainBeanList.add(serviceExplainBeans.get(i));
            }
            ListServiceExplainShopAdapter shopAdapter = new ListServiceExplainShopAdapter();
            rvServiceExplain.setLayoutManager(new GridLayoutManager(this,3));
            rvServiceExplain.setAdapter(shopAdapter);
            shopAdapter.setNewData(serviceExplainBeanList);
        }

        //获取地址
        mPresenter.getReveivingAddress();
        //获取优惠券
        mPresenter.getSelectDiscount(result.getShopId(), result.getSpuId());


    }

    @Override
    public void showItemOut() {
        rvHeader.setVisibility(View.VISIBLE);
        setTopTitle("商品详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        llShopDetail.setVisibility(View.GONE);
        llShopOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReceivingAddresses(List<UserAddressResponse.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            ListIterator<UserAddressResponse.DataBean> dataBeanListIterator = dataBeans.listIterator();
            boolean hasDefaultAddresses = false;
            while (dataBeanListIterator.hasNext()) {
                UserAddressResponse.DataBean data = dataBeanListIterator.next();
                if (data.getDefaultAddress() == 1) {
                    hasDefaultAddresses = true;
                    defaultAddresses = data;
                    break;
                }
            }
            if (!hasDefaultAddresses) {
                defaultAddresses = dataBeans.get(0);
            }
            addresses = dataBeans;
            if (defaultAddresses != null) {
                addressView.setText(defaultAddresses.getAreaName());
            }
        } else {
            addressView.setText(BaseApplication.getInstance().getAddrStr());
        }
        // With a selected SKU, the item is validated using the first distribution type from a
        // comma list ("1,2" gives "1"). With addresses, the default's area id and detail address
        // are used. Without them, the location string is used, unless it is the "location
        // unavailable" text, in which case no request is made.
        if (detailBean.getSelectSku() != null) {
            AddOrderItemsBean itemsBean = new AddOrderItemsBean();
            itemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            itemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            itemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
            itemsBeans.add(itemsBean);
            if (dataBeans != null && dataBeans.size() > 0) {
                if (defaultAddresses != null && detailBean.getSelectSku() != null) {
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
                }
            } else {
                if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                    mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""), GsonUtils.getInstance().toJson(itemsBeans), newPeople);
                }
            }
        } else {
            // With no SKU chosen, the buttons are enabled so the user can open the spec dialog.
            addCart.setEnabled(true);
            nowBuy.setEnabled(true);
            tvShopHint.setVisibility(View.GONE);
        }

    }

    @Override
    public void setShopEnabled(BaseResult baseResult) {
        if (!baseResult.isState()) {
            tvShopHint.setText(baseResult.getMsg());
            tvShopHint.setVisibility(View.VISIBLE);
            showMsg(baseResult.getMsg());
        } else {
            tvShopHint.setVisibility(View.GONE);
        }
        //设置按钮状态
        addCart.setEnabled(baseResult.isState());
        nowBuy.setEnabled(baseResult.isState());
    }

    @Override
    public void setShopEnabled(int type) {
        tvShopHint.setVisibility(View.GONE);
        if (type == 1) {
            //添加购物车
            AddOrderItemsBean itemsBean = new AddOrderItemsBean();
            itemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            itemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            // The cart uses the distribution type chosen in the dialog, while validation uses the
            // first one listed on the item.
            itemsBean.setDistributionType(detailBean.getSelectSku().getSelectDistribution());
            mPresenter.addToCart(itemsBean);
        } else if (type == 2) {
            //跳转订单确认界面
            List<CosOrderShopBean> cosOrderShopBeans = new ArrayList<>();
            //店铺信息
            CosOrderShopBean bean = new CosOrderShopBean();
            bean.setShopName(detailBean.getShopName());
            bean.setShopId(detailBean.getShopId());

            List<CosOrderShopItemsBean> itemsBeans = new ArrayList<>();
            CosOrderShopItemsBean itemsBean = new CosOrderShopItemsBean();
            ShopDetailsBean.DataBean.SpecSkuBean specSkuBean = detailBean.getSelectSku();
            itemsBean.setItemId(specSkuBean.getSkuInfo());
            itemsBean.setItemPrice(specSkuBean.getPrice());
            itemsBean.setItemPath(specSkuBean.getImagePath());
            itemsBean.setItemNum(specSkuBean.getItemNum());
            itemsBean.setActivityType(detailBean.getActivityType() + "");
            itemsBean.setDelivery(specSkuBean.getSelectDistribution());
            itemsBean.setSource(detailBean.getSource());

            // Joins attributes as "key:value," and drops the trailing comma, so Color/Red and
            // Size/L give "Color:Red,Size:L"; with no attributes the empty string is kept.
            String itemType = "";
            for (SkuAttribute attribute : specSkuBean.getAttributes()) {
                itemType += (attribute.getKey() + ":" + attribute.getValue() + ",");
            }
            if (TextUtils.isEmpty(itemType)) {
                itemsBean.setItemType(itemType);
            } else {
                itemsBean.setItemType(itemType.substring(0, itemType.length() - 1));
            }
            itemsBean.setItemInfo(detailBean.getItemName());

            itemsBeans.add(itemsBean);
            bean.setItems(itemsBeans);

            cosOrderShopBeans.add(bean);
            Bundle bundle = new Bundle();
            // The default address is only passed when present, while areaId is always passed, even
            // if empty.
            if (defaultAddresses != null) {
                bundle.putSerializable("defaultAddresses", defaultAddresses);
            }
            bundle.putSerializable("shopList", (Serializable) cosOrderShopBeans);
            bundle.putString("addresses_areaId", areaId);
            startActivity(ConfirmOrdersNewActicvity.class, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean specSkuBean, int count, int type) {
        specSkuBean.setItemNum(count);
        detailBean.setSelectSku(specSkuBean);
        List<String> spec = specSkuBean.getSpec();
        StringBuilder stringBuffer = new StringBuilder();
        for (String s : spec) {
            stringBuffer.append(s);
            stringBuffer.append("，");
        }
        stringBuffer.append(count + "件");
        shopBuyCount = count;
        selectSku.setText(stringBuffer.toString());
        //设置按钮状态
        if (detailBean.getSelectSku() != null) {
            if (type == -1) {
                //未选择直接获取地址数据的接口
                AddOrderItemsBean itemsBean = new AddOrderItemsBean();
                itemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
                itemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
                itemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
                List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
                itemsBeans.add(itemsBean);
                if (defaultAddresses != null) {
                    mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
                } else {
                    if (areaDataBean != null) {
                        mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, areaDataBean.getFullName().replaceAll("-", ""));
                    } else {
                        // Without an address or area, validation is skipped when the location
                        // string is the "location unavailable" text.
                        if (!TextUtils.equals("无法获取定位", BaseApplication.getInstance().getAddrStr())) {
                            mPresenter.volidItems(BaseApplication.getInstance().getAddrStr().replaceAll("-", ""), GsonUtils.getInstance().toJson(itemsBeans), newPeople);
                        }
                    }
                }
            } else {
                setShopEnabled(type);
            }
        }
    }

    @Override
    public void onAddressSelect(UserAddressResponse.DataBean dataBean) {
        this.defaultAddresses = dataBean;
        this.areaDataBean = null;
        addressView.setText(dataBean.getAreaName());
        if (detailBean.getSelectSku() != null) {
            AddOrderItemsBean itemsBean = new AddOrderItemsBean();
            itemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            itemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            itemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
            itemsBeans.add(itemsBean);
            mPresenter.volidItems(defaultAddresses.getAreaId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, defaultAddresses.getDetialAddress().replaceAll("-", ""));
        }
    }

    @Override
    public void onAreaDataSelect(AreaDataBean areaDataBean) {
        this.areaDataBean = areaDataBean;
        this.defaultAddresses = null;
        addressView.setText(areaDataBean.getFullName());
        if (detailBean.getSelectSku() != null) {
            AddOrderItemsBean itemsBean = new AddOrderItemsBean();
            itemsBean.setItemNum(detailBean.getSelectSku().getItemNum() + "");
            itemsBean.setItemId(detailBean.getSelectSku().getSkuInfo());
            itemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
            itemsBeans.add(itemsBean);
            mPresenter.volidItems(areaDataBean.getId(), GsonUtils.getInstance().toJson(itemsBeans), newPeople, areaDataBean.getFullName().replaceAll("-", ""));
        }
    }

    @Override
    public void setSelectDiscount(DiscountBaen discountBaen) {
        discount = discountBaen;
        if (discountBaen.getData() != null && !discountBaen.getData().isEmpty()) {
            discountLayout.setVisibility(View.VISIBLE);
            Discount.setVisibility(View.VISIBLE);
            Discount.setText(discountBaen.getData().get(0).getPreferentialContent());
            if (discountBaen.getData().size() >= 2) {
                Discount2.setVisibility(View.VISIBLE);
                Discount2.setText(discountBaen.getData().get(1).getPreferentialContent());
            } else {
                Discount2.setVisibility(View.GONE);
            }
        } else {
            discountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGetDiscount(ReceiveCouponResponse data) {
        // Shows the remark from the coupon claim response as a toast.
        showShortToast(data.getData().getRemark());
    }

    //获取虚拟键盘高度
    public static int getNavigationBarHeight(Context context) {
        boolean hasNav = hasNavBar(context);
        int vitNavHeight = 0;
        if (hasNav) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            //获取NavigationBar的高度
            if (resourceId > 0) {
                vitNavHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
        LogUtils.e("虚拟键盘高度" + vitNavHeight);
        return vitNavHeight;
    }

    //判断是否有NavigationBar
    public static boolean hasNavBar(Context context) {
        String manufacturer = DeviceUtils.getManufacturer();
        //判断是否为华为全面屏手机
        if (TextUtils.equals(manufacturer, "HUAWEI")) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            int barHeight = metrics.heightPixels;
            int deviceWidth = metrics.widthPixels;
            //修正的屏幕宽高，首次判断
            metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int withActionBarHeight = metrics.heightPixels;
            int withActionBarWidth = metrics.widthPixels;
            //若出现高或者宽的差值，则证明有NavigationBar
            return deviceWidth - withActionBarWidth > 0 || barHeight - withActionBarHeight > 0;
            //判断是否为小米全面屏手机
        } else if (TextUtils.equals(manufacturer, "Xiaomi")) {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey && !hasBackKey;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            Point realSize = new Point();
            display.getSize(point);
            display.getRealSize(realSize);
            return realSize.y != point.y;
        } else {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey && !hasBackKey;
        }
    }

    @Override
    public void onSelectedDiscount(PreferentialListBean preferentialListBean) {
        // Asks the presenter to claim the chosen coupon by its id.
        mPresenter.getGetDiscount(preferentialListBean.getId());
    }

    @Override
    public void setImAccountResponse(ImAccountResponse data) {
    }

    /**
     * The detailBean and areaId parameters shadow the fields of the same name. The activity is
     * registered as the dialog's listener so the choice comes back to onSkuSelector. newPeople is
     * only set on the builder when non-empty, and every caller here passes an empty string.
     */
    private void showSelectItemSpuDialog(String address, ShopDetailsBean.DataBean detailBean, int count, int type, String areaId, String newPeople) {
        CosSelectItemSpuDialog.Builder builder = new CosSelectItemSpuDialog.Builder(this, type);
        builder.setAddress(address)
                .setCount(count)
                .setDetailBean(detailBean)
                .setUserAreaId(areaId)
                .setListener(this);
        if (!TextUtils.isEmpty(newPeople)) {
            builder.setNewPeople(newPeople);
        }
        builder.create().show();
    }

}
