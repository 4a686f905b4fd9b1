/*
 * Shows and edits one house's name, address and environment display rows, then saves them through
 * FamilyRegulatePresenter. initViews fills the row list, either from a passed-in weatherInfo list
 * or from three defaults, and requests the house. The presenter answers through
 * setHousesAndRoomsResult, which stores jdHouseBean and seeds province, city and district. The
 * address can then be replaced from the location screen (request 10001) or the area dialog
 * (onAreaDataSelect); both go through splitAreaName, which rewrites those three fields. Save sends
 * the environment map and the house map as two separate requests.
 */
package com.example.linli.MVP.activity.scm.familyRegulate;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.example.linli.MVP.activity.home.expressage.expressageLocation.ExpressageLocationActivity;
import com.example.linli.MVP.activity.home.expressage.expressageManInformation.ConsigneeInformationContract;
import com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList.RoomRegulateListActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListSelectEnvironmentAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.EnvironmentInfoResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.OauthAfterLoginBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.BoxDialog;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.example.linli.view.dialog.SelectReceivingAreaDialog;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyRegulateActivity extends BaseActivity<FamilyRegulateContract.View, FamilyRegulatePresenter> implements FamilyRegulateContract.View, ConsigneeInformationContract.View {
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.ll_family_name)
    LinearLayout llFamilyName;

    @BindView(R.id.et_family_address)
    TextView etFamilyAddress;
    @BindView(R.id.ll_family_address)
    LinearLayout llFamilyAddress;

    @BindView(R.id.tv_room_regulate)
    TextView tvRoomRegulate;
    @BindView(R.id.ll_room_regulate)
    LinearLayout llRoomRegulate;
    @BindView(R.id.img_address)
    ImageView imgAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set only when the intent carries a weatherInfo extra; otherwise it stays null and the
     * default rows are used.
     */
    List<EnvironmentInfoResult.WeatherInfoBean> weatherInfo;
    /**
     * Stays null until the presenter delivers the house; the room, name and save handlers all do
     * nothing while it is null.
     */
    private HousesAndRoomsResult jdHouseBean;
    private ListSelectEnvironmentAdapter adapter;
    /**
     * Shared address state, empty until a house address or an area selection arrives; save refuses
     * to run while province is empty.
     */
    private String province = "", city = "", district = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_family_regulate);
    }

    @Override
    protected FamilyRegulatePresenter createPresenter() {
        return new FamilyRegulatePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("家庭管理");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // The id is passed straight to getHousesAndRooms below; the house data arrives later in
        // setHousesAndRoomsResult.
        String houseId = getIntent().getStringExtra("houseId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<EnvironmentInfoResult.WeatherInfoBean> dataList = new ArrayList<>();
        if (getIntent().hasExtra("weatherInfo")) {
            weatherInfo = (List<EnvironmentInfoResult.WeatherInfoBean>) getIntent().getSerializableExtra("weatherInfo");
            // Counts the rows whose isShow is "1" and passes that count to the adapter; for
            // example, flags "1","0","1" give 2.
            int height = 0;
            for (int i = 0; i < weatherInfo.size(); i++) {
                if ("1".equals(weatherInfo.get(i).getIsShow())) {
                    height++;
                }
            }
            adapter = new ListSelectEnvironmentAdapter(height);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(weatherInfo);
        } else {
            // Default rows used when no list was passed; at save time each row's getKey() and
            // getIsShow() become one entry in the environment map.
            EnvironmentInfoResult.WeatherInfoBean temperature = new EnvironmentInfoResult.WeatherInfoBean("温度", "tempIsShow");
            EnvironmentInfoResult.WeatherInfoBean humidity = new EnvironmentInfoResult.WeatherInfoBean("湿度", "humidityIsShow");
            EnvironmentInfoResult.WeatherInfoBean pm = new EnvironmentInfoResult.WeatherInfoBean("PM2.5", "pmIsShow");
            dataList.add(temperature);
            dataList.add(humidity);
            dataList.add(pm);
            adapter = new ListSelectEnvironmentAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(dataList);
        }
        // Runs after the adapter is set, so the list is ready before the house data can arrive
        // asynchronously.
        mPresenter.getHousesAndRooms(houseId);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setHousesAndRoomsResult(HousesAndRoomsResult jdHouseBean) {
        this.jdHouseBean = jdHouseBean;
        tvFamilyName.setText(jdHouseBean.getHouse_name());
        // Label is the number of rooms in the loaded house followed by the room-count suffix.
        tvRoomRegulate.setText(jdHouseBean.getRooms().size() + "个房间");
        HousesAndRoomsResult.HouseAddressBean houseAddress = jdHouseBean.getHouse_address();
        // Without an address or city, the address label stays blank and province stays empty, so
        // save asks for an address.
        if (houseAddress != null && !TextUtils.isEmpty(houseAddress.getCity())) {
            String addressStr = "";
            // When city equals province, the province is not repeated: province "A", city "A",
            // district "B" shows "AB". The two-part branch of splitAreaName produces the same
            // shape.
            if (houseAddress.getCity().equals(houseAddress.getProvince())) {
                addressStr = houseAddress.getCity() + houseAddress.getDistrict();
            } else {
                addressStr = houseAddress.getProvince() + houseAddress.getCity() + houseAddress.getDistrict();
            }
            // Copied into the fields so that saving without reselecting sends the loaded address
            // unchanged.
            province = houseAddress.getProvince();
            city = houseAddress.getCity();
            district = houseAddress.getDistrict();
            etFamilyAddress.setText(addressStr);
        }
    }

    @Override
    public void saveTrue(JdAreaBean jdAreaBean) {

    }

    @Override
    public void updateTrue(JdAreaBean jdAreaBean) {

    }

    @OnClick({R.id.img_address, R.id.ll_family_address, R.id.ll_room_regulate, R.id.ll_family_name, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_address://点位定位
                //当前地址
                if (!AppTools.isOpenGPS(getContext())) {
                    showMsg("请开启定位服务");
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10002);
                } else {
                    startActivityForResult(new Intent(this, ExpressageLocationActivity.class), 10001);
                }
                break;
            case R.id.ll_family_address://地址选择
                // The dialog is given this activity as its view, and the chosen area comes back
                // through onAreaDataSelect.
                new SelectReceivingAreaDialog.Builder(this)
                        .setmView(this)
                        .create().show();
                break;
            case R.id.ll_room_regulate://房间管理
                if (jdHouseBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("houseId", jdHouseBean.getHouse_id());
                startActivity(RoomRegulateListActivity.class, bundle);
                break;
            case R.id.ll_family_name://修改家庭名称
                showFamilyNmaeDialog();
                break;
            case R.id.btn_save:
                // The address check comes before the house check, so the message shows even while
                // the house is still loading.
                if (TextUtils.isEmpty(province)) {
                    showMsg("请选择地址");
                    return;
                }
                if (jdHouseBean == null) {
                    break;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("house_id", jdHouseBean.getHouse_id());
                // The name is taken from the on-screen label, so a name changed in the dialog but
                // not yet saved is what gets sent.
                params.put("house_name", tvFamilyName.getText().toString().trim());
                // The address is sent as a nested map under house_address, using the same three
                // fields as the environment map.
                Map<String, Object> houseAddress = new HashMap<>();
                houseAddress.put("province", province);
                houseAddress.put("city", city);
                houseAddress.put("district", district);
                params.put("house_address", houseAddress);

                // The user's pin comes from the stored user JSON in DDSP and is sent under the key
                // userPing.
                OauthAfterLoginBean jdUserBean = GsonUtils.getInstance().fromJson(DDSP.getJdUserBean(), OauthAfterLoginBean.class);
                Map<String, Object> paramsEnvironment = new HashMap<>();
                paramsEnvironment.put("province", province);
                paramsEnvironment.put("city", city);
                paramsEnvironment.put("district", district);
                paramsEnvironment.put("cityCode", "");

                // Each adapter row adds its key with its isShow value; with the default rows these
                // are tempIsShow, humidityIsShow and pmIsShow.
                List<EnvironmentInfoResult.WeatherInfoBean> listData = adapter.getData();
                for (int i = 0; i < listData.size(); i++) {
                    EnvironmentInfoResult.WeatherInfoBean weatherInfoBean = listData.get(i);
                    paramsEnvironment.put(weatherInfoBean.getKey(), weatherInfoBean.getIsShow());
                }
                paramsEnvironment.put("userPing", jdUserBean.getResult().getPin());
                // The two requests run independently; each posts its own refresh event on success,
                // and only a successful house save closes the screen.
                mPresenter.setUserEnvironmentInfo(paramsEnvironment);
                mPresenter.saveHouseInfo(params);
                break;
        }
    }

    /**
     * Edits the name label only; nothing reaches the server until the save button is pressed.
     */
    private void showFamilyNmaeDialog() {
        if (jdHouseBean == null) {
            return;
        }
        final View view = View.inflate(this, R.layout.dialog_family_name, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        EditText edt_familyname = view.findViewById(R.id.edt_familyname);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        edt_familyname.setText(jdHouseBean.getHouse_name());

        final BoxDialog boxDangeDialog = new BoxDialog(this,
                view, BoxDialog.LocationView.CENTER,
                R.style.NPDialog);
        // Not cancellable by back or outside touch, so only the cancel and confirm buttons close
        // it.
        boxDangeDialog.setCancelable(false);
        boxDangeDialog.setCanceledOnTouchOutside(false);
        boxDangeDialog.setCanceledOnTouchOutside(false);
        boxDangeDialog.setCentreDialog(true);
        boxDangeDialog.show();

        edt_familyname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if (StringUtils.isEmpty(s.toString())) {
                    img_cancel.setVisibility(View.GONE);
                } else {
                    img_cancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_familyname.setText("");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                boxDangeDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {//确认
            @Override
            public void onClick(View v) {
                String FamilyName = edt_familyname.getText().toString();
                // An empty name keeps the dialog open with a prompt; a non-empty one replaces the
                // label and closes the dialog.
                if (StringUtils.isEmpty(FamilyName)) {
                    ToastUtils.s(getContext(), "请输入家庭名称");
                    return;
                }
                tvFamilyName.setText(FamilyName);
                boxDangeDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; for 10001, a null data intent is the only case skipped.
        switch (requestCode) {
            case 10001:
                if (null != data) {//从定位返回提交地址
                    // areaName is expected in "A-B-C" or "A-B" form for splitAreaName.
                    String addressName = data.getStringExtra("areaName");
                    String addressDetail = data.getStringExtra("addressDetail");
                    etFamilyAddress.setText(splitAreaName(addressName));
                }
                break;
            case 10002:
                startActivityForResult(new Intent(this, ExpressageLocationActivity.class), 10001);
                break;
        }
    }

    @Override
    public void onAreaDataSelect(AreaDataBean areaDataBean) {
        // A dialog selection goes through the same parsing as a location result, so both paths
        // update province, city and district the same way.
        etFamilyAddress.setText(splitAreaName(areaDataBean.getFullName()));
    }

    /**
     * Splits on "-" and rewrites the address fields. "P-C-D" sets province P, city C, district D
     * and returns "PCD". "C-D" sets province and city to C and district to D, and returns "CD".
     * Any other part count returns "" and leaves the fields unchanged.
     */
    private String splitAreaName(String extractionName) {
        String[] split = extractionName.split("-");
        String areaName = "";
        if (split.length == 3) {
            //省、市、域
            province = split[0];
            city = split[1];
            district = split[2];
            areaName = province + city + district;
        } else if (split.length == 2) {
            //市、域
            province = split[0];
            city = split[0];
            district = split[1];
            areaName = city + district;
        }
        return areaName;
    }
}
