/*
 * Shows the signed-in user's own face-collection status and a list of other members, and sends
 * taps to the detail, self-collection or member-collection screens. initViews checks the locally
 * stored home list. With no homes only the empty layout shows; otherwise the presenter sends two
 * requests, whose results return through showFaceInfo and showOtherFaceInfo. Both results are kept
 * in fields so the click handler can pass them on. isHaveFace, taken from whether map1 has
 * entries, decides whether the owner card opens details or collection. onNewIntent reloads only
 * the owner info.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.my.FaceCollect.CollectMember.CollectMemberActivity;
import com.example.linli.MVP.activity.my.FaceCollect.CollectOneself.CollectOneselfActivity;
import com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails.PeopleDetailsActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListMemberAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;
import com.example.linli.tools.ORMUtils;

import java.util.ArrayList;
import java.util.List;

public class FaceCollectHomeActivity extends BaseActivity<FaceCollectHomeContract.View, FaceCollectHomePresenter> implements FaceCollectHomeContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_owner_face)
    ImageView ivOwnerFace;
    @BindView(R.id.tv_collect_hint)
    TextView tvCollectHint;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_owner_phone)
    TextView tvOwnerPhone;
    @BindView(R.id.rl_nohaveHome)
    RelativeLayout rlNohaveHome;
    @BindView(R.id.scroll_haveHome)
    NestedScrollView scrollHaveHome;
    private ListMemberAdapter adapter;
    /**
     * Last owner response; it stays null until showFaceInfo receives a bean with map0 or map1, and
     * owner-card taps do nothing until then.
     */
    private FaceCollectResponse.DataBean dataBean;
    /**
     * Member response, passed to CollectMemberActivity as it is, including null if the member
     * request has not returned yet.
     */
    private FaceCollectResponse.DataBean memberDatabean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_face_collect_home);
    }

    @Override
    protected void initEvents() {
        // A row tap opens PeopleDetailsActivity for that member's bean under the key
        // "faceCollectHomeBean".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FaceCollectHomeBean item = (FaceCollectHomeBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("faceCollectHomeBean", item);
                startActivity(PeopleDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the owner query is repeated here; the member list keeps its earlier data.
        mPresenter.queryAppFaceInfo();

    }

    @Override
    protected FaceCollectHomePresenter createPresenter() {
        return new FaceCollectHomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("人脸采集");
        setLeftButtonImage(R.mipmap.ic_back_black);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListMemberAdapter();
        mRecyclerView.setAdapter(adapter);

        // Homes come from local storage; null and empty both count as no home, and then no request
        // is sent.
        List<UserHomeBean.DataBean> homeList = ORMUtils.getHomeList();
        if (homeList == null || homeList.isEmpty()) {
            rlNohaveHome.setVisibility(View.VISIBLE);
            scrollHaveHome.setVisibility(View.GONE);
        } else {
            rlNohaveHome.setVisibility(View.GONE);
            scrollHaveHome.setVisibility(View.VISIBLE);
            mPresenter.queryAppFaceInfo();
            mPresenter.queryAppOtherFaceInfo();
        }
    }

    /**
     * True when the latest owner response had at least one map1 entry.
     */
    boolean isHaveFace = false;

    @Override
    public void showFaceInfo(FaceCollectResponse.DataBean dataBean) {
        // When both maps are null, it returns early and the earlier owner state and views stay
        // unchanged.
        if (dataBean.getMap1() == null && dataBean.getMap0() == null) {
            return;
        }
        this.dataBean = dataBean;
        StringBuilder builder = new StringBuilder();
        String mobile;
        // Example: map1 empty and map0 = [A] gives A's name and phone, the hint "采集人脸", and
        // isHaveFace false. This branch needs map0 to have at least one entry.
        if (dataBean.getMap1() == null || dataBean.getMap1().isEmpty()) {
            isHaveFace = false;
            List<FaceCollectHomeBean> list = new ArrayList<>();
            list = dataBean.getMap0();
            builder.append(list.get(0).getName());
            mobile = list.get(0).getMobile();
            tvCollectHint.setText("采集人脸");
        } else {
            isHaveFace = true;
            // With map1 entries, the first entry's filepath is loaded as the face image, and its
            // name and phone are shown.
            String filepath = dataBean.getMap1().get(0).getFilepath();
            RequestOptions options = new RequestOptions();
            // If the image cannot be loaded, the default head icon is shown instead.
            options.error(R.mipmap.main_user_head);
            Glide.with(this).load(filepath).apply(options).into(ivOwnerFace);

            List<FaceCollectHomeBean> list = new ArrayList<>();
            list = dataBean.getMap1();
            builder.append(list.get(0).getName());
            mobile = list.get(0).getMobile();
            tvCollectHint.setText("查看详情");
        }

        tvOwnerName.setText(builder.toString());
        tvOwnerPhone.setText(mobile);
    }

    @Override
    public void showOtherFaceInfo(FaceCollectResponse.DataBean dataBean) {
        memberDatabean = dataBean;
        // Only map1 of the member response fills the list.
        adapter.setNewData(dataBean.getMap1());
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_oneself_details, R.id.tv_collect_member, R.id.iv_facecollectlogo})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_oneself_details:
            // The details row and the logo act the same, and both are ignored while dataBean is
            // null.
            case R.id.iv_facecollectlogo:
                if (dataBean != null) {
                    if (isHaveFace) {
                        bundle.putSerializable("databean", dataBean);
                        startActivity(PeopleDetailsActivity.class, bundle);
                    } else {
                        bundle.putSerializable("databean", dataBean);
                        startActivity(CollectOneselfActivity.class, bundle);
                    }
                }

                break;
            case R.id.tv_collect_member:
                // The key "databean" matches the value of CollectOneselfActivity.DATABEAN, which
                // is where that screen reads it.
                bundle.putSerializable("databean", memberDatabean);
                startActivity(CollectMemberActivity.class, bundle);
                break;
        }
    }



}
