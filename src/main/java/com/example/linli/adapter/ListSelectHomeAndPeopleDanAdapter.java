/*
 * Single-select list showing home, person name and relationship label. chackPosition holds the
 * selected row, and lostPosition keeps the one before it so both rows can be redrawn on a change.
 * A tap on the row or its checkbox moves the selection, and convert then ticks only the row at
 * chackPosition. returnChackPosition gives -1 while nothing is selected.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListSelectHomeAndPeopleDanAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder>{

    /**
     * -1 means no row is selected; this value and lostPosition are public, so outside code can
     * reset them as well.
     */
    public int chackPosition = -1;
    public int lostPosition = -1;


    public ListSelectHomeAndPeopleDanAdapter(){
        super(R.layout.listitem_select_home_and_people_dan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        CheckBox CBselectHome =  helper.getView(R.id.cb_selectHome);
        // The position is captured at bind time and used by both listeners, so it is as current as
        // the row's last bind.
        int adapterPosition = helper.getAdapterPosition();
        String sign ="";
        switch (item.getSign()){
            case "owner":
                sign = "业主";
                break;
            case "ownerMember":
                sign = "业主成员";
                break;
            case "tenant":
                sign = "租户";
                break;
            case "tenantMember":
                sign = "租户成员";
                break;
        }

        String memberType = "";

        // An empty memberType is treated as code 0, which falls to the default label "其他" (other).
        if(TextUtils.isEmpty(item.getMemberType())){
            memberType = shouRelationShip(Integer.valueOf(0));
        }else {
            memberType = shouRelationShip(Integer.valueOf(item.getMemberType()));
        }

        helper.setText(R.id.tv_home_name, item.getHouseName()+ item.getBuildingName() + item.getUnitName() + item.getPropertyName())
        .setText(R.id.tv_user_name, item.getName())
        .setText(R.id.tv_user_sign, "（" + memberType +"）");

        // Example: with row 2 selected, tapping row 5 sets lostPosition 2 and chackPosition 5,
        // then redraws rows 5 and 2. On the first pick lostPosition is -1, so only the new row is
        // redrawn. Tapping the selected row again keeps it selected, so there is no deselect.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lostPosition = chackPosition;
                chackPosition = adapterPosition;
                notifyItemChanged(chackPosition);
                if(lostPosition != -1){
                    notifyItemChanged(lostPosition);
                }
            }
        });
        // CheckBox toggles itself on click, but notifyItemChanged re-binds the row and the final
        // setChecked restores the real state. So tapping an already ticked box leaves it ticked.
        CBselectHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lostPosition = chackPosition;
                chackPosition = adapterPosition;
                notifyItemChanged(chackPosition);
                if(lostPosition != -1){
                    notifyItemChanged(lostPosition);
                }
            }
        });

        // The tick is derived only from the position, so at most one row is ticked after every
        // bind.
        CBselectHome.setChecked(chackPosition == adapterPosition);
    }

    /**
     * Gives the selected adapter position, or -1; the caller maps it back to an item.
     */
    public int returnChackPosition(){
        return chackPosition;
    }

    /**
     * Codes 11 to 15 and 24 to 28 map to the same five labels in the same order: spouse,
     * relatives/friends, parents, colleague, children. Any other code, 0 included, gives "其他".
     * Example: 26 gives "父母" (parents).
     */
    private String shouRelationShip(int i) {
        String shipType = "";
        switch (i) {
            case 11:
                shipType = "夫妻";
                break;
            case 12:
                shipType = "亲友";
                break;
            case 13:
                shipType = "父母";
                break;
            case 14:
                shipType = "同事";
                break;
            case 15:
                shipType = "子女";
                break;
            case 24:
                shipType = "夫妻";
                break;
            case 25:
                shipType = "亲友";
                break;
            case 26:
                shipType = "父母";
                break;
            case 27:
                shipType = "同事";
                break;
            case 28:
                shipType = "子女";
                break;
            default:
                shipType = "其他";
                break;

        }
        return shipType;
    }

}
