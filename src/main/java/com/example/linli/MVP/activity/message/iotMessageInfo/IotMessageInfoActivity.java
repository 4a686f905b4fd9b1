/*
 * Shows one door-open record and a rotating advertisement image. initViews passes the intent's
 * record id to the presenter, and the presenter later calls showIotMessageInfoResponse to fill the
 * record views. The ad comes from a stored ad-list JSON string: each visit moves to the next
 * detail-page ad and saves the new index back, then setBannerPath shows that ad. setBannerPath
 * also keeps the ad in adsenseItemBean, which the click handler later uses to choose where to
 * navigate.
 */
package com.example.linli.MVP.activity.message.iotMessageInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.AdListResponse;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordInfoResponse;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;

import java.util.List;

public class IotMessageInfoActivity extends BaseActivity<IotMessageInfoContract.View, IotMessageInfoPresenter> implements IotMessageInfoContract.View {
    @BindView(R.id.iv_snapPhoto)
    ImageView ivSnapPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_openType)
    TextView tvOpenType;
    @BindView(R.id.tv_deviceName)
    TextView tvDeviceName;
    @BindView(R.id.tv_recordTime)
    TextView tvRecordTime;
    @BindView(R.id.iv_adHome)
    ImageView ivAdHome;

    /**
     * The ad currently on screen, set only by setBannerPath; it stays null when no ad was shown,
     * and the click handler then does nothing.
     */
    private AdListResponse.DataBean.AdsenseItemBean adsenseItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_iot_message_info);
    }

    @Override
    protected IotMessageInfoPresenter createPresenter() {
        return new IotMessageInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("设备通知");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // May be null if the caller did not put "recordId" in the intent; it is passed on
        // unchecked.
        String recordId = getIntent().getStringExtra("recordId");

        // The result arrives asynchronously through showIotMessageInfoResponse, so the ad setup
        // below runs before the record views are filled.
        mPresenter.queryAppOpenRecord(recordId);

        // An empty or missing stored string hides the ad view entirely.
        String data = DDSP.getHomeAdsenseData();
        if (!TextUtils.isEmpty(data)){
            AdListResponse adListResponse = BaseResult.parseToT(data, AdListResponse.class);
            AdListResponse.DataBean dataBean = adListResponse != null ? adListResponse.getData() : null;
            if (dataBean!=null){
                List<AdListResponse.DataBean.AdsenseItemBean> detailspageList = dataBean.getAdsensePositionDetailspage();
                if (detailspageList != null && !detailspageList.isEmpty()){
                    // Rotate to the next detail-page ad and persist the new index
                    int index = dataBean.getDetailspageIndex() + 1;
                    // Wraps around the end of the list: with a stored index of 2 and three ads,
                    // index becomes 3, which is not below 3, so it resets to 0.
                    if (index >= detailspageList.size()) {
                        index = 0;
                    }
                    dataBean.setDetailspageIndex(index);
                    adListResponse.setData(dataBean);
                    // Writes the whole response back with the new index, so the next time this
                    // screen opens it shows the following ad.
                    DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(adListResponse));
                    setBannerPath(detailspageList,index);
                }
            }else {
                // A stored list with no data object also hides the ad.
                ivAdHome.setVisibility(View.GONE);
            }
        }else {
            ivAdHome.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.iv_adHome)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adHome:
                // Clicks before any ad was set, or after an empty list, are ignored.
                if (adsenseItemBean != null){
                    // Only ads with upType 3 are reported, and only when they carry a link address
                    // or link data id; the report type is "3" here, while setBannerPath sends "2"
                    // when the ad is shown.
                    if (adsenseItemBean.getAdsenseUpType() == 3) {
                        if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress()) || !TextUtils.isEmpty(adsenseItemBean.getLinkDataId())) {
                            mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "3");
                        }
                    }
                    // Link type 1 opens item details and 2 opens a shop, both keyed by the link
                    // data id; 3 hands the id to the web helper; any other type opens the web view
                    // with the link address.
                    if (adsenseItemBean.getLinkType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId", adsenseItemBean.getLinkDataId());
                        startActivity(ShopDetailsActivity.class, bundle);
                    } else if (adsenseItemBean.getLinkType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", adsenseItemBean.getLinkDataId());
                        startActivity(StoreInfoActivity.class, bundle);
                    } else if (adsenseItemBean.getLinkType() == 3) {
                        if (!TextUtils.isEmpty(adsenseItemBean.getLinkDataId())) {
                            AppTools.appIntentForWeb(getContext(), adsenseItemBean.getLinkDataId());
                        }
                    } else {
                        // Nothing happens when the fallback link address is empty.
                        if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("wy_url", adsenseItemBean.getLinkAddress());
                            startActivity(WebWYActivity.class, bundle);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showIotMessageInfoResponse(SuperOpenRecordInfoResponse response) {
        // Open-type codes 0 to 5 each map to a label; any other code leaves the label empty.
        SuperOpenRecordInfoResponse.DataBean dataBean = response.getData();
        String openType = "";
        if (dataBean.getOpenType() == 0) {
            openType = "其他";
        } else if (dataBean.getOpenType() == 1) {
            openType = "手机";
        } else if (dataBean.getOpenType() == 2) {
            openType = "蓝牙";
        } else if (dataBean.getOpenType() == 3) {
            openType = "密码";
        } else if (dataBean.getOpenType() == 4) {
            openType = "人脸识别";
        } else if (dataBean.getOpenType() == 5) {
            openType = "刷卡";
        }

        tvOpenType.setText(openType);

        tvDeviceName.setText(dataBean.getDeviceName());
        tvName.setText(dataBean.getName());
        tvRecordTime.setText(dataBean.getRecordTime());
        // The snapshot image is loaded asynchronously from the record's photo value.
        Glide.with(this).load(dataBean.getSnapPhoto()).into(ivSnapPhoto);
    }

    /**
     * The caller must pass an index within the list's bounds; initViews keeps it in range by
     * wrapping to 0.
     */
    public void setBannerPath(List<AdListResponse.DataBean.AdsenseItemBean> bannerList,int index) {
        if (bannerList != null && !bannerList.isEmpty()) {
            ivAdHome.setVisibility(View.VISIBLE);
            adsenseItemBean = bannerList.get(index);
            // Showing an upType 3 ad reports it with type "2" before its image loads.
            if (adsenseItemBean.getAdsenseUpType() == 3) {
                mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "2");
            }
            RequestOptions options = new RequestOptions();
            Glide.with(this).load(adsenseItemBean.getUrl()).apply(options).into(ivAdHome);
        } else {
            ivAdHome.setVisibility(View.GONE);
        }
    }
}
