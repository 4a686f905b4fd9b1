/*
 * Lists the user's houses, marks the stored house as selected, and lets the user switch the
 * current house or open one house in FamilyRegulateActivity. initViews prepares the list and asks
 * the presenter for houses. The presenter calls showJdHouseList back with the parsed result, which
 * builds the adapter and wires row clicks. Choosing a house stores its id in DDSP and in
 * BusinessManager, then posts a refresh string on the default EventBus.
 */
package com.example.linli.MVP.activity.scm.selectHome;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.scm.familyRegulate.FamilyRegulateActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListJdScmSelectHomeAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.JdHouseListBean;
import com.example.linli.tools.DDSP;
import com.jd.smartcloudmobilesdk.business.BusinessManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectHomeActivity extends BaseActivity<SelectHomeContract.View,SelectHomePresenter> implements SelectHomeContract.View {

    //家居管家选择家庭
    private ListJdScmSelectHomeAdapter jdScmSelectHomeAdapter;
    @BindView(R.id.tv_homesnum)
    TextView tvHomesNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected SelectHomePresenter createPresenter() {
        // ClassName comes from BaseActivity; the presenter passes it on to its model as the tag.
        return new SelectHomePresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_scm_selecthome);

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("家庭管理");
        setLeftButtonImage(R.mipmap.ic_back_black);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list stays empty until the presenter's callback reaches showJdHouseList, so the
        // layout manager has to be set before this request.
        mPresenter.getHouseList();

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void showJdHouseList(JdHouseListBean.ResultBean bean) {
        List<JdHouseListBean.ResultBean.HouseListBean> houseList = bean.getHouseList();
        // The header counts every returned house; for example, 3 houses give "3个家庭".
        int size = houseList.size();
        tvHomesNum.setText(size+"个家庭");

        // Row 0 is the default when no house id matches the stored one. If several rows match, the
        // last one wins: a stored id equal to row 2's id gives position 2.
        int position = 0;
        String id = DDSP.getJdSelectHouse();
        for (int i = 0; i < houseList.size(); i++) {
            if (id.equals(houseList.get(i).getHouseId())){
                position = i;
            }
        }

        // The adapter takes the selected position when it is built, so each result gets a new
        // adapter instead of an update to the old one.
        jdScmSelectHomeAdapter = new ListJdScmSelectHomeAdapter(position);
        recyclerView.setAdapter(jdScmSelectHomeAdapter);
        jdScmSelectHomeAdapter.setNewData(bean.getHouseList());
        jdScmSelectHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped row, not the preselected position worked out above.
                JdHouseListBean.ResultBean.HouseListBean houseListBean = jdScmSelectHomeAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.iv_select:
                        // The row is marked first. The id then goes to DDSP, so the next
                        // showJdHouseList preselects this house, and to BusinessManager as the
                        // current house.
                        jdScmSelectHomeAdapter.setSelect(position);
                        DDSP.saveJdSelectHouse(houseListBean.getHouseId());
                        BusinessManager.saveCurrentHouseId(getContext(),houseListBean.getHouseId());

                        //通知刷新家庭和房间
                        EventBus.getDefault().post("refreshHousesAndRooms");
                        break;

                    case R.id.ll_house_home:
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId",houseListBean.getHouseId());
                        //传递天气数据
                        if (getIntent().hasExtra("weatherInfo")){
                            bundle.putSerializable("weatherInfo",getIntent().getSerializableExtra("weatherInfo"));
                        }
                        startActivity(FamilyRegulateActivity.class,bundle);
                        break;
                }


            }
        });
    }
}
