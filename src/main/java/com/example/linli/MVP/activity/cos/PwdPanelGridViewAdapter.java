/*
 * Adapts a list of string maps to the cells of the password keypad grid, inflating item_pwd_panel
 * only when no recycled cell is given. The list is kept by reference, not copied, so the grid
 * shows whatever it holds when next redrawn.
 */
package com.example.linli.MVP.activity.cos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.linli.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 支付密码数字键盘：每格显示map里"name"的文字（数字、空格或退格）
 */
public class PwdPanelGridViewAdapter extends BaseAdapter {

    private final ArrayList<Map<String, String>> valueList;
    private final Context context;

    public PwdPanelGridViewAdapter(ArrayList<Map<String, String>> valueList, Context context) {
        this.valueList = valueList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids stay stable only while the list order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pwd_panel, parent, false);
        }
        TextView btnKey = convertView.findViewById(R.id.btn_keys);
        // A recycled cell's old text is always overwritten here; a map without "name" passes null,
        // which leaves the key blank.
        btnKey.setText(valueList.get(position).get("name"));
        return convertView;
    }
}
