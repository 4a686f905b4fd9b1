/*
 * Shows the houses and people of one face-collection record as a checklist and sends the ticked
 * ids, with the record's photo id, to the presenter. The record arrives as a serialized intent
 * extra. Its map1 and map0 lists are merged, and isCheck keeps one flag per merged entry at the
 * same index; the adapter reads these flags and the all-toggle rewrites them. A successful save
 * from the presenter returns to the face-collection home screen.
 */
package com.example.linli.MVP.activity.my.FaceCollect.UpdateHouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListSelectHomeAndPeopleNoFaceAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;

import java.util.ArrayList;
import java.util.List;

public class UpdateHouseActivity extends BaseActivity<UpdateHouseContract.View, UpdateHousePresenter> implements UpdateHouseContract.View {
    /**
     * Decides what the next tap on the all-toggle does: true ticks every entry and false clears
     * every entry, and the value flips after each tap.
     */
    boolean isAll = true;
    private ListSelectHomeAndPeopleNoFaceAdapter adapter;
    FaceCollectResponse.DataBean dataBean;
    List<FaceCollectHomeBean> map;
    public static final String DATABEAN = "databean";
    List<Boolean> isCheck;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_all)
    TextView tvAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView, because initViews dereferences it and its map1 list without null
        // checks, so the extra must be present.
        dataBean = (FaceCollectResponse.DataBean) getIntent().getSerializableExtra(DATABEAN);
        setView(R.layout.activity_modification_house);

    }

    @Override
    protected UpdateHousePresenter createPresenter() {
        return new UpdateHousePresenter(ClassName);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("修改");
        setLeftButtonImage(R.mipmap.ic_back_black);
        isCheck = new ArrayList<>();

        // map0 entries are appended after the map1 entries, so map1 [A] and map0 [B, C] give [A,
        // B, C]; map1 must be non-null for the addAll below.
        map = dataBean.getMap1();
        // With no map0 entries the toggle starts in the clear-all state: the label shows the
        // cancel text and isAll turns false, so the first tap unticks everything.
        if (dataBean.getMap0() == null || dataBean.getMap0().isEmpty()) {
            tvAll.setText(isAll ? "取消全选" : "全选");
            isAll = false;
        }
        if (dataBean.getMap0() != null) {
            map.addAll(dataBean.getMap0());
        }
        isCheck = new ArrayList<>();
        for (int i = 0; i < map.size(); i++) {
            // Entries whose isrelation is 1 start ticked, and any other value starts unticked.
            if (map.get(i).getIsrelation() == 1) {
                isCheck.add(true);
            } else {
                isCheck.add(false);
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListSelectHomeAndPeopleNoFaceAdapter(isCheck);
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(map);
    }


    @OnClick({R.id.btn_start_collect, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setText(isAll ? "取消全选" : "全选");
                for (int i = 0; i < isCheck.size(); i++) {
                    isCheck.set(i, isAll);
                }
                adapter.setIsCheck(isCheck);
                isAll = !isAll;
                break;

            case R.id.btn_start_collect:
                SaveFaceRequest saveFaceRequest = new SaveFaceRequest();
                String ids = "";
                // Joins the ticked ids with trailing commas; ticked ids 5 and 9 give "5,9," which
                // the substring trims to "5,9".
                for (int i = 0; i < isCheck.size(); i++) {
                    if (isCheck.get(i)) {
                        ids += map.get(i).getId() + ",";
                    }
                }
                // Nothing ticked leaves ids empty, and returning here also keeps the substring
                // from running on an empty string.
                if (TextUtils.isEmpty(ids)) {
                    showMsg("请选择房间");
                    return;
                }
                saveFaceRequest.setIds(ids.substring(0, ids.length() - 1));
                // The photo id comes from the first map1 entry, so map1 must hold at least one
                // entry.
                saveFaceRequest.setPhotoId(dataBean.getMap1().get(0).getPhotoId());
                mPresenter.updatePowerByApp(saveFaceRequest);

                break;
            default:
                break;
        }
    }

    @Override
    public void saveFaceIsTrue() {
        Intent intent1 = new Intent(this, FaceCollectHomeNewActivity.class);
        // CLEAR_TOP finishes any activities above an existing home screen in the task, so this
        // page does not stay on the back stack.
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
    }

}
