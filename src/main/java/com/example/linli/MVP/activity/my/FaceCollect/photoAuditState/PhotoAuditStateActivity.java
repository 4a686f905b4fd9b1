/*
 * Shows why a submitted face photo was rejected and lets the user take it again. The data comes
 * from the launching intent in one of two forms: a whole FaceCollectHomeBean, or separate message,
 * time and room-id strings. onCreate reads whichever form is present into fields, which initViews
 * and btnAnew then use. Tapping retake first checks camera and storage permissions. If both are
 * held, it goes straight to btnAnew; otherwise the EasyPermissions callbacks lead either to
 * btnAnew or to the system settings page.
 */
package com.example.linli.MVP.activity.my.FaceCollect.photoAuditState;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import com.example.linli.tools.Constants;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PhotoAuditStateActivity extends BaseActivity<PhotoAuditStateContract.View,PhotoAuditStatePresenter> implements PhotoAuditStateContract.View, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.tv_photoAuditTime)
    TextView tvPhotoAuditTime;
    @BindView(R.id.tv_photoAuditOpinion)
    TextView tvPhotoAuditOpinion;
    private FaceCollectHomeBean faceCollectHomeBean;

    private String photoAuditState;
    private String dateTime;
    private String propertityId;
    /**
     * Both permissions are needed together; the retake path proceeds only when every entry is
     * held.
     */
    private String[] perms = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected PhotoAuditStatePresenter createPresenter() {
        return new PhotoAuditStatePresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean extra takes priority. The string extras are read only if no bean was sent, so
        // at most one source is filled.
        if (getIntent().hasExtra("faceCollectHomeBean")){
            faceCollectHomeBean = (FaceCollectHomeBean) getIntent().getSerializableExtra("faceCollectHomeBean");

        }else if (getIntent().hasExtra("photoAuditMsg")){
            photoAuditState = getIntent().getStringExtra("photoAuditMsg");
            dateTime = getIntent().getStringExtra("dateTime");
            propertityId = getIntent().getStringExtra("propertityId");
        }

        setView(R.layout.activity_photo_audit_state);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("拒绝原因");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The bean wins over the string fields. If neither is present, the text views keep
        // whatever the layout gives them.
        if (faceCollectHomeBean != null){
            tvPhotoAuditOpinion.setText(faceCollectHomeBean.getPhotoAuditOpinion());
            tvPhotoAuditTime.setText(faceCollectHomeBean.getPhotoAuditTime());
        }else if (!TextUtils.isEmpty(photoAuditState)){
            tvPhotoAuditOpinion.setText(photoAuditState);
            tvPhotoAuditTime.setText(dateTime);
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.btn_anew)
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_anew:
                // If any permission is missing, this starts a request with the shared request
                // code. The outcome comes back through onPermissionsGranted or
                // onPermissionsDenied, not here.
                if (!EasyPermissions.hasPermissions(PhotoAuditStateActivity.this, perms)){
                    EasyPermissions.requestPermissions(PhotoAuditStateActivity.this, "人脸采集需要相机等权限", Constants.FACECOLLECT_PERMISS, perms);
                }else {
                    btnAnew();
                }
                break;
        }
    }

    /**
     * Takes the room id from the bean, or else from the propertityId extra. It passes the id as
     * "id" to the capture screen, then finishes this screen so it is not left on the back stack.
     */
    private void btnAnew() {
        Bundle bundle = new Bundle();
        String roomId = "";
        if (faceCollectHomeBean != null){
                roomId = faceCollectHomeBean.getId();
        }else {
            if (!TextUtils.isEmpty(propertityId)){
                roomId = propertityId;
            }
        }
        // For example, if the screen was launched with only photoAuditMsg and no propertityId,
        // roomId stays empty. The user then gets a message and no navigation happens.
        if (TextUtils.isEmpty(roomId)) {
            showMsg("缺少房间id");
            return;
        }
        bundle.putString("id",roomId);
        startActivity(PhotoCollect21Activity.class, bundle);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Checks the whole permission array again, because this callback can fire when only some
        // of the requested permissions were granted.
        if (EasyPermissions.hasPermissions(this, this.perms)) {
            btnAnew();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If a permission was permanently denied, the request dialog can no longer appear, so this
        // opens the app's details page in system settings instead. The toast is shown in both
        // cases.
        if (EasyPermissions.somePermissionPermanentlyDenied(PhotoAuditStateActivity.this,perms)){
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)), 2000);
        }
        ToastUtils.showLong("人脸采集需要相机等权限");
    }
}
