/*
 * Lists hobby tags in a four-column grid, lets the user toggle them or add a custom tag, and saves
 * the selection. Tags arrive through showUserHobbyList, either from a serialized "HobbyList" extra
 * or from the presenter's query. That method appends one placeholder entry, which stays last.
 * Tapping the placeholder opens the custom-tag dialog with the presenter. Tapping any other tag
 * flips its selected flag. The right button sends the selected IDs, and addUserHobby slots a newly
 * created tag in just before the placeholder.
 */
package com.example.linli.MVP.activity.my.userHobby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.GridUserHobbyAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;
import com.example.linli.view.dialog.CustomHobbyDialog;

import java.util.List;

public class UserHobbyActivity extends BaseActivity<UserHobbyContract.View, UserHobbyPresenter> implements UserHobbyContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GridUserHobbyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview);
    }

    @Override
    protected UserHobbyPresenter createPresenter() {
        return new UserHobbyPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("兴趣标签");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("完成");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GridUserHobbyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserHobbyBean> dataList = UserHobbyActivity.this.adapter.getData();
                UserHobbyBean userHobbyBean = UserHobbyActivity.this.adapter.getData().get(position);
                // the last item opens the dialog for a custom tag
                if (dataList.size() == position + 1) {
                    new CustomHobbyDialog.Builder(UserHobbyActivity.this, 1).setmPresenter(mPresenter).create().show();
                } else {
                    // The flag is changed on the adapter's own list object, so it survives
                    // scrolling and is what onRightButtonClick reads later; notifyItemChanged
                    // redraws only this cell.
                    userHobbyBean.setHave(!userHobbyBean.isHave());
                    UserHobbyActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });

        // A caller that already has the user's tags passes them and no query is made; either way
        // showUserHobbyList modifies the list it receives in place.
        if (getIntent().hasExtra("HobbyList"))
            showUserHobbyList((List<UserHobbyBean>) getIntent().getSerializableExtra("HobbyList"));
        else
            mPresenter.queryHobbyList();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        List<UserHobbyBean> list = adapter.getData();
        // Builds a comma-separated ID list: with IDs 3 and 7 selected the loop yields "3,7," and
        // the substring drops the trailing comma to send "3,7". An empty string means nothing was
        // selected, so a message is shown and no request is made.
        String hobbyIds = "";
        for (int i = 0; i < list.size(); i++) {
            UserHobbyBean userHobbyBean = list.get(i);
            if (userHobbyBean.isHave())
                hobbyIds = hobbyIds + userHobbyBean.getId() + ",";
        }
        if (!TextUtils.isEmpty(hobbyIds))
            mPresenter.addUserhobby(hobbyIds.substring(0, hobbyIds.length() - 1));
        else
            showMsg("请选择标签");
    }

    @Override
    public void showUserHobbyList(List<UserHobbyBean> dataList) {
        // Appends the placeholder that the click handler and addUserHobby expect as the final
        // element; an empty list still gets it, leaving the custom-tag entry as the only item.
        UserHobbyBean userHobbyBean = new UserHobbyBean();
        userHobbyBean.setHobbyName("自定义");
        dataList.add(userHobbyBean);
        adapter.setNewData(dataList);
    }

    @Override
    public void addUserHobby(UserHobbyBean userHobbyBean) {
        userHobbyBean.setHave(true);
        List<UserHobbyBean> dataList = adapter.getData();
        // Inserts before the placeholder: with three tags plus the placeholder the size is 4, so
        // the new tag goes to index 3 and the placeholder moves to 4. The tag is marked selected
        // first, so the next save includes it.
        int position = dataList.size() - 1;
        dataList.add(position, userHobbyBean);
        adapter.notifyDataSetChanged();
    }
}
