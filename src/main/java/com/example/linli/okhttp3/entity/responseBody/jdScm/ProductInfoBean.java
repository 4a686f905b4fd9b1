/*
 * Holds one product's descriptive and configuration data: names and descriptions, version strings,
 * ids, int flags and type codes, image and script URLs, and the Wi-Fi name and password,
 * connection type and device MAC kept with them. It implements Serializable and no field is
 * transient, so all of them travel with a serialized instance. Only deviceMac gets a starting
 * value in the constructor. Every other String is null and every int is 0 until set.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.io.Serializable;

public class ProductInfoBean implements Serializable {

    private String newdesc;
    private String version;
    /**
     * public_flag, is_iot_alpha and supportMiniProgram are ints, not booleans, so callers compare
     * them against numbers rather than testing truth.
     */
    private int public_flag;
    private String cid;
    private String ble_protocol;
    private String description;
    private String script_url;
    private String name;
    private int main_sub_type;
    private int device_activate_type;
    private String model_code;
    /**
     * is_support is the only boolean field. Its getter follows the JavaBeans boolean rule of "is"
     * plus the capitalized name, giving isIs_support.
     */
    private boolean is_support;
    private String soft_apname;
    private String protocol_version;  //产品协议版本
    private String firmware_version;  //产品固件版本

    /**
     * product_id and product_uuid are independent strings; no code here derives one from the
     * other.
     */
    private String product_id;  // 产品id
    private String product_uuid;
    private int supportMiniProgram;

    /**
     * config_type, main_sub_type and device_activate_type are numeric codes read as given. 0 is
     * also what a never-set field returns.
     */
    private int config_type;
    private String img_url;
    private String lancon;
    private String device_type;
    private int is_iot_alpha;
    /**
     * wifiSSID, wifiPwd, transtype and deviceMac use camelCase while the other fields use
     * underscores. Each is set only through its own setter, and nothing in this class links them.
     */
    private String wifiSSID;
    private String wifiPwd;
    private int transtype; //设备连接类型
    private String deviceMac; //设备mac

    /**
     * Starting deviceMac at an empty string means a fresh instance returns non-null from
     * getDeviceMac. setDeviceMac(null) can still put null back, since the setter stores whatever
     * it is given.
     */
    public ProductInfoBean() {
        this.deviceMac = "";
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public int getTranstype() {
        return transtype;
    }

    public void setTranstype(int transtype) {
        this.transtype = transtype;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLancon() {
        return lancon;
    }

    public void setLancon(String lancon) {
        this.lancon = lancon;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getIs_iot_alpha() {
        return is_iot_alpha;
    }

    public void setIs_iot_alpha(int is_iot_alpha) {
        this.is_iot_alpha = is_iot_alpha;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public int getConfig_type() {
        return config_type;
    }

    public void setConfig_type(int config_type) {
        this.config_type = config_type;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getMain_sub_type() {
        return main_sub_type;
    }

    public void setMain_sub_type(int main_sub_type) {
        this.main_sub_type = main_sub_type;
    }

    public int getDevice_activate_type() {
        return device_activate_type;
    }

    public void setDevice_activate_type(int device_activate_type) {
        this.device_activate_type = device_activate_type;
    }

    public String getNewdesc() {
        return newdesc;
    }

    public void setNewdesc(String newdesc) {
        this.newdesc = newdesc;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPublic_flag() {
        return public_flag;
    }

    public void setPublic_flag(int public_flag) {
        this.public_flag = public_flag;
    }

    public String getProtocol_version() {
        return protocol_version;
    }

    public void setProtocol_version(String protocol_version) {
        this.protocol_version = protocol_version;
    }

    public String getFirmware_version() {
        return firmware_version;
    }

    public void setFirmware_version(String firmware_version) {
        this.firmware_version = firmware_version;
    }

    public int getSupportMiniProgram() {
        return supportMiniProgram;
    }

    public void setSupportMiniProgram(int supportMiniProgram) {
        this.supportMiniProgram = supportMiniProgram;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBle_protocol() {
        return ble_protocol;
    }

    public void setBle_protocol(String ble_protocol) {
        this.ble_protocol = ble_protocol;
    }

    public String getScript_url() {
        return script_url;
    }

    public void setScript_url(String script_url) {
        this.script_url = script_url;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public boolean isIs_support() {
        return is_support;
    }

    public void setIs_support(boolean is_support) {
        this.is_support = is_support;
    }

    public String getSoft_apname() {
        return soft_apname;
    }

    public void setSoft_apname(String soft_apname) {
        this.soft_apname = soft_apname;
    }
}
