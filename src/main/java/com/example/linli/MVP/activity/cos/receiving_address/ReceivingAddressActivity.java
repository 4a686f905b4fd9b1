/*
 * Shows the user's saved addresses in a list and lets the user add one, edit one, or mark one as
 * the default. When no "isUser" extra is passed, tapping a row picks that address and returns it
 * to the caller. Data is loaded through the presenter and arrives in setUserAddress. The activity
 * subscribes to the default EventBus, so the refresh event posted after a successful update
 * reloads the list. initEvents puts its listeners on the adapter that initViews creates, so it
 * depends on initViews having run first.
 */
package com.example.linli.MVP.activity.cos.receiving_address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.receiving_address.edit_address.EditAddressActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.AddressesAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.eventbus.EventAddressRefresh;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivingAddressActivity extends BaseActivity<ReceivingAddressContract.View, ReceivingAddressPresenter> implements ReceivingAddressContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in initViews. Its data list is the address list shown on screen and the list handed
     * back to the caller as "addresses".
     */
    private AddressesAdapter addressesAdapter;
    /**
     * Read once from the launching intent. When it is null or empty, tapping a row selects that
     * address; any non-empty value leaves rows unselectable.
     */
    private String isUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_receiver_address);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread whatever thread posted the event. The handler just starts a
     * fresh load, and the result comes back through setUserAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddress(EventAddressRefresh refresh) {
        mPresenter.getUserAddress();
    }

    @Override
    protected ReceivingAddressPresenter createPresenter() {
        // ClassName comes from BaseActivity and is passed on to the model's constructor.
        return new ReceivingAddressPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("我的收货地址");

        isUser = getIntent().getStringExtra("isUser");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressesAdapter = new AddressesAdapter();
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The divider drawable replaces the default one, and Context.getDrawable(int) needs API
        // level 21 or later.
        divider.setDrawable(getDrawable(R.drawable.shape_divider));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(addressesAdapter);

        // The first load. The list stays empty until the presenter calls setUserAddress.
        mPresenter.getUserAddress();

    }

    @Override
    protected void initEvents() {
        addressesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Opens the editor in "edit" mode and passes the tapped entry as a
                    // Serializable extra.
                    case R.id.edit://编辑地址
                        UserAddressResponse.DataBean dataBean = (UserAddressResponse.DataBean) adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("label", "edit");
                        bundle.putSerializable("dataBean", dataBean);
                        startActivity(EditAddressActivity.class, bundle);
                        break;
                    // Rebuilds a complete save request from the tapped entry, with defaultAddress
                    // set to "1", and sends it as an update. On success the presenter posts
                    // EventAddressRefresh, which reloads the list.
                    case R.id.rb_defaultAddress:
                        UserAddressResponse.DataBean dataBean1 = addressesAdapter.getData().get(position);
                        SaveAddressRequest address = new SaveAddressRequest();
                        // Concatenating with an empty string turns the tag into a String, whatever
                        // its type.
                        address.setAddressTag("" + dataBean1.getAddressTag());
                        address.setName(dataBean1.getName());
                        address.setMobile(dataBean1.getMobile());
                        // Only the text after the last "-" is kept. For example, "A-B-12 Road"
                        // gives "12 Road", and a value with no "-" stays whole because split
                        // returns one element.
                        String[] split = dataBean1.getDetialAddress().split("-");
                        address.setDetialAddress(split[split.length - 1]);
                        address.setDefaultAddress("1");
                        address.setAreaId(dataBean1.getAreaId());
                        address.setAreaName(dataBean1.getAreaName());
                        address.setId(dataBean1.getId());
                        mPresenter.updateUserAddress(address);
                        break;
                }
            }
        });
        // The selection listener is attached only in picking mode, when isUser is null or empty.
        if (TextUtils.isEmpty(isUser)) {
            addressesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//选择收货地址的时候
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UserAddressResponse.DataBean dataBean = (UserAddressResponse.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent();
                    // The chosen entry and the whole current list are both sent back with
                    // RESULT_OK before the activity finishes.
                    intent.putExtra("userAddress", dataBean);
                    intent.putExtra("addresses", (Serializable) adapter.getData());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Opens the editor in "add" mode with no dataBean. A saved new address shows up here only
     * after a later reload.
     */
    @OnClick(R.id.addNewAddress)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("label", "add");
        startActivity(EditAddressActivity.class, bundle);
    }

    @Override
    public void setUserAddress(List<UserAddressResponse.DataBean> data) {
        // Replaces the adapter's whole data set with the loaded list.
        addressesAdapter.setNewData(data);
    }

    /**
     * Pressing back still returns RESULT_OK with the current list, even when nothing was picked.
     * setResult runs before control is handed to the base handler.
     */
    @Override
    public void onLeftButtonClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("addresses", (Serializable) addressesAdapter.getData());
        setResult(Activity.RESULT_OK, intent);
        super.onLeftButtonClick(view);
    }
}
