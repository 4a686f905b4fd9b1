/*
 * Binds each of the user's homes in the home-switch popup as one line of address plus role, with a
 * check mark on the home whose id matches the stored selected home id.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.DDSP;

public class ListMainHomePopupWindowAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {

    public ListMainHomePopupWindowAdapter() {
        super(R.layout.listitem_main_home_popup_house, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {
        String sign = item.getSign();
        String identity = "";    //申请人身份
        // The sign must be non-null for this string switch; signs not listed get no role suffix.
        switch (sign) {
            case "owner":
                identity = "（业主）";
                break;
            case "ownerMember":
                identity = "（家庭成员）";
                break;
            case "tenant":
                identity = "（租户）";
                break;
            case "tenantMember":
                identity = "（租户家庭成员）";
                break;
        }
        helper.setText(R.id.tv_house_detail, item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName() + identity);
        ImageView imageView = helper.getView(R.id.iv_house_select);
        // INVISIBLE rather than GONE keeps the mark's space, so unselected rows keep the same
        // layout as the selected one.
        if (DDSP.getSelectHomeId().equals(item.getId())) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
