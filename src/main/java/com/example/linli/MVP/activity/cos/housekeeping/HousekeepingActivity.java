/*
 * Shows nearby local-service shops in a paged list, with a grid of service categories above it, a
 * search box and sort toggles by distance or sales. Every list refresh goes through the
 * presenter's getQueryShopHomeBusinessData with the shared userAreaId, search text, distance,
 * sales and pageNum fields. Results come back through getQueryShopHomeBusinessData, which uses
 * pageNum to decide whether to replace or append rows and then advances it. userAreaId is set from
 * the device location state when the screen starts, and later from an address chosen on the
 * receiving-address screen. That value decides whether the model sends coordinates, an address id
 * or neither.
 */
package com.example.linli.MVP.activity.cos.housekeeping;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList.LocalLiveTypeListActivity;
import com.example.linli.MVP.activity.cos.receiving_address.ReceivingAddressActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListMainHomeTypeAdapter;
import com.example.linli.adapter.cos.HousekeepingAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.MainHomeTypeBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopIconListBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.tools.DDSP;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地服务
 */
public class HousekeepingActivity extends BaseActivity<HousekeepingContract.View, HousekeepingPresenter> implements HousekeepingContract.View{

    /**
     * Category cells for the top grid, built from the icon list response; each cell's text is the
     * category name and icon path joined by a comma.
     */
    List<MainHomeTypeBean> typeBeans=new ArrayList<>();
    private ListMainHomeTypeAdapter typeAdapter;
    @BindView(R.id.type_recyclerview)
    RecyclerView typeRecyclerview;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.et_search)
    EditText etSearch;
    private HousekeepingAdapter adapter;

    /**
     * Next page to request. It is reset to 1 before every fresh query and raised by one after each
     * response that still has pages left, so load-more asks for the page after the last one shown.
     */
    private int pageNum=1;
    /**
     * Sort directions sent to the server, each "asc", "desc" or empty. The screen starts with
     * distance ascending and no sales order, and the click handler keeps at most one of the two
     * non-empty.
     */
    private String distance="asc";
    private String sales="";
    /**
     * Decides how the model scopes the shop query: an empty value or null sends coordinates, the
     * marker string sends neither, and any other value is sent as the address id.
     */
    private String userAreaId="";
    /**
     * Raw category list kept so that a grid tap can read the id and name for its position.
     */
    private List<QueryShopIconListBean.DataBean.IconCollBean> iconColl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_housekeeping);
        setBackNet(false);
    }

    @Override
    protected HousekeepingPresenter createPresenter() {
        return new HousekeepingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        top_bar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // With location off and the stored flag still true, the dialog decides what happens next.
        // With the flag false, the no-location path runs at once. With location on, userAreaId
        // stays empty so the model sends the device coordinates.
        if (!isLocationEnabled(this)){//如果GPS没打开 则弹出提醒弹窗  开启GPS以刷新周围店铺
            if (DDSP.getIsLocation()){
                toOpenGPS(this);
            }else {
                // Marker value that HousekeepingModel matches exactly to omit both the coordinates
                // and the address id. getUserAddress may replace it later through setUserAddress.
                userAreaId="未开启定位-且没有收货地址";
                mPresenter.getUserAddress();
                mPresenter.getQueryShopHomeBusinessData(userAreaId,"",distance,sales,pageNum+"");
                mPresenter.setQueryShopIconList();
            }
        }else {
            userAreaId="";
            mPresenter.getQueryShopHomeBusinessData(userAreaId,"",distance,sales,pageNum+"");
            mPresenter.setQueryShopIconList();
        }
        Glide.with(this).load("https://cos.shop.example/staticImg/banners/setshop.png").into(imgImgae);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new HousekeepingAdapter(this);
        // Shown by the adapter whenever the list data is empty, for example when a search matches
        // nothing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data,null));
        recyclerView.setAdapter(adapter);

        //初始化地址
        String locationDescribe = BaseApplication.getInstance().getLocationDescribe();
        tvDistance.setText(locationDescribe);
    }

    @Override
    protected void initEvents() {
        // Load-more reuses the current search text and the pageNum that the previous response
        // already advanced, so no counting is needed here.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getQueryShopHomeBusinessData(userAreaId,etSearch.getText().toString(),distance,sales,pageNum+"");
            }
        },recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the outer adapter field because the listener's own parameter has the same
                // name.
                QueryShopListBean.DataBean dataBean = HousekeepingActivity.this.adapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("shopId",dataBean.getId());
                startActivity(StoreInfoActivity.class,bundle);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action restarts at page 1 and hides the keyboard.
                // Returning false leaves the event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum=1;
                    String condition = etSearch.getText().toString();
                    mPresenter.getQueryShopHomeBusinessData(userAreaId, condition,
                            distance, sales, pageNum + "");
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including clearing the box, restarts the query at page 1 with the
                // new text, so the response replaces the list instead of appending to it.
                pageNum=1;
                String condition = etSearch.getText().toString();
                mPresenter.getQueryShopHomeBusinessData(userAreaId, condition,
                        distance, sales, pageNum + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void getQueryShopIconList(QueryShopIconListBean bean) {
        iconColl = bean.getData().getIconColl();
        // Adds one cell per category in response order, so grid positions line up with indexes in
        // iconColl.
        for (int i = 0; i < iconColl.size(); i++) {
            QueryShopIconListBean.DataBean.IconCollBean iconCollBean = iconColl.get(i);
            typeBeans.add(new MainHomeTypeBean(0,iconCollBean.getCategory_name()+","+iconCollBean.getIconPath()));
        }
        // Five cells per row. Nested scrolling is turned off so the grid scrolls together with the
        // page.
        typeRecyclerview.setLayoutManager(new GridLayoutManager(this,5));
        typeRecyclerview.setNestedScrollingEnabled(false);
        typeAdapter = new ListMainHomeTypeAdapter(typeBeans, this,1);
        typeRecyclerview.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//本地服务分类
                QueryShopIconListBean.DataBean.IconCollBean iconCollBean = iconColl.get(position);
                Intent intent = new Intent(getContext(), LocalLiveTypeListActivity.class);
                intent.putExtra("categoryName",iconCollBean.getCategory_name());
                intent.putExtra("categoryId",iconCollBean.getCategory_id());
                // Passes the category name, the category id and type "0" to the category list
                // screen.
                intent.putExtra("type","0");
                startActivity(intent);
            }
        });
    }

    @Override
    public void getQueryShopHomeBusinessData(QueryShopListBean bean) {
        // On page 1 the rows replace the old data; on later pages they are appended. Both branches
        // end the adapter's loading state.
        if (pageNum==1){
            adapter.setNewData(bean.getData());
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        }
        // Example with pageCount 3: the page 1 response raises pageNum to 2, load-more fetches
        // page 2 and raises it to 3, and the page 3 response reaches pageCount, so loadMoreEnd
        // stops further requests.
        if (pageNum>=bean.getPageCount()){
            adapter.loadMoreEnd();
        }else {
            pageNum++;
        }
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean userAddress) {//设置用户使用的收货地址
        // A null address changes nothing. Otherwise the address id becomes userAreaId and the list
        // reloads from page 1.
        if (userAddress!=null){
            userAreaId = userAddress.getId();
            // Shows only the last dash-separated part of the detailed address, so "A-B-C" shows
            // "C".
            String[] addresses = userAddress.getDetialAddress().split("-");
            tvDistance.setText(addresses[addresses.length-1]);
            pageNum=1;
            mPresenter.getQueryShopHomeBusinessData(userAreaId,etSearch.getText().toString(),distance,sales,pageNum+"");
        }
    }

    @Override
    public void setTvDistance() {
        // Called when the user has no receiving address; the label also opens the address screen
        // when tapped.
        tvDistance.setText("暂无收货地址，请点击添加");
    }

    @OnClick({R.id.img_back,R.id.ll_distance, R.id.ll_sales, R.id.tv_distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_distance:
                imgSales.setImageResource(R.mipmap.ic_price_sort);
                sales="";
                // Each tap flips the direction: an empty or "desc" value becomes "asc", and "asc"
                // becomes "desc". The sales order and its icon are cleared first, so only distance
                // sorts the list.
                if (distance.equals("")||distance.equals("desc")){
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_asc);
                    distance="asc";
                }else if (distance.equals("asc")){
                    imgDistance.setImageResource(R.mipmap.ic_price_sort_des);
                    distance="desc";
                }
                pageNum=1;
                mPresenter.getQueryShopHomeBusinessData(userAreaId,etSearch.getText().toString(),distance,sales,pageNum+"");
                break;
            case R.id.ll_sales:
                // Mirrors the distance case: the distance order is cleared and the sales direction
                // flips between asc and desc.
                imgDistance.setImageResource(R.mipmap.ic_price_sort);
                distance="";
                if (sales.equals("")||sales.equals("desc")){
                    imgSales.setImageResource(R.mipmap.ic_price_sort_asc);
                    sales="asc";
                }else if (sales.equals("asc")){
                    imgSales.setImageResource(R.mipmap.ic_price_sort_des);
                    sales="desc";
                }
                pageNum=1;
                mPresenter.getQueryShopHomeBusinessData(userAreaId,etSearch.getText().toString(),distance,sales,pageNum+"");
                break;
            // Opens address selection. The result arrives in onActivityResult.
            case R.id.tv_distance://请求码10001
                Intent intent = new Intent(HousekeepingActivity.this, ReceivingAddressActivity.class);
                startActivityForResult(intent,10001);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result with data is handled. A chosen address
        // reloads the list through setUserAddress.
        if (data!=null&&resultCode==Activity.RESULT_OK){
            if (data.hasExtra("userAddress")) {
                UserAddressResponse.DataBean userAddress = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");
                setUserAddress(userAddress);
            } else if (data.hasExtra("addresses")) {
                List<UserAddressResponse.DataBean> addresses  = (List<UserAddressResponse.DataBean>) data.getSerializableExtra("addresses");
                if (addresses==null){
                    // When the returned address list is null or empty, userAreaId becomes null, so
                    // later queries send coordinates. No reload starts here.
                    userAreaId=null;
                }else if (addresses.isEmpty()){
                    userAreaId=null;
                }
            }
        }
    }
    //判断是否开启定位服务
    /***
     * 判断是否开启了GPS或网络定位开关
     *
     * @return true表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, the LOCATION_MODE setting is read and a missing setting counts as off.
        // Before KitKat, a non-empty provider list counts as on.
        int locationMode = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            locationMode = !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED))
                    ? Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
                    : Settings.Secure.LOCATION_MODE_OFF;
            return locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        }

        // A value of 0 is LOCATION_MODE_OFF; any other mode, such as battery saving or high
        // accuracy, counts as enabled.
        if (locationMode == 0) {
            return false;
        } else {
            return true;
        }
    }
    /* 询问跳转GPS界面*/
    public void toOpenGPS(Activity a) {
        // Asks the user to turn on location. The dialog cannot be cancelled, so one of its two
        // buttons must be pressed.
        final Activity activity = a;
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(activity);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("请打开定位以获取周围店铺信息！");
        normalDialog.setCancelable(false);
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs the same no-location loading path as initViews, then stores false
                        // so that later launches skip this dialog and load directly.
                        userAreaId="未开启定位-且没有收货地址";
                        mPresenter.getUserAddress();
                        mPresenter.getQueryShopHomeBusinessData(userAreaId,"",distance,sales,pageNum+"");
                        mPresenter.setQueryShopIconList();
                        DDSP.setIsLocation(false);
                    }
                });
        normalDialog.setPositiveButton("去开启",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes this screen and opens the system location settings, so the user
                        // has to come back to the shop list afterwards for it to check location
                        // again.
                        finish();
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }
}
