/*
 * Shows one person's face-collection details (name, phone, face photo and a list of home records)
 * and lets the user view the photo, delete the face, re-collect it or open the house-change
 * screen. Data arrives as intent extras: either a single FaceCollectHomeBean, or a DataBean whose
 * map1 list holds several records for that person. When the DataBean is present, its first record
 * supplies phone and photo, and distinct names and ids are joined with commas. Deletion passes
 * through a confirm dialog to the presenter, whose success callback returns to the face-collection
 * home screen; re-collection first needs camera and storage permissions.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.MVP.activity.my.FaceCollect.UpdateHouse.UpdateHouseActivity;
import com.example.linli.MVP.activity.my.FaceCollect.photoAuditState.PhotoAuditStateActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListSelectHomeAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;
import com.example.linli.tools.Constants;
import com.example.linli.view.dialog.OpenDoorHintDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能描述：人员详情
 */

public class PeopleDetailsActivity extends BaseActivity<PeopleDetailsContract.View, PeopleDetailsPresenter> implements PeopleDetailsContract.View, OpenDoorHintDialog.AnDialogItemClick, EasyPermissions.PermissionCallbacks {

    /**
     * Key for the multi-record extra; the same key forwards that DataBean to UpdateHouseActivity.
     */
    public static final String DATABEAN = "databean";
    /**
     * Key for the single-record extra; also used to hand one tapped record to
     * PhotoAuditStateActivity.
     */
    public static final String FACE_COLLECT_HOME_BEAN = "faceCollectHomeBean";
    @BindView(R.id.iv_owner_face)
    ImageView ivOwnerFace;//头像
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;//人员名字
    @BindView(R.id.tv_owner_phone)
    TextView tvOwnerPhone;//电话号码
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//列表信息
    @BindView(R.id.ll_revamp)
    LinearLayout llRevamp;//改造布局

    FaceCollectResponse.DataBean dataBean;
    FaceCollectHomeBean faceCollectHomeBean;
    /**
     * Both are required before re-collection starts; the full set is checked again in
     * onPermissionsGranted.
     */
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before setView so the fields are set when the views are filled; at
        // least one must be non-null, since initData dereferences faceCollectHomeBean when
        // dataBean is absent.
        dataBean = (FaceCollectResponse.DataBean) getIntent().getSerializableExtra(DATABEAN);
        faceCollectHomeBean = (FaceCollectHomeBean) getIntent().getSerializableExtra(FACE_COLLECT_HOME_BEAN);
        setView(R.layout.activity_personnel_details);//加载XMl布局文件
    }

    @Override
    protected PeopleDetailsPresenter createPresenter() {
        return new PeopleDetailsPresenter(ClassName);
    }

    /**
     * 初始化相关视图控件
     */
    @Override
    protected void initViews() {
        setStatusbar(this);//设置状态栏
        setTopTitle("详情");//设置标题
        setLeftButtonImage(R.mipmap.ic_back_black);//设置返回按钮
        // The house-change row is visible only when a DataBean exists, so its click handler never
        // forwards a null DataBean.
        if (dataBean != null) {//有改造房屋数据时
            llRevamp.setVisibility(View.VISIBLE);
            // From here on faceCollectHomeBean is the first map1 record, so the phone, the photo
            // and the photo viewer all use that entry.
            faceCollectHomeBean = dataBean.getMap1().get(0);
        } else {
            llRevamp.setVisibility(View.GONE);
        }
        initData();
    }

    public void initData() {
        List<String> stringList = new ArrayList<>();
        String name = "";
        if (dataBean == null) {//没有改造房屋数据
            name = faceCollectHomeBean.getName();
        } else {
            // Names are de-duplicated in first-seen order, then joined; e.g. names A, B, A give
            // the list [A, B], the string "A,B," and, after dropping the last character, "A,B".
            List<FaceCollectHomeBean> dataList = dataBean.getMap1();
            for (int i = 0; i < dataList.size(); i++) {
                if (!stringList.contains(dataList.get(i).getName())) {
                    stringList.add(dataList.get(i).getName());
                }
            }
            for (int i = 0; i < stringList.size(); i++) {
                name = name + stringList.get(i) + ",";
            }
            name = name.substring(0, name.length() - 1);
        }
        tvOwnerName.setText(name);
        tvOwnerPhone.setText(faceCollectHomeBean.getMobile());
        String s = faceCollectHomeBean.getFilepath();
        RequestOptions requestOptions = new RequestOptions();
        // Glide shows the no-face image when the file path fails to load.
        requestOptions.error(R.mipmap.ic_noface);
        Glide.with(this).load(s).apply(requestOptions).into(ivOwnerFace);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListSelectHomeAdapter adapter = new ListSelectHomeAdapter();
        mRecyclerView.setAdapter(adapter);
        // The list shows every map1 record, or a one-item list wrapping the single bean, so both
        // cases share one adapter.
        if (dataBean != null) {
            adapter.setNewData(dataBean.getMap1());
        } else {
            List<FaceCollectHomeBean> mapList = new ArrayList<>();
            mapList.add(faceCollectHomeBean);
            adapter.setNewData(mapList);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FaceCollectHomeBean mon = (FaceCollectHomeBean) adapter.getData().get(position);
                // Only records whose photoAuditState is 1 open the audit screen, receiving that
                // record under the single-bean key; taps on other records do nothing.
                if (mon.getPhotoAuditState() == 1) {//进入照片审核状态
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(FACE_COLLECT_HOME_BEAN, mon);
                    startActivity(PhotoAuditStateActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.iv_owner_face, R.id.btn_delete, R.id.btn_anew, R.id.ll_revamp})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_owner_face://头像
                bundle.putString("imageUrl", faceCollectHomeBean.getFilepath());
                startActivity(ImageShowActivity.class, bundle);
                break;
            case R.id.btn_delete://删除人脸
                new OpenDoorHintDialog.Builder(this)
                        .setHint("您确认要删除人脸吗？")
                        .setTargetId(0)
                        .setItemClickListener(PeopleDetailsActivity.this)
                        .setTvConfirmHint("确认")
                        .build()
                        .show();
                break;
            case R.id.btn_anew://重新采集
                // Without both permissions the request is made and the method returns;
                // onPermissionsGranted resumes with btnAnew once all are granted.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, "人脸采集需要相机等权限", Constants.FACECOLLECT_PERMISS, perms);
                    return;
                }
                btnAnew();
                break;
            case R.id.ll_revamp://改造房屋
                bundle.putSerializable(DATABEAN, dataBean);
                startActivity(UpdateHouseActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the id argument for PhotoCollect21Activity: the single bean's id, or each distinct
     * map1 id joined with commas.
     */
    private void btnAnew() {
        Bundle bundle = new Bundle();
        String id = "";
        if (dataBean == null) {
            id = faceCollectHomeBean.getId();
        } else {
            List<String> stringList = new ArrayList<>();
            List<FaceCollectHomeBean> dataList = dataBean.getMap1();
            for (int i = 0; i < dataList.size(); i++) {
                if (!stringList.contains(dataList.get(i).getId())) {
                    stringList.add(dataList.get(i).getId());
                }
            }
            // For ids 3, 5, 3 the builder holds "3,5," and the trailing comma is cut to give
            // "3,5"; the isEmpty check keeps an empty map1 from cutting an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < stringList.size(); i++) {
                stringBuilder.append(stringList.get(i));
                stringBuilder.append(",");
            }
            id = stringBuilder.toString();
            if (!TextUtils.isEmpty(id)) {
                id = stringBuilder.substring(0, id.length() - 1);
            }
        }
        bundle.putString("id", id);
        startActivity(PhotoCollect21Activity.class, bundle);
    }

    /**
     * 删除成功的回调
     */
    @Override
    public void saveFaceIsTrue() {

        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
        // FaceCollectHomeNewActivity in the task, this one included, so the user lands back on the
        // home list.
        Intent intent = new Intent(this, FaceCollectHomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    protected void initEvents() {
    }

    /**
     * targetId is ignored because the delete dialog is the only one this screen builds; the id
     * string is built as in btnAnew and sent to the presenter for deletion.
     */
    @Override
    public void anDialogComfirm(int targetId) {
        String id = "";
        if (dataBean == null) {
            id = faceCollectHomeBean.getId();
        } else {
            List<String> stringList = new ArrayList<>();
            List<FaceCollectHomeBean> dataList = dataBean.getMap1();
            for (int i = 0; i < dataList.size(); i++) {
                if (!stringList.contains(dataList.get(i).getId())) {
                    stringList.add(dataList.get(i).getId());
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < stringList.size(); i++) {
                stringBuilder.append(stringList.get(i));
                stringBuilder.append(",");
            }
            id = stringBuilder.toString();
            if (!TextUtils.isEmpty(id)) {
                id = stringBuilder.substring(0, id.length() - 1);
            }
        }
        mPresenter.deleteFaceByApp(id);
    }

    @Override
    public void anDialogCancle(int targetId) {
    }

    @Override
    public void anDialogComfirm(int targetId, String string) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Checks the full set again because this callback can report only part of the requested
        // permissions; btnAnew runs only when all are held.
        if (EasyPermissions.hasPermissions(this, this.perms)) {
            btnAnew();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限申请失败
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent, 2000);
        }
        ToastUtils.showLong("人脸采集需要相机等权限");
    }
}
