/*
 * Lets the user pick one house from a list passed in the intent and then opens the photo capture
 * screen for it. onCreate reads a serialized DataBean under DATABEAN, and initViews shows its map0
 * list in a single-choice adapter. The start button first checks the camera and storage
 * permissions. startCollect runs either directly or from onPermissionsGranted once both
 * permissions are held. It builds a SaveFaceRequest from the selected entry and passes it to
 * PhotoCollect21Activity under "selectHomeBean". The presenter and model here carry no behaviour.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectMember;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect.AddMemberAndCollectActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListSelectHomeAndPeopleDanAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;
import com.example.linli.tools.Constants;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CollectMemberActivity extends BaseActivity<CollectMemberContract.View, CollectMemberPresenter> implements CollectMemberContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * The intent extra key under which callers must put the FaceCollectResponse.DataBean.
     */
    public static final String DATABEAN = "databean";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ListSelectHomeAndPeopleDanAdapter adapter;
    /**
     * This is the same list the adapter shows, so an adapter position indexes straight into it.
     */
    List<FaceCollectHomeBean> houseList;
    private FaceCollectResponse.DataBean dataBean;

    /**
     * Both permissions must be granted before collection starts; one alone is not enough.
     */
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves dataBean null and the list empty, and an extra of another type
        // throws a ClassCastException here.
        dataBean = (FaceCollectResponse.DataBean) getIntent().getSerializableExtra(DATABEAN);
        setView(R.layout.activity_collect_member);
    }

    @Override
    protected CollectMemberPresenter createPresenter() {
        return new CollectMemberPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("采集成员");
        setLeftButtonImage(R.mipmap.ic_back_black);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListSelectHomeAndPeopleDanAdapter();
        // The view is inflated without a parent and is shown by the adapter whenever the list has
        // no items.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        adapter.setEmptyView(view);
        mRecyclerView.setAdapter(adapter);
        // houseList is only set when data arrived; otherwise it stays null.
        if (dataBean != null) {
            houseList = dataBean.getMap0();
            adapter.setNewData(houseList);
        }
    }

    @OnClick({R.id.btn_start_collect, R.id.ll_addmember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start_collect:
                // The request uses Constants.FACECOLLECT_PERMISS, and the outcome comes back
                // through onPermissionsGranted or onPermissionsDenied instead of continuing here.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, "人脸采集需要相机等权限", Constants.FACECOLLECT_PERMISS, perms);
                    return;
                }
                // This point is reached only when both permissions are already held.
                startCollect();

                break;
            case R.id.ll_addmember:
                // Adding a member opens a separate screen and does not touch the current
                // selection.
                startActivity(AddMemberAndCollectActivity.class);
                break;
        }
    }

    private void startCollect() {
        // A value of -1 means no house is checked, so nothing is sent and the user is prompted to
        // choose a room.
        int position = adapter.returnChackPosition();
        if (position == -1) {
            showMsg("请选择房间");
            return;
        }
        FaceCollectHomeBean homeBean = houseList.get(position);
        // The display name joins building, unit and property names with no separator; for example,
        // "A", "1" and "101" give "A1101".
        String homeName = homeBean.getBuildingName() + homeBean.getUnitName() + homeBean.getPropertyName();
        SaveFaceRequest request = new SaveFaceRequest();
        request.setNames(homeBean.getName());
        request.setMobiles(homeBean.getMobile());
        request.setUnitIds(homeBean.getUnintId());
        request.setHouseIds(homeBean.getHouseId());
        request.setHouseNames(homeBean.getHouseName());
        request.setWyCompanyIds(homeBean.getWycompanyId());
        request.setHomeNames(homeName);
        request.setRelationIds(homeBean.getCustomerId());
        request.setPersonsigns(homeBean.getSign());
        Bundle bundle = new Bundle();
        // The whole request is serialized into the bundle, and the capture screen must read it
        // back under the key "selectHomeBean".
        bundle.putSerializable("selectHomeBean", request);
        startActivity(PhotoCollect21Activity.class, bundle);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this when at least one requested permission was granted, so
        // collection starts only once every required permission is held.
        if (EasyPermissions.hasPermissions(this, this.perms)) {
            startCollect();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If any permission was denied with "don't ask again", the app's system settings page is
        // opened with request code 2000 so the user can grant it there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getPackageName(), null)), 2000);
        }
        // The toast appears on every denial, including when the settings page has just been
        // opened.
        ToastUtils.showLong("人脸采集需要相机等权限");
    }
}
