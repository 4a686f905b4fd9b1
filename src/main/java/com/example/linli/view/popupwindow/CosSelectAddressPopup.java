/*
 * Lets the user pick a delivery address in one of two ways: from the saved addresses, with the
 * current one left out, or by walking a region tree that is fetched from the server one level at a
 * time. Picking a saved address reports it through OnAddressSelectListener and dismisses the
 * popup. In region mode, each tapped region fetches its children. A non-empty reply shows those
 * children and appends the region to selectAreaBeans, which is mirrored as one tab per level plus
 * a trailing "请选择" tab. An empty reply marks the region as final, so it is reported and the popup
 * closes. Tapping a level's tab trims selectAreaBeans back to that level and fetches again.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.SelectAreaDataAdapter;
import com.example.linli.adapter.cos.pop.AddressPopupAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.responseBody.GetAreaDataResponse;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import okhttp3.Call;

public class CosSelectAddressPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * May be set any time before the user picks, because the click handlers read it only when a
     * click happens.
     */
    private OnAddressSelectListener listener;
    private List<UserAddressResponse.DataBean> addresses;
    /**
     * The two constructors set exactly one of currentAddress and areaDataBean and leave the other
     * null; together the two fields decide the label text and which saved address is hidden.
     */
    private UserAddressResponse.DataBean currentAddress;
    TabLayout tabLayout;
    /**
     * Regions chosen so far, root first; entry i matches tab i and the view tag i on that tab's
     * view. removeAreaData replaces this list with a new one rather than trimming it in place.
     */
    List<AreaDataBean> selectAreaBeans = new ArrayList<>();
    private SelectAreaDataAdapter areaAdapter;
    boolean isDataSelect = false;
    private AreaDataBean areaDataBean;

    /**
     * The label shows the current address's detail text, and the saved address with the same id is
     * left out of the list.
     */
    public CosSelectAddressPopup(Context context, List<UserAddressResponse.DataBean> addresses,
                                 UserAddressResponse.DataBean currentAddress) {
        super(context);
        this.addresses = addresses;
       this. currentAddress = currentAddress;
       this.areaDataBean=null;
        init();

    }
    /**
     * The label shows the area's full name; no saved address is hidden, since currentAddress is
     * null.
     */
    public CosSelectAddressPopup(Context context, List<UserAddressResponse.DataBean> addresses,
                                 AreaDataBean areaDataBean) {
        super(context);
        this.addresses = addresses;
        this.currentAddress =null;
        this.areaDataBean=areaDataBean;

        init();

    }
    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public void init() {
        // Must run first, because it inflates the layout into mMenuView, which every lookup below
        // reads.
        super.init(R.layout.layout_popup_address);

        ImageView closeImage = mMenuView.findViewById(R.id.closeImage);
        TextView otherAddress = mMenuView.findViewById(R.id.otherAddress);
        TextView current_address = mMenuView.findViewById(R.id.currentAddress);

        LinearLayout address = mMenuView.findViewById(R.id.address);

        RecyclerView rc = mMenuView.findViewById(R.id.addressRecycleView);
        rc.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(mContext.getDrawable(R.drawable.shape_divider));
        rc.addItemDecoration(divider);
        AddressPopupAdapter adapter = new AddressPopupAdapter();
        rc.setAdapter(adapter);

        ImageView iv_back = mMenuView.findViewById(R.id.iv_back);
        LinearLayout ll_selectReceivingArea = mMenuView.findViewById(R.id.ll_selectReceivingArea);


        //切换标签布局
        tabLayout = (TabLayout) mMenuView.findViewById(R.id.tab_main_hw);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置数据适配器
        RecyclerView recyclerView = mMenuView.findViewById(R.id.recycler_view);
        areaAdapter = new SelectAreaDataAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(areaAdapter);

        // Label precedence is the area's full name, then the current address's detail text, then
        // the address string held by BaseApplication.
        if(areaDataBean!=null){
            current_address.setText(areaDataBean.getFullName());
        }else {
            if (currentAddress != null) {
                current_address.setText(currentAddress.getDetialAddress());
            } else {
                current_address.setText(BaseApplication.getInstance().getAddrStr());
            }
        }

        if (addresses != null && !addresses.isEmpty()) {
            List<UserAddressResponse.DataBean> data = addresses;
            if (data != null && data.size() > 0) {
                ListIterator<UserAddressResponse.DataBean> iterator = data.listIterator();
                List<UserAddressResponse.DataBean> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    UserAddressResponse.DataBean x = iterator.next();
                    // 跳过当前地址
                    if ((currentAddress != null) && (x.getId().equalsIgnoreCase(currentAddress.getId()))) {
                    } else {
                        list.add(x);
                    }
                }
                // When every entry was filtered out, the adapter is not given new data.
                if (list.size() > 0) {
                    adapter.setNewData(list);
                }
            }
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is the filtered list, so positions match
                // the rows shown.
                UserAddressResponse.DataBean dataBean = (UserAddressResponse.DataBean) adapter.getData().get(position);
                if (listener != null) {
                    listener.onAddressSelect(dataBean);
                }
                dismiss();
            }
        });

        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaDataBean data = (AreaDataBean) adapter.getData().get(position);
                // Fetches the tapped region's children; the reply decides whether this region
                // becomes a new tab or the final pick.
                getAreaData(data);
            }
        });



        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.removeAllTabs();
                iv_back.setVisibility(View.GONE);
                ll_selectReceivingArea.setVisibility(View.GONE);
                address.setVisibility(View.VISIBLE);
            }
        });
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A view keeps a single click listener, so this one, set last, is the one that runs. It
        // returns to the saved-address list and also clears the chosen levels, so a later region
        // walk starts from the root.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.removeAllTabs();
                iv_back.setVisibility(View.GONE);
                ll_selectReceivingArea.setVisibility(View.GONE);
                selectAreaBeans.clear();
                address.setVisibility(View.VISIBLE);
            }
        });
        otherAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_back.setVisibility(View.VISIBLE);
                ll_selectReceivingArea.setVisibility(View.VISIBLE);
                address.setVisibility(View.GONE);
                // Starts a region walk with only the placeholder tab. Its -1 tag is set on the
                // Tab, not on its view, and its view is not given this class's click listener. The
                // "0" id fetches the top level.
                tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
                getAreaData("0");
            }
        });

    }
    /**
     * 获取地区数据
     *
     * @param areaId
     */
    private void getAreaData(String areaId) {
        // Used for the top level and for fetching again after a trim; it only replaces the list
        // and never touches the tabs or selectAreaBeans.
        PostFormBuilder builder = new PostFormBuilder();
        // A logged-in user sends the same mobile token under both header names; with no user the
        // request goes out without a token header.
        if (BaseApplication.getUser_2() != null) {
            builder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            builder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
        }
        builder.url(UrlStore.Cos.getAreaData)
                .addParams("areaId", areaId)
                .addParams("appType", "LLJ")
                .build()
                .execute(new StringCallback() {
                    // Network errors, unparsable replies and false states empty the list, so no
                    // item of another level stays pickable.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        setAreaData(new ArrayList<AreaDataBean>());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GetAreaDataResponse dataResponse = GetAreaDataResponse.parseToT(response, GetAreaDataResponse.class);
                        if (dataResponse == null) {
                            setAreaData(new ArrayList<AreaDataBean>());
                            return;
                        }
                        if (!dataResponse.isState()) {
                            setAreaData(new ArrayList<AreaDataBean>());
                            return;
                        }
                        setAreaData(dataResponse.getData());

                    }
                });
    }

    /**
     * 获取地区数据
     *
     * @param areaDataBean
     */
    private void getAreaData(AreaDataBean areaDataBean) {
        // Unlike the string form, a failed or false reply leaves the list and tabs as they are. A
        // good reply goes to the two-argument setAreaData, which either adds a tab or ends the
        // walk.
        PostFormBuilder builder = new PostFormBuilder();
        if (BaseApplication.getUser_2() != null) {
            builder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            builder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
        }
        builder.url(UrlStore.Cos.getAreaData)
                .addParams("areaId", areaDataBean.getAreaId())
                .addParams("appType", "LLJ")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GetAreaDataResponse dataResponse = GetAreaDataResponse.parseToT(response, GetAreaDataResponse.class);
                        if (dataResponse == null) {
                            return;
                        }
                        if (!dataResponse.isState()) {
                            return;
                        }
                        setAreaData(areaDataBean, dataResponse.getData());

                    }
                });
    }

    private void setAreaData(List<AreaDataBean> data) {
        areaAdapter.setNewData(data);
    }

    /**
     * An empty child list marks bean as a final region. Example: tapping a district whose reply
     * carries an empty data list reports that district and closes the popup. Otherwise the
     * children replace the list and bean becomes a new tab.
     */
    private void setAreaData(AreaDataBean bean, List<AreaDataBean> data) {
        if (!data.isEmpty()) {
            areaAdapter.setNewData(data);
            addAreaData(bean);
        } else {
            //选择完毕，发送获取的区域数据
            listener.onAreaDataSelect(bean);
            dismiss();
        }
    }

    /**
     * Rebuilds every tab from selectAreaBeans. Example: chosen [province, city] gives tabs
     * province (view tag 0), city (view tag 1) and "请选择" at index 2, which is selected.
     */
    private void addAreaData(AreaDataBean bean) {
        selectAreaBeans.add(bean);
        tabLayout.removeAllTabs();
        //添加标签
        for (int i = 0; i < selectAreaBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(selectAreaBeans.get(i).getAreaName());
            try {
                View view = tab.view;
                if (view == null) {
                    return;
                }
                view.setTag(i);
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
        // With one tab added per chosen entry, index selectAreaBeans.size() is the trailing
        // placeholder.
        tabLayout.getTabAt(selectAreaBeans.size()).select();
        isDataSelect = true;
    }

    /**
     * Keeps entries 0 to position-1, so the tapped level itself is removed and offered again.
     * Example: with chosen [P, C, D], tapping C (tag 1) keeps [P], shows the tabs P and "请选择", and
     * fetches P's children so its sub-regions are listed again.
     */
    private void removeAreaData(int position) {
        List<AreaDataBean> temp = new ArrayList<>();
        for (int i = 0; i < position; i++) {
            temp.add(selectAreaBeans.get(i));
        }
        selectAreaBeans = temp;
        tabLayout.removeAllTabs();
        //添加标签
        for (int i = 0; i < selectAreaBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(selectAreaBeans.get(i).getAreaName());
            try {
                View view = tab.view;
                if (view == null) {
                    return;
                }
                view.setTag(i);
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
        tabLayout.getTabAt(selectAreaBeans.size()).select();
        // With nothing left, the top level ("0") is fetched again.
        if (selectAreaBeans.size() == 0){
            getAreaData("0");
        }else {
            getAreaData(selectAreaBeans.get(selectAreaBeans.size()-1).getAreaId());
        }
    }

    /**
     * Only tab views built in addAreaData and removeAreaData are registered with this listener,
     * and each of them carries an Integer tag, so the cast holds.
     */
    @Override
    public void onClick(View v) {
        removeAreaData((Integer) v.getTag());
    }


    /**
     * onAddressSelect receives a saved address; onAreaDataSelect receives the last region of a
     * completed walk.
     */
    public interface OnAddressSelectListener {
        void onAddressSelect(UserAddressResponse.DataBean address);
        void onAreaDataSelect(AreaDataBean areas);
    }
}
