/*
 * Shows a pageable list of nearby shops for one category, with a search box and distance or sales
 * sort toggles, and opens a shop's detail page when an item is tapped. The intent's "type" extra,
 * "0" or "1", chooses which adapter and header views are used, and later steps check it again.
 * Search, sort, address and load-more actions all call the presenter's getQueryShopLocalLifeData
 * with the shared fields userAreaId, categoryId, distance, sales and pageNum.
 * setQueryShopLocalLifeData then replaces or appends the data and advances pageNum. When location
 * is off, a dialog takes the place of the first query.
 */
package com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.receiving_address.ReceivingAddressActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.HousekeepingAdapter;
import com.example.linli.adapter.cos.LocalLiveAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

import java.util.List;

/**
 * 附近商店
 */
public class LocalLiveTypeListActivity extends BaseActivity<LocalLiveTypeListContract.View, LocalLiveTypeListPresenter> implements LocalLiveTypeListContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView_shop)
    RecyclerView recyclerViewShop;
    @BindView(R.id.img_imgae)
    ImageView imgImgae;
    @BindView(R.id.img_distance)
    ImageView imgDistance;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.img_sales)
    ImageView imgSales;
    @BindView(R.id.ll_sales)
    LinearLayout llSales;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_nearby_shop)
    TextView tvNearbyShop;

    /**
     * Adapter used when type is "1". It stays null when type is "0".
     */
    private HousekeepingAdapter localLiveAdapter;

    /**
     * Next page to request, starting at 1. Every new search, sort or address change resets it to
     * 1, and only setQueryShopLocalLifeData advances it.
     */
    private int pageNum = 1;
    private String distance = "asc";    //距离排序, desc asc 或空（表示不按距离排序）
    private String sales = "";      //销售量排序, desc asc 或空（表示不按销售数量排序）
    private String categoryId; //分类id
    /**
     * Area id sent with every query. It starts empty and is set from a chosen address. It becomes
     * null when the address picker returns an empty list, and a fixed marker string when the
     * location dialog is cancelled.
     */
    private String userAreaId = "";

    /**
     * Adapter used when type is "0". It stays null when type is "1".
     */
    private LocalLiveAdapter housekeepingAdapter;
    private String type;    //"0" 或 "1"，决定列表使用的适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_local_live_type_list);
        setBackNet(false);

    }

    @Override
    protected LocalLiveTypeListPresenter createPresenter() {
        return new LocalLiveTypeListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        top_bar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        String categoryName = getIntent().getStringExtra("categoryName");
        categoryId = getIntent().getStringExtra("categoryId");
        type = getIntent().getStringExtra("type");

        // Type "0" shows the location text and icon and hides the banner image and the nearby-shop
        // label. Its list uses LocalLiveAdapter with an empty-data view.
        if (type.equals("0")){
            tvLocation.setVisibility(View.VISIBLE);
            imgLocation.setVisibility(View.VISIBLE);
            tvTitle.setText(categoryName);
            imgImgae.setVisibility(View.GONE);
            tvNearbyShop.setVisibility(View.GONE);

            recyclerViewShop.setLayoutManager(new LinearLayoutManager(LocalLiveTypeListActivity.this));
            housekeepingAdapter = new LocalLiveAdapter(LocalLiveTypeListActivity.this, true);
            housekeepingAdapter.setEmptyView(LayoutInflater.from(LocalLiveTypeListActivity.this).inflate(R.layout.empty_data, null));
            recyclerViewShop.setAdapter(housekeepingAdapter);

        }else if (type.equals("1")){
            tvLocation.setVisibility(View.GONE);
            imgLocation.setVisibility(View.GONE);
            tvTitle.setText(categoryName);
            imgImgae.setVisibility(View.VISIBLE);
            tvNearbyShop.setVisibility(View.VISIBLE);
            Glide.with(LocalLiveTypeListActivity.this).load("https://images.example/staticImg/banners/setshop.png").into(imgImgae);

            recyclerViewShop.setLayoutManager(new LinearLayoutManager(LocalLiveTypeListActivity.this));
            localLiveAdapter = new HousekeepingAdapter(LocalLiveTypeListActivity.this);
            localLiveAdapter.setEmptyView(LayoutInflater.from(LocalLiveTypeListActivity.this).inflate(R.layout.empty_data, null));
            recyclerViewShop.setAdapter(localLiveAdapter);
        }

        // The first query is sent only when location is on; otherwise the buttons of the toOpenGPS
        // dialog decide what follows. This query uses the default distance "asc", no sales sort,
        // an empty keyword and page 1.
        if(!isLocationEnabled(LocalLiveTypeListActivity.this)) {
            toOpenGPS(LocalLiveTypeListActivity.this);
        } else{
            userAreaId = "";
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, pageNum + "");
        }
        // The location label is filled from the application's location description whether or not
        // location is enabled.
        String locationDescribe = BaseApplication.getInstance().getLocationDescribe();
        tvLocation.setText(locationDescribe);

    }

    @Override
    protected void initEvents() {
        if (type.equals("0")){
            // Load-more reuses the current keyword and sort order and requests pageNum, which
            // already points at the next page after the previous result.
            housekeepingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                }
            }, recyclerViewShop);
            housekeepingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the tapped shop's id is passed to StoreInfoActivity.
                    QueryShopListBean.DataBean item = housekeepingAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", item.getId());
                    startActivity(StoreInfoActivity.class, bundle);
                }
            });
        }else if (type.equals("1")){
            localLiveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                }
            }, recyclerViewShop);
            localLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    QueryShopListBean.DataBean item = localLiveAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", item.getId());
                    startActivity(StoreInfoActivity.class, bundle);
                }
            });
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key restarts at page 1 with the box text. Both branches return false,
                // so the event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    String stringKey = etSearch.getText().toString();
                    mPresenter.getQueryShopLocalLifeData(userAreaId, stringKey, categoryId, distance, sales, pageNum + "");
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return false;
                }
                return false;   //不拦截
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pageNum = 1;
                String stringKey = etSearch.getText().toString();
                mPresenter.getQueryShopLocalLifeData(userAreaId, stringKey, categoryId, distance, sales, pageNum + "");

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    @OnClick({R.id.img_back, R.id.ll_distance, R.id.ll_sales, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Tapping distance clears the sales sort and its icon, then cycles distance: "" or
            // "desc" becomes "asc", and "asc" becomes "desc". Example: from the initial "asc", the
            // first tap gives "desc" and the second gives "asc". The list then reloads from page
            // 1.
            case R.id.ll_distance:
                imgSales.setImageResource(R.mipmap.ic_price_sort);
                sales = "";
                if (distance.equals("")) {
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_asc);
                    distance = "asc";
                } else if (distance.equals("desc")) {
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_asc);
                    distance = "asc";
                } else if (distance.equals("asc")) {
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_des);
                    distance = "desc";
                }
                pageNum = 1;
                mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                break;
            // Mirrors the distance toggle. It clears distance, then sales goes from "" to "asc",
            // from "asc" to "desc", and from "desc" back to "asc".
            case R.id.ll_sales:
                imgDistance.setImageResource(R.mipmap.ic_price_sort);
                distance = "";
                if (sales.equals("")) {
                    imgSales.setImageResource(R.mipmap.ic_price_sort_asc);
                    sales = "asc";
                } else if (sales.equals("desc")) {
                    imgSales.setImageResource(R.mipmap.ic_price_sort_asc);
                    sales = "asc";
                } else if (sales.equals("asc")) {
                    imgSales.setImageResource(R.mipmap.ic_price_sort_des);
                    sales = "desc";
                }
                pageNum = 1;
                mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
                break;
            case R.id.tv_location:
                //跳转到收货地址
                Intent intent7 = new Intent(this, ReceivingAddressActivity.class);
                // onActivityResult does not check this request code.
                startActivityForResult(intent7, 10001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK and data is handled. A "userAddress" extra applies that
        // address. An "addresses" extra that is null or empty sets userAreaId to null without
        // reloading, and a non-empty list leaves it unchanged.
        if (data != null && resultCode == RESULT_OK) {
            if (data.hasExtra("userAddress")) {
                UserAddressResponse.DataBean address = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");
                setUserAddress(address);
            } else if (data.hasExtra("addresses")){
                List addresses = (List) data.getSerializableExtra("addresses");
                if (addresses == null) {
                    userAreaId = null;
                } else if (addresses.isEmpty()) {
                    userAreaId = null;
                }
            }
        }
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean data) {            //获取用户的收货地址
        if (data != null) {
            userAreaId = data.getId();
            //赋值区域
            String name = data.getDetialAddress();      //地址
            // Only the last "-"-separated part of the detail address is shown. For example,
            // "A-B-C" shows "C", and text without "-" is shown whole.
            String[] split = name.split("-");
            tvLocation.setText(split[split.length - 1]);
            // 刷新商区信息列表
            pageNum = 1;
            mPresenter.getQueryShopLocalLifeData(userAreaId, etSearch.getText().toString(), categoryId, distance, sales, pageNum + "");
        } else {                //该用户的收货地址是null  然后再获取商品信息
            // With no address, the query keeps the current userAreaId and pageNum but sends an
            // empty keyword.
            mPresenter.getQueryShopLocalLifeData(userAreaId, "", categoryId, distance, sales, pageNum + "");
        }
    }

    @Override
    public void setTvLocation() {
        tvLocation.setText("暂无收货地址，请点击添加");
    }

    @Override
    public void setQueryShopLocalLifeData(QueryShopListBean result) {
        // Page 1 replaces the list and any later page is appended; both paths call
        // loadMoreComplete to end the loading state. Example with pageCount 3: the first result
        // leaves pageNum at 2, the second at 3, and the third calls loadMoreEnd with pageNum still
        // 3.
        if (type.equals("0")){
            if (pageNum == 1) {
                housekeepingAdapter.setNewData(result.getData());
                housekeepingAdapter.loadMoreComplete();
            } else {
                housekeepingAdapter.loadMoreComplete();
                housekeepingAdapter.addData(result.getData());
            }
            if (pageNum >= result.getPageCount()) {
                housekeepingAdapter.loadMoreEnd();
            } else {
                pageNum++;
            }
        }else if (type.equals("1")){
            // Same paging rules, applied to the type "1" adapter.
            if (pageNum == 1) {
                localLiveAdapter.setNewData(result.getData());
                localLiveAdapter.loadMoreComplete();
            } else {
                localLiveAdapter.loadMoreComplete();
                localLiveAdapter.addData(result.getData());
            }
            if (pageNum >= result.getPageCount()) {
                localLiveAdapter.loadMoreEnd();
            } else {
                pageNum++;
            }
        }

    }


    /**
     * 判断定位是否开启
     *
     * @param context 上下文
     * @return true 表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;
        // From KitKat on, the LOCATION_MODE setting decides. If it is missing, locationMode stays
        // 0, which equals LOCATION_MODE_OFF, so the result is false. On older versions, any
        // non-empty list of allowed providers counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = android.provider.Settings.Secure.getInt(context.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE);
            } catch (android.provider.Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != android.provider.Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public void toOpenGPS(Activity activity) {
        // The dialog cannot be cancelled by back or an outside touch, so one of the two buttons
        // must be chosen.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("请打开定位以获取周围店铺信息！")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel stores a fixed marker string as userAreaId in place of an area
                        // id. It then asks the presenter for the user's saved addresses instead of
                        // querying shops directly.
                        userAreaId = "\u672a\u5f00\u542f\u5b9a\u4f4d-\u4e14\u6ca1\u6709\u6536\u8d27\u5730\u5740";
                        mPresenter.getUserAddress();
                    }
                })
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm closes this screen before opening the system location settings,
                        // so this list is not shown again on return.
                        finish();
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
