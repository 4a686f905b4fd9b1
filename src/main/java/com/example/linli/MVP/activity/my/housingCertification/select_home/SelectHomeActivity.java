/*
 * Lets a user pick a room by drilling down through four linked lists (building, unit, floor, room)
 * and then submits a room certification request. Each item click stores the chosen DataBean, asks
 * the presenter for the next level and empties the levels below it. The presenter answers through
 * showBuildingList with a level code. Choosing a room sends confirmRoom, and only
 * confirmRoomResult makes Next clickable again, also supplying wyUrl and any tenants. Next uploads
 * the images passed in the Intent first when there are any, then either opens tenant selection or
 * submits authentication with the combined parameter map.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.my.housingCertification.authentication_result.AuthenticationResultActivity;
import com.example.linli.MVP.activity.my.housingCertification.select_tenant.SelectTenantActivity;
import com.example.linli.R;
import com.example.linli.adapter.CommodityRecyclerAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.BuildingBean;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.okhttp3.entity.bean.ProjectBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectHomeActivity extends BaseActivity<SelectHomeContract.View, SelectHomePresenter> implements SelectHomeContract.View {
    @BindView(R.id.homeBuilding)
    RecyclerView homeBuilding;
    @BindView(R.id.homeUnit)
    RecyclerView homeUnit;
    @BindView(R.id.homeFloor)
    RecyclerView homeFloor;
    @BindView(R.id.homeNumber)
    RecyclerView homeNumber;
    @BindView(R.id.next)
    TextView next;

    /**
     * One adapter per level, in building, unit, floor, room order, each bound to the RecyclerView
     * of the same level in initViews.
     */
    private CommodityRecyclerAdapter buildingAdapter, unitAdapter, floorAdapter, roomAdapter;
    private List<String> images;
    private ProjectBean.DataBean projectBean;
    /**
     * The current pick at each level; generateConfirmRoomParamsMap reads building, unit and room,
     * so all three must be set before it runs.
     */
    private BuildingBean.DataBean buildingBean, unitBean, floorBean, roomBean;
    /**
     * name, mobile and sign come from the Intent; wyUrl arrives from confirmRoomResult;
     * ptAttachmentIds comes from getUploadImageResult and stays null when no images are uploaded.
     */
    private String name, mobile, sign, wyUrl, ptAttachmentIds, houseId;
    private List<HomeBean> tenants;
    /**
     * Set by confirmRoomResult: true when the confirmed room came back with at least one tenant,
     * which routes Next to SelectTenantActivity.
     */
    private boolean isNeedSelectTenant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The project extra must carry a non-empty house id, which initEvents checks; images may
        // be null or empty, meaning nothing to upload.
        projectBean = (ProjectBean.DataBean) getIntent().getSerializableExtra("project");
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        sign = getIntent().getStringExtra("sign");
        images = getIntent().getStringArrayListExtra("images");

        setView(R.layout.activity_select_home);
    }

    @Override
    protected SelectHomePresenter createPresenter() {
        return new SelectHomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("认证房间");
        setLeftButtonImage(R.mipmap.ic_back_black);

        homeBuilding.setLayoutManager(new LinearLayoutManager(this));
        homeUnit.setLayoutManager(new LinearLayoutManager(this));
        homeFloor.setLayoutManager(new LinearLayoutManager(this));
        homeNumber.setLayoutManager(new LinearLayoutManager(this));
        buildingAdapter = new CommodityRecyclerAdapter(this);
        unitAdapter = new CommodityRecyclerAdapter(this);
        floorAdapter = new CommodityRecyclerAdapter(this);
        roomAdapter = new CommodityRecyclerAdapter(this);
        homeBuilding.setAdapter(buildingAdapter);
        homeUnit.setAdapter(unitAdapter);
        homeFloor.setAdapter(floorAdapter);
        homeNumber.setAdapter(roomAdapter);

        // Next stays inert until confirmRoomResult reports a confirmed room.
        next.setClickable(false);
    }

    @Override
    protected void initEvents() {
        // Without a house id no building list is requested, so the cascade never starts and every
        // list stays empty.
        if (projectBean != null && !TextUtils.isEmpty(projectBean.getHouseId())) {
            houseId = projectBean.getHouseId();
            mPresenter.getBuildingList(houseId);
        } else {
            showMsg("无效的项目");
        }


        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a building invalidates everything below it: Next is disabled, the unit
                // adapter gets updateClicks with Integer.MAX_VALUE instead of a row index, and the
                // floor and room lists are emptied before the new unit list arrives.
                buildingAdapter.updateClicks(position);
                next.setClickable(false);
                unitAdapter.updateClicks(Integer.MAX_VALUE);
                buildingBean = ((BuildingBean.DataBean) adapter.getData().get(position));
                mPresenter.getUnitList(houseId, buildingBean.getId());
                floorAdapter.setNewData(null);
                roomAdapter.setNewData(null);
            }
        });
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same reset one level down; the room list is emptied, while the floor list is
                // replaced when the presenter answers with code 2.
                unitAdapter.updateClicks(position);
                next.setClickable(false);
                floorAdapter.updateClicks(Integer.MAX_VALUE);
                unitBean = ((BuildingBean.DataBean) adapter.getData().get(position));
                mPresenter.getFloorList(houseId, unitBean.getId());
                roomAdapter.setNewData(null);
            }
        });
        floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                floorAdapter.updateClicks(position);
                next.setClickable(false);
                // The room list is not emptied here; it is replaced when the presenter answers
                // with code 3.
                roomAdapter.updateClicks(Integer.MAX_VALUE);
                floorBean = ((BuildingBean.DataBean) adapter.getData().get(position));
                mPresenter.getRomeList(houseId, floorBean.getId());
            }
        });
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                roomAdapter.updateClicks(position);
                // Next is disabled again so it becomes usable only after the server has answered
                // confirmRoom for this room.
                next.setClickable(false);
                roomBean = ((BuildingBean.DataBean) adapter.getData().get(position));
                mPresenter.confirmRoom(generateConfirmRoomParamsMap());
            }
        });
    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // There are three routes. With images, the upload runs first and getUploadImageResult
        // continues the flow. With tenants, the params map travels to SelectTenantActivity.
        // Otherwise authentication is submitted directly. For example, two images and one tenant
        // give an upload, then the tenant screen carrying ptAttachmentIds.
        if (images != null && images.size() > 0) {
            mPresenter.uploadImages(wyUrl, images);
        } else if (isNeedSelectTenant) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tenants", (Serializable) tenants);
            bundle.putSerializable("params", (Serializable) generateAuthenRoomParamsMap());
            startActivity(SelectTenantActivity.class, bundle);
        } else {
            mPresenter.authentication(generateAuthenRoomParamsMap());
        }
    }

    @Override
    public void startResultActivity() {
        // Opens the result screen, fires the integral survey update, then finishes so that Back
        // does not return to room selection.
        startActivity(new Intent(this, AuthenticationResultActivity.class));
        mPresenter.updateMarketIntegralSurvey();
        finish();
    }

    @Override
    public void showBuildingList(List<BuildingBean.DataBean> dataList, int code) {
        // code names the level the list belongs to: 0 building, 1 unit, 2 floor, 3 room; any other
        // value is ignored.
        switch (code) {
            case 0:
                buildingAdapter.setNewData(dataList);
                break;
            case 1:
                unitAdapter.setNewData(dataList);
                break;
            case 2:
                floorAdapter.setNewData(dataList);
                break;
            case 3:
                roomAdapter.setNewData(dataList);
                break;
            default:
                break;
        }
    }

    @Override
    public void confirmRoomResult(List<HomeBean> tenants, String wyUrl) {
        next.setClickable(true);
        this.wyUrl = wyUrl;
        // A null or empty tenant list clears the flag but leaves the earlier tenants field as it
        // was; that field is read only while the flag is true.
        if (tenants != null && tenants.size() > 0) {
            isNeedSelectTenant = true;
            this.tenants = tenants;
        } else {
            isNeedSelectTenant = false;
        }
    }

    @Override
    public void getUploadImageResult(String ptAttachmentIds) {
        // Mirrors the no-image branches of onViewClicked, now with ptAttachmentIds set so it is
        // included in the params map.
        this.ptAttachmentIds = ptAttachmentIds;
        if (isNeedSelectTenant) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tenants", (Serializable) tenants);
            bundle.putSerializable("params", (Serializable) generateAuthenRoomParamsMap());
            startActivity(SelectTenantActivity.class, bundle);
        } else {
            mPresenter.authentication(generateAuthenRoomParamsMap());
        }
    }

    /**
     * Needs projectBean, buildingBean, unitBean and roomBean set, or it throws
     * NullPointerException. Individual values may be null, and the model leaves null or empty
     * values out of the form.
     */
    private Map<String, String> generateConfirmRoomParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("peopleSign", sign);
        map.put("houseId", houseId);
        map.put("houseName", projectBean.getHouseName());
        map.put("buildingId", buildingBean.getId());
        map.put("buildingName", buildingBean.getName());
        map.put("unintId", unitBean.getId());
        map.put("unitName", unitBean.getName());
        map.put("propertyId", roomBean.getId());
        map.put("propertyName", roomBean.getName());
        return map;
    }

    private Map<String, String> generateAuthenRoomParamsMap() {
        // Starts from a fresh confirm map, so each call returns a new map that the model can add
        // appType to without affecting later requests.
        Map<String, String> map = generateConfirmRoomParamsMap();
        // Null when no images were uploaded; the model skips it, so the server then receives no
        // ptAttachmentIds field.
        map.put("ptAttachmentIds", ptAttachmentIds);
        map.put("wyUrl", wyUrl);
        return map;
    }
}
