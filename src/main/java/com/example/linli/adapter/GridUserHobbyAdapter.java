/*
 * Shows tags in a grid and marks selected ones by colour. The layout is chosen once, in the
 * constructor.
 */
package com.example.linli.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;

/**
 * 标签网格：兴趣标签（无参构造）或地址标签（传入 "地址"）；选中的标签红底白字
 */
public class GridUserHobbyAdapter extends BaseQuickAdapter<UserHobbyBean, BaseViewHolder> {

    public GridUserHobbyAdapter() {
        super(R.layout.item_grid_user_hobby, null);
    }

    public GridUserHobbyAdapter(String type) {
        // Only the exact string "地址" picks the address layout; any other value, including null,
        // gets the hobby layout. Both layouts need a tv_hobby_name view.
        super("地址".equals(type) ? R.layout.item_grid_address_tag : R.layout.item_grid_user_hobby, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHobbyBean item) {
        helper.setText(R.id.tv_hobby_name, item.getHobbyName());
        // Both branches set the text colour and the background, so a reused cell never keeps a
        // previous tag's colours.
        if (item.isHave()) {
            helper.setTextColor(R.id.tv_hobby_name, ContextCompat.getColor(mContext, R.color.white))
                    .setBackgroundColor(R.id.tv_hobby_name, ContextCompat.getColor(mContext, R.color.themeRed));
        } else {
            helper.setTextColor(R.id.tv_hobby_name, ContextCompat.getColor(mContext, R.color.black))
                    .setBackgroundColor(R.id.tv_hobby_name, ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
