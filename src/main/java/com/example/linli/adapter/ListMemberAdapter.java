/*
 * Binds one row per household member with a face photo, name, phone and relationship label. The
 * photo URL is built by prefixing the item's file path with a fixed server base, and the default
 * head image is shown if the load fails. The numeric member type is turned into a label by
 * shouRelationShip.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListMemberAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {

    public ListMemberAdapter() {
        super(R.layout.listitem_member, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        ImageView iv_member = helper.getView(R.id.iv_member);

        String url = "http://user.saas-platform.example/userplat/" + item.getFilepath();

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        Glide.with(helper.itemView.getContext()).load(url).apply(options).into(iv_member);
        //身份
        String sign = item.getSign();
        switch (sign) {
            case "owner":
                break;
            case "ownerMember":
                break;
            case "tenant":
                break;
            case "tenantMember":
                break;
        }
        // An empty member type is treated as 0, which maps to 其他 (other). A non-empty one must be
        // numeric text, since Integer.valueOf throws NumberFormatException otherwise.
        String relationship;
        //关系对应
        if (TextUtils.isEmpty(item.getMemberType()))
            relationship = shouRelationShip((Integer.valueOf(0)));
        else
            relationship = shouRelationShip(Integer.valueOf(item.getMemberType()));

        helper.setText(R.id.tv_member_name, item.getName())
                .setText(R.id.tv_member_sign, relationship)
                .setText(R.id.tv_member_phone, item.getMobile());

    }

    /**
     * Codes 11–15 and 24–28 map to the same five labels in the same order, e.g. 13 and 26 both
     * give 父母 (parents). Every other code, 0 included, gives 其他.
     */
    private String shouRelationShip(int memberType) {
        String relationship = "其他";

        switch (memberType) {
            case 11:
                relationship = "夫妻";
                break;
            case 12:
                relationship = "亲友";
                break;
            case 13:
                relationship = "父母";
                break;
            case 14:
                relationship = "同事";
                break;
            case 15:
                relationship = "子女";
                break;
            case 24:
                relationship = "夫妻";
                break;
            case 25:
                relationship = "亲友";
                break;
            case 26:
                relationship = "父母";
                break;
            case 27:
                relationship = "同事";
                break;
            case 28:
                relationship = "子女";
                break;
            default:
                relationship = "其他";
                break;
        }
        return relationship;
    }
}
