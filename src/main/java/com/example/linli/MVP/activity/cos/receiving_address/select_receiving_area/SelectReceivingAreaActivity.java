/*
 * Lets the user pick a delivery area by drilling down an area tree one level at a time. The
 * presenter loads a level and the adapter lists it; tapping an item asks the presenter for that
 * item's children. The view then either appends the item to selectAreaBeans and shows the
 * children, or, when there are none, returns the whole path as the activity result and finishes.
 * selectAreaBeans is the single record of the path, and the tab row is rebuilt from it each time:
 * one tab per chosen area plus a trailing 请选择 placeholder. Tapping a path tab cuts the path back
 * to before that area.
 */
package com.example.linli.MVP.activity.cos.receiving_address.select_receiving_area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.SelectAreaDataAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectReceivingAreaActivity extends BaseActivity<SelectReceivingAreaContract.View, SelectReceivingAreaPresenter> implements SelectReceivingAreaContract.View, View.OnClickListener{

    @BindView(R.id.tab_main_hw)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private SelectAreaDataAdapter adapter;

    @Override
    protected SelectReceivingAreaPresenter createPresenter() {
        return new SelectReceivingAreaPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setView(R.layout.activity_select_receiving_area);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("选择配送区域");

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectAreaDataAdapter();
        mRecyclerView.setAdapter(adapter);

        // Starts with only the placeholder tab. "0" is the parent id used for the top level, the
        // same value removeAreaData falls back to.
        tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
        mPresenter.getAreaData("0");

    }

    @Override
    protected void initEvents() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked bean is not added to the path here; that waits until its children
                // arrive in setAreaData(AreaDataBean, List).
                AreaDataBean areaDataBean = (AreaDataBean) adapter.getData().get(position);
                mPresenter.getAreaData(areaDataBean);
            }
        });
    }

    @Override
    public void setAreaData(List<AreaDataBean> data) {
        adapter.setNewData(data);
    }

    /**
     * Ordered from the top level to the most recent pick, so index i matches path tab i.
     */
    List<AreaDataBean> selectAreaBeans = new ArrayList<>();
    boolean isDataSelect = false;
    @Override
    public void setAreaData(AreaDataBean selectAreaData, List<AreaDataBean> data) {
        // Non-empty children mean the pick is an intermediate level: show the children and extend
        // the path.
        if (!data.isEmpty()) {
            adapter.setNewData(data);
            addAreaData(selectAreaData);
            return;
        }
        // No deeper level: return the selected path to the caller
        Intent intent = new Intent();
        // The leaf is appended so the result holds the full path, for example three entries after
        // three picks.
        selectAreaBeans.add(selectAreaData);
        // The cast holds because both assignments to this field create an ArrayList, which is
        // Serializable.
        intent.putExtra("selectAreaBeans", (Serializable) selectAreaBeans);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void addAreaData(AreaDataBean areaDataBean) {
        // Each call rebuilds every tab from the list rather than appending one, which keeps the
        // tabs and the list in step.
        selectAreaBeans.add(areaDataBean);
        tabLayout.removeAllTabs();
        for (int i = 0;i < selectAreaBeans.size();i++){
            TabLayout.Tab tabAt = tabLayout.newTab();
            tabAt.setText(selectAreaBeans.get(i).getAreaName());

            try {
                View view = tabAt.view;
                if (view == null) {
                    return;
                }
                // The view tag carries the path index for onClick. The placeholder tab gets no
                // click listener here, so tapping it does nothing in this class.
                view.setTag(i);
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tabLayout.addTab(tabAt);
        }

        tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
        // Path tabs take indices 0 to size-1, so index size is the placeholder; with two picks,
        // the third tab is selected.
        tabLayout.getTabAt(selectAreaBeans.size()).select();
        isDataSelect = true;
    }

    @Override
    public void removeAreaData(int position) {
        // Keeps entries 0 to position-1, dropping the tapped area and everything after it. With
        // path A, B, C and B tapped (position 1), only A remains.
        List<AreaDataBean> beans = new ArrayList<>();
        for (int i = 0;i < position;i++){
            beans.add(selectAreaBeans.get(i));
        }
        selectAreaBeans = beans;

        tabLayout.removeAllTabs();
        for (int i = 0;i < selectAreaBeans.size();i++){
            TabLayout.Tab tabAt = tabLayout.newTab();
            tabAt.setText(selectAreaBeans.get(i).getAreaName());

            try {
                View view =tabAt.view;
                if (view == null) {
                    return;
                }
                view.setTag(i);
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tabLayout.addTab(tabAt);
        }
        tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
        tabLayout.getTabAt(selectAreaBeans.size()).select();

        // Empties the list and reloads the children of the new last area, or the top level ("0")
        // when the path is now empty.
        setAreaData(new ArrayList<AreaDataBean>());
        if (selectAreaBeans.size() == 0) {
            mPresenter.getAreaData("0");
        }else {
            // Reloads the children of the last kept area, which is the level the tapped area was
            // originally chosen from.
            mPresenter.getAreaData(selectAreaBeans.get(selectAreaBeans.size()-1).getAreaId());
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the path index set in addAreaData or removeAreaData, so it always refers to a
        // current entry of selectAreaBeans.
        int tag = (int) v.getTag();
        removeAreaData(tag);
    }
}
