/*
 * Collects the courier and tracking number for a refund's return shipment and submits them.
 * Tapping the company field asks the presenter for the courier list, which arrives in
 * setQueryAllDelivery as a popup; picking a row stores its name and id. The scan button opens
 * FaHuoScanActivity with request code 1011, and its result fills the number field. Submit checks
 * the refund id, the courier name and the number, then calls the presenter's fahuo. On success,
 * setFahuo opens LogisticsActivity with all three values and finishes.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.aftermarket.refundLogistics.LogisticsActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.SelectExpressTypeAdapter;
import com.example.linli.adapter.cos.SendBackImgaeAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryAllDeliveryBean;

import java.util.List;

/**
 * 我发货 > 寄回商品
 */

public class SendBackGoodsActivity extends BaseActivity<SendBackGoodsContract.View, SendBackGoodsPresenter> implements SendBackGoodsContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_express_odd)
    EditText etExpressOdd;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;

    /**
     * refundId comes from the "refundId" intent extra. refundExpressNo is set by a scan result and
     * read again from the field on submit.
     */
    private String refundId, refundExpressNo;
    /**
     * Both are set together, only in the popup's item click, and stay null until the user picks a
     * courier.
     */
    private String deliveryTypeName, deliveryTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_send_back_goods);
    }

    @Override
    protected SendBackGoodsPresenter createPresenter() {
        // ClassName is passed through the presenter into the model's constructor.
        return new SendBackGoodsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("寄回商品");
        setLeftButtonImage(R.mipmap.ic_back_black);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the returned goods show as one scrolling strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        SendBackImgaeAdapter mAdapter = new SendBackImgaeAdapter();
        recyclerView.setAdapter(mAdapter);
        // The "data" extra holds the refunded goods, shown as the horizontal image strip.
        List<OrderRefundListBean.DataBean.ItemsBean> imgList = (List<OrderRefundListBean.DataBean.ItemsBean>) getIntent().getSerializableExtra("data");
        refundId = getIntent().getStringExtra("refundId");
        mAdapter.setNewData(imgList);
    }

    @Override
    protected void initEvents() {
        // Pan mode shifts the window instead of resizing it when the keyboard opens, so the
        // focused number field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick({R.id.tv_express_company, R.id.tv_richScan, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_express_company://快递公司
                mPresenter.queryAllDelivery();
                break;
            case R.id.tv_richScan://扫一扫
                Intent intent = new Intent(this, FaHuoScanActivity.class);
                intent.putExtra("scanType", "expressageNo");
                startActivityForResult(intent, 1011);
                break;
            case R.id.tv_submit://提交
                // A missing refund id ends the submit silently, with no message.
                if (TextUtils.isEmpty(refundId))
                    return;
                // Only the name is checked. The id is assigned in the same click, so a non-empty
                // name means a courier row was picked.
                if (TextUtils.isEmpty(deliveryTypeName)) {
                    showLongToast("请完善快递信息");
                    return;
                }
                // Read at submit time, so a manual edit after scanning wins over the scanned
                // number.
                refundExpressNo = etExpressOdd.getText().toString();
                if (TextUtils.isEmpty(refundExpressNo)) {
                    showLongToast("请完善快递信息");
                    return;
                }

                mPresenter.fahuo(refundId, refundExpressNo, deliveryTypeId, deliveryTypeName);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Backing out of the scanner finishes without setResult, which gives null data here, so
        // nothing is changed.
        if (data == null)
            return;
        //扫码
        if (requestCode == 1011) {
            refundExpressNo = data.getStringExtra("expressageNo");
            etExpressOdd.setText(refundExpressNo);
        }
    }

    @Override
    public void setFahuo(BaseResult obj) {
        // The presenter only calls this when state is true, so this check repeats that condition.
        if (obj.isState()) {
            Toast.makeText(this, "发货成功", Toast.LENGTH_LONG).show();
            Bundle bundle = new Bundle();
            // The outgoing key is "RefundId" with a capital R, unlike the "refundId" extra this
            // screen reads.
            bundle.putString("RefundId", refundId);
            bundle.putString("deliveryTypeName", deliveryTypeName);
            bundle.putString("refundExpressNo", refundExpressNo);
            startActivity(LogisticsActivity.class, bundle);

            finish();
        }
    }

    @Override
    public void setQueryAllDelivery(QueryAllDeliveryBean obj) {
        // Builds a new popup each time the list arrives, and each tap on the company field fetches
        // the list again.
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_select_express_type, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set because on older Android versions PopupWindow only closes
        // on outside touches when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true); //点击外部关闭
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 需要设置的值
        params.alpha = 0.8f;// 背景透明度
        window.setAttributes(params);
        // Shown under the company field, shifted up 50 pixels.
        popupWindow.showAsDropDown(tvExpressCompany, 0, -50);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;//背景透明度
                getWindow().setAttributes(params);
            }
        });
        //初始化控件
        final RecyclerView recyclerViewQueryAll = contentView.findViewById(R.id.recyclerView);
        recyclerViewQueryAll.setLayoutManager(new LinearLayoutManager(this));
        final SelectExpressTypeAdapter selectExpressTypeAdapter = new SelectExpressTypeAdapter();
        recyclerViewQueryAll.setAdapter(selectExpressTypeAdapter);
        selectExpressTypeAdapter.setNewData(obj.getData());
        selectExpressTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row by position in the adapter's data, which is the list from
                // obj.getData().
                QueryAllDeliveryBean.DataBean dataBean = selectExpressTypeAdapter.getData().get(position);
                tvExpressCompany.setText(dataBean.getDeliveryTypeName());
                deliveryTypeName = dataBean.getDeliveryTypeName();
                deliveryTypeId = dataBean.getId();
                popupWindow.dismiss();
            }
        });
    }
}
