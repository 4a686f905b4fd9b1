/*
 * Shows the signed-in user's name and avatar and a four-item order-status grid, and sends each
 * tapped entry to its screen. onCreateView binds views, then initViews fills the grid and header
 * from BaseApplication.getUser_2, and initEvents attaches the grid's click handler, so initViews
 * must run first. Each onResume asks the presenter for user info, which comes back through
 * setUserInfo and is kept for the settings screen. The online-service entry asks the presenter for
 * a page address, which setFindLichangByProperty opens in WebActivity. Every click first checks
 * for a stored user and otherwise opens LoginActivity and finishes the host activity.
 */
package com.example.linli.MVP.fragment.mainUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.coupon.CouponActivity;
import com.example.linli.MVP.activity.cos.order_refundlist.OrderRefundListActivity;
import com.example.linli.MVP.activity.cos.order_type_new.OrderTypeNewActivity;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartActivity;
import com.example.linli.MVP.activity.im.conversationList.ConversationListActivity;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.MVP.activity.my.setting.SettingActivity;
import com.example.linli.MVP.activity.my.suggestions.SuggestionsActivity;
import com.example.linli.MVP.activity.my.userInfo.UserInfoActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.MainUserOrderState;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.MainHomeTypeBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.responseBody.UserInfoResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MainUserFragment extends BaseFragment<MainUserContract.View, MainUserPresenter> implements MainUserContract.View {
    /**
     * Argument key under which newInstance stores the type string.
     */
    public static final String TYPE = "type";

    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_nikename)
    TextView tvNikename;
    @BindView(R.id.rv_order_type)
    RecyclerView rvOrderType;

    private View parentView;
    private Unbinder unbinder;
    /**
     * Latest user data from setUserInfo; null until a query succeeds, and read only by the
     * settings branch.
     */
    private UserInfoResponse.DataBean userInfo;

    private MainUserOrderState typeAdapter;
    /**
     * Order-grid entries appended by initViews; an entry's index is the position the click handler
     * receives.
     */
    List<MainHomeTypeBean> typeBeans = new ArrayList<>();

    public static MainUserFragment newInstance(String type) {
        MainUserFragment fragment = new MainUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_user, container, false);
        // Binding precedes initViews because initViews writes to tvNikename, ivUserIcon and
        // rvOrderType.
        unbinder = ButterKnife.bind(this, parentView);
        initViews();
        // initEvents must follow initViews, because it attaches the listener to typeAdapter, which
        // initViews creates.
        initEvents();
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen. With a stored user the presenter re-queries user
        // info, whose result only updates userInfo; without one, the name text is reset to the
        // login prompt.
        if (BaseApplication.getUser_2() != null) {
            mPresenter.queryUserInfo();
        } else {
            tvNikename.setText("请登录");

        }
    }

    @Override
    protected void initViews() {
        // Read once here; the check below calls getUser_2 again and then uses this copy.
        UserBean user = BaseApplication.getUser_2();
        // Order matters. The click handler maps position 3 to refunds and the other positions to
        // the order tab of the same name (show_num 1, 2, 4).
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_main_user_orderlist_daizhifu, "待付款"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_main_user_orderlist_daishouhuo, "待收货"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_main_user_orderlist_daipingjia, "待评价"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.ic_main_user_orderlist_tuikuan, "退款/售后"));
        typeAdapter = new MainUserOrderState(typeBeans);

        // Four columns fit the four order entries in one row.
        rvOrderType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvOrderType.setAdapter(typeAdapter);

        if (BaseApplication.getUser_2() != null) {
            tvNikename.setText("昵称：" + user.getUserName());

            // The head image path is appended to the user centre's address. The same drawable is
            // shown while loading and on error.
            String url = UrlStore.USER_CENTRE_BASE_PATH + user.getHeadImgUrl();
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.main_user_head);
            options.placeholder(R.mipmap.main_user_head);
            // The avatar is loaded only here, so it shows the user stored when the view was
            // created; onResume does not reload it.
            Glide.with(getContext()).load(url).apply(options).into(ivUserIcon);
        } else {
            tvNikename.setText("请登录");
        }
    }

    @Override
    protected void initEvents() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a stored user a tap goes to LoginActivity and the host activity is
                // finished.
                if (BaseApplication.getUser_2() == null) {
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                    return;
                }
                if (position == 3) {
                    startActivity(OrderRefundListActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // Positions 0 and 1 become tabs 1 and 2; the third item (待评价) opens tab 4.
                    bundle.putInt("show_num", position == 2 ? 4 : position + 1);
                    startActivity(OrderTypeNewActivity.class, bundle);
                }
            }
        });
    }


    @Override
    protected MainUserPresenter createPresenter() {
        // false is forwarded to BasePresenter as hasDialog.
        return new MainUserPresenter(ClassName, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and every click listener through
        // MainUserFragment_ViewBinding.unbind.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_face_collect, R.id.ll_one_card, R.id.ll_zaixian, R.id.ll_myhouse, R.id.ll_suggestions, R.id.ll_setting,
            R.id.ll_gouwuche, R.id.ll_youhuijuan, R.id.ll_order_all, R.id.ll_user_info, R.id.iv_message,R.id.ll_my_zaixian_service})
    public void onViewClicked(View view) {
        // Same login gate as the order grid: no stored user means LoginActivity and a finished
        // host activity.
        if (BaseApplication.getUser_2() == null) {
            startActivity(LoginActivity.class);
            getActivity().finish();
            return;
        }

        // One bundle for all branches; only the online-service and settings branches put values in
        // it, and the cart branch passes it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_face_collect:      //人脸采集
                startActivity(FaceCollectHomeNewActivity.class);
                break;
            case R.id.ll_zaixian:           //在线服务
                // Uses the same wy_url key that setFindLichangByProperty uses for WebActivity.
                bundle.putString("wy_url", UrlStore.zaixian);
                startActivity(WebActivity.class,bundle);
                break;
            case R.id.ll_myhouse:           //我的房屋
                startActivity(MyHouseActivity.class);
                break;
            case R.id.ll_suggestions:       //投诉建议
                startActivity(SuggestionsActivity.class);
                break;
            case R.id.ll_setting:       //设置
                // userInfo stays null until queryUserInfo succeeds, so ServiceMobile is sent as
                // null before then.
                bundle.putString("ServiceMobile", userInfo != null ? userInfo.getServiceMobile() : null);
                startActivity(SettingActivity.class,bundle);
                break;
            case R.id.ll_gouwuche:     //商城购物车
                startActivity(ShoppingCartActivity.class, bundle);
                break;
            case R.id.ll_youhuijuan:    //优惠券
                startActivity(CouponActivity.class);
                break;
            case R.id.ll_order_all:     //商城全部订单
                startActivity(OrderTypeNewActivity.class);
                break;
            case R.id.ll_user_info:     //个人信息
                startActivity(UserInfoActivity.class);
                break;
            case R.id.iv_message:     //消息
                startActivity(ConversationListActivity.class);
                break;
            case R.id.ll_my_zaixian_service:     //客户在线服务
                ToastUtils.showLong("礼长在线服务");
                // The three empty arguments are not sent; MainUserModel reads the property, user
                // and base address from BaseApplication. The result returns through
                // setFindLichangByProperty.
                mPresenter.findLichangByProperty("","","");

                break;
        }

    }


    @Override
    public void setUserInfo(UserInfoResponse.DataBean body) {
        this.userInfo = body;

    }

    @Override
    public void setFindLichangByProperty(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("wy_url", url);
        // SINGLE_TOP reuses a WebActivity already at the top of the task instead of stacking
        // another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
