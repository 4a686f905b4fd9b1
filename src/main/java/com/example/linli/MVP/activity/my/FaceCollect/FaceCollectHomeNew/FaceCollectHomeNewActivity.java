/*
 * Runs the face-collection home screen for the logged-in user and their household members. It asks
 * the presenter for face info when it starts and again whenever a new Intent reaches the running
 * instance. The result comes back asynchronously in showFaceInfo, which fills the owner header,
 * switches between the collect and finished panels and loads the member list. showFaceInfo also
 * sets oneselfListBean and isHaveFace, which the own-face button reads later. Collecting a
 * member's face first checks camera and storage permissions. If they are missing, the flow resumes
 * in onPermissionsGranted, using the row saved in memberBean.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.WebOrder.WebActivity;
import com.example.linli.MVP.activity.my.FaceCollect.CollectOneself.CollectOneselfActivity;
import com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails.PeopleDetailsActivity;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect.AddMemberAndCollectActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListMemberNewAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;
import com.example.linli.okhttp3.entity.responseBody.FaceCollectNewResponse;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;
import com.example.linli.tools.Constants;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 人脸采集
 *
 * @Description: 人脸采集新版
 */
public class FaceCollectHomeNewActivity extends BaseActivity<FaceCollectHomeNewContract.View,FaceCollectHomeNewPresenter> implements FaceCollectHomeNewContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.iv_owner_face)
    ImageView ivOwnerFace;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_owner_mobile)
    TextView tvOwnerMobile;
    @BindView(R.id.tv_oneself_btn)
    TextView tvOneselfBtn;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_face_serve_rule)
    TextView tvFaceServeRule;
    @BindView(R.id.ll_collect_face)
    LinearLayout llCollectFace;
    @BindView(R.id.ll_collect_finish)
    LinearLayout llCollectFinish;

    //获取权限[照相机权限]
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ListMemberNewAdapter adapter;
    /**
     * This is rebuilt on each response that has current-user data. While it is still null, tapping
     * the own-face button does nothing.
     */
    private FaceCollectResponse.DataBean oneselfListBean;   //登录者本人
    /**
     * The last tapped member row is kept in a field because the permission-grant callback arrives
     * later and startCollect reads it from here.
     */
    FaceCollectHomeBean memberBean;
    /**
     * This is true when at least one current-user record has a file path. It decides whether the
     * own-face button opens details or self-collection.
     */
    boolean isHaveFace = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_face_collect_home_new);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The screen stays current after another screen brings this instance back with a new
        // Intent.
        mPresenter.queryAppFaceInfo();//刷新人脸信息
    }

    @Override
    protected FaceCollectHomeNewPresenter createPresenter() {
        // ClassName comes from BaseActivity and is passed through the presenter to the model.
        return new FaceCollectHomeNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("人脸采集");
        setLeftButtonImage(R.mipmap.ic_back_black);

        rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListMemberNewAdapter();
        rvMemberList.setAdapter(adapter);

        // The response lands in showFaceInfo. Until then the header, panels and list show only
        // their layout defaults.
        mPresenter.queryAppFaceInfo();
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter hides the field of the same name. This reads
                // the tapped row from the list shown.
                memberBean = (FaceCollectHomeBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()){
                    case R.id.tv_member_btn:
                        // A null or empty file path means this member has no collected face.
                        if(TextUtils.isEmpty(memberBean.getFilepath())){
                            //未采集人脸
                            if(!EasyPermissions.hasPermissions(FaceCollectHomeNewActivity.this,perms)){
                                // Do not have permissions, request them now
                                EasyPermissions.requestPermissions(FaceCollectHomeNewActivity.this, "人脸采集需要相机等权限", Constants.FACECOLLECT_PERMISS,perms);
                                // Collection waits here. onPermissionsGranted calls startCollect
                                // once both permissions are held, using the memberBean saved
                                // above.
                                return;
                            }

                            startCollect();
                        }else{
                            //已采集人脸，查看详情
                            bundle.putSerializable("faceCollectHomeBean",memberBean);
                            startActivity(PeopleDetailsActivity.class,bundle);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Clicks on these four views are routed here by the binding class.
     */
    @OnClick({R.id.tv_face_serve_rule,R.id.tv_acquisition_faces, R.id.tv_oneself_btn, R.id.tv_addmember})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_face_serve_rule:
                //人脸服务规则
                Bundle bundle1 = new Bundle();
                bundle1.putString("play_url", "https://static.example/staticPage/faceSwiping.html");
                startActivity(WebActivity.class, bundle1);
                break;
            // This only swaps the panels. It sends no request and starts no screen.
            case R.id.tv_acquisition_faces:
                //采集其他人的人脸
                llCollectFinish.setVisibility(View.VISIBLE);
                llCollectFace.setVisibility(View.GONE);
                break;
            case R.id.tv_oneself_btn:
                //采集本人的人脸
                if (oneselfListBean != null) {
                    // Both screens get the same partitioned bean under "databean". Only the
                    // destination depends on isHaveFace.
                    if(isHaveFace){
                        bundle.putSerializable("databean", oneselfListBean);
                        startActivity(PeopleDetailsActivity.class, bundle);
                    }else{
                        bundle.putSerializable("databean", oneselfListBean);
                        startActivity(CollectOneselfActivity.class, bundle);
                    }


                }
                break;
            case R.id.tv_addmember:
                startActivity(AddMemberAndCollectActivity.class);
                break;
        }
    }




    @Override
    public void showFaceInfo(FaceCollectNewResponse.DataBean dataBean) {
        //用户本人基本信息
        List<FaceCollectHomeBean> currentUserData = dataBean.getCurrentUserData();
        if(currentUserData != null && !currentUserData.isEmpty()){
            //按是否已有人脸分组
            oneselfListBean = new FaceCollectResponse.DataBean();
            List<FaceCollectHomeBean> list = new ArrayList<>();
            List<FaceCollectHomeBean> list1 = new ArrayList<>();

            for (int i = 0; i < currentUserData.size() ; i++) {
                FaceCollectHomeBean bean = currentUserData.get(i);
                if(!TextUtils.isEmpty(bean.getFilepath())){
                    //有人脸
                    list.add(bean);
                }else{
                    //没有人脸
                    list1.add(bean);
                }
            }
            oneselfListBean.setMap0(list1);
            oneselfListBean.setMap1(list);

            if(oneselfListBean.getMap1() == null && oneselfListBean.getMap0() == null){
                return;
            }
            StringBuilder names = new StringBuilder();
            String phone;
            // Any record with a face takes priority. The name, phone and photo come from the first
            // such record, and Glide shows the default head image if the photo fails to load.
            if(oneselfListBean.getMap1() != null && !oneselfListBean.getMap1().isEmpty()){
                //有人脸数据
                isHaveFace = true;
                String s = oneselfListBean.getMap1().get(0).getFilepath();
                RequestOptions options = new RequestOptions();
                options.error(R.mipmap.main_user_head);
                Glide.with(FaceCollectHomeNewActivity.this)
                        .load(s).apply(options).into(ivOwnerFace);

                List<FaceCollectHomeBean> map1 = oneselfListBean.getMap1();
                names.append(map1.get(0).getName());
                phone = map1.get(0).getMobile();
                tvOneselfBtn.setText("查看详情");
                llCollectFinish.setVisibility(View.VISIBLE);
                llCollectFace.setVisibility(View.GONE);
            }else{
                isHaveFace = false;
                //无人脸数据
                List<FaceCollectHomeBean> map = oneselfListBean.getMap0();
                names.append(map.get(0).getName());
                phone = map.get(0).getMobile();
                tvOneselfBtn.setText("采集人脸");
                llCollectFinish.setVisibility(View.GONE);
                llCollectFace.setVisibility(View.VISIBLE);
            }

            tvOwnerName.setText(names.toString());
            tvOwnerMobile.setText(phone);

        }

        // This default label stays unless an owner/tenant row carries one of the two known sign
        // values.
        String identity = "暂无";
        List<FaceCollectHomeBean> ownerTenantList = dataBean.getOwnerTenantList();
        if(ownerTenantList != null && !ownerTenantList.isEmpty()){
            boolean isOwnerMember = false,isTenantMember = false;
            for (int i = 0; i < ownerTenantList.size(); i++) {
                FaceCollectHomeBean leaseBean = ownerTenantList.get(i);
                if(leaseBean.getSign().equals("ownerMember")){
                    isOwnerMember = true;
                }else if(leaseBean.getSign().equals("tenantMember")){
                    isTenantMember = true;
                }
            }
            // Rows signed "ownerMember" and "tenantMember" together give the combined label. Only
            // "ownerMember" gives the owner label, only "tenantMember" gives the tenant label, and
            // neither keeps the default.
            identity = isOwnerMember ? (isTenantMember ? "业主/租户" : "业主"): (isTenantMember ? "租户" : identity);

            // The list is replaced only when the response has rows. A null or empty list leaves
            // the rows already shown.
            adapter.setNewData(ownerTenantList);
        }

        // The identity label is always shown with the members suffix, even when no owner/tenant
        // rows exist.
        tvMember.setText(identity + "成员");

    }

    /**
     * 开始采集人脸(单独采集)
     */
    private void startCollect() {
        // This guards the permission-callback path, where no row may have been tapped yet.
        if (memberBean == null) return;

        SaveFaceRequest request = new SaveFaceRequest();
        // Only the member id is sent to the photo-collection screen, wrapped as a serializable
        // request under "selectHomeBean".
        request.setIds(memberBean.getId());

        Bundle bundle = new Bundle();
        bundle.putSerializable("selectHomeBean", request);
        startActivity(PhotoCollect21Activity.class, bundle);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // The callback may report only some permissions granted. The full set is checked again
        // before collection resumes.
        if (EasyPermissions.hasPermissions(this, this.perms)) {
            startCollect();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 有权限被永久拒绝时，跳转到应用设置页面
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Opens the system settings page for this app, so the user can grant permissions that
            // can no longer be requested in a dialog.
            Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", this.getPackageName(), null));
            startActivityForResult(appSettingsIntent, 2000);
        }
        // The toast appears on every denial, including after the settings page is opened.
        ToastUtils.showLong("人脸采集需要相机等权限");
    }



}
