/*
 * One card model: viewType picks the layout, and the other fields mirror card data, with stream
 * values both as a raw JsonObject snapshot and as a Stream list. Setters exist for status, the
 * snapshot fields and the category fields shared with SmartHomeDevModel.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm.card;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * 首页设备卡片；viewType 10 为平台标题，20 为设备卡片
 */
public class CardCell {

    /**
     * Public with no accessor, so code writes it directly; it defaults to 0, which matches neither
     * 10 nor 20.
     */
    public int viewType;

    private String feed_id;
    private int card_type;
    private String card_name;
    private String title;
    private String msgTime;
    private String p_img_url;
    private List<CardImage> c_image_url;
    private String status;
    private String version;
    private String config_type;
    /**
     * The getter returns the array itself, so changes made through it show in this cell.
     */
    private String[] stream_type_list;
    /**
     * Read keys with get(...), which returns null for a missing key.
     */
    private JsonObject snapshot;
    private List<Stream> snapshotListV2;
    private String skill_id;
    private String category_logo;
    private String category_name;
    private int is_weilian;
    private int sort_support;

    public String getFeed_id() {
        return feed_id;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getTitle() {
        return title;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getP_img_url() {
        return p_img_url;
    }

    public List<CardImage> getC_image_url() {
        return c_image_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public String getConfig_type() {
        return config_type;
    }

    public String[] getStream_type_list() {
        return stream_type_list;
    }

    public JsonObject getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(JsonObject snapshot) {
        this.snapshot = snapshot;
    }

    public List<Stream> getSnapshotListV2() {
        return snapshotListV2;
    }

    public void setSnapshotListV2(List<Stream> snapshotListV2) {
        this.snapshotListV2 = snapshotListV2;
    }

    /**
     * skill_id, category_logo and sort_support have setters but no getters, so they can be copied
     * in from SmartHomeDevModel's getters yet not read back from this class.
     */
    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public void setCategory_logo(String category_logo) {
        this.category_logo = category_logo;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getIs_weilian() {
        return is_weilian;
    }

    public void setIs_weilian(int is_weilian) {
        this.is_weilian = is_weilian;
    }

    public void setSort_support(int sort_support) {
        this.sort_support = sort_support;
    }
}
