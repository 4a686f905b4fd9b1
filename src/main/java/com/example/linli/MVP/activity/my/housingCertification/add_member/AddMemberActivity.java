/*
 * Screen for adding a person to a house, either by typing a name and mobile number or by showing a
 * QR code for the other side to scan. The add_mark extra picks the mode: 0 adds an owner's member,
 * 1 a tenant and 2 a tenant's member, and the mode sets the peopleSign and memberType sent with
 * every request. initEvents asks the presenter for the QR payload once, and the relation picker
 * asks again whenever memberType changes; the presenter answers through showQRCode. The save
 * button sends insterMember, and the answer arrives in showInsterResult, which opens the success
 * screen when the state is true.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.housingCertification.add_member_success.AddMemberSuccessActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMemberActivity extends BaseActivity<AddMemberContract.View, AddMemberPresenter> implements AddMemberContract.View {

    @BindView(R.id.add_member_tab)
    TabLayout addMemberTab;
    @BindView(R.id.houseName)
    TextView houseName;
    @BindView(R.id.relationShip)
    TextView relationShip;
    @BindView(R.id.layout_select_relation)
    LinearLayout layoutSelectRelation;
    @BindView(R.id.memberName)
    EditText memberName;
    @BindView(R.id.memberNumber)
    EditText memberNumber;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.manual_layout)
    LinearLayout manualLayout;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    @BindView(R.id.qrCode_layout)
    FrameLayout qrCodeLayout;
    @BindView(R.id.nameByType)
    TextView nameByType;

    /**
     * Parallel to relationShips: picking index i sets memberType to ownerRelations[i] in mode 0 or
     * tenantRelations[i] in mode 2, so picking index 3 gives "14" or "27".
     */
    private String[] ownerRelations = new String[]{"11", "12", "13", "14", "15"};
    private String[] tenantRelations = new String[]{"24", "25", "26", "27", "28"};
    /**
     * Picker labels; index 1 is the default label shown in modes 0 and 2, matching
     * DEFAULT_OWNER_MEMBER_TYPE "12" and DEFAULT_TENANT_MEMBER_TYPE "25", which also sit at index
     * 1 of their code arrays.
     */
    private String[] relationShips = new String[]{"夫妻", "亲友", "父母", "同事", "子女"};

    /**
     * memberType for mode 1, where the relation picker is hidden and never changes it.
     */
    private String tenantType = "23";
    private HomeBean homeBean;
    /**
     * Mode from the add_mark extra, 0 when absent; a value other than 0, 1 or 2 leaves sign and
     * memberType null, so the requests carry nulls.
     */
    private int addMark;
    private String sign;
    private String memberType;
    private static final String DEFAULT_OWNER_MEMBER_TYPE = "12";
    private static final String DEFAULT_TENANT_MEMBER_TYPE = "25";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both extras are read before setView; initViews and initEvents rely on homeBean and
        // addMark.
        addMark = intent.getIntExtra("add_mark", 0);
        homeBean = (HomeBean) intent.getSerializableExtra("current_house");
        setView(R.layout.activity_add_member);
    }

    @Override
    protected AddMemberPresenter createPresenter() {
        return new AddMemberPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("添加成员");
        setLeftButtonImage(R.mipmap.ic_back_black);

        addMemberTab.addTab(addMemberTab.newTab().setText("手动添加"));
        addMemberTab.addTab(addMemberTab.newTab().setText("扫码添加"));
        // The manual tab is added first and starts selected, so the manual form is shown and the
        // QR layout is hidden to match.
        manualLayout.setVisibility(View.VISIBLE);
        qrCodeLayout.setVisibility(View.GONE);

        // Joins the house, building, unit and property names in that order with no separator,
        // skipping empty ones; with no house passed, the label is empty.
        StringBuilder name = new StringBuilder();
        if (homeBean != null) {
            if (!TextUtils.isEmpty(homeBean.getHouseName())) {
                name.append(homeBean.getHouseName());
            }
            if (!TextUtils.isEmpty(homeBean.getBuildingName())) {
                name.append(homeBean.getBuildingName());
            }
            if (!TextUtils.isEmpty(homeBean.getUnitName())) {
                name.append(homeBean.getUnitName());
            }
            if (!TextUtils.isEmpty(homeBean.getPropertyName())) {
                name.append(homeBean.getPropertyName());
            }
        }
        houseName.setText(name.toString());


        addMemberTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Chooses the layout by the tab's text, so any tab other than the manual one shows
                // the QR layout.
                if (tab.getText().equals("手动添加")) {
                    manualLayout.setVisibility(View.VISIBLE);
                    qrCodeLayout.setVisibility(View.GONE);
                } else {
                    manualLayout.setVisibility(View.GONE);
                    qrCodeLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initEvents() {
        // The id is null when no house was passed, and in that case no QR request is made at all.
        Map<String, String> map = new HashMap<>(3);
        map.put("id", homeBean != null ? homeBean.getId() : null);
        if (addMark == 0) {
            sign = "ownerMember";
            memberType = DEFAULT_OWNER_MEMBER_TYPE;
            relationShip.setText(relationShips[1]);
        } else if (addMark == 1) {
            setTopTitle("添加租户");
            sign = "tenant";
            memberType = tenantType;
            relationShip.setText("租户");
            // Mode 1 has a fixed tenant relation, so the selector row is both hidden and made
            // unclickable.
            layoutSelectRelation.setClickable(false);
            layoutSelectRelation.setVisibility(View.GONE);
            nameByType.setText("租户名称:");
            memberName.setHint("请输入租户名称");
        } else if (addMark == 2) {
            setTopTitle("添加租户");
            sign = "tenantMember";
            memberType = DEFAULT_TENANT_MEMBER_TYPE;
            nameByType.setText("租户名称:");
            memberName.setHint("请输入租户名称");
            relationShip.setText(relationShips[1]);
        }
        map.put("memberType", memberType);
        map.put("peopleSign", sign);

        if (homeBean != null) {
            mPresenter.getAddMemberEWM(map);
        }
    }

    @OnClick({R.id.save, R.id.layout_select_relation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                // memberType here is the picker's latest choice, or the mode default set in
                // initEvents.
                Map<String, String> map = new HashMap<>(5);
                map.put("id", homeBean.getId());
                map.put("memberType", memberType);
                map.put("peopleSign", sign);
                String name = memberName.getText().toString();
                String mobile = memberNumber.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    if (addMark == 1) {
                        ToastUtils.showShort("租户名称不能为空");
                    } else {
                        ToastUtils.showShort("成员名称不能为空");
                    }
                    return;
                } else if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                } else if (mobile.length() != 11 || !mobile.substring(0, 1).equals("1")) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                map.put("name", name);
                map.put("mobile", mobile);
                mPresenter.insterMember(map);
                break;


            case R.id.layout_select_relation:
                selectRelectionShip();


                break;
        }
    }


    private void selectRelectionShip() {
        // The picker shows one column over the labels, and its selected index also indexes
        // ownerRelations and tenantRelations.
        List<String> list = Arrays.asList(relationShips);
        //条件选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                relationShip.setText(list.get(options1));
                // Mode 1 is skipped because its selector is hidden. After any pick the QR code is
                // requested again, so its payload carries the new memberType.
                if (addMark == 0) {
                    memberType = ownerRelations[options1];
                } else if (addMark == 2) {
                    memberType = tenantRelations[options1];
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", homeBean.getId());
                map.put("memberType", memberType);
                map.put("peopleSign", sign);
                mPresenter.getAddMemberEWM(map);
            }
        }).setTitleText("选择关系").build();
        pvCustomOptions.setPicker(list, null, null);
        pvCustomOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showQRCode(DataStringBean bean) {
        // The time is taken once, on the calling thread, so the encoded text is "AddMember:", then
        // the server data, a comma and the milliseconds since the epoch.
        long now = System.currentTimeMillis();
        String erm = "AddMember:" + bean.getData() + "," + now;
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Encoding the 800-pixel bitmap runs on the io scheduler and the image is set on
                // the main thread; a null bitmap is turned into an error so the failure toast
                // shows.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);
                if (bitmap == null) {
                    emitter.onError(new Throwable());
                    return;
                }
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        qrCode.setImageBitmap(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("二维码生成失败!");
                    }
                });

    }

    @Override
    public void showInsterResult(BaseResult bean) {
        // A null result and a false state both keep the screen open; only a true state closes it
        // and opens the success screen.
        if (bean == null) {
            ToastUtils.showShort("添加失败");
        } else {
            if (!bean.isState()) {
                ToastUtils.showShort(bean.getMsg());
            } else {
                finish();
                Bundle bundle = new Bundle();
                // Mode 2 reports a fixed label; the other modes pass the relation text on screen,
                // which is "租户" in mode 1.
                if (addMark == 2) {
                    bundle.putString("relationShip", "租户成员");
                } else {
                    bundle.putString("relationShip", relationShip.getText().toString());
                }
                startActivity(AddMemberSuccessActivity.class, bundle);
            }

        }

    }
}
