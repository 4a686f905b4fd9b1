/*
 * Collects the Wi-Fi name and password needed to put a device on the network, for a product
 * identified either by a scanned QR code or by a ProductOrBrandBean from the product list.
 * initViews fetches product info by uuid; setProductInfoResponse stores it and, for config types
 * below 1100, asks for the HTML description that showProductDescBean renders. onResume re-reads
 * the current connection each time the screen returns and enables the next button only on a 2.4
 * GHz network. The next button copies the password, uuid and SSID into the stored info and hands
 * it to the following screen, remembering the password through DDSP if the checkbox is ticked.
 */
package com.example.linli.MVP.activity.scm.device.wifiConfig;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.scm.device.configNet.OneStepConfigActivity;
import com.example.linli.MVP.activity.scm.device.productDesc.ProductDescActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductDescBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoResponse;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;
import com.example.linli.tools.DDSP;
import com.jd.smartcloudmobilesdk.confignet.ConfigNetManager;

import java.util.Map;

public class WifiConfigActivity extends BaseActivity<WifiConfigContract.View, WifiConfigPresenter> implements WifiConfigContract.View {

    @BindView(R.id.tv_WifiSSID)
    EditText tvWifiSSID;
    @BindView(R.id.edt_wifipsw)
    EditText edtWifipsw;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_is_hide)
    ImageView ivIsHide;
    @BindView(R.id.cb_affirm)
    CheckBox cbAffirm;

    private String wifiSsid;
    private String product_uuid;
    private String device_mac;
    /**
     * Null until product info arrives; before that the next button saves the password preference
     * but goes no further.
     */
    private ProductInfoBean infoBean;
    /**
     * true means the password is currently hidden, so the next tap on the eye icon reveals it.
     */
    private Boolean showPassword = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_wifi_config);
    }

    @Override
    protected WifiConfigPresenter createPresenter() {
        return new WifiConfigPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

        Intent intent = getIntent();
        // scanResult is checked first; the QR code supplies both uuid and MAC, while the list path
        // supplies only the uuid and leaves device_mac null.
        if (intent.hasExtra("scanResult")) {
            String scanResult = intent.getStringExtra("scanResult");
            Map<String, String> map = ConfigNetManager.parseQRCode(scanResult);
            product_uuid = map.get("product_uuid");
            device_mac = map.get("device_mac");
            mPresenter.getProductByProductUuid(product_uuid);

        } else if (intent.hasExtra("productOrBrandBean")) {
            ProductOrBrandBean productOrBrandBean = (ProductOrBrandBean) getIntent().getSerializableExtra("productOrBrandBean");
            setTopTitle("添加" + productOrBrandBean.getName());
            product_uuid = productOrBrandBean.getProduct_uuid();
            mPresenter.getProductByProductUuid(product_uuid);
        }

        // A saved password pre-fills the field and ticks the checkbox, so it stays remembered
        // unless the user unticks it.
        if (TextUtils.isEmpty(DDSP.getWifiPassword())) {
            cbAffirm.setChecked(false);
        } else {
            cbAffirm.setChecked(true);
            edtWifipsw.setText(DDSP.getWifiPassword());
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared each time so that a lost connection shows an empty SSID rather than an old one.
        wifiSsid = "";
        // The 2400 default keeps the next button enabled when no WifiManager is available.
        int frequency = 2400;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            wifiSsid = wifiInfo != null ? wifiInfo.getSSID() : wifiSsid;
            // getSSID wraps a UTF-8 name in double quotes; for example "\"Home\"" becomes Home.
            if (wifiSsid != null && wifiSsid.startsWith("\"") && wifiSsid.endsWith("\"")) {
                wifiSsid = wifiSsid.substring(1, wifiSsid.length() - 1);
            }
            if (wifiInfo != null) {
                frequency = wifiInfo.getFrequency();
            }
        }

        tvWifiSSID.setText(wifiSsid);
        // Above 3000 MHz is the 5 GHz band: 5180 disables next and shows the hint, while 2412
        // enables next.
        if (frequency > 3000) {//2.4G判断
            // 切换到2.4G的Wi-Fi才可以配网
            tvNext.setEnabled(false);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            tvNext.setEnabled(true);
            tvHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProductInfoResponse(ProductInfoResponse productInfoResponse) {
        infoBean = productInfoResponse.getResult();
        setTopTitle("添加" + infoBean.getName());
        // Only config types below 1100 fetch the description and attach the scanned MAC; other
        // types skip both.
        if(infoBean.getConfig_type() < 1100) {
            mPresenter.getProductDesc(product_uuid);
            if (!TextUtils.isEmpty(device_mac)) {
                infoBean.setDeviceMac(device_mac);
            }
        }
    }

    @Override
    public void showProductDescBean(ProductDescBean productDescBean) {
        if (!TextUtils.isEmpty(productDescBean.getContent())) {
            webContent.setVisibility(View.VISIBLE);
            // Renders the description as UTF-8 HTML with no base URL.
            webContent.loadDataWithBaseURL(null, productDescBean.getContent(), "text/html", "utf-8", null);
            webContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webContent.getSettings().setJavaScriptEnabled(true);
            // 0 is fully transparent, so the screen background shows through the page.
            webContent.setBackgroundColor(0); // 设置背景色

        } else {
            webContent.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_is_hide, R.id.tv_next, R.id.ll_checkbox,R.id.tv_exchange_wifi})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_exchange_wifi://更改Wi-Fi
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.ll_checkbox:
                cbAffirm.setChecked(!cbAffirm.isChecked());
                break;
            case R.id.tv_next://下一步
                // Trimmed before the check; an empty password stops here with a message.
                String wifiPwd = edtWifipsw.getText().toString().trim();
                if (TextUtils.isEmpty(wifiPwd)) {
                    showMsg("请输入WiFi密码");
                    return;
                }

                // The password is saved or cleared before the infoBean check, so the preference
                // changes even if product info has not arrived.
                if (cbAffirm.isChecked()) {
                    DDSP.setWifiPassword(wifiPwd);
                } else {
                    DDSP.setWifiPassword("");
                }

                if (infoBean == null) {
                    return;
                }
                infoBean.setWifiPwd(wifiPwd);
                infoBean.setProduct_uuid(product_uuid);
                infoBean.setWifiSSID(wifiSsid);

                Bundle b = new Bundle();
                b.putSerializable("ProductInfoBean", infoBean);
                // The same 1100 threshold as in setProductInfoResponse picks the one-step config
                // screen or the product description screen; finish then removes this screen from
                // the back stack.
                if(infoBean.getConfig_type() < 1100){
                    startActivity(OneStepConfigActivity.class, b);
                } else {
                    startActivity(ProductDescActivity.class, b);
                }
                finish();
                break;
            case R.id.iv_is_hide:
                pwdShow();
                break;
        }
    }
    

    public void pwdShow(){
        if (showPassword){
            //显示密码
            edtWifipsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Changing the transformation method can move the cursor, so it is put back after the
            // last character.
            edtWifipsw.setSelection(edtWifipsw.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
            showPassword = !showPassword;
        }else {
            //隐藏密码
            edtWifipsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtWifipsw.setSelection(edtWifipsw.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
            showPassword = !showPassword;
        }
    }

}
