/*
 * Builds the rows of a menu dialog, one text view per entry.
 */
package com.example.linli.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.MenuDialogBean;

public class MenuDialogAdapter extends BaseQuickAdapter<MenuDialogBean.MenuDialogBeanData, BaseViewHolder> {

    public MenuDialogAdapter() {
        super(R.layout.dialog_menu_fragment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDialogBean.MenuDialogBeanData item) {
        TextView tv_content = helper.getView(R.id.tv_menu_dialog_content);
        // The entry's tag is stored on the text view along with its content, so a click handler
        // given the view can tell entries apart without reading the shown text.
        tv_content.setTag(item.getTag());
        tv_content.setText(item.getContent());
    }
}
