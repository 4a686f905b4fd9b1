/*
 * Builds a monthly-card form whose choices arrive step by step from presenter callbacks. Choosing
 * a park, or receiving a single-park list, resets the card type and asks for that park's types.
 * Each change of start date or month count clears the end date and requests a new one from the
 * company. The total price is worked out locally from the type's price and the months. Cars
 * collect in an ordered map keyed by plate, each with two gallery photos. Commit checks the
 * choices in turn, builds one bean for the presenter, and the upload result opens the status
 * screen.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.applyCard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.linli.MVP.activity.smart.car.vipCard.checkType.CheckTypeActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.GlideEngine;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.ApplyCarCardBean;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardType;
import com.example.linli.okhttp3.entity.responseBody.SmartCarPlaceBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Monthly-card application for the current home at one property company (extra "wyUrl"; "cardid"
 * when renewing a card). The user picks park and card type, a start date and a number of months
 * (the company computes the end date), and adds each car with two photos. Saving sends the form,
 * then the photos, then opens the application's status screen.
 */
public class ApplyCarCardActivity extends BaseActivity<ApplyCarCardContract.View, ApplyCarCardPresenter> implements ApplyCarCardContract.View {

    /**
     * Intent extra keys. The first is required; the second is present only when renewing a card.
     */
    public static final String WY_URL = "wyUrl";
    public static final String CARD_ID = "cardid";
    /**
     * Request codes for the two photo slots. onActivityResult matches on them to decide which slot
     * gets the picked image.
     */
    private static final int PHOTO_A = 101;
    private static final int PHOTO_B = 102;

    @BindView(R.id.tv_apply_house)
    TextView tvApplyHouse;
    @BindView(R.id.tv_apply_place)
    TextView tvApplyPlace;
    @BindView(R.id.tv_apply_card_type)
    TextView tvApplyCardType;
    @BindView(R.id.tv_apply_start_time)
    TextView tvApplyStartTime;
    @BindView(R.id.edt_apply_number)
    EditText edtApplyNumber;
    @BindView(R.id.tv_apply_end_time)
    TextView tvApplyEndTime;
    @BindView(R.id.tv_apply_total)
    TextView tvApplyTotal;
    @BindView(R.id.edt_apply_car_no)
    EditText edtApplyCarNo;
    @BindView(R.id.iv_apply_photo_a)
    ImageView ivApplyPhotoA;
    @BindView(R.id.iv_apply_photo_b)
    ImageView ivApplyPhotoB;
    @BindView(R.id.tv_apply_cars)
    TextView tvApplyCars;

    private String wyUrl;
    private String cardId;
    private String houseId;
    /**
     * Replaced by each presenter answer. While it is empty, tapping the park field fetches it
     * again instead of opening a dialog.
     */
    private List<SmartCarPlaceBean.DataBean> places = new ArrayList<>();
    /**
     * Null until a park is chosen. It gates the card-type step and commit.
     */
    private SmartCarPlaceBean.DataBean place;
    /**
     * Emptied whenever the park changes, so the dialog never offers another park's types.
     */
    private List<SmartCarCardType.DataBean> cardTypes = new ArrayList<>();
    private SmartCarCardType.DataBean cardType;
    /**
     * The chosen start as year-month-day joined by hyphens. Null until a date is picked.
     */
    private String startDate;
    /**
     * The company's end date for the current start and months. It is nulled on every change so
     * commit waits for a fresh answer.
     */
    private String endDate;
    /**
     * Paths of the photos for the car being entered. addCar resets both to null.
     */
    private String photoA;
    private String photoB;
    /** The cars added so far, by plate, each with its two photos. */
    private final LinkedHashMap<String, List<ApplyCarCardBean.Photo>> cars = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_apply_car_card);
    }

    @Override
    protected ApplyCarCardPresenter createPresenter() {
        return new ApplyCarCardPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("月卡申请");
        wyUrl = getIntent().getStringExtra(WY_URL);
        cardId = getIntent().getStringExtra(CARD_ID);
        UserHomeBean.DataBean home = BaseApplication.getHomeDetailBean();
        // Without a current home or a company address the form cannot be filled, so the screen
        // closes. The return skips the queries below.
        if (home == null || TextUtils.isEmpty(wyUrl)) {
            showErrorMsg("该功能只有认证用户才能使用");
            finish();
            return;
        }
        houseId = home.getHouseId();
        tvApplyHouse.setText(home.getHouseName() + home.getBuildingName() + home.getUnitName() + home.getPropertyName());
        mPresenter.queryCarPlace(houseId);
        // Only a renewal loads the existing card, to prefill the plate field.
        if (!TextUtils.isEmpty(cardId)) {
            mPresenter.queryCardDetail(wyUrl, cardId);
        }
    }

    @Override
    protected void initEvents() {
        edtApplyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the month count updates the total and asks again for the end date.
                onTermChanged();
            }
        });
    }

    @OnClick({R.id.tv_apply_place, R.id.tv_apply_card_type, R.id.tv_apply_start_time, R.id.iv_apply_photo_a,
            R.id.iv_apply_photo_b, R.id.btn_apply_add_car, R.id.btn_apply_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_place:
                // An empty list, before the first answer or after a failed one, triggers a reload
                // instead of an empty dialog. The user taps again once the list has arrived.
                if (places.isEmpty()) {
                    mPresenter.queryCarPlace(houseId);
                    return;
                }
                String[] placeNames = new String[places.size()];
                for (int i = 0; i < places.size(); i++) placeNames[i] = places.get(i).getYardName();
                new AlertDialog.Builder(this).setTitle("选择车场").setItems(placeNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectPlace(places.get(which));
                    }
                }).show();
                break;
            case R.id.tv_apply_card_type:
                // Card types are fetched per park, so a park has to be chosen first.
                if (place == null) {
                    showErrorMsg("请选择车场");
                    return;
                }
                if (cardTypes.isEmpty()) {
                    mPresenter.queryCarCardType(wyUrl, place.getYardId());
                    return;
                }
                String[] typeNames = new String[cardTypes.size()];
                for (int i = 0; i < cardTypes.size(); i++) typeNames[i] = typeText(cardTypes.get(i));
                new AlertDialog.Builder(this).setTitle("选择月卡类型").setItems(typeNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCardType(cardTypes.get(which));
                    }
                }).show();
                break;
            case R.id.tv_apply_start_time:
                // Only year, month and day columns are shown, and the range starts today, so a
                // start in the past cannot be picked.
                Calendar today = Calendar.getInstance();
                TimePickerView picker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                        tvApplyStartTime.setText(startDate);
                        onTermChanged();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setSubmitColor(getResources().getColor(R.color.themeGreen))
                        .setCancelColor(getResources().getColor(R.color.CancleColor))
                        .setTitleBgColor(getResources().getColor(R.color.dividerLine_color))
                        .setRangDate(today, null)
                        .build();
                picker.setDate(today);
                picker.show();
                break;
            case R.id.iv_apply_photo_a:
                pickPhoto(PHOTO_A);
                break;
            case R.id.iv_apply_photo_b:
                pickPhoto(PHOTO_B);
                break;
            case R.id.btn_apply_add_car:
                addCar();
                break;
            case R.id.btn_apply_commit:
                commit();
                break;
        }
    }

    private static String typeText(SmartCarCardType.DataBean type) {
        return type.getCardTypeName() + " " + type.getPrice() + "元/月";
    }

    private void selectPlace(SmartCarPlaceBean.DataBean place) {
        this.place = place;
        tvApplyPlace.setText(place.getYardName());
        // Card types belong to the park.
        cardType = null;
        // A new list object rather than a clear, because cardTypes may be the list the presenter
        // handed in.
        cardTypes = new ArrayList<>();
        tvApplyCardType.setText("");
        // The total goes blank until a type of the new park is chosen.
        updateTotal();
        mPresenter.queryCarCardType(wyUrl, place.getYardId());
    }

    private void selectCardType(SmartCarCardType.DataBean cardType) {
        this.cardType = cardType;
        tvApplyCardType.setText(typeText(cardType));
        updateTotal();
    }

    /** Months asked for; 0 while the field holds no positive number. */
    private int months() {
        try {
            // Examples: "3" gives 3, "-2" gives 0. An empty, non-numeric or out-of-int value
            // throws and gives 0.
            return Math.max(0, Integer.parseInt(edtApplyNumber.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A new start or term drops the end date and asks the company for the new one. */
    private void onTermChanged() {
        updateTotal();
        // The end date is cleared before the request, so the old end date cannot be committed with
        // the new term.
        endDate = null;
        tvApplyEndTime.setText("");
        if (startDate != null && months() > 0) {
            mPresenter.queryEndTime(wyUrl, startDate, months() + "");
        }
    }

    /** Total price: the monthly price times the months, empty until both are known. */
    private String total() {
        // An empty result means the total is not known yet. commit sends it as it stands.
        if (cardType == null || months() == 0 || TextUtils.isEmpty(cardType.getPrice())) return "";
        try {
            // BigDecimal keeps the price's decimals exact. Example: price "150" times 3 months
            // gives "450", and "99.5" times 2 gives "199.0".
            return new BigDecimal(cardType.getPrice()).multiply(new BigDecimal(months())).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private void updateTotal() {
        String total = total();
        // The currency unit is added only to a known total.
        tvApplyTotal.setText(total.isEmpty() ? "" : total + "元");
    }

    private void pickPhoto(int requestCode) {
        // Opens the image gallery for exactly one picture, compressed, with the slot's request
        // code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        if (media == null || media.isEmpty()) return;
        // Prefers the compressed file's path and falls back to the original when no compressed
        // path is set.
        String path = TextUtils.isEmpty(media.get(0).getCompressPath()) ? media.get(0).getPath() : media.get(0).getCompressPath();
        if (requestCode == PHOTO_A) {
            photoA = path;
            Glide.with(this).load(path).into(ivApplyPhotoA);
        } else if (requestCode == PHOTO_B) {
            photoB = path;
            Glide.with(this).load(path).into(ivApplyPhotoB);
        }
    }

    private void addCar() {
        // Example: " ab123 " becomes "AB123", so differently typed forms of one plate share a
        // single entry.
        String plate = edtApplyCarNo.getText().toString().trim().toUpperCase(Locale.ROOT);
        if (TextUtils.isEmpty(plate)) {
            showErrorMsg("请输入车牌号");
            return;
        }
        if (photoA == null || photoB == null) {
            showErrorMsg("请上传两张车辆照片");
            return;
        }
        // Each car gets two photo entries carrying its plate, one for each slot.
        cars.put(plate, Arrays.asList(photo(plate, photoA), photo(plate, photoB)));
        tvApplyCars.setText(TextUtils.join(",", cars.keySet()));
        // The plate field and both photo slots are reset so the next car starts empty.
        edtApplyCarNo.setText("");
        photoA = null;
        photoB = null;
        ivApplyPhotoA.setImageDrawable(null);
        ivApplyPhotoB.setImageDrawable(null);
    }

    private static ApplyCarCardBean.Photo photo(String plate, String path) {
        ApplyCarCardBean.Photo photo = new ApplyCarCardBean.Photo();
        photo.setCarNum(plate);
        photo.setFilePath(path);
        // The file name is the last segment of the picked path.
        photo.setFileName(new File(path).getName());
        return photo;
    }

    private void commit() {
        // Computed before the checks, though it is used only once all of them pass.
        String total = total();
        // Checks run in form order, and only the first missing item is reported.
        if (place == null) {
            showErrorMsg("请选择车场");
        } else if (cardType == null) {
            showErrorMsg("请选择月卡类型");
        } else if (startDate == null || months() == 0) {
            showErrorMsg("请选择开始日期和办理月数");
        } else if (TextUtils.isEmpty(endDate)) {
            showErrorMsg("未获取到结束日期");
        } else if (cars.isEmpty()) {
            showErrorMsg("请添加车辆");
        } else {
            ApplyCarCardBean bean = new ApplyCarCardBean();
            // A new application sends an empty card id rather than null.
            bean.setCardId(cardId == null ? "" : cardId);
            bean.setYardId(place.getYardId());
            bean.setYardName(place.getYardName());
            bean.setTcyYardId(place.getTcyYardId());
            bean.setPropertyId(place.getPropertyId());
            bean.setPropertyName(place.getPropertyName());
            bean.setCardTypeId(cardType.getCardTypeId());
            bean.setCardTypeName(cardType.getCardTypeName());
            bean.setTakeTime(startDate);
            bean.setLoseTime(endDate);
            bean.setNumber(months() + "");
            // The same locally computed total is sent as both the total and the real amount.
            bean.setTotalamount(total);
            bean.setReal(total);
            bean.setCarNo(TextUtils.join(",", cars.keySet()));
            bean.setWyUrl(wyUrl);
            // A copy of the map, so cars added after commit do not change the submitted bean.
            bean.setMapBean(new LinkedHashMap<>(cars));
            mPresenter.uploadText(wyUrl, bean);
        }
    }

    @Override
    public void queryCardDetailData(SmartCarCardDetail mBean) {
        // A renewal starts from the card's first plate; park, type and photos are chosen anew.
        List<SmartCarCardDetail.DataBean.CarListBean> carList = mBean.getData() == null ? null : mBean.getData().getCarList();
        // Without data or cars the form stays as it is.
        if (carList != null && !carList.isEmpty()) {
            edtApplyCarNo.setText(carList.get(0).getCarNo());
        }
    }

    @Override
    public void showCarPlace(List<SmartCarPlaceBean.DataBean> data) {
        places = data;
        // A single park is chosen automatically, which also requests its card types.
        if (data.size() == 1) selectPlace(data.get(0));
    }

    @Override
    public void showCarCardType(List<SmartCarCardType.DataBean> data) {
        cardTypes = data;
        // A single card type is chosen automatically, so the total can appear without a tap.
        if (data.size() == 1) selectCardType(data.get(0));
    }

    @Override
    public void showEndTime(String data) {
        endDate = data;
        // A null answer leaves endDate null, and commit then refuses with the missing end date
        // message.
        tvApplyEndTime.setText(data == null ? "" : data);
    }

    @Override
    public void upLoadImageState(boolean s, String cardId, int type) {
        hideProgressBar();
        if (!s) {
            showErrorMsg("提交失败，请重试");
            return;
        }
        startActivity(new Intent(this, CheckTypeActivity.class)
                .putExtra(CheckTypeActivity.EMUE.ID, cardId)
                .putExtra(CheckTypeActivity.EMUE.TYPE, type == 2 ? CheckTypeActivity.EMUE.WAIT_PAYMENT : CheckTypeActivity.EMUE.CHECKING)
                .putExtra(CheckTypeActivity.EMUE.WY_URL, wyUrl));
        // The form closes, so going back from the status screen does not return to a submitted
        // form.
        finish();
    }
}
