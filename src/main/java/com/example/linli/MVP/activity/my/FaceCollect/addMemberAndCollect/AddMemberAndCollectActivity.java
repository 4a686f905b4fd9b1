/*
 * Adds a new household member to an owner's or tenant's house, then uploads that member's face
 * photo. The current house comes from BaseApplication at start or from EventBus events. Each house
 * change also asks the presenter for the property company's switch flags, which can block adding
 * members or taking photos. Picking a relation sets memberType from a table chosen by the house's
 * sign. The start button validates the form and sends an insert, and showInsterResult chains the
 * face upload, which on success returns to the face-collection home screen.
 */
package com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.MVP.activity.my.housingCertification.switch_house.SwitchHouseActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.FindWyRzParamsBean;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.okhttp3.entity.bean.NewUserHomeBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 智慧安防-采集-添加新成员
 */
public class AddMemberAndCollectActivity extends BaseActivity<AddMemberAndCollectContract.View, AddMemberAndCollectPresenter> implements AddMemberAndCollectContract.View , EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_idcard)
    EditText edtIdcard;
    @BindView(R.id.btn_start_collect)
    TextView btnStartCollect;
    @BindView(R.id.iv_face_photo)
    ImageView ivFacePhoto;
    @BindView(R.id.tv_memberType)
    TextView tvMemberType;
    //家主身份对应成员关系
    private String[] ownerRelations = {"11", "12", "13", "14", "15"};
    //租户身份对应成员关系
    private String[] tenantRelations = {"24", "25", "26", "27", "28"};
    //成员关系名称
    private String[] relationShips = {"夫妻", "亲友", "父母", "同事", "子女"};

    /**
     * Holds the house the member is added to; it stays null until an owner or tenant house is
     * known, and the house and picker checks rely on that.
     */
    private UserHomeBean.DataBean homeDetailBean;
    /**
     * Holds the relation code sent to the server, taken from ownerRelations or tenantRelations at
     * index options1.
     */
    private String memberType = "";
    private String syPath; // 人脸照片路径
    /**
     * The default of 1 picks the second relation at start: "12" for an owner house and "25" for a
     * tenant house.
     */
    private int options1 = 1; // 所选关系下标
    /**
     * Set by findWyRzParams; both stay empty until that reply arrives, so the checks against "2"
     * and "1" pass before then.
     */
    private String isAdd = "",isAudit="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_member_collect);
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 房间切换接收信息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectHouseMessage(UserHomeBean.DataBean homeDetail) {
        // Events without a house id are ignored, which leaves the current house in place.
        if (homeDetail == null || TextUtils.isEmpty(homeDetail.getId())) {
            return;
        }
        homeDetailBean = homeDetail;
        String name = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
        tvHomeName.setText(name);
        // Any sign other than "owner" takes the tenant table, and the stored options1 keeps the
        // same relation across house switches; for example, index 3 gives "14" or "27".
        if (homeDetailBean.getSign().equals("owner")) {
            memberType = ownerRelations[options1];
        } else {
            memberType = tenantRelations[options1];
        }
        //查找物业认证开关参数
        mPresenter.getFindWyRzParams(homeDetail.getWycompanyId());
    }

    @Override
    protected AddMemberAndCollectPresenter createPresenter() {
        return new AddMemberAndCollectPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("添加新成员");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // BaseApplication's current house must be non-null. It is adopted only when its sign is
        // owner or tenant, otherwise the user has to pick a house, but its company's flags are
        // still requested.
        UserHomeBean.DataBean homeDetail = BaseApplication.getHomeDetailBean();
        if (homeDetail.getSign().equals("owner") || homeDetail.getSign().equals("tenant")) {
            homeDetailBean = BaseApplication.getHomeDetailBean();
            String name = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            tvHomeName.setText(name);
            if (homeDetail.getSign().equals("owner")) {
                memberType = ownerRelations[options1];
            } else {
                memberType = tenantRelations[options1];
            }
        }
        //查找物业认证开关参数
        mPresenter.getFindWyRzParams(homeDetail.getWycompanyId());
    }

    @OnClick({R.id.btn_start_collect, R.id.iv_face_photo, R.id.ll_memberType, R.id.ll_home_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home_name:
                // Passes the current house id, or an empty string when none is set; no result is
                // awaited here, and the house only changes through showSelectHouseMessage.
                String homeId = "";
                if (homeDetailBean != null) {
                    homeId = homeDetailBean.getId();
                }
                Intent intent = new Intent(this, SwitchHouseActivity.class);
                intent.putExtra("id", homeId);
                intent.putExtra("type", "type");
                startActivity(intent);
                break;
            case R.id.ll_memberType:
                selectRelectionShip();
                break;
            case R.id.iv_face_photo:
                if (isAudit.equals("1")) {
                    showLongToast("成员信息审核通过后才能采集人脸");
                    return;
                }
                //拍摄人脸照片
                Intent intent2 = new Intent(this, PhotoCollect21Activity.class);
                intent2.putExtra("add", "addphoto");
                // The photo screen is opened under request 10001, but onActivityResult accepts any
                // result that carries data.
                startActivityForResult(intent2, 10001);
                break;
            case R.id.btn_start_collect:
                // An isAdd value of "2" blocks the whole submit before any field is read.
                if (isAdd.equals("2")) {
                    showLongToast("您不能添加成员/租户，请前往物业认证");
                    return;
                }
                // Checks run in this order: house, relation, name, ID card, photo, then house
                // sign. The first failure shows its message and stops, and the phone is sent as
                // typed, even when empty.
                String phone = edtMobile.getText().toString().trim(); // 手机号
                String name = edtName.getText().toString().trim(); // 名字
                String idcard = edtIdcard.getText().toString().trim(); // idcard
                // 一系列空判断
                if (homeDetailBean == null) {
                    showMsg("请选择房间");
                    return;
                }
                if (TextUtils.isEmpty(memberType)) {
                    showMsg("请输入成员关系");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showMsg("请输入成员名称");
                    return;
                }
                // The ID card is optional; only a non-empty value must pass the exact 18-digit
                // check.
                if (!TextUtils.isEmpty(idcard) && !RegexUtils.isIDCard18Exact(idcard)) {
                    ToastUtils.showShort("身份证格式有误");
                    return;
                }
                if (TextUtils.isEmpty(syPath)) {
                    showMsg("请拍摄照片");
                    return;
                }
                // A house whose sign already contains "Member" is rejected; for the others,
                // peopleSign appends "Member", so "owner" becomes "ownerMember".
                if (homeDetailBean.getSign().contains("Member")) {
                    showMsg("请选择业主或租户身份的房产");
                    return;
                }
                Map<String, String> params = new HashMap<>(5);
                params.put("id", homeDetailBean.getId());
                params.put("memberType", memberType);
                params.put("peopleSign", homeDetailBean.getSign() + "Member");
                params.put("name", name);
                params.put("mobile", phone);
                params.put("idCard", idcard);
                mPresenter.insterMember(params);
                break;
            default:
                break;
        }
    }

    /**
     * 选择关系操作
     */
    private void selectRelectionShip() {
        // Picker positions 0 to 4 line up with ownerRelations and tenantRelations, so one index
        // picks both the name and the code.
        final List<String> list = Arrays.asList(relationShips);
        final OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Without a house the choice is dropped, since the code table depends on the
                // house's sign.
                if (homeDetailBean == null) {
                    showMsg("请选择房间");
                    return;
                }
                // The listener parameter shadows the field, so the field is set through the outer
                // instance; the stored index is reused when the house changes.
                AddMemberAndCollectActivity.this.options1 = options1;
                tvMemberType.setText(list.get(options1));
                if (homeDetailBean.getSign().equals("owner")) {
                    memberType = ownerRelations[options1];
                } else {
                    memberType = tenantRelations[options1];
                }
            }
        }).setTitleText("选择关系").build();
        pickerView.setPicker(list, null, null);
        pickerView.show();
    }

    @Override
    public void showInsterResult(NewUserHomeBean user) {
        // A true state with auditState 0 uploads the photo under the new member's id; auditState 1
        // means review is pending, so the page closes; any other value does nothing.
        if (user.isState()) {
            HomeBean homeBean = user.getData();
            if (homeBean.getAuditState() == 0) {
                //人脸采集
                SaveFaceRequest saveFaceRequest = new SaveFaceRequest();
                saveFaceRequest.setIds(user.getData().getId());
                saveFaceRequest.setPicture_file(syPath);
                mPresenter.saveFaceByApp(saveFaceRequest);
            } else if (homeBean.getAuditState() == 1) {
                showMsg("人员正在审核中，请在审核完成后采集人脸");
                finish();
            }

        } else {
            showMsg(user.getMsg());
        }
    }

    @Override
    public void saveFaceIsTrue() {
        // CLEAR_TOP finishes activities above an existing home screen, dropping this page from the
        // back stack.
        Intent intent1 = new Intent(this, FaceCollectHomeNewActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
    }

    @Override
    public void findWyRzParams(FindWyRzParamsBean findWyRzParamsBean) {
        // getData must be non-null; these flags replace the previous house's values.
        isAdd = findWyRzParamsBean.getData().getIsAdd();
        isAudit = findWyRzParamsBean.getData().getIsAudit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent replaces syPath, whatever the request or result code.
        if (data != null) {
            syPath = data.getStringExtra("syPath");
            RequestOptions options = new RequestOptions();
            // Both caches are skipped so that a new photo saved at the same path is shown instead
            // of a cached image.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(syPath).apply(options).into(ivFacePhoto);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
