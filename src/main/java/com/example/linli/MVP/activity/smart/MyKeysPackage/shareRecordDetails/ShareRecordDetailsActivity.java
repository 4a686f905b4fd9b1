/*
 * Activity that shows one shared-key record passed in through its launching intent. After the
 * layout is set, initViews reads a MyKayShareInfoBean from the "data" extra and copies its fields
 * into the bound text views. Two rows are hidden before the data is read, and the visit status
 * text comes from two numeric state fields.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;

/**
 * Description 分享记录详情页
 */
public class ShareRecordDetailsActivity extends BaseActivity<ShareRecordDetailsContract.View, ShareRecodeDetailsPresenter> implements ShareRecordDetailsContract.View {
    @BindView(R.id.house_name)
    TextView houseName;
    @BindView(R.id.ll_house_name)
    LinearLayout llHouseName;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.visit_status)
    TextView visitStatus;
    @BindView(R.id.ll_visit_status)
    LinearLayout llVisitStatus;
    @BindView(R.id.follow_car)
    TextView followCar;
    @BindView(R.id.ll_follow_car)
    LinearLayout llFollowCar;
    @BindView(R.id.invite_time)
    TextView inviteTime;
    @BindView(R.id.ll_invite_time)
    LinearLayout llInviteTime;
    @BindView(R.id.valid_time)
    TextView validTime;
    @BindView(R.id.ll_valid_time)
    LinearLayout llValidTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_share_record_details);
    }

    @Override
    protected ShareRecodeDetailsPresenter createPresenter() {
        return new ShareRecodeDetailsPresenter();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The caller must put the bean under the key "data". If it is absent, bean is null and
        // every text view keeps the text from the layout.
        MyKayShareInfoBean bean = (MyKayShareInfoBean) getIntent().getSerializableExtra("data");
        // 不显示跟车人
        llFollowCar.setVisibility(View.GONE);
        // Both rows are hidden before the bean is read, so they stay hidden whatever the bean
        // holds. The password text below is still set, but it is never visible.
        llPassword.setVisibility(View.GONE);
        if (bean != null) {
            // Each empty check leaves the layout's text in place rather than writing an empty
            // string.
            if (!TextUtils.isEmpty(bean.getHouseName())){
                houseName.setText(bean.getHouseName());
            }
            if (!TextUtils.isEmpty(bean.getVisiterPhone())){
                phoneNumber.setText(bean.getVisiterPhone());
            }
            if (!TextUtils.isEmpty(bean.getPassword())){
                password.setText(bean.getPassword());
            }
            // Only a use state of 0 looks at the visit state. Any other use state shows the
            // disabled label. For example, useState 1 with visitState 1 shows "禁用", not "已开门".
            if (bean.getUseState() == 0) {
                // A visit state other than 0, 1 or 2 matches no case and leaves the status text
                // unchanged.
                switch (bean.getVisitState()){
                    case 0:
                        visitStatus.setText("未开门");
                        break;
                    case 1:
                        visitStatus.setText("已开门");
                        break;
                    case 2:
                        visitStatus.setText("已过期");
                        break;
                }
            } else {
                visitStatus.setText("禁用");
            }
            if (!TextUtils.isEmpty(bean.getShareTime())){
                inviteTime.setText(bean.getShareTime());
            }
            // Joins start and end with " 至 ", for example a start of 2 and an end of 5 give "2 至
            // 5". Unlike the other fields, this one is written without an emptiness check.
            validTime.setText(bean.getStartTime() + " 至 " + bean.getEndTime());
        }
    }

    @Override
    protected void initEvents() {

    }
}
