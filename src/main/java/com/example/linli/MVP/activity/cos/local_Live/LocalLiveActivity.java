/*
 * Shows local shops with a banner, an icon grid and a paged shop list. On start it checks the
 * device location setting and either asks the user to turn location on or loads the icons, the
 * categories and the first page of shops. The search button and two popup filters, one for
 * category and one for distance, store their choices in fields, reset pageNum to 1 and query
 * again. Load-more reuses the same fields. Each shop answer either replaces or extends the list
 * and advances pageNum. Tapping a grid icon opens the type-list screen with that category and the
 * shops currently shown.
 */
package com.example.linli.MVP.activity.cos.local_Live;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList.LocalLiveTypeListActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListMainHomeTypeAdapter;
import com.example.linli.adapter.cos.LocalLiveAdapter;
import com.example.linli.adapter.cos.LocalLivePopupTextAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.MainHomeTypeBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopIconListBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopCategoryBean;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ui.BannerGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地生活
 */
public class LocalLiveActivity extends BaseActivity<LocalLiveContract.View, LocalLivePresenter> implements LocalLiveContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.type_recyclerview)
    RecyclerView typeRecyclerview;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LocalLiveAdapter adapter;
    /**
     * Grid entries, each built with type 0 and the text "name,iconPath". They are appended in step
     * with shownIcons.
     */
    List<MainHomeTypeBean> typeBeans = new ArrayList<>();
    // The icon entries typeBeans shows, in grid order, so a grid click finds its entry.
    private List<QueryShopIconListBean.DataBean.IconCollBean> shownIcons = new ArrayList<>();
    /**
     * Banner entries from the icon answer. Only their image paths are used.
     */
    private List<QueryShopIconListBean.DataBean.IconLiCollBean> iconLiColl;
    private List<QueryShopIconListBean.DataBean.IconCollBean> iconColl;

    /**
     * The next page to request. Search and the filters reset it to 1, and
     * getQueryShopLocalLifeData raises it while more pages remain.
     */
    private int pageNum = 1;

    //所有店铺实体
    private List<ShopCategoryBean.DataBean> data;
    @BindView(R.id.img_all_shop)
    ImageView imgAllShop;
    @BindView(R.id.tv_all_shop_name)
    TextView tvAllShopName;
    @BindView(R.id.ll_all_shop)
    LinearLayout llAllShop;

    //附近实体
    private List<ShopCategoryBean.DataBean> nearbyData = new ArrayList<>();
    @BindView(R.id.img_nearby)
    ImageView imgNearby;
    @BindView(R.id.tv_nearby_name)
    TextView tvNearbyName;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;

    //所有店铺id 及 附近id
    private String categoryId = "";
    /**
     * Distance choice, matching a category_id of nearbyData. "0" is the id of the first entry,
     * which starts out selected.
     */
    private String types = "0";
    /**
     * The words of the last search, sent again with its later pages and with filter taps.
     */
    private String condition = "";
    @BindView(R.id.ll_banner_layout)
    LinearLayout llBannerLayout;

    private ListMainHomeTypeAdapter typeAdapter;

    //未开启定位时的标记
    private String  NoLocation= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_local_live);
        setBackNet(false);
    }

    @Override
    protected LocalLivePresenter createPresenter() {
        return new LocalLivePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        top_bar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // If location is off and DDSP.getIsLocation() is true, only the dialog is shown and its
        // cancel button does the loading. Otherwise the loads start here at once with page 1 and
        // no search words.
        if (!isLocationEnabled(this)) {
            //未开启定位
            if (DDSP.getIsLocation()) {
                toOpenGPS(LocalLiveActivity.this);
            } else {
                NoLocation = "未开启定位-且没有收货地址";
                mPresenter.setQueryShopIconList();
                mPresenter.setGetCategory();
                mPresenter.setQueryShopLocalLifeData(NoLocation, categoryId, "", types, pageNum + "", "10");
                nearbyAddData();
            }
        } else {
            NoLocation = "";
            mPresenter.setQueryShopIconList();
            mPresenter.setGetCategory();
            mPresenter.setQueryShopLocalLifeData(NoLocation, categoryId, "", types, pageNum + "", "10");
            nearbyAddData();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocalLiveAdapter(this);
        // The shop list's adapter is created here. The dialog's cancel button, which handles the
        // empty-view case, can only run after this line.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Appends the six distance options with ids "0" to "5", the first one selected. It appends
     * rather than replaces, so it must run only once per screen; each load path calls it exactly
     * once.
     */
    private void nearbyAddData() {
        nearbyData.add(new ShopCategoryBean.DataBean());
        nearbyData.add(new ShopCategoryBean.DataBean());
        nearbyData.add(new ShopCategoryBean.DataBean());
        nearbyData.add(new ShopCategoryBean.DataBean());
        nearbyData.add(new ShopCategoryBean.DataBean());
        nearbyData.add(new ShopCategoryBean.DataBean());

        nearbyData.get(0).setCategory_name("附近");
        nearbyData.get(0).setCategory_id("0");
        nearbyData.get(0).setSelected(true);
        nearbyData.get(1).setCategory_name("500m");
        nearbyData.get(1).setCategory_id("1");
        nearbyData.get(1).setSelected(false);
        nearbyData.get(2).setCategory_name("1km");
        nearbyData.get(2).setCategory_id("2");
        nearbyData.get(2).setSelected(false);
        nearbyData.get(3).setCategory_name("3km");
        nearbyData.get(3).setCategory_id("3");
        nearbyData.get(3).setSelected(false);
        nearbyData.get(4).setCategory_name("5km");
        nearbyData.get(4).setCategory_id("4");
        nearbyData.get(4).setSelected(false);
        nearbyData.get(5).setCategory_name("10km");
        nearbyData.get(5).setCategory_id("5");
        nearbyData.get(5).setSelected(false);
    }

    @Override
    protected void initEvents() {

        // pageNum already points at the next page here, because the previous answer raised it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the stored filters and search words. pageNum was already
                // advanced by the previous response.
                mPresenter.setQueryShopLocalLifeData(NoLocation, categoryId, condition, types, pageNum + "", "10");
            }
        }, recyclerView);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the listener's parameter
                // shadows it.
                QueryShopListBean.DataBean item = LocalLiveActivity.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("shopId", item.getId());
                startActivity(StoreInfoActivity.class, bundle);
            }
        });

    }


    @OnClick({R.id.img_back, R.id.ll_all_shop, R.id.ll_nearby, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.ll_all_shop:
                // The arrow flips while the popup is open, and the popup's dismiss listener resets
                // it.
                imgAllShop.setImageResource(R.mipmap.ic_drop_down_black);

                // data stays null until the category answer arrives, so a tap before then does
                // nothing.
                if (data != null) {
                    pop(data, 0);
                }
                break;

            case R.id.ll_nearby:
                imgNearby.setImageResource(R.mipmap.ic_drop_down_black);
                pop(nearbyData, 1);
                break;

            case R.id.tv_search:
                // The search sends its text with an empty category and "0" for the distance slot,
                // and stores all three, so load-more asks for the next page of the same search.
                pageNum = 1;
                condition = etSearch.getText().toString();
                categoryId = "";
                types = "0";
                mPresenter.setQueryShopLocalLifeData(NoLocation, categoryId, condition, types, pageNum + "", "10");
                break;
        }
    }

    /**
     * popUp设置
     */
    public void pop(List<ShopCategoryBean.DataBean> list, final int type) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.recyclerview, null);
        final PopupWindow popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());                     //点别的地方让窗体消失
        popupWindow.setOutsideTouchable(true);
        // This dims the activity's shop list, not the popup's recyclerview, while the popup is
        // open. onDismiss restores it.
        recyclerView.setAlpha(0.5f);
        popupWindow.setFocusable(true);
        // Both filters anchor to llAllShop, so the nearby popup also opens under the category bar.
        popupWindow.showAsDropDown(llAllShop);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.setAlpha(1f);
                llBannerLayout.setVisibility(View.VISIBLE);
                typeRecyclerview.setVisibility(View.VISIBLE);

                imgNearby.setImageResource(R.mipmap.right_go_text);
                imgAllShop.setImageResource(R.mipmap.right_go_text);
            }
        });

        final RecyclerView recyclerview = v.findViewById(R.id.recyclerview);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // This local adapter shadows the shop-list field of the same name for the rest of pop.
        final LocalLivePopupTextAdapter adapter = new LocalLivePopupTextAdapter();
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                pageNum = 1;
                ShopCategoryBean.DataBean item = (ShopCategoryBean.DataBean) adapter.getData().get(position);

                if (type == 0) {
                    tvAllShopName.setText(item.getCategory_name());
                    categoryId = item.getCategory_id();

                } else if (type == 1) {
                    tvNearbyName.setText(item.getCategory_name());
                    types = item.getCategory_id();
                }

                // The query uses both stored filters, so the choice in the other popup still
                // applies, along with the last search words.
                mPresenter.setQueryShopLocalLifeData(NoLocation, categoryId, condition, types, pageNum + "", "10");


                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((ShopCategoryBean.DataBean) adapter.getData().get(i)).setSelected(false);
                }

                ((ShopCategoryBean.DataBean) adapter.getData().get(position)).setSelected(true);

                popupWindow.dismiss();
            }
        });

        adapter.setNewData(list);

    }


    /**
     * Page 1 replaces the list and later pages are appended. If the page just shown is the last
     * one, load-more is ended; otherwise pageNum moves on. For example, with pageCount 3, answers
     * for pages 1 and 2 raise pageNum to 2 and then 3, and the page-3 answer ends load-more. With
     * pageCount 0 the first answer ends it at once.
     */
    @Override
    public void getQueryShopLocalLifeData(QueryShopListBean bean) {
        if (pageNum == 1) {
            adapter.setNewData(bean.getData());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        }

        if (pageNum >= bean.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
        }

    }

    @Override
    public void getQueryShopIconList(QueryShopIconListBean bean) {

        // Banner images skip entries with an empty image path. The banner turns every 4000 ms.
        iconLiColl = bean.getData().getIconLiColl();
        if (iconLiColl != null) {
            List<String> images = new ArrayList();
            for (int i = 0; i < iconLiColl.size(); i++) {
                final String iconImgPath = iconLiColl.get(i).getImagePath();
                if (!TextUtils.isEmpty(iconImgPath)) {
                    images.add(iconImgPath);
                }
            }

            banner.setImages(images);
            banner.setImageLoader(new BannerGlideImageLoader());
            banner.setDelayTime(4000);
            banner.setPageTransformer(true,new DepthPageTransformer());
            banner.start();
        }

        iconColl = bean.getData().getIconColl();
        // Entries without an icon path are skipped in both lists together, so grid position i maps
        // to shownIcons.get(i).
        for (int i = 0; i < iconColl.size(); i++) {
            QueryShopIconListBean.DataBean.IconCollBean iconCollBean = iconColl.get(i);
            if(!TextUtils.isEmpty(iconCollBean.getIconPath())){
                typeBeans.add(new MainHomeTypeBean(0, iconCollBean.getCategory_name() + "," + iconCollBean.getIconPath()));
                shownIcons.add(iconCollBean);
            }
        }

        // A grid of five columns. Nested scrolling is off so the grid scrolls with the page.
        typeRecyclerview.setLayoutManager(new GridLayoutManager(this, 5));
        typeRecyclerview.setNestedScrollingEnabled(false);
        typeAdapter = new ListMainHomeTypeAdapter(typeBeans, this, 1);
        typeRecyclerview.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryShopIconListBean.DataBean.IconCollBean iconCollBean = shownIcons.get(position);

                Intent intent = new Intent(getContext(),LocalLiveTypeListActivity.class);
                intent.putExtra("categoryName",iconCollBean.getCategory_name());
                intent.putExtra("categoryId",iconCollBean.getCategory_id());
                intent.putExtra("type","1");
                // The shops currently shown are wrapped in a new QueryShopListBean and passed
                // along as the "data" extra, along with type "1".
                List<QueryShopListBean.DataBean> data = LocalLiveActivity.this.adapter.getData();
                QueryShopListBean dataBean = new QueryShopListBean();
                dataBean.setData(data);
                intent.putExtra("data",dataBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Puts a selected entry with an empty id in front of the received categories. An empty id
     * matches the starting categoryId, so choosing it clears the category filter. The list is
     * copied into data2 and refilled in place, so data stays the same list object, now starting
     * with that entry.
     */
    @Override
    public void getGetCategory(ShopCategoryBean bean) {

        data = bean.getData();
        List<ShopCategoryBean.DataBean> data2 = new ArrayList<ShopCategoryBean.DataBean>();
        ShopCategoryBean.DataBean dataBean = new ShopCategoryBean.DataBean();
        dataBean.setSelected(true);
        dataBean.setCategory_id("");
        dataBean.setCategory_name("全部店铺");
        data2.add(dataBean);
        data2.addAll(data);
        data.clear();
        data.addAll(data2);

    }
    /**
     * From KitKat on, reads LOCATION_MODE: a missing setting counts as off, and any mode other
     * than off counts as on. Before KitKat, any non-empty allowed-providers string counts as on.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false; // 抛出异常返回false
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * A dialog that can't be cancelled by touch or back. Its cancel button loads the page without
     * location and stores false via DDSP.setIsLocation, so later visits skip the dialog. Its
     * confirm button closes this screen, loads nothing, and opens the system location settings.
     */
    public void toOpenGPS(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("请打开定位以获取周围店铺信息！")
                .setCancelable(false)
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                NoLocation = "未开启定位-且没有收货地址";
                                mPresenter.setQueryShopIconList();
                                mPresenter.setGetCategory();
                                mPresenter.setQueryShopLocalLifeData(NoLocation, categoryId, "", types, pageNum + "", "10");
                                nearbyAddData();
                                DDSP.setIsLocation(false);
                            }
                        })
                .setPositiveButton("去开启",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                LocalLiveActivity.this.finish();
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(intent);
                                dialog.dismiss();
                            }
                        }).show();
    }


}
