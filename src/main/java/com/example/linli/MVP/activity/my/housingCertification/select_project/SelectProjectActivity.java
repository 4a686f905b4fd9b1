/*
 * Lets the user find a project by name: the search button sends the typed key to the presenter,
 * which fills the list through showProject. Tapping a row opens SelectHomeActivity with the chosen
 * project. The bundle read from the intent in onCreate is reused for that launch, so any extras
 * this screen was started with are passed on along with the project.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.my.housingCertification.select_home.SelectHomeActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListProjectAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.ProjectBean;

import java.util.List;

public class SelectProjectActivity extends BaseActivity<SelectProjectContract.View, SelectProjectPresenter> implements SelectProjectContract.View {


    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.projectResult)
    RecyclerView projectResult;
    @BindView(R.id.clearEdit)
    ImageView clearEdit;
    /**
     * Created in initEvents; onViewClicked and showProject both use it.
     */
    private ListProjectAdapter adapter;
    /**
     * Holds the incoming extras, or a Bundle created on the first tap when there were none. The
     * same instance is reused for every tap.
     */
    private Bundle bundle;

    @Override
    protected SelectProjectPresenter createPresenter() {
        return new SelectProjectPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("选择项目");
        projectResult.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getDrawable(R.drawable.shape_divider));
        projectResult.addItemDecoration(decoration);
    }

    @Override
    protected void initEvents() {
        adapter = new ListProjectAdapter();
        projectResult.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding ProjectBean.DataBean items, which is what
                // showProject puts there.
                ProjectBean.DataBean dataBean = (ProjectBean.DataBean) adapter.getData().get(position);
                if (bundle == null) bundle = new Bundle();
                // A later tap overwrites this key, so only the latest choice is sent.
                bundle.putSerializable("project", dataBean);
                startActivity(SelectHomeActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView so the extras are in place before any tap can use them.
        bundle = getIntent().getExtras();
        setView(R.layout.activity_select_project);
    }

    @OnClick({R.id.search, R.id.clearEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                String key = searchContent.getText().toString();
                // Only empty text is blocked; text made only of spaces still goes to the
                // presenter.
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                // The adapter gets the same key as the request, before any results arrive.
                adapter.setCondition(key);
                mPresenter.searchProject(key);
                break;
            case R.id.clearEdit:
                // Clears both the text and the list; no request is sent.
                searchContent.setText("");
                adapter.setNewData(null);
                break;
        }
    }

    @Override
    public void showProject(List<ProjectBean.DataBean> list) {
        adapter.setNewData(list);
    }
}
