/*
 * Shows a list of tenants handed over by the caller, lets the user pick one, and submits that pick
 * with the caller's parameter map for authentication. The tenant list and the map arrive as
 * serializable intent extras in onCreate. initEvents fills the adapter, and each tap records the
 * chosen HomeBean. Confirm puts that bean's id into the map under tenantId and passes the map to
 * the presenter, which calls getAuthorResult back on success.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_tenant;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.my.housingCertification.authentication_result.AuthenticationResultActivity;
import com.example.linli.R;
import com.example.linli.adapter.TenantAddItemAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.HomeBean;

import java.util.List;
import java.util.Map;

public class SelectTenantActivity extends BaseActivity<SelectTenantContract.View, SelectTenantPresenter> implements SelectTenantContract.View {

    private static final String TAG = SelectTenantActivity.class.getSimpleName();
    @BindView(R.id.tenantList)
    RecyclerView tenantList;
    @BindView(R.id.confirm)
    TextView confirm;
    private List<HomeBean> tenants;
    private Map<String, String> params;
    private TenantAddItemAdapter addItemAdapter;
    private HomeBean clickItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tenants = (List<HomeBean>) getIntent().getSerializableExtra("tenants");
        params = (Map<String, String>) getIntent().getSerializableExtra("params");
        setView(R.layout.activity_select_tenant);
    }

    @Override
    protected SelectTenantPresenter createPresenter() {
        return new SelectTenantPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择租户");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tenantList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvents() {
        addItemAdapter = new TenantAddItemAdapter(SelectTenantActivity.this);
        tenantList.setAdapter(addItemAdapter);
        // setNewData shows the intent list as given. Only the last tapped row is kept in
        // clickItem, so each new tap replaces the earlier pick.
        addItemAdapter.setNewData(tenants);

        addItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is told the tapped position first, then clickItem is read from the
                // adapter's data at that same position.
                addItemAdapter.updateClicks(position);
                clickItem = (HomeBean) adapter.getData().get(position);
            }
        });
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        // Nothing is sent until a row has been tapped; otherwise a short toast asks the user to
        // choose a tenant.
        if (clickItem != null) {
            params.put("tenantId",clickItem.getId());
            mPresenter.authentication(params);
        }else{
            ToastUtils.showShort("请选择租户");
        }

    }

    @Override
    public void getAuthorResult() {
        // The screen is left through the back action before AuthenticationResultActivity is
        // started.
        onBackPressed();
        startActivity(AuthenticationResultActivity.class);
    }

}
