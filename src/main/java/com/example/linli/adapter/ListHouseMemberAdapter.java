/*
 * Shows a house member's name, phone, face photo and relationship label. The
 * showDetailRelationShip flag, true by default and changed through its setter, picks where the
 * label comes from. When it is true, the numeric memberType goes through shouRelationShip; when it
 * is false, the sign text goes through showTenantRelationShip. The flag is read at bind time, so
 * rows already on screen keep their old label until they are rebound.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.HomeBean;

import java.util.List;

public class ListHouseMemberAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    private boolean showDetailRelationShip = true;

    public boolean isShowDetailRelationShip() {
        return showDetailRelationShip;
    }

    public void setShowDetailRelationShip(boolean showDetailRelationShip) {
        this.showDetailRelationShip = showDetailRelationShip;
    }

    public ListHouseMemberAdapter() {
        super(R.layout.member_item, null);
    }

    public ListHouseMemberAdapter(List<HomeBean> mOpenmoreFaceList) {
        super(R.layout.member_item, mOpenmoreFaceList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean item) {
        holder.setText(R.id.memberName, item.getName());
        holder.setText(R.id.memberNumber, item.getMobile());
        ImageView img_head = holder.getView(R.id.memberTitle);
        // Placeholder and error both use the default head image, so a missing or failing photo URL
        // still shows an avatar.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        options.placeholder(R.mipmap.main_user_head);
        Glide.with(BaseApplication.getContext())
                .load(item.getFacePhotoUrl())
                .apply(options)
                .into(img_head);

        // An empty memberType becomes 0 and so maps to 其他; a non-empty one must be numeric,
        // because Integer.valueOf throws NumberFormatException otherwise.
        holder.setText(R.id.memberRelationship, !showDetailRelationShip ? showTenantRelationShip(item.getSign()) :
                shouRelationShip(!TextUtils.isEmpty(item.getMemberType()) ? Integer.valueOf(item.getMemberType()) : 0));
    }

    private String showTenantRelationShip(String sign) {
        // Null is turned into an empty string because switching on a null String throws
        // NullPointerException. Any value other than "tenant", including empty, gets the
        // tenant-member label.
        if (TextUtils.isEmpty(sign)) {
            sign = "";
        }
        switch (sign) {
            case "tenant":
                return "租户";
            case "tenantMember":
                return "租户成员";
            default:
                return "租户成员";
        }
    }

    private String shouRelationShip(int sign) {
        String relationShip;
        // Codes 11 to 15 and 24 to 28 map to the same five labels in the same order, so 11 and 24
        // are both 夫妻; any other code is 其他.
        switch (sign) {
            case 11:
                relationShip = "夫妻";
                break;
            case 12:
                relationShip = "亲友";
                break;
            case 13:
                relationShip = "父母";
                break;
            case 14:
                relationShip = "同事";
                break;
            case 15:
                relationShip = "子女";
                break;
            case 24:
                relationShip = "夫妻";
                break;
            case 25:
                relationShip = "亲友";
                break;
            case 26:
                relationShip = "父母";
                break;
            case 27:
                relationShip = "同事";
                break;
            case 28:
                relationShip = "子女";
                break;
            default:
                relationShip = "其他";
                break;
        }
        return relationShip;
    }
}
