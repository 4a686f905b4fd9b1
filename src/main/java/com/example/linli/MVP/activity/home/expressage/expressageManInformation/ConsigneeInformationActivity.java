/*
 * Edits one address entry (name, phone, area, detailed address and default flag) and hands it to
 * the presenter to save. initViews reads the optional "type" and "jdAreaBean" extras, picks the
 * title and fills in the form. onViewClicked sends each tap to the area dialog, the location
 * picker, the clear action or userAreaAdd. userAreaAdd checks the fields, copies them into
 * jdAreaBean and chooses add or update by whether the bean has an id. The presenter answers
 * through saveTrue or updateTrue, which report the result and close the screen.
 */
package com.example.linli.MVP.activity.home.expressage.expressageManInformation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.linli.MVP.activity.home.expressage.expressageLocation.ExpressageLocationActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.example.linli.tools.AppTools;
import com.example.linli.view.dialog.SelectReceivingAreaDialog;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：收件人信息页面
 */
public class ConsigneeInformationActivity extends BaseActivity<ConsigneeInformationContract.View, ConsigneeInformationPresenter> implements ConsigneeInformationContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_province)
    TextView etAreaName;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.et_detailed_address)
    EditText etAddressDetail;
    @BindView(R.id.et_picture_discern)
    EditText etPictureDiscern;
    @BindView(R.id.ll_picture_discern)
    LinearLayout llPictureDiscern;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_information_type)
    TextView tvInformationType;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.switchDefault)
    Switch switchDefault;

    /**
     * Mode read from the "type" extra. It stays "" when the extra is absent, and saveTrue treats
     * "" as the address-book case.
     */
    String type = "";
    /**
     * Entry being edited; null means a new entry. Its id decides add versus update in userAreaAdd,
     * and the same object is filled with the form values before it is sent.
     */
    private JdAreaBean jdAreaBean;//传递过来的用户地址数据

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setView( R.layout.activity_consignee_information );
    }

    @Override
    protected ConsigneeInformationPresenter createPresenter() {
        return new ConsigneeInformationPresenter( ClassName );
    }

    @Override
    protected void initViews() {
        setStatusbar( this );
        setLeftButtonImage( R.mipmap.ic_back_black );
        rvHeader.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );

        if (getIntent().hasExtra( "type" )) {
            type = getIntent().getStringExtra( "type" );
        }
        if (getIntent().hasExtra( "jdAreaBean" )) {
            jdAreaBean = ( JdAreaBean ) getIntent().getSerializableExtra( "jdAreaBean" );
        }

        // "1" shows sender wording and the default switch. "2" shows recipient wording and leaves
        // the switch as the layout sets it. Any other value, including the "" default, shows
        // contact wording with the switch visible.
        if (type.equals( "1" )) {
            setTopTitle( "寄件人信息" );
            tvInformationType.setText( "寄件人信息" );
            switchDefault.setVisibility( View.VISIBLE );
        } else if (type.equals( "2" )) {
            setTopTitle( "收件人信息" );
            tvInformationType.setText( "收件人信息" );
        } else {
            setTopTitle( "联系人信息" );
            tvInformationType.setText( "联系人信息" );
            switchDefault.setVisibility( View.VISIBLE );
        }

        // Fills the form only when editing. An addressDefault of "1" checks the switch; any other
        // value, null included, unchecks it.
        if (jdAreaBean != null) {
            etName.setText( jdAreaBean.getName() );
            etPhone.setText( jdAreaBean.getMobile() );
            etAreaName.setText( jdAreaBean.getAreaName() );
            etAddressDetail.setText( jdAreaBean.getAddressDetail() );

            if ("1".equals( jdAreaBean.getAddressDefault() )) {
                switchDefault.setChecked( true );
            } else {
                switchDefault.setChecked( false );
            }
        }

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.et_province, R.id.img_location, R.id.ll_picture_discern, R.id.tv_confirm, R.id.tv_empty})
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.et_province:
                new SelectReceivingAreaDialog.Builder( this )
                        .setmView( this )
                        .create().show();
                break;
            case R.id.img_location:
                // With location services off, the user goes to the system settings under request
                // 10002, whose result then opens the location picker.
                if (!AppTools.isOpenGPS( getContext() )) {
                    showMsg( "请开启定位服务" );
                    startActivityForResult( new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS ), 10002 );
                    return;
                }
                startActivityForResult( new Intent( ConsigneeInformationActivity.this, ExpressageLocationActivity.class ), 10001 );
                break;
            case R.id.ll_picture_discern:
                break;
            case R.id.tv_confirm:
                userAreaAdd();
                break;
            // Clears only the four text fields. The switch and jdAreaBean, including its id, are
            // untouched, so confirming afterwards still updates the existing entry.
            case R.id.tv_empty:
                etName.setText( "" );
                etPhone.setText( "" );
                etAreaName.setText( "" );
                etAddressDetail.setText( "" );
                break;
        }
    }

    /**
     * Checks name, phone, area and detail in that order and stops at the first failure with a
     * toast, so only one message shows at a time. The phone passes if RegexUtils accepts it as
     * either an exact mobile number or a landline. Valid input is written into jdAreaBean, which
     * is created if null, with addressDefault set to "1" or "0" from the switch, and then sent to
     * the presenter.
     */
    private void userAreaAdd() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String areaName = etAreaName.getText().toString().trim();
        String addressDetail = etAddressDetail.getText().toString().trim();
        if (StringUtils.isEmpty( name )) {
            ToastUtils.s( this, "请输入姓名" );
            return;
        }
        if (StringUtils.isEmpty( phone )) {
            ToastUtils.s( this, "请输入手机号或固定电话" );
            return;
        }
        if (!RegexUtils.isMobileExact( phone ) && !RegexUtils.isTel( phone )) {
            ToastUtils.s( this, "请输入正确的手机号或固定电话" );
            return;
        }
        if (StringUtils.isEmpty( areaName )) {
            ToastUtils.s( this, "请选择省市区" );
            return;
        }
        if (StringUtils.isEmpty( addressDetail )) {
            ToastUtils.s( this, "请输入详情地址" );
            return;
        }

        if (jdAreaBean == null) {
            jdAreaBean = new JdAreaBean();
        }
        jdAreaBean.setName( name );
        jdAreaBean.setMobile( phone );
        jdAreaBean.setAreaName( areaName );
        jdAreaBean.setAddressDetail( addressDetail );

        if (switchDefault.isChecked()) {
            jdAreaBean.setAddressDefault( "1" );
        } else {
            jdAreaBean.setAddressDefault( "0" );
        }

        // An empty or null id means the entry has never been saved, so it is added. Otherwise the
        // existing entry is updated and its id is sent with it.
        if (TextUtils.isEmpty( jdAreaBean.getId() )) {//添加
            mPresenter.userAreaAdd( jdAreaBean );
        } else {//编辑
            mPresenter.userAreaUpdate( jdAreaBean );
        }
    }

    /**
     * Runs after a successful add. With no type (the address-book case) it posts the
     * "AddressBookRefresh" string on the default EventBus. With a type it returns the saved bean
     * to the caller under "jdAreaBean" with RESULT_OK. In both cases the screen closes.
     */
    @Override
    public void saveTrue( JdAreaBean jdAreaBean ) {
        if (TextUtils.isEmpty( type )) {
            EventBus.getDefault().post( "AddressBookRefresh" );
        } else {
            Intent intent = getIntent();
            intent.putExtra( "jdAreaBean", jdAreaBean );
            setResult( RESULT_OK, intent );
        }
        finish();
    }

    /**
     * Runs after a successful update and does both things: it posts the refresh event and returns
     * the updated bean with RESULT_OK, then closes the screen.
     */
    @Override
    public void updateTrue( JdAreaBean jdAreaBean ) {
        EventBus.getDefault().post( "AddressBookRefresh" );

        Intent intent = getIntent();
        intent.putExtra( "jdAreaBean", jdAreaBean );
        setResult( RESULT_OK, intent );

        finish();
    }

    @Override
    public void onAreaDataSelect( AreaDataBean areaDataBean ) {
        etAreaName.setText( areaDataBean.getFullName() );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        switch (requestCode) {
            // Copies "areaName" and "addressDetail" from the picker's result whenever data is
            // present; resultCode is not checked.
            case 10001://选择省市区地址
                if (data != null) {
                    String areaName = data.getStringExtra( "areaName" );
                    String addressDetail = data.getStringExtra( "addressDetail" );

                    etAreaName.setText( areaName );
                    etAddressDetail.setText( addressDetail );
                }
                break;
            // Opens the picker once the user returns from the location settings screen, whatever
            // state GPS is then in.
            case 10002:
                startActivityForResult( new Intent( ConsigneeInformationActivity.this, ExpressageLocationActivity.class ), 10001 );
                break;
        }
    }

    /**
     * 校验固定电话
     */
    public static boolean isPhoneNumberValid( String telePhone ) {
        // A leading 0, then "10", a digit from 2[0-5789] followed by a hyphen, or any three
        // digits; then an optional hyphen and 7 or 8 digits, matched against the whole string. For
        // example, "0755-1234567" matches as 0, 755, -, 1234567.
        String phoneRegex = "^0(10|2[0-5789]-|\\d{3})-?\\d{7,8}$";
        Pattern p = Pattern.compile( phoneRegex );
        Matcher m = p.matcher( telePhone );
        return m.matches();
    }

}
