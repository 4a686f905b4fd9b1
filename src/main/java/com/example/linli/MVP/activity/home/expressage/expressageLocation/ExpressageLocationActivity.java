/*
 * Lets the user pick an address on a map and returns it to the caller. The screen first gets one
 * location fix, which sets the city and centres the map. Only after that fix is a status-change
 * listener attached, so each map pan that settles starts a nearby place search around the new
 * centre. That search is paged: `center` and `poiPageNum` are shared between the first-page search
 * and the load-more search. A keyword search in the located city lists suggestions, and tapping
 * one re-centres the map. Tapping a place puts its area and address in the result intent and
 * closes the screen.
 */
package com.example.linli.MVP.activity.home.expressage.expressageLocation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.ListMapPoiSearchAdapter;
import com.example.linli.adapter.ListMapSuggestionSearchAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.tools.BaiduLBS;

import java.util.ArrayList;
import java.util.List;

public class ExpressageLocationActivity extends BaseActivity<ExpressageLocationContract.View, ExpressageLocationPresenter> implements ExpressageLocationContract.View {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.rv_suggestion)
    RecyclerView rvSuggestion;
    @BindView(R.id.rv_poi)
    RecyclerView rvPoi;
    @BindView(R.id.ll_search_home)
    LinearLayout llSearchHome;
    private BaiduMap mBaiduMap;
    private ListMapSuggestionSearchAdapter suggestionAdapter;
    private ListMapPoiSearchAdapter poiAdapter;
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    private String city;
    private SuggestionSearch mSuggestionSearch;
    private PoiSearch mPoiSearch;
    /**
     * Set by the last settled map pan or suggestion tap; load-more searches query around this
     * point.
     */
    LatLng center;//地图中心点的经纬度
    //多个检索关键字用$分隔
    private String poiKeyword = "社区$小区$院$大厦$广场$酒店$餐厅$学校$楼";
    //poi检索范围（单位/米）
    private int poiRadius = 100;
    //默认检索页码
    private int poiPageNum = 0;

    /**
     * Attached only in MyLocationListener after a usable fix, so map moves before the first fix
     * start no search.
     */
    BaiduMap.OnMapStatusChangeListener listener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Every settled move starts again from page 0, so the results replace the old list
            // instead of adding to it.
            if (mapStatus.target!=null){
                poiPageNum = 0;
                center = mapStatus.target;
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(mapStatus.target)
                        .keyword(poiKeyword)
                        .radius(poiRadius)
                        .pageNum(poiPageNum));
            }
        }
    };

    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            List<SuggestionResult.SuggestionInfo> infoList = suggestionResult.getAllSuggestions();
            // The first suggestion is always dropped by showSuggestionList, so a one-entry result
            // is treated the same as no result and the message is shown instead.
            if (infoList == null || infoList.isEmpty() || infoList.size() == 1)
                showMsg("未查询到周边信息");
            else showSuggestionList(infoList);
        }
    };

    /**
     * Gets both first pages and load-more pages; poiPageNum tells which kind of result arrived.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            if (poiInfoList == null || poiInfoList.isEmpty()) {
                // A null or empty first page clears the list left from the previous centre.
                if (poiPageNum == 0) poiAdapter.setNewData(new ArrayList<PoiInfo>());
                // Any empty page stops the adapter asking for more, whether or not it is the first
                // page.
                poiAdapter.loadMoreEnd();
            } else {
                // Example: page 0 replaces the list and poiPageNum becomes 1; the next load-more
                // asks for page 1, appends it and moves to 2, until an empty page ends loading.
                if (poiPageNum == 0) poiAdapter.setNewData(poiInfoList);
                else poiAdapter.addData(poiInfoList);
                poiPageNum++;
                poiAdapter.loadMoreComplete();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_expressage_location);
    }


    @Override
    protected ExpressageLocationPresenter createPresenter() {
        return new ExpressageLocationPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("地址选择");
        setTitleColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_white);
        rvHeader.setBackgroundColor(Color.parseColor("#E31D1A"));
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        // The location client is created lazily, and the same check guards the locate button, so
        // the listener is registered only once.
        if (mLocationClient == null) {
            mLocationClient = BaiduLBS.getInstance(this).initLBSClient();
            mLocationClient.registerLocationListener(myListener);
        }
        // The listener stops the client after its first callback, so each start gives one fix.
        mLocationClient.start();

        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionListener);


        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        rvSuggestion.setLayoutManager(new LinearLayoutManager(this));
        suggestionAdapter = new ListMapSuggestionSearchAdapter();
        rvSuggestion.setAdapter(suggestionAdapter);

        rvPoi.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new ListMapPoiSearchAdapter();
        rvPoi.setAdapter(poiAdapter);


    }

    @Override
    protected void initEvents() {
        suggestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries with no coordinates are skipped and the search panel stays open.
                SuggestionResult.SuggestionInfo sugInfo = suggestionAdapter.getData().get(position);
                if (sugInfo.getPt() == null) return;
                llSearchHome.setVisibility(View.GONE);
                // Re-centring changes the map status, and once the status-change listener is
                // attached that starts a fresh page-0 place search around this point.
                locationMapStatus(sugInfo.getPt());
            }
        });

        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiInfo poiInfo = poiAdapter.getData().get(position);
                Intent intent = new Intent();
                // Joins the three fields with "-", so fields "A", "B" and "C" give "A-B-C".
                intent.putExtra("areaName", poiInfo.province + "-" + poiInfo.city+"-" + poiInfo.area);
                intent.putExtra("addressDetail", poiInfo.getAddress());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Continues the search around the saved centre at the next page index, which the result
        // listener advances only after a non-empty page.
        poiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(center)
                        .keyword(poiKeyword)
                        .radius(poiRadius)
                        .pageNum(poiPageNum));
            }
        }, rvPoi);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // A suggestion request is sent only if the trimmed text is non-empty and a city is
                // known from a location fix. The search action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(ExpressageLocationActivity.this);
                    String keyWord = edtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(city)) {
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                                .city(city)
                                .keyword(keyWord));

                    }
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered and the client stopped before the searches and the map view
        // are released.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mSuggestionSearch.destroy();
        mPoiSearch.destroy();
        mMapView.onDestroy();
    }

    private void showSuggestionList(List<SuggestionResult.SuggestionInfo> infoList) {
        // Copies entries from index 1 on, so a list of four shows three.
        List<SuggestionResult.SuggestionInfo> copyInfoList = new ArrayList<>();
        for (int i = 1; i < infoList.size(); i++)
            copyInfoList.add(infoList.get(i));
        suggestionAdapter.setNewData(copyInfoList);
    }

    @OnClick({R.id.ll_search, R.id.tv_ll_hide, R.id.iv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                llSearchHome.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ll_hide:
                llSearchHome.setVisibility(View.GONE);
                break;
            case R.id.iv_location:
                // Reuses or lazily builds the same client as initViews and starts it for one new
                // fix, which re-centres the map.
                if (mLocationClient == null) {
                    mLocationClient = BaiduLBS.getInstance(this).initLBSClient();
                    mLocationClient.registerLocationListener(myListener);
                }
                mLocationClient.start();
                break;
        }
    }

    /**
     * 移动到某一个经纬度中心点
     */
    private void locationMapStatus(LatLng latLng) {
        center = latLng;
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 18 is used for both a location fix and a tapped suggestion.
        builder.target(center).zoom(18.0f);
        //改变地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Handles one fix per start. An unusable fix leaves the city, the map and the listeners as
     * they were.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stopping first makes every start of the client produce at most one fix.
            mLocationClient.stop();
            // A null location maps to type 0, which matches none of the accepted types, so it
            // returns before getCity is called.
            int locType = bdLocation == null ? 0 : bdLocation.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) return;
            city = bdLocation.getCity();
            locationMapStatus(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            // Attached only here, so place searches begin after the first usable fix has centred
            // the map.
            mBaiduMap.setOnMapStatusChangeListener(listener);
        }

    }
}
