/*
 * Lets the user type feedback and an optional phone number, attach up to five images, and submit
 * them in two stages. Clicking commit sends only the text through the presenter. When the server
 * answers, the presenter calls readyCommitPhoto with the returned id. That call either starts the
 * image upload, using the compressed paths and file names gathered in onActivityResult, or thanks
 * the user and closes. imagePathList and fileNameList are parallel lists rebuilt together on each
 * picker result, and commitSuccess closes the screen once the last image has been accepted.
 */
package com.example.linli.MVP.activity.my.suggestions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.R;
import com.example.linli.adapter.GridImageAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.tools.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsActivity extends BaseActivity<SuggestionsContract.View, SuggestionsPresenter> implements SuggestionsContract.View {
    @BindView(R.id.edtv_inputSuggestions)
    EditText mEditText;
    @BindView(R.id.photoRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edtv_phoneNum)
    EditText mEditTextPhone;
    @BindView(R.id.tv_btn_commit)
    TextView tv_commit;

    /**
     * Renders selectList as thumbnails plus an add tile, whose click runs onAddPicClickListener.
     */
    private GridImageAdapter adapter;//添加缩略图
    /**
     * Passed both to the picker and to the adapter, so the gallery and the thumbnail grid share
     * one limit of five.
     */
    private int maxSelectNum = 5;//最多选择图片数量
    /**
     * Seeds the picker with the current selection and backs the adapter; a picker result replaces
     * it with a new list, so the adapter must be handed the new list again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//添加的图片数据
    /**
     * Stays null until the first picker result; onDestroy clears it and sets it back to null.
     */
    private List<String> imagePathList;//压缩后的图片路径
    /**
     * 添加图片点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Request code 188 here must match the case in onActivityResult, or the picked images
            // are never read.
            PictureSelector.create(SuggestionsActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .compress(true)// 是否压缩 true or false
                    .previewImage(false)// 是否可预览图片 true or false
                    .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                    .forResult(188);
        }
    };
    /**
     * Same order as imagePathList: entry i is the last path segment of path i, and it is sent as
     * the upload file name.
     */
    private List<String> fileNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_suggestions);
    }

    /**
     * 页面销毁方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清空图片缓存，包括裁剪、压缩后的图片
        if (selectList != null) {
            selectList.clear();
        }
        selectList = null;
        if (imagePathList != null) {
            imagePathList.clear();
        }
        imagePathList = null;
        // Removes the picker's cache directory, which holds the compressed copies whose paths were
        // collected for upload.
        PictureFileUtils.deleteAllCacheDirFile(SuggestionsActivity.this);
    }

    @Override
    public void readyCommitPhoto(String donkey) {
        // Images are uploaded only when at least one was picked and the server returned a
        // non-empty id; with no images the text alone counts as the whole submission, so the user
        // is thanked and the screen closes.
        if (imagePathList != null && imagePathList.size() > 0 && !TextUtils.isEmpty(donkey)) {
            // Both arrays keep list order, so index i in one matches index i in the other when the
            // presenter uploads them one by one.
            String[] photoArrayPath = imagePathList.toArray(new String[imagePathList.size()]);
            String[] fileNameArray = fileNameList.toArray(new String[fileNameList.size()]);
            mPresenter.commitPhoto(donkey, photoArrayPath, fileNameArray);
        } else {
            showMsg("感谢您的反馈");
            this.finish();
        }
    }

    @Override
    public void commitSuccess() {
        ToastUtils.showShort("感谢您的反馈");
        this.finish();
    }

    @Override
    protected SuggestionsPresenter createPresenter() {
        // The presenter passes this value on to the model as its tag.
        return new SuggestionsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("意见反馈");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Four columns, matching the picker's imageSpanCount of 4.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);//添加类型管理器
        adapter = new GridImageAdapter(SuggestionsActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);//设置最大图片选择数量
        mRecyclerView.setAdapter(adapter);//设置视图添加图片
    }

    @Override
    protected void initEvents() {
    }

    /**
     * 选择照片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier selection and both path lists unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 188://相册
                    //选取图片回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (imagePathList == null) {
                        imagePathList = new ArrayList<>();
                    }
                    if (fileNameList == null) {
                        fileNameList = new ArrayList<>();
                    }
                    // Both lists are emptied before refilling so that a second pick does not
                    // append to the first; afterwards they hold exactly one entry per selected
                    // image.
                    fileNameList.clear();
                    imagePathList.clear();
                    for (LocalMedia media : selectList) {
                        // The picker was opened with compression on, and the compressed file is
                        // the one that gets uploaded.
                        imagePathList.add(media.getCompressPath());
                        String[] strings = media.getCompressPath().split("/");
                        // The file name is the text after the last slash, for example
                        // "/cache/x/a.jpg" gives "a.jpg".
                        fileNameList.add(strings[strings.length - 1]);
                    }
                    // The adapter must receive the new list object because selectList was
                    // reassigned above.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.tv_btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_commit:
                // Only the feedback text must be non-empty; the phone number may be blank, and
                // images are not sent here but later through readyCommitPhoto.
                if (mEditText.getText().toString().length() != 0) {
                    mPresenter.commitSuggestion(mEditText.getText().toString(), mEditTextPhone.getText().toString(), null);
                } else {
                    ToastUtils.showShort("请输入有效内容");
                }
                break;
        }
    }
}
