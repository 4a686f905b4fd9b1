/*
 * Collects a refund request for the order items passed in through the Intent, then submits it
 * through ApplyRefundPresenter, whose results return to the View callbacks at the end of the
 * class. On start, initViews joins the item ids and asks the presenter for the refund amount and
 * for the list of refund reasons, which come back through calculateRefundMoney and
 * appQueryRefundReason. The user picks a reason from a popup and one to three images. The user may
 * also edit the item set in CompileActivity, which recalculates the amount. Submitting uploads
 * each image in turn, and setFileUpload sends the refund request once every upload has answered.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.MVP.activity.cos.aftermarket.refundCompile.CompileActivity;
import com.example.linli.MVP.activity.cos.order_refundlist.OrderRefundListActivity;
import com.example.linli.R;
import com.example.linli.adapter.GridImageAdapter;
import com.example.linli.adapter.cos.RefundGoodsAdapter;
import com.example.linli.adapter.cos.SelectRefundCauseAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.okhttp3.entity.bean.cos.PutImageBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundCauseBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundCountMoneyBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundImgageBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundQueryGoodsBean;
import com.example.linli.tools.GlideEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class ApplyRefundActivity extends BaseActivity<ApplyRefundContract.View, ApplyRefundPresenter> implements ApplyRefundContract.View {
    /**
     * Lists the items being refunded, filled from itemsBeans and later from the edit screen's
     * result.
     */
    @BindView(R.id.rv_goods_recyclerView)
    RecyclerView rvGoodsRecyclerView;
    //图片选择
    @BindView(R.id.img_recyclerView)
    RecyclerView imgRecyclerView;

    /**
     * Opens the reason popup when tapped and then shows the chosen reason.
     */
    @BindView(R.id.tv_refund_cause)
    TextView tvRefundCause;
    /**
     * Shows the server-calculated amount with a ￥ prefix.
     */
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.et_refund_explain)
    EditText etRefundExplain;

    /**
     * Displays the refund items; its data is replaced after the items are edited.
     */
    private RefundGoodsAdapter refundGoodsAdapter;

    /**
     * Shows selectList as a grid of up to three images plus an add button.
     */
    private GridImageAdapter mImageAdapter;
    /**
     * Holds the images chosen in the picker, is the list the grid shows, and is preselected when
     * the picker reopens; its size sets how many uploads a submit waits for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /*退款类型*/
    private int refundType = 0;
    /*退款商品ID*/
    private String itemIds = "";

    /*退款原因*/
    private String refundReason;
    /*退款金额*/
    private String refundAmount;
    /**
     * Reasons cached from appQueryRefundReason; null until that response arrives, in which case
     * the popup opens empty.
     */
    private List<RefundCauseBean.DataBean> reasonData;

    /**
     * Items from the launching Intent; its first element supplies the order number and order state
     * for every request.
     */
    private List<CosOrderInfoBean.ItemsBean> itemsBeans = new ArrayList<>();


    /**
     * Upload results for the current submit; setFileUpload compares its size with selectList to
     * know when all uploads have answered.
     */
    private List<RefundImgageBean> refundImgageBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_apply_refund);
    }

    @Override
    protected ApplyRefundPresenter createPresenter() {
        return new ApplyRefundPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        // Adds a right "编辑" button that opens CompileActivity with request code 101, so the edited
        // items come back in onActivityResult.
        setStatusbar(this);
        setTopTitle("申请退款");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("编辑");
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyRefundActivity.this, CompileActivity.class);
                // Reads the order number from the first item, so this relies on itemsBeans being
                // non-empty.
                intent.putExtra("orderNo", itemsBeans.get(0).getOrderNo());
                intent.putExtra("itemIds", itemIds);
                startActivityForResult(intent, 101);
            }
        });

        // refundType arrives as a String extra and is parsed; a non-numeric value throws
        // NumberFormatException, and a missing extra keeps 0.
        if (getIntent().hasExtra("refundType")) {
            refundType = Integer.parseInt(getIntent().getStringExtra("refundType"));
        } else {
            refundType = 0;
        }

        if (getIntent().hasExtra("itemsBean")) {
            CosOrderInfoBean.ItemsBean bean = (CosOrderInfoBean.ItemsBean) getIntent().getSerializableExtra("itemsBean");
            // A single item is kept only when its refundState is -1; otherwise itemsBeans stays
            // empty, no amount or reasons are requested, and submitting shows "商品信息为空".
            if (bean.getRefundState() == -1) {
                itemsBeans.add(bean);
            }
        } else if (getIntent().hasExtra("itemsBeans")) {
            ArrayList<CosOrderInfoBean.ItemsBean> beanArrayList = (ArrayList<CosOrderInfoBean.ItemsBean>) getIntent().getSerializableExtra("itemsBeans");
            itemsBeans.addAll(beanArrayList);
        }

        rvGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refundGoodsAdapter = new RefundGoodsAdapter();
        rvGoodsRecyclerView.setAdapter(refundGoodsAdapter);
        refundGoodsAdapter.setNewData(itemsBeans);

        // The grid is four columns wide, while both the picker and the adapter cap the selection
        // at three images.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Request code 188 routes the picked images back to onActivityResult; passing
                // selectList marks the current picks as already chosen.
                PictureSelector.create(ApplyRefundActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)  //是否压缩
                        .previewImage(false)
                        .selectionMedia(selectList).forResult(188);
            }
        });

        mImageAdapter.setList(selectList);
        mImageAdapter.setSelectMax(3);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a thumbnail previews its compressed file in ImageShowActivity.
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", media.getCompressPath());
                startActivity(ImageShowActivity.class, bundle);
            }
        });
        imgRecyclerView.setAdapter(mImageAdapter);

        // Joins the item ids with commas and then drops the trailing comma, e.g. ids 5 and 9 give
        // "5,9," and then "5,9".
        for (int i = 0; i < itemsBeans.size(); i++) {
            itemIds += itemsBeans.get(i).getItemId() + ",";
        }
        if (!itemsBeans.isEmpty()) {
            itemIds = itemIds.substring(0, itemIds.length() - 1);

            // Both requests answer asynchronously through calculateRefundMoney and
            // appQueryRefundReason below.
            mPresenter.calculateRefundMoney(itemsBeans.get(0).getOrderNo(), itemIds);
            mPresenter.appQueryRefundReason(itemsBeans.get(0).getOrderState() + "");
        }

        tvRefundCause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_select_refund_cause, null);
                //创建PopWindow对象
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A background drawable together with outside-touchable lets a touch outside the
                // popup dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);

                Window ActivityWindow = getWindow();
                WindowManager.LayoutParams windowParams = ActivityWindow.getAttributes();
                //控制透明度，值越大越不透明
                windowParams.alpha = 0.9f;
                ActivityWindow.setAttributes(windowParams);
                popupWindow.showAtLocation(tvRefundCause, Gravity.BOTTOM, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Window ActivityWindow = getWindow();
                        WindowManager.LayoutParams windowParams = ActivityWindow.getAttributes();
                        //控制透明度，值越大越不透明
                        windowParams.alpha = 1f;
                        ActivityWindow.setAttributes(windowParams);
                    }
                });


                RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
                SelectRefundCauseAdapter selectRefundCauseAdapter = new SelectRefundCauseAdapter();
                recyclerView.setAdapter(selectRefundCauseAdapter);
                // Uses the reasons cached by appQueryRefundReason.
                selectRefundCauseAdapter.setNewData(reasonData);

                selectRefundCauseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Stores the chosen reason text for submission, marks only that entry as
                        // selected, and closes the popup.
                        RefundCauseBean.DataBean dataBean = selectRefundCauseAdapter.getData().get(i);
                        tvRefundCause.setText(dataBean.getRefundReason());
                        refundReason = dataBean.getRefundReason();
                        for (int j = 0; j < selectRefundCauseAdapter.getData().size(); j++) {
                            selectRefundCauseAdapter.getData().get(j).setSelect(false);
                        }

                        dataBean.setSelect(true);
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as on a cancelled picker or editor, is ignored for both request
        // codes.
        if (data != null) {
            switch (requestCode) {
                case 101://修改商品
                    // Turns the edited goods from CompileActivity into ItemsBean objects for the
                    // list adapter, converting price, subtotal and discount to strings with + "".
                    List<CosOrderInfoBean.ItemsBean> itemList = new ArrayList<>();
                    ArrayList<RefundQueryGoodsBean.DataBean> datas = (ArrayList<RefundQueryGoodsBean.DataBean>) data.getSerializableExtra("datas");

                    for (int i = 0; i < datas.size(); i++) {
                        RefundQueryGoodsBean.DataBean dataBean = datas.get(i);
                        CosOrderInfoBean.ItemsBean itemsBean = new CosOrderInfoBean.ItemsBean();
                        itemsBean.setItemInfo(dataBean.getItemInfo());
                        itemsBean.setItemNum(dataBean.getItemNum());
                        itemsBean.setItemPath(dataBean.getItemPath());
                        itemsBean.setItemPrice(dataBean.getItemPrice() + "");
                        itemsBean.setItemId(dataBean.getItemId());
                        itemsBean.setItemSubtotal(dataBean.getItemSubtotal() + "");
                        itemsBean.setItemType(dataBean.getItemType());
                        itemsBean.setItemDiscount(dataBean.getItemDiscount() + "");
                        itemList.add(itemsBean);
                    }
                    refundGoodsAdapter.setNewData(itemList);
                    // Rebuilds itemIds from the edited items the same way initViews does and
                    // recalculates the amount; the order number still comes from the first item in
                    // itemsBeans.
                    itemIds = "";
                    for (int i = 0; i < itemList.size(); i++) {
                        itemIds += itemList.get(i).getItemId() + ",";
                    }
                    itemIds = itemIds.substring(0, itemIds.length() - 1);
                    mPresenter.calculateRefundMoney(itemsBeans.get(0).getOrderNo(), itemIds);
                    break;
                case 188://选择图片
                    // Replaces selectList with the picker's result and hands the new list to the
                    // adapter, since the adapter still holds the previous list object.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                    }
                    mImageAdapter.setList(selectList);
                    mImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Checks items, reason, at least one image and a calculated amount, in that order,
        // stopping at the first that is missing.
        if (itemsBeans.isEmpty()) {
            showLongToast("商品信息为空");
            return;
        }
        if (TextUtils.isEmpty(refundReason)) {
            showLongToast("请选择退款原因");
            return;
        }
        if (selectList.isEmpty()) {
            showLongToast("至少上传一张图片哦");
            return;
        }
        if (TextUtils.isEmpty(refundAmount)) {
            showLongToast("退款金额获取失败");
            return;
        }
        // 每次提交重新收集上传结果
        refundImgageBeans.clear();
        // Starts one upload per selected image; each response comes back through setFileUpload,
        // which sends the refund once every upload has answered.
        for (int i = 0; i < selectList.size(); i++) {
            mPresenter.fileUpload(selectList.get(i), "1");
        }
    }


    /**
     * --------------------------------------↓View↓----------------------------------------------
     */
    @Override
    public void setFileUpload(PutImageBean bean) {
        // Records one upload's id and path; when the count matches the number of selected images,
        // e.g. the third response for three images, the refund request is sent.
        RefundImgageBean refundImgageBean = new RefundImgageBean();
        String id = bean.getData().getId();
        String filepath = bean.getData().getFilepath();
        refundImgageBean.setCredentialsId(id);
        refundImgageBean.setCredentialsPath(filepath);
        refundImgageBeans.add(refundImgageBean);

        if (refundImgageBeans.size() == selectList.size()) {
            // Checks items, reason and upload results again before sending, since these checks are
            // separate from the ones in onViewClicked.
            if (itemsBeans.isEmpty()) {
                showLongToast("商品信息为空");
                return;
            }
            if (TextUtils.isEmpty(refundReason)) {
                showLongToast("请选择退款原因");
                return;
            }
            if (refundImgageBeans.isEmpty()) {
                showLongToast("至少上传一张图片哦");
                return;
            }

            // The explanation text is optional and may be empty; the upload results are sent as a
            // JSON array built by Gson.
            String refundInstructions = etRefundExplain.getText().toString();
            /*申请退款*/
            mPresenter.applyOrderRefund(itemsBeans.get(0).getOrderNo() + "",
                    itemIds + "",
                    refundType + "",
                    refundReason + "",
                    refundAmount + "",
                    refundInstructions + "",
                    new Gson().toJson(refundImgageBeans));
        }
    }

    @Override
    public void setApplyOrderRefund(BaseResult result) {
        // On success this opens the refund list and closes this screen; when the state is false
        // the user stays here and can submit again.
        if (result.isState()) {
            startActivity(OrderRefundListActivity.class);
            finish();
        }
    }

    @Override
    public void calculateRefundMoney(RefundCountMoneyBean bean) {
        // Keeps the amount as returned for submission and shows it with a ￥ prefix; if the state
        // is false, refundAmount stays empty and submitting is refused.
        if (bean.isState()) {
            refundAmount = bean.getData().getRefundAmount();
            String money = "￥" + refundAmount;
            tvRefundMoney.setText(money);
        }
    }

    @Override
    public void appQueryRefundReason(RefundCauseBean bean) {
        // Caches the reasons for the popup; if the state is false, reasonData stays null.
        if (bean.isState()) {
            reasonData = bean.getData();
        }
    }
}
