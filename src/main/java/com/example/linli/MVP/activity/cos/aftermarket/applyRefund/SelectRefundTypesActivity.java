/*
 * Lets the user choose between refund only and return-and-refund, then opens ApplyRefundActivity
 * with that choice. initViews reads either a single item or a list of items from the launching
 * intent. The click handler forwards whichever was present, together with a refundType of "0" or
 * "1", and then closes this screen.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;

import java.util.ArrayList;

public class SelectRefundTypesActivity extends BaseActivity {

    @BindView(R.id.tv_only_refund)
    TextView tvOnlyRefund;
    @BindView(R.id.tv_returned_refund)
    TextView tvReturnedRefund;

    private CosOrderInfoBean.ItemsBean itemsBean;
    private ArrayList<CosOrderInfoBean.ItemsBean> itemsBeans;

    @Override
    protected BasePresenter createPresenter() {
        // An empty anonymous presenter is enough because this screen sends no requests.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择退款类型");
        setLeftButtonImage(R.mipmap.ic_back_black);

        //如果是itemsBean表示退一个商品，如果是itemsBeans表示退多个商品
        if (getIntent().hasExtra("itemsBean")) {
            itemsBean = (CosOrderInfoBean.ItemsBean) getIntent().getSerializableExtra("itemsBean");
        } else if (getIntent().hasExtra("itemsBeans")) {
            itemsBeans = (ArrayList<CosOrderInfoBean.ItemsBean>) getIntent().getSerializableExtra("itemsBeans");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_select_refund_types);
    }


    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tv_only_refund, R.id.tv_returned_refund})
    public void onViewClicked(View view) {
        Intent intent = new Intent(SelectRefundTypesActivity.this, ApplyRefundActivity.class);
        // Checks the same extra keys in the same order as initViews, so the next screen gets
        // exactly the key this one was given; if neither was supplied, no item extra is forwarded.
        if (getIntent().hasExtra("itemsBean")) {
            intent.putExtra("itemsBean", itemsBean);
        } else if (getIntent().hasExtra("itemsBeans")) {
            intent.putExtra("itemsBeans", itemsBeans);
        }
        switch (view.getId()) {
            case R.id.tv_only_refund://仅退款
                // "0" marks refund only; finish() removes this screen so that going back from the
                // form skips the type choice.
                intent.putExtra("refundType", "0");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_returned_refund://退货退款
                // "1" marks return-and-refund; ApplyRefundActivity reads this value under the key
                // "refundType".
                intent.putExtra("refundType", "1");
                startActivity(intent);
                finish();
                break;
        }
    }
}
