/*
 * Binds one card per house on the my-keys screen, showing its name, an optional door password and
 * a nested list of its door guards. Tapping a child view in a guard row copies the card's house id
 * and isUser flag onto that guard item and hands it to the view's openDoor.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListContract;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import java.util.List;

public class ListMyLocksAdapter extends BaseMultiItemQuickAdapter<MyLocksNewBean, BaseViewHolder> {

    private final MyKeysListContract.View mView;

    public ListMyLocksAdapter(List<MyLocksNewBean> data, MyKeysListContract.View view) {
        super(data);
        // Both item types use the same layout and are bound the same way; convert binds nothing
        // for any other type.
        addItemType(1, R.layout.listitem_my_lock_new2);
        addItemType(2, R.layout.listitem_my_lock_new2);
        mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean item) {

        switch (helper.getItemViewType()) {
            case 1:
                setMyKeyData(helper, item);
                break;
            case 2:
                setMyKeyData(helper, item);
                break;
            default:
                break;
        }
    }

    private void setMyKeyData(BaseViewHolder helper, MyLocksNewBean item) {
        helper.setText(R.id.tv_home_name, item.getHouseName());
        // The password row is hidden when isUser is 1, when isHaveOld is 1, or when no password is
        // stored. Otherwise a password of 1234 shows as *1234#.
        if (item.getIsUser() == 1) {
            helper.setVisible(R.id.passportLayout, false);
        } else {
            if (item.getIsHaveOld() == 1 || TextUtils.isEmpty(item.getPassword())) {
                helper.setVisible(R.id.passportLayout, false);
            } else {
                helper.setVisible(R.id.passportLayout, true);
                helper.setText(R.id.password, "*" + item.getPassword() + "#");
            }
        }
        RecyclerView rv_lock_item = helper.getView(R.id.rv_lock_item);
        rv_lock_item.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_lock_item.setHasFixedSize(true);
        // The child adapter gets the card's isUser flag. A new one is made on each bind, so a
        // recycled card shows only its own guards.
        ListMyLocksItemAdapter adapter = new ListMyLocksItemAdapter(item.getIsUser());
        rv_lock_item.setAdapter(adapter);
        adapter.setNewData(item.getGuardList());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyLocksNewBean.GuardListBean locksBean = (MyLocksNewBean.GuardListBean) adapter.getData().get(position);
                //设置房屋id
                locksBean.setHouseId(item.getHouseId());
                locksBean.setIsUser(item.getIsUser());
                mView.openDoor(locksBean);
            }
        });

    }
}
