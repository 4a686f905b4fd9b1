/*
 * Collects the applicant's name, an 11-digit mobile number starting with 1, an SMS code, a role
 * chosen from four radio buttons and up to nine gallery photos, then asks the presenter to verify
 * them. Tapping the code button passes the number to AuthenticationOnlinePresent, which starts a
 * one-second countdown that drives updateAuthenticationCodeButton. Submitting validates each field
 * and hands a map to checkMessage. Only when the presenter calls handleCheckResult does the screen
 * open SelectProjectActivity, carrying the values captured at submit time and the compressed photo
 * paths. onDestroy stops the countdown and clears the picture cache.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_online;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.MVP.activity.my.housingCertification.select_project.SelectProjectActivity;
import com.example.linli.R;
import com.example.linli.adapter.GridImageAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.tools.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationOnlineActivity extends BaseActivity<AuthenticationOnlineContract.View, AuthenticationOnlinePresent>
        implements AuthenticationOnlineContract.View {

    @BindView(R.id.customerName)
    EditText customerName;
    @BindView(R.id.customerPhoneNumber)
    EditText customerPhoneNumber;
    @BindView(R.id.authenticationCode)
    EditText authenticationCode;
    @BindView(R.id.getAuthenticationCode)
    TextView getAuthenticationCode;
    @BindView(R.id.selectPhoto)
    RecyclerView selectPhoto;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.authenticationType)
    RadioGroup authenticationType;

    /**
     * Countdown length in seconds: the presenter's ticks run 0, 1, 2 and so on, and the tick equal
     * to this value ends the countdown.
     */
    private static long TIME = 59;
    /**
     * Minimum code length accepted on submit; longer input also passes the check.
     */
    private static final int CODE_LENGTH = 4;//验证码长度

    /**
     * Compressed paths of the latest gallery selection, rebuilt in onActivityResult.
     */
    private ArrayList<String> imagePathList;
    private GridImageAdapter adapter;
    /**
     * Shared with the adapter and passed back to the picker as the preselection, so reopening the
     * gallery shows the current choice.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//选择图片集合
    private List<String> fileNameList;//选择图片名称集合
    /**
     * Opens the image picker for 1 to 9 images, four per row, with compression on; the result
     * comes back through onActivityResult with request code 188.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AuthenticationOnlineActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .compress(true)
                    .previewImage(false)
                    .selectionMedia(selectList)
                    .forResult(188);
        }
    };

    /**
     * Values captured when a button is tapped; sign stays null until a radio button is chosen, and
     * mobile, name and sign are reused by handleCheckResult.
     */
    private String mobile,name,code,authenCode,sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authentication_online);
    }

    @Override
    protected AuthenticationOnlinePresent createPresenter() {
        return new AuthenticationOnlinePresent(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("在线认证");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Four columns, the same as the picker's span count, with the adapter capped at nine
        // images like the picker's maximum.
        selectPhoto.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads the activity's current selectList, so after a new pick the position
                // indexes the list stored by onActivityResult.
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", media.getCompressPath());
                startActivity(ImageShowActivity.class, bundle);
            }
        });
        selectPhoto.setAdapter(adapter);

        //获取手机号码和姓名
        String mobile = getIntent().getStringExtra("mobile");
        // Name and number are prefilled only when the launching intent carries a non-empty mobile;
        // otherwise both fields start empty.
        if(!TextUtils.isEmpty(mobile)){
            customerName.setText(getIntent().getStringExtra("name"));
            customerPhoneNumber.setText(mobile);
        }
    }

    @Override
    protected void initEvents() {
        authenticationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                group.check(checkedId);
                // Maps the checked button to the role later sent as peopleSign; an id outside the
                // four leaves sign unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radio1://业主认证
                        sign = "owner";
                        break;
                    case R.id.radio2://业主家属
                        sign = "ownerMember";
                        break;
                    case R.id.radio3:// 租客
                        sign = "tenant";
                        break;
                    case R.id.radio4:// 租客家属
                        sign = "tenantMember";
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code 188 replaces the selection; a
        // cancelled pick keeps the previous list.
        if (resultCode == RESULT_OK) {//选择图片回调
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                if (imagePathList == null) {
                    imagePathList = new ArrayList<>();
                }
                if(fileNameList == null){
                    fileNameList = new ArrayList<>();
                }
                fileNameList.clear();
                imagePathList.clear();
                // The picker was set to compress, so the compressed path is used; the file name is
                // the text after the last slash, e.g. /x/y/img.jpg gives img.jpg.
                for (LocalMedia PictureItem : selectList) {
                    imagePathList.add(PictureItem.getCompressPath());
                    String[] file = PictureItem.getCompressPath().split("/");
                    fileNameList.add(file[file.length - 1]);
                }
                // selectList was reassigned above, so the adapter has to be given the new list
                // before it refreshes.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.getAuthenticationCode, R.id.submit})
    public void onViewClicked(View view) {
        // Read on every tap, so submit sends whatever the field holds at that moment.
        mobile = customerPhoneNumber.getText().toString();
        switch (view.getId()) {
            case R.id.getAuthenticationCode://获取验证码
                if(TextUtils.isEmpty(mobile)){
                    ToastUtils.showShort("手机号码不能为空");
                    return;
                }
                // Only the length of 11 and a leading 1 are checked, e.g. 13800000000 passes and
                // 23800000000 fails.
                if(mobile.length() != 11 || !mobile.substring(0,1).equals("1")){
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.getAuthenticationCode(mobile);//获取验证码
                break;
            case R.id.submit://点击提交
                name = customerName.getText().toString();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showShort("客户名称不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mobile)){
                    ToastUtils.showShort("手机号码不能为空");
                    return;
                }
                if(mobile.length() != 11 || !mobile.substring(0,1).equals("1")){
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }

                code = authenticationCode.getText().toString();
                if(TextUtils.isEmpty(code) || code.length()<CODE_LENGTH){
                    ToastUtils.showShort("验证码有误,请重新输入");
                    return;
                }

                // sign is set only by the radio listener, so this blocks submission until a role
                // is picked.
                if (TextUtils.isEmpty(sign)) {
                    ToastUtils.showShort("认证类型不能为空");
                    return;
                }

                // Photos are not part of this request; they travel to the next screen through
                // handleCheckResult.
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("name", name);
                paramsMap.put("mobile", mobile);
                paramsMap.put("code",code);
                paramsMap.put("peopleSign",sign);
                mPresenter.checkMessage(paramsMap);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update this destroyed view.
        if (mPresenter != null) {
            mPresenter.disposable();
        }
        //清空集合
        if (selectList != null) {
            selectList.clear();
        }
        selectList = null;
        if (imagePathList != null) {
            imagePathList.clear();
        }
        imagePathList = null;
        // 清空图片缓存，包括裁剪、压缩后的图片
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    @Override
    public void updateAuthenticationCodeButton(long status) {
        // Example: tick 0 shows 59s后重新发送, tick 58 shows 1s, and tick 59 disposes the timer and
        // makes the button clickable again.
        if (status == TIME) {
            mPresenter.disposable();
            getAuthenticationCode.setClickable(true);
            getAuthenticationCode.setText("获取验证码");
        } else {
            getAuthenticationCode.setClickable(false);
            getAuthenticationCode.setText((TIME - status) + "s后重新发送");
        }
    }

    @Override
    public void setEmsCode(String code) {
        // Stores the code returned by the server; submit sends the typed code, not this value.
        this.authenCode = code;
    }

    @Override
    public void handleCheckResult() {
        // Called by the presenter only after the server accepts the check; forwards mobile, name
        // and sign from the last submit.
        Bundle bundle = new Bundle();
        bundle.putString("mobile",mobile);
        bundle.putString("name",name);
        bundle.putString("sign",sign);
        // Paths come from the adapter's current list, so they match the grid the user saw.
        List<LocalMedia> data = adapter.getData();
        ArrayList<String> urlList = new ArrayList<>();
        for(LocalMedia media : data ){
            urlList.add(media.getCompressPath());
        }
        bundle.putStringArrayList("images",urlList);
        //前往选择楼盘界面
        startActivity(SelectProjectActivity.class,bundle);
    }
}
