/*
 * Lets the user create or edit a delivery address: onCreate reads the "label" extra, initViews
 * builds the tag grid and, in edit mode, fills the form from a serialized address bean, and
 * onViewClicked checks the form and passes a SaveAddressRequest to the presenter to insert, update
 * or delete. Contact picks and area choices return through onActivityResult under request codes 1
 * and 10 and fill the name, mobile and selectAreaBeans. Tag state lives in tvAddressTag and
 * addressTagPosition. Grid clicks, the custom-tag confirm and setDataBean write those two fields,
 * and the save step reads them. When the presenter reports success, operationTrue posts a refresh
 * event and closes the screen.
 */
package com.example.linli.MVP.activity.cos.receiving_address.edit_address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.receiving_address.select_receiving_area.SelectReceivingAreaActivity;
import com.example.linli.R;
import com.example.linli.adapter.GridUserHobbyAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.eventbus.EventAddressRefresh;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;
import com.example.linli.tools.ContactUtil;
import com.example.linli.view.dialog.DDDeleteAddressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 编辑收货地址界面
 */
public class EditAddressActivity extends BaseActivity<EditAddressContract.View, EditAddressPresenter> implements EditAddressContract.View {

    //请求读取联系人权限常量
    private static final int REQUEST_CODE = 1001;
    @BindView(R.id.telephoneBook)
    ImageView telephoneBook;//电话本
    @BindView(R.id.areaLayout)
    LinearLayout areaLayout;//选择所在地区
    @BindView(R.id.labelLayout)
    LinearLayout labelLayout;//选择标签布局

    @BindView(R.id.deleteAddress)
    LinearLayout deleteAddress;//删除该收货地址按钮
    @BindView(R.id.btn_save)
    TextView btnSave;//保存收货地址按钮

    @BindView(R.id.edt_name)
    EditText edtName;//收货人姓名输入框
    @BindView(R.id.edt_mobile)
    EditText edtMobile;//收货人手机号输入框
    @BindView(R.id.tv_areaName)
    TextView tvAreaName;//收货地址(到省-市-区)
    @BindView(R.id.edt_detailsAddress)
    EditText edtDetailsAddress;//收货详细地址
    @BindView(R.id.switch_defaultAddress)
    Switch switchDefaultAddress;//设为默认地址切换按钮

    /**
     * Backs the tag grid; the click handlers change its data list in place and then refresh it.
     */
    private GridUserHobbyAdapter adapter;

    /**
     * Text of the chosen tag; it goes into the request's custom field only when addressTagPosition
     * is 3.
     */
    private String tvAddressTag = "";
    /**
     * Replaced in onCreate by the intent's "label" extra, so this initial value never reaches
     * initViews.
     */
    private String label = "add";
    /**
     * Address being edited. Delete and update take its id from here, and save falls back to its
     * area when no new area was picked.
     */
    UserAddressResponse.DataBean dataBean;
    private String[] perms = {Manifest.permission.READ_CONTACTS};//请求读取联系人权限数组
    /**
     * Index positions match the tag codes used in setDataBean and on save: 0, 1 and 2 are fixed
     * tags, and slot 3 holds "+" or a custom tag name.
     */
    private String[] addressTag = {"家", "公司", "学校", "+"};//标签数组
    private String addressTagStr = "";
    /**
     * Holds -1 until a tag is chosen, and is sent as a string in the request, so -1 goes out as
     * "-1".
     */
    private int addressTagPosition = -1;
    /**
     * Stays null until the area screen returns a result; save reads only its last entry.
     */
    List<AreaDataBean> selectAreaBeans;//选择的地区集合
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_new_tab)
    LinearLayout llNewTab;
    @BindView(R.id.edt_tab)
    EditText edtTab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves label null, and then neither the add branch nor the edit branch
        // in initViews runs.
        label = getIntent().getStringExtra("label");
        setView(R.layout.activity_edit_address);
    }

    @Override
    protected EditAddressPresenter createPresenter() {
        return new EditAddressPresenter(ClassName);
    }


    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Three columns, so the four tags sit in two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridUserHobbyAdapter("地址");
        recyclerView.setAdapter(adapter);
        List<UserHobbyBean> userHobbyBeans = new ArrayList<>();
        for (String s : addressTag) {
            UserHobbyBean userHobbyBean = new UserHobbyBean();
            userHobbyBean.setHobbyName(s);
            userHobbyBeans.add(userHobbyBean);
        }
        adapter.setNewData(userHobbyBeans);
        if ("add".equalsIgnoreCase(label)) {
            setTopTitle("添加收货地址");
            deleteAddress.setVisibility(View.GONE);
            btnSave.setText("保存");
        } else if ("edit".equalsIgnoreCase(label)) {
            setTopTitle("编辑收货地址");
            deleteAddress.setVisibility(View.VISIBLE);
            btnSave.setText("保存");

            // In edit mode the address arrives as a Serializable extra under "dataBean"; if it is
            // absent the form stays empty.
            UserAddressResponse.DataBean b = (UserAddressResponse.DataBean) getIntent().getSerializableExtra(
                    "dataBean");
            dataBean = b;
            if (dataBean != null) {
                setDataBean(b);
            }
        }

    }

    @Override
    protected void initEvents() {
        edtTab.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserHobbyBean> data = EditAddressActivity.this.adapter.getData();
                UserHobbyBean item = EditAddressActivity.this.adapter.getData().get(position);
                // True only for the last slot (position 3 with four tags). It either opens the
                // new-tag input when it shows "+" or selects an existing custom tag.
                if (data.size() == position + 1) {                    //最后一项为"+"或自定义标签
                    if (data.get(position).getHobbyName().equals("+")) {
                        llNewTab.setVisibility(View.VISIBLE);
                    } else {
                        // Every item is cleared first, so the toggle below always turns the
                        // clicked item on, which keeps exactly one tag selected.
                        for (UserHobbyBean datum : data) {
                            datum.setHave(false);
                        }
                        item.setHave(!item.isHave());
                        tvAddressTag = item.getHobbyName();
                        addressTagPosition = position;
                        EditAddressActivity.this.adapter.notifyDataSetChanged();
                    }
                } else {
                    for (UserHobbyBean datum : data) {
                        datum.setHave(false);
                    }
                    item.setHave(!item.isHave());
                    tvAddressTag = item.getHobbyName();
                    addressTagPosition = position;
                    EditAddressActivity.this.adapter.notifyDataSetChanged();
                }


            }
        });
    }

    @SuppressLint("RtlHardcoded")
    private void setDataBean(UserAddressResponse.DataBean dataBean) {
        edtName.setText(dataBean.getName());//收货人
        edtMobile.setText(dataBean.getMobile());//手机号
        String address = dataBean.getDetialAddress();
        // The area name is used as the split pattern on the full address. For example, "A省B市C区
        // 12号" split on "A省B市C区" gives ["", " 12号"], and substring(1) drops the leading space,
        // leaving "12号".
        String[] detailsAddresses = address.split(dataBean.getAreaName());
        String detailsAddress = detailsAddresses[1].substring(1);
        edtDetailsAddress.setText(detailsAddress);//具体地址
        tvAreaName.setGravity(Gravity.LEFT);
        tvAreaName.setText(dataBean.getAreaName());//区域名称
        List<UserHobbyBean> userHobbyBeans = new ArrayList<>();
        for (String s : addressTag) {
            UserHobbyBean userHobbyBean = new UserHobbyBean();
            userHobbyBean.setHobbyName(s);
            userHobbyBeans.add(userHobbyBean);
        }
        // Tag codes 0–2 select the matching fixed tag. Code 3 turns the last slot into the custom
        // tag, and any other code selects nothing.
        int addressTag = dataBean.getAddressTag();
        String textStr = "";
        switch (addressTag) {//设置地址标签
            case 0:
                textStr = "家";
                userHobbyBeans.get(0).setHave(true);
                break;
            case 1:
                textStr = "公司";
                userHobbyBeans.get(1).setHave(true);
                break;
            case 2:
                textStr = "学校";
                userHobbyBeans.get(2).setHave(true);
                break;

            case 3:
                // An empty custom text falls back to the generic label "其他".
                if (dataBean.getCustom().isEmpty()) {
                    textStr = "其他";
                } else {
                    textStr = dataBean.getCustom();
                }
                userHobbyBeans.get(3).setHave(true);
                userHobbyBeans.get(3).setHobbyName(textStr);
                break;
            default:
                break;
        }
        adapter.setNewData(userHobbyBeans);
        // The code itself becomes the position, so a loaded address saves back with the same code
        // unless the user picks another tag.
        addressTagPosition = dataBean.getAddressTag();
        tvAddressTag = textStr;
        if (dataBean.getDefaultAddress() == 1) {//设置是否默认地址
            switchDefaultAddress.setChecked(true);
        } else {
            switchDefaultAddress.setChecked(false);
        }

    }

    @OnClick({R.id.telephoneBook, R.id.areaLayout, R.id.labelLayout, R.id.deleteAddress, R.id.btn_save, R.id.tv_add_tab_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_tab_confirm:
                // Confirms a typed custom tag: it writes the text into the last grid slot and
                // selects it, and an empty input only shows a toast.
                String s = edtTab.getText().toString();
                if (s.isEmpty()) {
                    showLongToast("请输入新标签");
                    return;
                }
                llNewTab.setVisibility(View.GONE);
                tvAddressTag = s;
                List<UserHobbyBean> data = adapter.getData();
                // With four tags this is 3, the code that makes save send tvAddressTag as the
                // custom text.
                addressTagPosition = data.size() - 1;
                for (UserHobbyBean datum : data) {
                    datum.setHave(false);
                }
                data.get(data.size() - 1).setHobbyName(s);
                data.get(data.size() - 1).setHave(true);
                adapter.setNewData(data);
                // The input is cleared so the next "+" tap starts blank.
                edtTab.setText("");
                break;

            case R.id.telephoneBook://从电话本获取电话号码事件
                // The contact picker opens only when READ_CONTACTS is granted; otherwise
                // permission is requested under REQUEST_CODE.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    startContacts();
                } else {
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.contacts_permiss), REQUEST_CODE, perms);
                }

                break;

            case R.id.areaLayout://选择所在地区事件
                Intent intent = new Intent(EditAddressActivity.this, SelectReceivingAreaActivity.class);
                // Request code 10 is the one onActivityResult reads back for the chosen area list.
                startActivityForResult(intent, 10);
                break;

            case R.id.deleteAddress://删除该收货地址按钮
                final DDDeleteAddressDialog deleteDialog = new DDDeleteAddressDialog.Builder(EditAddressActivity.this).setClickListener(new DDDeleteAddressDialog.DialogTextClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Deletes by the edited address's id, which is why dataBean must have been
                        // loaded.
                        mPresenter.deleteUserAddress(dataBean.getId());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).create();
                deleteDialog.show();
                break;

            case R.id.btn_save:
                String detailsAddress = edtDetailsAddress.getText().toString().trim();
                String mobile = edtMobile.getText().toString().trim();//手机号码
                String name = edtName.getText().toString().trim();//收货人姓名

                // Checks run in order; the first failure shows its message and nothing is sent.
                if (TextUtils.isEmpty(name)) {
                    showMsg("请输入收货人");
                } else if (TextUtils.isEmpty(mobile)) {//手机号不可以为空
                    showMsg("请输入手机号");
                } else if (mobile.length() != 11 || !mobile.substring(0, 1).equals("1")) {
                    showMsg("请输入正确的手机号");
                } else if (selectAreaBeans == null && dataBean == null) {
                    showMsg("请选择所在地区");
                } else if (TextUtils.isEmpty(detailsAddress)) {
                    showMsg("请输入详细地址");
                } else {
                    SaveAddressRequest addressRequest = new SaveAddressRequest();
                    // The tag index is sent as text, e.g. position 2 becomes "2".
                    addressRequest.setAddressTag(addressTagPosition + "");
                    addressRequest.setName(name);
                    addressRequest.setMobile(mobile);
                    addressRequest.setDetialAddress(detailsAddress);
                    // A checked switch sends "1", which is also the value setDataBean reads as
                    // default; unchecked sends "2".
                    if (switchDefaultAddress.isChecked()) {//是否设为默认地址
                        addressRequest.setDefaultAddress("1");
                    } else {
                        addressRequest.setDefaultAddress("2");
                    }
                    // Only the custom slot carries its text; fixed tags send an empty custom
                    // string.
                    if (addressTagPosition == 3) {//地址标签
                        addressRequest.setCustom(tvAddressTag);
                    } else {
                        addressRequest.setCustom("");
                    }
                    // Only the exact string "add" inserts; any other label takes the update path,
                    // which needs dataBean for the id.
                    if ("add".equals(label)) {
                        // An insert is sent only when an area list came back from the area screen.
                        if (selectAreaBeans == null || selectAreaBeans.isEmpty()) {

                        } else {
                            AreaDataBean areaDataBean = selectAreaBeans.get(selectAreaBeans.size() - 1);
                            addressRequest.setAreaId(areaDataBean.getId());
                            addressRequest.setAreaName(areaDataBean.getFullName());
                            mPresenter.insertUserAddress(addressRequest);
                        }
                    } else {
                        // With no new area chosen, the request reuses the loaded address's area id
                        // and name.
                        if (selectAreaBeans == null) {
                            addressRequest.setAreaId(dataBean.getAreaId());
                            addressRequest.setAreaName(dataBean.getAreaName());
                        } else {
                            AreaDataBean areaDataBean = selectAreaBeans.get(selectAreaBeans.size() - 1);
                            addressRequest.setAreaId(areaDataBean.getId());
                            addressRequest.setAreaName(areaDataBean.getFullName());
                        }

                        addressRequest.setId(dataBean.getId());
                        mPresenter.updateUserAddress(addressRequest);
                    }
                }
                break;
        }
    }

    //启动获取联系人信息
    private void startContacts() {
        // Request code 1 routes the picked contact URI back to onActivityResult.
        Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    /**
     * 显示地址标签选择器
     */
    private void showCustomPickerView() {


        OptionsPickerView customOptionPicker;//条件选择器

        customOptionPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker's first-level index maps straight into addressTag, so the position
                // codes match those of the tag grid.
                addressTagStr = addressTag[options1];
                addressTagPosition = options1;
                tvAddressTag = addressTagStr;
            }
        })
                .setTitleText("选择地址标签")

                .build();

        // Only one level of options is supplied; the second and third levels are null.
        customOptionPicker.setPicker(Arrays.asList(addressTag), null, null);
        customOptionPicker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            // Only codes 1 (contact) and 10 (area) are handled, so the settings screen opened with
            // 2000 returns with no action.
            switch (requestCode) {
                case 1:
                    final Uri contactData = data.getData();
                    Observable.create(new ObservableOnSubscribe<String[]>() {
                        @Override
                        public void subscribe(final ObservableEmitter<String[]> emitter) throws Exception {
                            // The contact lookup runs on the io scheduler, and the result is
                            // delivered on the main thread so the EditTexts can be updated.
                            String[] contactInfo = ContactUtil.getContactInfo(contactData, EditAddressActivity.this);
                            emitter.onNext(contactInfo);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new Consumer<String[]>() {
                                @Override
                                public void accept(String[] contactInfo) throws Exception {
                                    // contactInfo[0] is the name and contactInfo[1] the phone
                                    // number.
                                    edtName.setText(contactInfo[0]);//姓名
                                    // Spaces and hyphens are removed so the number fits the
                                    // 11-digit check on save, e.g. "138 0013-8000" becomes
                                    // "13800138000".
                                    String mobile = contactInfo[1].replaceAll(" ", "").replaceAll("-", "");//电话
                                    edtMobile.setText(mobile);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // If the lookup fails, the app's system settings page opens so
                                    // the user can grant the permission, and a hint is shown.
                                    startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            .setData(Uri.fromParts("package", getPackageName(), null)), 2000);
                                    showMsg("请检查是否提供权限");
                                }
                            });
                    break;

                case 10:
                    // The area screen returns a serialized list; its last entry supplies the text
                    // shown here and the id and name used on save.
                    selectAreaBeans = (List<AreaDataBean>) data.getSerializableExtra("selectAreaBeans");
                    tvAreaName.setText(selectAreaBeans.get(selectAreaBeans.size() - 1).getFullName());
                    tvAreaName.setGravity(Gravity.LEFT);
                    break;
            }
        }
    }

    @Override
    public void operationTrue() {
        // The refresh event is posted before finish so that screens listening for
        // EventAddressRefresh reload their address list.
        EventBus.getDefault().post(new EventAddressRefresh());
        finish();
    }
}
