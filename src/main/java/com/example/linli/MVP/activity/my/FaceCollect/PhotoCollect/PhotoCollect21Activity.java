/*
 * Face photo capture screen. onCreate reads the extras before setView: a mode flag, plus a
 * SaveFaceRequest taken from the intent or built from the "id" extra. The take-photo button opens
 * the camera through PictureSelector. onActivityResult stores the photo path, shows a preview and
 * enables the upload button. Upload either returns the path to the caller or fills picture_file
 * and calls the presenter. On a successful save the presenter calls saveFaceIsTrue, which returns
 * to the face collect home screen.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;
import com.example.linli.tools.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 智慧安防-人脸拍照采集。三种进入方式：
 * "selectHomeBean"（SaveFaceRequest）或 "id"（要采集的 id，逗号分隔）：拍照后上传人脸，回到人脸采集首页；
 * "add" = "addphoto"：只拍照，把照片路径以 "syPath" 交还给添加成员页，由那边上传。
 */
public class PhotoCollect21Activity extends BaseActivity<PhotoCollect21Contract.View, PhotoCollect21Presenter> implements PhotoCollect21Contract.View {

    /**
     * Matched in onActivityResult; results with any other request code are ignored.
     */
    private static final int REQUEST_CAMERA = 2101;

    @BindView(R.id.iv_face_photo)
    ImageView ivFacePhoto;
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.btn_upload)
    TextView btnUpload;

    /**
     * Set in onCreate from one of two sources; only the upload path reads it.
     */
    private SaveFaceRequest saveFaceRequest;
    private boolean isAddPhoto;
    /**
     * Empty until a photo comes back; replaced on every retake.
     */
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // equals is called on the constant, so a missing extra simply gives false.
        isAddPhoto = "addphoto".equals(getIntent().getStringExtra("add"));
        if (getIntent().hasExtra("selectHomeBean")) {
            saveFaceRequest = (SaveFaceRequest) getIntent().getSerializableExtra("selectHomeBean");
        } else {
            saveFaceRequest = new SaveFaceRequest();
            // getStringExtra gives null when "id" is absent; the upload branch checks getIds()
            // before sending.
            saveFaceRequest.setIds(getIntent().getStringExtra("id"));
        }
        setView(R.layout.activity_photo_collect21);
    }

    @Override
    protected PhotoCollect21Presenter createPresenter() {
        return new PhotoCollect21Presenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("人脸采集");
        setLeftButtonImage(R.mipmap.ic_back_black);
        btnUpload.setText(isAddPhoto ? "确定" : "上传");
        // Stays disabled until onActivityResult receives a photo.
        btnUpload.setEnabled(false);
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tv_take_photo, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_photo:
                // 前置摄像头拍一张
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCameraAroundState(true)
                        .isCompress(true)
                        .forResult(REQUEST_CAMERA);
                break;
            case R.id.btn_upload:
                // A second guard in case the click arrives without a photo.
                if (TextUtils.isEmpty(photoPath)) {
                    showMsg("请先拍摄人脸照片");
                    return;
                }
                if (isAddPhoto) {
                    // In this mode the path is returned with RESULT_OK and no upload happens; ids
                    // are not checked.
                    Intent intent = new Intent();
                    intent.putExtra("syPath", photoPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (TextUtils.isEmpty(saveFaceRequest.getIds())) {
                    showMsg("缺少采集对象");
                } else {
                    // The path is set just before the upload, so a retake replaces the earlier
                    // file.
                    saveFaceRequest.setPicture_file(photoPath);
                    mPresenter.saveFaceByApp(saveFaceRequest);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled camera and a missing intent.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return;
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) return;
        LocalMedia media = list.get(0);
        // The compressed file is preferred because isCompress(true) was requested; the original
        // path is used if compression did not happen.
        photoPath = media.isCompressed() ? media.getCompressPath() : media.getPath();
        // Memory and disk caching are both off, so the preview reloads the file even if a retake
        // reuses the same path.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(photoPath).apply(options).into(ivFacePhoto);
        tvTakePhoto.setText("重新拍摄");
        btnUpload.setEnabled(true);
    }

    @Override
    public void saveFaceIsTrue() {
        Intent intent = new Intent(this, FaceCollectHomeNewActivity.class);
        // With CLEAR_TOP, an existing home screen in the task is brought forward and the
        // activities above it are closed; finish() also removes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
