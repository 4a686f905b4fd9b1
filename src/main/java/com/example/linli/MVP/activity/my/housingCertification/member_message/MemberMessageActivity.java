/*
 * Shows the details of a household member, or of the user themself, for the house passed in the
 * launching Intent, and lets the user change a member's relationship or delete the member.
 * onCreate reads the HomeBean and two flags before the layout is set, and initViews then fills
 * either the own-profile block or the member block from that bean. A relationship pick goes
 * through the presenter, whose callback updateRelationResult records the confirmed code. A delete
 * confirmed in the dialog comes back the same way through deleteMemberResult. If either succeeds,
 * leaving by the back button posts an EventBus event.
 */
package com.example.linli.MVP.activity.my.housingCertification.member_message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.view.dialog.DDTextDialog;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class MemberMessageActivity extends BaseActivity<MemberMessageContract.View, MemberMessagePresent>
        implements MemberMessageContract.View, DDTextDialog.DialogTextClickListener {

    @BindView(R.id.memberTitle)
    ImageView memberTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.deleteMember)
    TextView deleteMember;
    @BindView(R.id.house)
    TextView house;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.relationship)
    TextView relationshipView;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.identity)
    TextView identity;
    @BindView(R.id.identityNumber)
    TextView identityNumber;
    @BindView(R.id.checkInTime)
    TextView checkInTime;
    @BindView(R.id.otherMember)
    LinearLayout otherMember;
    @BindView(R.id.selfMember)
    LinearLayout selfMember;
    @BindView(R.id.moreLogo)
    ImageView moreLogo;
    @BindView(R.id.layout_relationship)
    LinearLayout layoutRelationship;

    /**
     * House entry read from the "current_house" extra; every view method dereferences it, so the
     * activity expects that extra to be present.
     */
    private HomeBean homeBean;
    /**
     * Chooses between the own-profile layout and the member layout in initViews; false when the
     * extra is missing.
     */
    private boolean isSelf;
    /**
     * Identity of the viewing user. A value of 0, which is also the default when the extra is
     * missing, together with a tenant sign makes the relationship row read-only.
     */
    private int selfIdentity;
    /**
     * Server memberType codes for owner members, in the same order as relationShips, so picker
     * index 0 maps to 11 and index 4 to 15.
     */
    private int[] ownerArray = new int[]{11, 12, 13, 14, 15};  // 业主成员
    /**
     * Same mapping for tenant members: index 0 maps to 24 and index 4 to 28.
     */
    private int[] tenantArray = new int[]{24, 25, 26, 27, 28}; // 租户成员
    private String[] relationShips = new String[]{"夫妻", "亲友", "父母", "同事", "子女"};
    /**
     * Label of the last picked option, displayed only once the server confirms the change.
     */
    private String selectedRelationShip;
    /**
     * Code sent in the pending update request; it is copied into updatedRelationShip on success.
     */
    private int requestedRelationShip;
    /**
     * Last server-confirmed code. It is null until an update succeeds, and after that it replaces
     * homeBean's memberType as the current value.
     */
    private Integer updatedRelationShip;
    /**
     * Set on a successful update or delete; either one makes onLeftButtonClick post the refresh
     * event.
     */
    private boolean isUpdateRelation = false;
    private boolean isDeleteMember = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Extras are read before setView so the bean and flags are in place before the views are
        // filled.
        homeBean = (HomeBean) intent.getSerializableExtra("current_house");
        isSelf = intent.getBooleanExtra("my_message",false);
        selfIdentity = intent.getIntExtra("self_identity",0);
        setView(R.layout.activity_member_message);
    }


    @Override
    protected MemberMessagePresent createPresenter() {
        return new MemberMessagePresent(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

        // The self view shows identity, ID number and check-in time, while the member view shows
        // the relationship row and the delete button.
        if (isSelf)
            showMyselfMessage();
        else showMemberMessage();

        name.setText(homeBean.getName());
        phoneNumber.setText(homeBean.getMobile());
        // The address is the four name parts joined with no separator.
        house.setText(homeBean.getHouseName() + homeBean.getBuildingName() +
                homeBean.getUnitName() + homeBean.getPropertyName());
        //加载默认头像
        RequestOptions options = new RequestOptions();
        // The default head image is shown while the photo loads and when loading fails.
        options.error(R.mipmap.main_user_head).placeholder(R.mipmap.main_user_head);
        Glide.with(this)
                .load(homeBean.getFacePhotoUrl())
                .apply(options)
                .into(memberTitle);
        sex.setText(homeBean.getSex());
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.layout_relationship,R.id.memberTitle,R.id.deleteMember})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.layout_relationship:
                selectRelectionShip();
                break;
            case R.id.deleteMember:
                DDTextDialog dialog = new DDTextDialog.Builder(MemberMessageActivity.this)
                        .setContent("确定要删除该成员吗？")
                        .setClickListener(MemberMessageActivity.this)
                        .create();
                dialog.show();
                break;
            case R.id.memberTitle:
                // Opens the full-size image viewer with the same URL used for the avatar.
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl",homeBean.getFacePhotoUrl());
                startActivity(ImageShowActivity.class,bundle);
                break;
        }
    }

    private void selectRelectionShip() {
        OptionsPickerView view  = new OptionsPickerView.Builder(MemberMessageActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label is remembered now but only displayed after the server confirms.
                selectedRelationShip = relationShips[options1];
                int newRelationShip = changeRelationShip(options1);
                // 没有真正更改过，不请求网络
                int currentRelationShip = updatedRelationShip != null ? updatedRelationShip :
                        (TextUtils.isEmpty(homeBean.getMemberType())?
                        0: Integer.valueOf(homeBean.getMemberType()));
                // The current code is the last confirmed update if there is one, else the bean's
                // memberType, with an empty value counting as 0. For example, a tenant member with
                // memberType "26" who picks index 2 gives 26 == 26, and no request is sent.
                if (newRelationShip==currentRelationShip)
                    return;
                requestedRelationShip = newRelationShip;

                mPresenter.updateRelationShip(
                        newRelationShip,
                        homeBean.getId()
                );
            }
        }).setTitleText("选择关系").build();
        // A single column is used, so options1 is the index into relationShips.
        view.setPicker(Arrays.asList(relationShips),null,null);
        view.show();
    }

    private void showRelationShip(){
        // True only when the viewer's identity is 0 and the member is a tenant or tenant member.
        // In that case the row shows a fixed label, hides the arrow and cannot be clicked.
        boolean isSetTextUnable = selfIdentity==0&&
                ("tenant".equals(homeBean.getSign())||"tenantMember".equals(homeBean.getSign()));

        // 此时为租户的时候，设置文案
        if (isSetTextUnable){
            if ("tenant".equals(homeBean.getSign()))
                relationshipView.setText("租户");
            if ("tenantMember".equals(homeBean.getSign()))
                relationshipView.setText("租户成员");
            moreLogo.setVisibility(View.INVISIBLE);
            layoutRelationship.setClickable(false);
        }else {
            // memberType must be a numeric string here; an empty value falls back to 0, which
            // showRelationShip renders as the default label.
            int relationIndex = !TextUtils.isEmpty(homeBean.getMemberType())?
                    Integer.valueOf(homeBean.getMemberType()): 0;

            relationshipView.setText(
                    showRelationShip(relationIndex)
            );
            layoutRelationship.setClickable(true);
        }
    }

    /**
     * Turns a picker index into a memberType code according to the member's sign, compared
     * ignoring case. A tenantMember at index 3 gives 27 and an ownerMember at index 3 gives 14;
     * any other sign gives 0.
     */
    private int changeRelationShip(int index){
        int result = 0;
        if ("tenantMember".equalsIgnoreCase(homeBean.getSign())) result =  tenantArray[index];
        else if ("ownerMember".equalsIgnoreCase(homeBean.getSign())) result =  ownerArray[index];
        return result;
    }

    @Override
    public void showMyselfMessage() {
        setTopTitle("我的信息");
        deleteMember.setVisibility(View.GONE);
        otherMember.setVisibility(View.GONE);
        selfMember.setVisibility(View.VISIBLE);
        String sign = homeBean.getSign();
        // Maps the sign to an identity label; an unknown or null sign falls through to the last
        // label.
        String identityText = "owner".equals(sign) ? "业主" : "tenant".equals(sign) ? "租户" :
                "ownerMember".equals(sign) ? "业主成员" : "tenantMember".equals(sign) ? "租户成员" : "其他";
        identity.setText(identityText);
        identityNumber.setText(homeBean.getIdCard());
        checkInTime.setText(homeBean.getRoomInTime());
    }

    @Override
    public void showMemberMessage() {
        setTopTitle("成员信息");
        deleteMember.setVisibility(View.VISIBLE);
        otherMember.setVisibility(View.VISIBLE);
        selfMember.setVisibility(View.GONE);
        showRelationShip();
    }

    @Override
    public void updateRelationResult(BaseResult result) {
        // The server message is toasted whether or not the update succeeded.
        ToastUtils.showShort(result.getMsg());
        if (result.isState()){
            relationshipView.setText(selectedRelationShip);
            // Recording the confirmed code makes the next pick compare against it instead of the
            // stale bean value.
            updatedRelationShip = requestedRelationShip;
            isUpdateRelation = true;
        }
    }

    @Override
    public void deleteMemberResult(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if (result.isState()){
            isDeleteMember = true;
            // On success it takes the back-button path, so the refresh event is posted too.
            onLeftButtonClick(null);
        }
    }

    @Override
    public void onConfirmClick() {
        // Sends the delete for this member's id; the result arrives in deleteMemberResult.
        mPresenter.deleteMember(homeBean.getId());
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick(int index) {

    }

    @Override
    public void onLeftButtonClick(View leftButton) {
        // Posts Boolean true on the default EventBus so subscribers can reload; nothing is posted
        // when nothing changed.
        if (isUpdateRelation || isDeleteMember){
            EventBus.getDefault().post(true);
        }

        super.onLeftButtonClick(leftButton);
    }

    /**
     * Maps a memberType code back to a label. Owner and tenant codes in the same position share a
     * label (11 and 24 both give the first one), and 0 or any unknown code gives the default.
     */
    private String showRelationShip(int relationShip){
        switch (relationShip){
            case 11: return "夫妻";
            case 24: return "夫妻";
            case 12: return "亲友";
            case 25: return "亲友";
            case 13: return "父母";
            case 26: return "父母";
            case 14: return "同事";
            case 27: return "同事";
            case 15: return "子女";
            case 28: return "子女";
            default: return "其他";
        }
    }

}
