/*
 * Shows the details of one certified house and lets the user cancel its certification. The house
 * arrives as a serialized HomeBean extra. initViews fills the header from it, and initEvents asks
 * the presenter for further details, which come back as raw JSON in showHouseMessage. The ID map
 * from generareParamsMap goes with both the detail request and the cancel request. Cancelling goes
 * through a confirmation dialog whose confirm callback calls deleteHouse. The result posts a
 * success event on the EventBus when the server accepts it, and then the screen closes.
 */
package com.example.linli.MVP.activity.my.housingCertification.house_message;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.okhttp3.entity.eventbus.EventBus_Success;
import com.example.linli.view.dialog.DDTextDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房产信息
 */
public class HouseMessageActivity extends BaseActivity<HouseMessageContract.View, HouseMessagePresent> implements HouseMessageContract.View, DDTextDialog.DialogTextClickListener {

    @BindView(R.id.cancelAuthentication)
    TextView cancelAuthentication;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.houseName)
    TextView houseName;
    @BindView(R.id.wyCompany)
    TextView wyCompany;
    @BindView(R.id.projectAddress)
    TextView projectAddress;
    @BindView(R.id.buildArea)
    TextView buildArea;
    @BindView(R.id.contractArea)
    TextView contractArea;
    @BindView(R.id.propertyRightsArea)
    TextView propertyRightsArea;
    @BindView(R.id.sharedArea)
    TextView sharedArea;
    @BindView(R.id.functionCoefficient)
    TextView functionCoefficient;
    @BindView(R.id.sharedCoefficient)
    TextView sharedCoefficient;
    @BindView(R.id.housekeeperName)
    TextView housekeeperName;
    @BindView(R.id.housekeeperMobile)
    TextView housekeeperMobile;
    @BindView(R.id.waterMeterNumber)
    TextView waterMeterNumber;
    @BindView(R.id.wattHourMeter)
    TextView wattHourMeter;
    @BindView(R.id.gasMeter)
    TextView gasMeter;
    @BindView(R.id.handoverDate)
    TextView handoverDate;

    /**
     * Null if the extra is missing. In that case the header keeps its layout text and both
     * requests carry no IDs.
     */
    private HomeBean homeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeBean = (HomeBean) getIntent().getSerializableExtra("house"); //已认证的房屋数据
        setView(R.layout.activity_house_message);
    }

    @Override
    protected HouseMessagePresent createPresenter() {
        return new HouseMessagePresent(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("房产信息");

        if (homeBean != null) {
            projectName.setText(homeBean.getHouseName());
            // Joins building, unit and room names with no separator and skips empty parts; for
            // example building "B3", unit "U2" and an empty room give "B3U2".
            StringBuilder house_ = new StringBuilder();
            if (!TextUtils.isEmpty(homeBean.getBuildingName())) {
                house_.append(homeBean.getBuildingName());
            }
            if (!TextUtils.isEmpty(homeBean.getUnitName())) {
                house_.append(homeBean.getUnitName());
            }
            if (!TextUtils.isEmpty(homeBean.getPropertyName())) {
                house_.append(homeBean.getPropertyName());
            }
            houseName.setText(house_.toString());
            wyCompany.setText(homeBean.getWycompanyName());
            // Skips the address when it is empty or the literal text "null" in any letter case, so
            // that word is never shown.
            if (!TextUtils.isEmpty(homeBean.getHouseAddress()) && !"null".equalsIgnoreCase(homeBean.getHouseAddress())) {
                projectAddress.setText(homeBean.getHouseAddress());
            }
        }
    }

    @Override
    protected void initEvents() {
        // The detail request uses the same ID map that the cancel request uses.
        mPresenter.getMoreHouseMessage(generareParamsMap());
    }

    @OnClick(R.id.cancelAuthentication)
    public void onViewClicked() {
        // Because this activity is the dialog's click listener, confirming calls the no-argument
        // onConfirmClick.
        new DDTextDialog.Builder(this)
                .setContent("取消认证后将清空该房间信息,您确定取消认证吗?")
                .setClickListener(this)
                .create().show();
    }

    /**
     * Builds a new map on every call. The model adds appType into the map it receives, so each
     * request gets its own copy. The map is empty when homeBean is null.
     */
    private Map<String, String> generareParamsMap() {
        Map<String, String> map = new HashMap<>();
        if (homeBean != null) {
            map.put("id", homeBean.getId());
            map.put("houseId", homeBean.getHouseId());
            map.put("buildingId", homeBean.getBuildingId());
            map.put("unintId", homeBean.getUnintId());
            map.put("propertyId", homeBean.getPropertyId());
        }

        return map;
    }

    @Override
    public void showHouseMessage(String json) {
        try {
            // Only the "data" object is read, and each field is set only if its key exists, so
            // absent keys leave the layout text in place.
            JSONObject data = new JSONObject(json).optJSONObject("data");
            if (data != null) {
                if (data.has("jzmj")) {
                    // optDouble gives a double, so an area of 89.5 shows as "89.5㎡" and an integer
                    // 90 shows as "90.0㎡".
                    buildArea.setText(data.optDouble("jzmj") + "㎡");
                }
                if (data.has("htmj")) {
                    contractArea.setText(data.optDouble("htmj") + "㎡");
                }
                if (data.has("cqmj")) {
                    propertyRightsArea.setText(data.optDouble("cqmj") + "㎡");
                }
                if (data.has("gtmj")) {
                    sharedArea.setText(data.optDouble("gtmj") + "㎡");
                }
                if (data.has("gnxs")) {
                    // Coefficients print as doubles, e.g. 1.5 → "1.5".
                    functionCoefficient.setText(data.optDouble("gnxs") + "");
                }
                if (data.has("ftxs")) {
                    sharedCoefficient.setText(data.optDouble("ftxs") + "");
                }
                if (data.has("jfrq")) {
                    // Date, steward and meter values are shown as the strings received, with no
                    // formatting.
                    handoverDate.setText(data.optString("jfrq"));
                }
                if (data.has("steward")) {
                    housekeeperName.setText(data.optString("steward"));
                }
                if (data.has("stewardPhone")) {
                    housekeeperMobile.setText(data.optString("stewardPhone"));
                }
                if (data.has("waterMeterNO")) {
                    waterMeterNumber.setText(data.optString("waterMeterNO"));
                }
                if (data.has("ammeterNo")) {
                    wattHourMeter.setText(data.optString("ammeterNo"));
                }
                if (data.has("gasometer")) {
                    gasMeter.setText(data.optString("gasometer"));
                }
            }
        } catch (JSONException e) {
            // Malformed JSON leaves every field unchanged; the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void deleteHouseResult(boolean isState) {
        // Posts success only when the cancel went through, then closes the screen. The presenter
        // has already shown the server message.
        if (isState)
            EventBus.getDefault().post(new EventBus_Success(true));
        // This runs whatever the outcome, so a rejected cancel also leaves the screen.
        onBackPressed();
    }

    @Override
    public void onConfirmClick(int flag) {

    }

    @Override
    public void onConfirmClick() {
        // Sends the cancel request with the same house IDs used to load the details.
        mPresenter.deleteHouse(generareParamsMap());
    }

    @Override
    public void onCancelClick() {

    }
}
