/*
 * Binds each device stream row to its name and an editable alias, writing every edit straight back
 * into the bound item so the list data holds the current aliases. Rows are recycled, so the
 * watcher made on each bind is kept as a view tag and detached on the next bind before new text is
 * set.
 */
package com.example.linli.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DeviceStreamAliasBean;

public class ListDeviceStreamAliasAdapter extends BaseQuickAdapter<DeviceStreamAliasBean.ResultBean.ListBean, BaseViewHolder> {

    public ListDeviceStreamAliasAdapter() {
        super(R.layout.listitem_device_stream_alias);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStreamAliasBean.ResultBean.ListBean item) {
        EditText editText= helper.getView(R.id.edt_alias);
        //复用的输入框先移除上一次绑定的监听，避免改到别的条目
        Object oldWatcher = editText.getTag(R.id.edt_alias);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        helper
                .setText(R.id.tv_name,item.getStreamName())
                .setText(R.id.edt_alias,item.getStreamAlias())
        ;

        //编辑时直接修改条目的别名
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                item.setStreamAlias(s.toString());
            }
        };
        // Attached only after setText, so loading the alias does not itself write back.
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.edt_alias, watcher);

        ImageView iv_alias_clear=helper.getView(R.id.iv_alias_clear);
        iv_alias_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, so the item's alias also becomes an empty
                // string.
                editText.setText("");
            }
        });
    }
}
