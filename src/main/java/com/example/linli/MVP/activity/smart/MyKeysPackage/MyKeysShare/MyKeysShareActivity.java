/*
 * Lets a resident invite a visitor by collecting the visitor's phone (typed or picked from
 * contacts), a start time, a number of valid hours, a reason and optional license plates, then
 * handing an AddShareRecordRequest to the presenter. The presenter answers through
 * setShareResponser after a submit and through queryCardList with the plate quota requested in
 * initViews. Plate rows live in carNumArray, keyed by the string form of each row view's hashCode;
 * the same string is stored as the row's tag. Click handlers and the custom KeyboardUtil keyboard
 * pass that tag around to find the row to read or update. The home address and owner id come from
 * the SHARE_INFO extra when present, otherwise from BaseApplication's home detail.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord.QueryRecordActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.example.linli.tools.KeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class MyKeysShareActivity extends BaseActivity<MyKeysShareContract.View, MyKeysSharePresenter>
        implements MyKeysShareContract.View,
        EasyPermissions.PermissionCallbacks,
        KeyboardUtil.KeyBoardListener,
        View.OnClickListener {
    /**
     * Used both as the EasyPermissions request code and as a case in onActivityResult. The contact
     * picker itself uses request code 1 and the settings page uses 2000.
     */
    private static final int REQUEST_CODE = 1001;
    @BindView(R.id.edt_valid_time)
    EditText edtValidTime;
    @BindView(R.id.edtv_ble_share_phone)
    EditText edtvBleSharePhone;
    @BindView(R.id.tv_key_share_date)
    TextView tvKeyShareDate;
    @BindView(R.id.edt_visitor_explain)
    EditText edtVisitorExplain;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.ll_smartApplyCarNum_Add)
    LinearLayout mLlSmartApplyCarNumAdd;
    @BindView(R.id.tv_templateSmart_cardApplyProvince)
    TextView mTvTemplateSmartCardApplyProvince;
    @BindView(R.id.ll_templateSmart_carApply_carNum)
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    @BindView(R.id.ll_smartApplyCarNum_home)
    LinearLayout llSmartApplyCarNumHome;
    /**
     * Upper bound on the plate-row container's child count when adding a row. It is set only when
     * queryCardList receives a positive count. While it stays 0, the childCount < cardNumMax test
     * always fails, so every add attempt shows the limit toast.
     */
    private int cardNumMax = 0;//可以添加车牌的数量


    /**
     * Province prefix preset on every newly inflated plate row.
     */
    private String province = "京";
    private String[] perms = {Manifest.permission.READ_CONTACTS};
    /**
     * Visit start in epoch millis, taken when the activity object is created. It is replaced only
     * by an in-range picker selection, and addShareRecord adds the valid hours to it to get the
     * end time.
     */
    private long startTimeL = System.currentTimeMillis();//设置开始时间
    private KeyboardUtil keyboardUtil;
    /**
     * Row tag string to row view. The template row is registered in initEvents, added rows are
     * registered in AddOrDelCarNumLayout, and the "-" button removes them. addShareRecord reads
     * plates only from rows still in this map.
     */
    private Map<String, View> carNumArray;
    private String homeAddress;
    private UserHomeBean.DataBean homeDetailBean;
    /**
     * Non-null only when the screen was opened with the SHARE_INFO extra. It then supplies the
     * owner id instead of homeDetailBean.
     */
    private MyKayShareInfoBean infoBean;//另一种方式进入界面

    public static final String SHARE_INFO = "myKeysShareInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share);
    }

    @Override
    protected MyKeysSharePresenter createPresenter() {
        return new MyKeysSharePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("邀请记录");
        setTopTitle("访客邀约");
        Calendar now = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The date label starts at the current minute, matching the default startTimeL.
        String startdate = df.format(new Date());
        tvKeyShareDate.setText(startdate);

        // 通过这个bean来定义一个钥匙来源 如果为null则是普通的跳转 如果不为null则带着信息跳转过来的
        infoBean = (MyKayShareInfoBean) getIntent().getSerializableExtra(SHARE_INFO);
        // Prefills address, phone and reason so a previous invitation can be resent.
        if (infoBean != null) {
            homeAddress = infoBean.getHomeAddress();
            tvHomeName.setText(homeAddress);
            edtvBleSharePhone.setText(infoBean.getVisiterPhone());
            edtVisitorExplain.setText(infoBean.getVisitReason());
        } else {
            homeDetailBean = BaseApplication.getHomeDetailBean();
            // Concatenates house, building, unit and property names with no separator.
            // homeDetailBean is kept because addShareRecord reads its id as the owner id.
            homeAddress = homeDetailBean.getHouseName() +
                    homeDetailBean.getBuildingName() +
                    homeDetailBean.getUnitName() +
                    homeDetailBean.getPropertyName();
            tvHomeName.setText(homeAddress);
        }

        // The reply arrives in queryCardList and decides whether the plate section is shown.
        mPresenter.queryTempCars();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the prefill from initViews for a reused activity receiving a new intent. The
        // visit date and plate rows keep their current state.
        infoBean = (MyKayShareInfoBean) intent.getSerializableExtra(SHARE_INFO);
        if (infoBean != null) {
            homeAddress = infoBean.getHomeAddress();
            tvHomeName.setText(homeAddress);
            edtvBleSharePhone.setText(infoBean.getVisiterPhone());
            edtVisitorExplain.setText(infoBean.getVisitReason());
        } else {
            homeDetailBean = BaseApplication.getHomeDetailBean();
            homeAddress = homeDetailBean.getHouseName() +
                    homeDetailBean.getBuildingName() +
                    homeDetailBean.getUnitName() +
                    homeDetailBean.getPropertyName();
            tvHomeName.setText(homeAddress);
        }
    }

    @Override
    protected void initEvents() {
        // Creating the map only once avoids losing added rows if this runs again. The template
        // row's tag is set to the same hashCode string as its key so tag lookups find it.
        if (carNumArray == null) {
            carNumArray = new HashMap<>();
            carNumArray.put(String.valueOf(mLlTemplateSmartCarApplyCarNum.hashCode()), mLlTemplateSmartCarApplyCarNum);
        }
        mLlTemplateSmartCarApplyCarNum.setTag(String.valueOf(mLlTemplateSmartCarApplyCarNum.hashCode()));

        // Whenever the reason field gains focus, the custom plate keyboard is hidden.
        edtVisitorExplain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    dismissKeyBord();
            }
        });
    }


    @Override
    public void onRightButtonClick(View v) {
        // Opens the record list in "share" mode.
        Bundle bundle = new Bundle();
        bundle.putString("queryType", "share");
        startActivity(QueryRecordActivity.class, bundle);
    }

    @OnClick({R.id.iv_phone_book, R.id.ll_select_date, R.id.tv_old_key_share, R.id.tv_templateSmart_carNum_add, R.id.tv_templateSmart_cardApplyProvince, R.id.tv_smart_carApply_carNumber})
    public void onViewClicked(View view) {
        // Province and plate clicks reopen the custom keyboard for a new target, so only they skip
        // the dismiss step. Every other click hides it first.
        if (view.getId() == R.id.tv_templateSmart_cardApplyProvince
                || view.getId() == R.id.tv_smart_carApply_carNumber) {

        } else {
            dismissKeyBord();
        }

        switch (view.getId()) {
            case R.id.iv_phone_book:
                // With READ_CONTACTS already granted the picker opens at once. Otherwise a grant
                // leads to onPermissionsGranted, which opens it.
                if (!EasyPermissions.hasPermissions(this, perms))
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.contacts_permiss), REQUEST_CODE, perms);
                else
                    startContacts();

                break;
            case R.id.ll_select_date:
                // Hides the system keyboard from the phone field before the time picker shows.
                hideSoftInput(this, edtvBleSharePhone);
                showTimePickerView();
                break;
            case R.id.tv_old_key_share:
                addShareRecord();
                break;
            case R.id.tv_templateSmart_carNum_add:
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    // The container is taken as the add button's ancestor three levels up. For
                    // example, with cardNumMax 3, two children allow a new row and three show the
                    // toast.
                    int childCount = ((LinearLayout) view.getParent().getParent().getParent()).getChildCount();
                    if (childCount < cardNumMax)
                        AddOrDelCarNumLayout(null, null);
                    else
                        ToastUtils.showShort("超出办理月卡数量限制，无法添加");
                }
                break;
            case R.id.tv_templateSmart_cardApplyProvince:
            case R.id.tv_smart_carApply_carNumber:
                // The row is the clicked view's grandparent, and its tag is the carNumArray key.
                // Type 1 opens the province keyboard and type 2 the plate keyboard, seeded with
                // the row's current plate text.
                LinearLayout tempLL = (LinearLayout) view.getParent().getParent();
                int type = 1;
                if (view.getId() == R.id.tv_smart_carApply_carNumber)
                    type = 2;
                showKeyBord((String) tempLL.getTag(), type, getCarNum((String) tempLL.getTag()));
                break;
        }
    }

    //开启选择联系人界面
    private void startContacts() {
        // The result is handled under case 1 in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    /**
     * 开始访客邀约
     */
    private void addShareRecord() {
        // Checks run in this order and stop at the first failure: phone present, phone of exactly
        // 11 characters starting with "1", hours present, then hours in 1..24.
        String visitDate = edtValidTime.getText().toString().trim();
        String phoneTxt = edtvBleSharePhone.getText().toString().trim();
        String explain = edtVisitorExplain.getText().toString().trim();
        StringBuffer sbCarNum = new StringBuffer();//保存所有的车牌



        if (TextUtils.isEmpty(phoneTxt)) {
            showErrorMsg("请输入访客手机号");
            return;
        }

        if (phoneTxt.length() != 11 || !phoneTxt.substring(0, 1).equals("1")) {
            showErrorMsg("请输入正确的访客手机号");
            return;
        }
        if (TextUtils.isEmpty(visitDate)) {
            showErrorMsg("请输入有效时间");
            return;
        }
        // The hours text is parsed with Integer.valueOf before the range check.
        Integer integer = Integer.valueOf(visitDate);
        // The range is inclusive. For example, 24 passes, while 0 or 25 show the 24-hour message.
        if (integer > 0 && integer <= 24) {
            // 此处遍历所有车牌并且拼接出来加入到请求参数内
            for (Map.Entry<String, View> entry : carNumArray.entrySet()) {
                String carNum = checkTextIsNull(entry.getKey());
                if (TextUtils.isEmpty(carNum))
                    continue;
                sbCarNum.append(carNum).append(",");
            }


            AddShareRecordRequest request = new AddShareRecordRequest();
            // Long.valueOf keeps the multiplication in long. For example, 2 hours adds 7,200,000
            // ms to startTimeL.
            long endTime = Long.valueOf(visitDate) * 60 * 60 * 1000 + startTimeL;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTime = sdf.format(new Date(startTimeL));
            String endtime = sdf.format(new Date(endTime));
            request.setEndTime(endtime);
            request.setStartTime(startTime);
            request.setVisiterPhone(phoneTxt);
            // When opened with a bean, its owner id is used; otherwise the id of the application's
            // current home is used.
            if(infoBean != null){
                request.setOwnerId(infoBean.getOwnerId());
            }else{
                request.setOwnerId(homeDetailBean.getId());
            }

            request.setVisitReason(explain);
            request.setHomeAddress(homeAddress);
            String allCarNums = sbCarNum.toString();
            // vehicleNos stays unset when no row has a plate.
            if(!TextUtils.isEmpty(allCarNums)){
                request.setVehicleNos(sbCarNum.toString());
            }

            // The outcome comes back through setShareResponser.
            mPresenter.addShareRecord(request);

        } else {
            showErrorMsg("有效时间不能超过24小时");
        }


    }

    private void showTimePickerView() {
        // The picker opens at the current time. A selection is accepted only between one minute
        // before now and 24 hours after now.
        final Calendar star = Calendar.getInstance();
        long nowTime = System.currentTimeMillis();
        star.setTimeInMillis(nowTime);//设置开始时间
        final Calendar end = Calendar.getInstance();
        final long endTimeL = nowTime + 1000 * 60 * 60 * 24;
        end.setTimeInMillis(endTimeL);//设置结束时间
        // The one-minute slack lets the current minute pass when the picked date carries no
        // seconds. For example, at 10:30:45 picking 10:30 gives 10:30:00, which is still at or
        // after 10:29:45.
        final long creatTimeL = nowTime - 1000 * 60;
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String now = df.format(date);
                if (creatTimeL <= date.getTime() && endTimeL >= date.getTime()) {
                    // An accepted time replaces the visit start used for both startTime and
                    // endTime. Rejected picks leave startTimeL and the label unchanged.
                    startTimeL = date.getTime();
                    tvKeyShareDate.setText(now);
                } else {
                    ToastUtils.showShort("请选择24小时以内来访时间");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setSubmitColor(getResources().getColor(R.color.themeGreen))
                .setCancelColor(getResources().getColor(R.color.CancleColor))
                .build();
        pvTime.setDate(star);
        pvTime.show();
    }

    @Override
    public void setShareResponser(boolean isSuccess, MyKayShareInfoBean bean, String msg) {
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("shareId", bean.getRecordId());
            bundle.putSerializable("startTime", bean.getStartTime());
            startActivity(MyKeysShareInfoActivity.class, bundle);
            finish();
        } else {
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getShareTime())) {
                    showMsg("此手机号已经邀请过，快去分享吧！");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shareInfo", bean);
                    startActivity(MyKeysShareInfoActivity.class, bundle);
                    finish();
                }
            } else {
                showMsg(msg);
            }
        }
    }

    @Override
    public void queryCardList(String addCarNumCount) {
        if (TextUtils.isEmpty(addCarNumCount))
            return;
        int number = 0;//默认为不可添加车牌
        try {
            number = Integer.valueOf(addCarNumCount);
        } catch (Exception e) {
        }

        if (number > 0) {
            cardNumMax = number;
            llSmartApplyCarNumHome.setVisibility(View.VISIBLE);
        } else
            llSmartApplyCarNumHome.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // If reading the number throws, the app's system settings page opens so the user
                // can grant access.
                if (resultCode == RESULT_OK) {
                    Uri result = data.getData();
                    // The null projection, selection and sort return every column of the picked
                    // contact row. moveToFirst positions the cursor on it before getContactPhone
                    // reads it.
                    Cursor cursor = managedQuery(result, null, null, null, null);//后三个null，是查询全部资料
                    cursor.moveToFirst();//光标移动到开始的位置
                    try {
                        String phoneNumber = getContactPhone(cursor);
                        // Spaces are stripped so the number can pass the 11-character check in
                        // addShareRecord.
                        phoneNumber = phoneNumber.replaceAll(" ", "");
                        edtvBleSharePhone.setText(phoneNumber);
                    } catch (Exception e) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, 2000);
                        showMsg("请检查是否提供权限");
                    }
                }
                break;

            // Coming back under REQUEST_CODE opens the contact picker directly.
            case REQUEST_CODE:
                startContacts();
                break;
            default:
                break;

        }


    }

    //节取手机号
    private String getContactPhone(Cursor cursor) {
        String phone = "";
        // Phone rows are queried only when HAS_PHONE_NUMBER is positive. Otherwise the empty
        // string is returned.
        int phoneNum = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
        if (phoneNum > 0) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));//获取联系人id
            // Fetches every phone row whose CONTACT_ID equals the picked contact's id.
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);//查询该联系人的所有电话（手机和家庭等）
            try {
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {//移动光标(接上)
                    int index = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);//获取号码
                    int typeIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);//获取电话类型的游标
                    int phone_type = phones.getInt(typeIndex);//电话类型，取最后一个号码时不区分类型


                    // Each row overwrites phone, so the number from the last row in cursor order
                    // is returned.
                    phone = phones.getString(index);
                    phones.moveToNext();
                }
                if (!phones.isClosed()) {
                    phones.close();//关闭游标
                }
            }
            } finally {
                phones.close();
            }
        }
        return phone;
    }

    /**
     * 添加车牌号
     */
    private void AddOrDelCarNumLayout(String proviceTxt, String carNumTxt) {
        // Inflates a plate row preset to province, or to proviceTxt/carNumTxt when given. Its add
        // button is relabelled "-" so it works as this row's remove button. The row's hashCode
        // string becomes both its tag and its carNumArray key before it is appended to
        // mLlSmartApplyCarNumAdd.
        View rootView = LayoutInflater.from(this).inflate(R.layout.template_smart_carnum_share, null);
        TextView tv_templateSmart_cardApplyProvince = rootView.findViewById(R.id.tv_templateSmart_cardApplyProvince);
        TextView tv_smart_carApply_carNumber = rootView.findViewById(R.id.tv_smart_carApply_carNumber);
        // The province and plate views route to this activity's onClick, which opens the custom
        // keyboard for this row.
        tv_templateSmart_cardApplyProvince.setOnClickListener(this);
        tv_templateSmart_cardApplyProvince.setText(province);
        tv_smart_carApply_carNumber.setOnClickListener(this);
        TextView tv_templateSmart_carNum_add = rootView.findViewById(R.id.tv_templateSmart_carNum_add);
        tv_templateSmart_carNum_add.setText("-");

        if (!TextUtils.isEmpty(proviceTxt))
            tv_templateSmart_cardApplyProvince.setText(proviceTxt);
        if (!TextUtils.isEmpty(carNumTxt))
            tv_smart_carApply_carNumber.setText(carNumTxt);
        rootView.setTag("" + rootView.hashCode());
        tv_templateSmart_carNum_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing from both the container and the map keeps a deleted row's plate out of
                // addShareRecord.
                String tag = (String) ((LinearLayout) v.getParent().getParent()).getTag();
                View layout = carNumArray.get(tag);
                if (layout != null) {
                    mLlSmartApplyCarNumAdd.removeView(layout);
                    carNumArray.remove(tag);
                }
            }
        });
        carNumArray.put("" + rootView.hashCode(), rootView);
        mLlSmartApplyCarNumAdd.addView(rootView);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        startContacts();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showMsg("请检查是否提供权限");
    }

    @Override
    public void keyBoardResult(String result, int keyBoardType, String targetVal) {
        if (carNumArray == null || carNumArray.size() == 0) return;
        View layout = carNumArray.get(targetVal);
        if (layout != null) {
            TextView tv_templateSmart_cardApplyProvince = layout.findViewById(R.id.tv_templateSmart_cardApplyProvince);
            TextView tv_smart_carApply_carNumber = layout.findViewById(R.id.tv_smart_carApply_carNumber);

            if (keyBoardType == 1) {//更新页面上的省份
                tv_templateSmart_cardApplyProvince.setText(result);
            } else {//车牌
                if (result.length() > 7)
                    result = result.substring(0, 7);
                tv_smart_carApply_carNumber.setText(result);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_templateSmart_cardApplyProvince:
            case R.id.tv_smart_carApply_carNumber:
                if (v.getId() == R.id.tv_templateSmart_carNum_add) {
                    int childCount = ((LinearLayout) v.getParent().getParent().getParent()).getChildCount();
                    if (childCount < 3)
                        AddOrDelCarNumLayout(null, null);
                    else
                        ToastUtils.showShort("最多添加三个车牌信息");
                } else {
                    // As in onViewClicked, the grandparent's tag identifies the row to edit.
                    LinearLayout tempLL = (LinearLayout) v.getParent().getParent();
                    int type = 1;
                    if (v.getId() == R.id.tv_smart_carApply_carNumber)
                        type = 2;
                    showKeyBord((String) tempLL.getTag(), type, getCarNum((String) tempLL.getTag()));
                }
                break;
        }
    }

    /**
     * KeyboardUtil is created lazily. Only on creation is the system input method hidden first.
     * dismissKeyBord clears the instance, so the next show builds a fresh one.
     */
    private void showKeyBord(String tarTag, int type, String oldContent) {
        Log.e("qqqqqqq", "tarTag: " + tarTag + "   oldContent:  " + oldContent);
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(type, tarTag, oldContent);
        } else {
            keyboardUtil.showKeyboard(type, tarTag, oldContent);
        }

    }

    /**
     * Returns the row's plate text, or "" when the map is empty or the tag is unknown, so the
     * keyboard starts blank.
     */
    private String getCarNum(String tarTag) {
        if (carNumArray == null || carNumArray.size() == 0)
            return "";
        View view = carNumArray.get(tarTag);
        if (view != null) {
            TextView tv_smart_carApply_carNumber = view.findViewById(R.id.tv_smart_carApply_carNumber);
            return tv_smart_carApply_carNumber.getText().toString();
        }
        return "";
    }

    /**
     * The instance is dropped only when the keyboard is visible. A hidden instance is kept and
     * reused by showKeyBord.
     */
    private void dismissKeyBord() {
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                keyboardUtil = null;
            }

        }
    }

    //检查tag的车牌是否为null
    private String checkTextIsNull(String tag) {
        // Returns null for an empty tag, an empty map or an empty plate, showing toasts for the
        // first two. Otherwise returns province followed by plate, for example "京" + "A12345" →
        // "京A12345".
        if (TextUtils.isEmpty(tag)) {
            ToastUtils.showShort("tag为null");
            return null;
        }

        if (carNumArray == null || carNumArray.size() == 0) {
            ToastUtils.showShort("数据绑定错误，请重新打开");
            return null;
        }

        View view = carNumArray.get(tag);
        TextView tv_smart_carApply_carNumber = view.findViewById(R.id.tv_smart_carApply_carNumber);
        TextView tv_templateSmart_cardApplyProvince = view.findViewById(R.id.tv_templateSmart_cardApplyProvince);

        if (TextUtils.isEmpty(tv_smart_carApply_carNumber.getText().toString()))
            return null;

        return tv_templateSmart_cardApplyProvince.getText() + tv_smart_carApply_carNumber.getText().toString();

    }

}
