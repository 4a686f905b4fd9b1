/*
 * Lists projects with house name, address and distance, and paints in red the first place where
 * the search text from setCondition appears in the house name. The condition is read on every bind
 * and the setter does not notify, so the caller has to re-bind rows after changing it before the
 * highlighting follows.
 */
package com.example.linli.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.ProjectBean;

public class ListProjectAdapter extends BaseQuickAdapter<ProjectBean.DataBean, BaseViewHolder> {
    /**
     * Starts empty, and an empty condition is found at index 0 with length 0, so the span covers
     * no characters.
     */
    private String condition = "";
    public ListProjectAdapter() {
        super(R.layout.select_project_item);
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.DataBean item) {
        String str = item.getHouseName();
        if(!TextUtils.isEmpty(str))
        {
            // Example: name "Sunrise Garden" with condition "Garden" gives a = 8 and b = 14, so
            // characters 8 to 13 turn red. With no match, a is -1 and the span is skipped.
            int a = str.indexOf(condition);
            int b = condition.length() + a;
            SpannableString spannableString = new SpannableString(item.getHouseName());
            if (a >= 0) {
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // coloured.
                spannableString.setSpan(new ForegroundColorSpan(Color.RED),a,b, 33);
            }
            helper.setText(R.id.projectName,spannableString);
        } else {
            helper.setText(R.id.projectName,"");
        }
        // Some addresses come through as the literal text "null"; those rows show an empty address.
        if(!TextUtils.isEmpty(item.getAddress()) && !item.getAddress().equalsIgnoreCase("null")){
            helper.setText(R.id.projectAddress,item.getAddress());
        } else {
            helper.setText(R.id.projectAddress,"");
        }
        // Distance is shown as the item provides it, with no formatting or unit added here.
        helper.setText(R.id.projectDistance,item.getDistance());
    }
}
