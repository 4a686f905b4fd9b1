package com.example.linli.MVP.activity.smart.car.vipCard.vipCardList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.smart.car.vipCard.applyCard.ApplyCarCardActivity;
import com.example.linli.MVP.activity.smart.car.vipCard.checkType.CheckTypeActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListVipCardAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's monthly cards at every property company of their homes (extra "wyHouseURLArray",
 * "url1/,url2/,"). A card under review or awaiting payment opens its status screen; a valid card
 * can be renewed; the apply button starts a new application at the current home's company.
 */
public class VipCardList extends BaseActivity<VipCardListContract.View, VipCardListPresenter> implements VipCardListContract.View {

    public static final String WY_HOUSE_URL_ARRAY = "wyHouseURLArray";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ListVipCardAdapter adapter;
    private final List<String> wyUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_vip_card_list);
    }

    @Override
    protected VipCardListPresenter createPresenter() {
        return new VipCardListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("月卡办理");
        String urls = getIntent().getStringExtra(WY_HOUSE_URL_ARRAY);
        if (!TextUtils.isEmpty(urls)) {
            for (String url : urls.split(",")) {
                if (!TextUtils.isEmpty(url)) wyUrls.add(url);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListVipCardAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                SmartCarCardDetail.DataBean card = adapter.getItem(position);
                if (card.getType() == 0) {
                    // A valid card is renewed through a new application carrying its id.
                    startActivity(new Intent(VipCardList.this, ApplyCarCardActivity.class)
                            .putExtra(ApplyCarCardActivity.WY_URL, card.getWyUrl())
                            .putExtra(ApplyCarCardActivity.CARD_ID, card.getId()));
                } else {
                    startActivity(new Intent(VipCardList.this, CheckTypeActivity.class)
                            .putExtra(CheckTypeActivity.EMUE.ID, card.getId())
                            .putExtra(CheckTypeActivity.EMUE.TYPE, card.getType() == 1 ? CheckTypeActivity.EMUE.CHECKING : CheckTypeActivity.EMUE.WAIT_PAYMENT)
                            .putExtra(CheckTypeActivity.EMUE.WY_URL, card.getWyUrl()));
                }
            }
        });
    }

    /**
     * Reloads on every return, since an application or a payment changes the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.setNewData(new ArrayList<SmartCarCardDetail.DataBean>());
        if (wyUrls.isEmpty()) {
            showErrorMsg("当前物业公司地址获取错误，请退出重新登陆");
            return;
        }
        mPresenter.queryCards(wyUrls);
    }

    @Override
    public void showCards(List<SmartCarCardDetail.DataBean> cards) {
        adapter.addData(cards);
    }

    @OnClick(R.id.btn_apply_card)
    public void onViewClicked() {
        if (wyUrls.isEmpty()) {
            showErrorMsg("当前物业公司地址获取错误，请退出重新登陆");
            return;
        }
        // The current home's company when it is one of the listed ones, otherwise the first.
        String wyUrl = wyUrls.get(0);
        UserHomeBean.DataBean home = BaseApplication.getHomeDetailBean();
        if (home != null && !TextUtils.isEmpty(home.getWycompanyUrl())) {
            String homeUrl = home.getWycompanyUrl().endsWith("/") ? home.getWycompanyUrl() : home.getWycompanyUrl() + "/";
            if (wyUrls.contains(homeUrl)) wyUrl = homeUrl;
        }
        startActivity(new Intent(this, ApplyCarCardActivity.class).putExtra(ApplyCarCardActivity.WY_URL, wyUrl));
    }
}
