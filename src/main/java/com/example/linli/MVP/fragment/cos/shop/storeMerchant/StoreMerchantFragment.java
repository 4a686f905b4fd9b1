/*
 * Fragment that shows a store's address, introduction and business hours. Tapping the address
 * opens a map app, and tapping the phone icon opens the dialer. Store data arrives through
 * setStoreMerchant, and initViews, which onCreateView calls, copies it into the text views.
 * onViewClicked does nothing until data has been set. The ButterKnife binding made in onCreateView
 * is released in onDestroyView.
 */
package com.example.linli.MVP.fragment.cos.shop.storeMerchant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.linli.R;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreInfoResponse;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;
import com.example.linli.view.dialog.MapSelectDialog;

public class StoreMerchantFragment extends BaseFragment<StoreMerchantContract.View, StoreMerchantPresenter> implements StoreMerchantContract.View {


    /**
     * Arguments key under which newInstance stores the type. Nothing in this class reads it back.
     */
    public static final String TYPE = "type";
    private View parentView;
    @BindView(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @BindView(R.id.tv_shopIntroduce)
    TextView tvShopIntroduce;
    @BindView(R.id.tv_businessTime)
    TextView tvBusinessTime;

    private CosStoreInfoResponse.DataBean dataBean;
    private Unbinder unbinder;

    public static StoreMerchantFragment newInstance(String type) {
        StoreMerchantFragment fragment = new StoreMerchantFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (parentView == null) {
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        parentView = inflater.inflate(R.layout.fragment_store_merchant, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, parentView);

        //初始化视图
        initViews();

        //初始化事件监听
        initEvents();

        return parentView;
    }

    @Override
    protected void initViews() {

        if (dataBean != null) {
            tvShopAddress.setText(dataBean.getShopAddress());
            tvShopIntroduce.setText(dataBean.getShopIntroduce());
            // Week and hours go on two lines. For example, "Mon-Fri" and "9:00-18:00" show with
            // the hours on the line below. If either part is null, it appears as the text "null".
            String businessTime = dataBean.getBusinessWeek() + "\n" + dataBean.getBusinessHours();
            tvBusinessTime.setText(businessTime);
        }

    }

    @Override
    protected void initEvents() {


    }

    @Override
    protected StoreMerchantPresenter createPresenter() {
        return new StoreMerchantPresenter(ClassName);
    }

    /**
     * Only stores the bean; it does not refresh views that already exist.
     */
    public void setStoreMerchant(CosStoreInfoResponse.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Guarded and then nulled because the binding's unbind throws if called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }

    @OnClick({R.id.tv_shopAddress, R.id.iv_serviceMobile})
    public void onViewClicked(View view) {
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_shopAddress:
                // This field holds two comma-separated values. After the split, the second part is
                // passed to appGoMap before the first.
                String longitude = dataBean.getLongitude();

                if (!TextUtils.isEmpty(longitude)) {
                    String[] split = longitude.split(",");


                    // If no map app is saved in DDSP, a dialog lets the user choose one. The
                    // chosen package and the remember choice go to appGoMap. Otherwise the saved
                    // app is used, with the remember flag set to false.
                    if (TextUtils.isEmpty(DDSP.getSelectMap())) {
                        new MapSelectDialog.Builder(getContext())

                                .setmListener(new MapSelectDialog.OnSelectMapClickListener() {
                                    @Override
                                    public void selectMap(boolean isRemeber, String mapPackageName) {
                                        AppTools.appGoMap(getContext(), split[1], split[0], dataBean.getShopAddress(), mapPackageName, isRemeber);

                                    }
                                }).create().show();
                    } else {
                        AppTools.appGoMap(getContext(), split[1], split[0], dataBean.getShopAddress(), DDSP.getSelectMap(), false);
                    }
                }
                break;
            case R.id.iv_serviceMobile:
                // When there is no number, a message is shown instead of opening the dialer.
                if (TextUtils.isEmpty(dataBean.getServiceMobile())) {
                    showMsg("该店铺暂无联系方式");
                    return;
                }
                Uri uri = Uri.parse("tel:" + dataBean.getServiceMobile());
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;

        }
    }
}
