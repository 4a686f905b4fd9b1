/*
 * Draws an on-screen licence-plate keyboard as a panel pinned to the bottom of the activity's
 * content frame, and reports every keystroke to the activity. showKeyboard picks the mode, resets
 * or preloads the text held in value, and rebuilds the keys. Key clicks go through onKey or the
 * delete handler, which pass the text, the mode and the showName tag to keyBoardResult. The
 * constructor creates the panel hidden, so nothing appears until showKeyboard is called.
 */
package com.example.linli.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 车牌键盘：浮在页面底部。类型 1 选省份简称（选中即返回），类型 2 输入字母和数字（逐字返回）。
 * 结果交给页面实现的 KeyBoardListener。
 */
public class KeyboardUtil {

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    private static final String CHARS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    private static final int COLUMNS = 10;
    private static final int MAX_LENGTH = 7;

    public interface KeyBoardListener {
        /**
         * @param value        当前输入的内容
         * @param keyBoardType 1 省份，2 车牌号
         * @param showName     调用 showKeyboard 时传入的标记，原样带回
         */
        void keyBoardResult(String value, int keyBoardType, String showName);
    }

    private final Activity activity;
    private final KeyBoardListener listener;
    private final LinearLayout keyboardView;
    private int keyType;
    private String showName;
    private final StringBuilder value = new StringBuilder();

    public KeyboardUtil(Activity activity) {
        this.activity = activity;
        // The activity must implement KeyBoardListener; otherwise this cast throws
        // ClassCastException while the keyboard is being built.
        this.listener = (KeyBoardListener) activity;
        keyboardView = new LinearLayout(activity);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#D1D5DB"));
        // Clickable, so taps on the gaps between keys are consumed by the panel instead of
        // reaching the views underneath.
        keyboardView.setClickable(true);
        // Gravity.BOTTOM in FrameLayout params pins the panel to the bottom of
        // android.R.id.content, a FrameLayout, so the panel floats over the page content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(keyboardView, lp);
        // Starts hidden; isShow reads this visibility, and hideKeyboard and the done key set it
        // back to GONE.
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * 显示键盘
     *
     * @param oldValue 已有内容，车牌号在其后继续输入
     */
    public void showKeyboard(int keyType, String showName, String oldValue) {
        this.keyType = keyType;
        this.showName = showName;
        // Clears the previous session's text. In plate mode a non-null oldValue is copied in so
        // typing continues after it; province mode always starts empty.
        value.setLength(0);
        if (keyType != 1 && oldValue != null) value.append(oldValue);
        // The keys are rebuilt on every call because the layout depends on the mode. For example,
        // the 34 plate characters give rows of 10, 10, 10 and 4, followed by the control row.
        buildKeys(keyType == 1 ? PROVINCES : CHARS);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * 收起系统输入法
     */
    public void hideSoftInputMethod() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private void buildKeys(String keys) {
        // Removes the previous mode's rows before adding the new ones.
        keyboardView.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            // Starts a new row before keys 0, 10, 20 and so on, so row is never null when addKey
            // runs.
            if (i % COLUMNS == 0) row = addRow();
            // Each listener captures its own final key string, so a click reports the character on
            // that button.
            final String key = String.valueOf(keys.charAt(i));
            addKey(row, key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
        }
        // The control row always follows the character rows. It holds delete only in plate mode,
        // and the done key in both modes.
        row = addRow();
        if (keyType != 1) {
            addKey(row, "删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting when the text is empty leaves value as it is but still reports the
                    // empty text to the listener.
                    if (value.length() > 0) value.deleteCharAt(value.length() - 1);
                    listener.keyBoardResult(value.toString(), keyType, showName);
                }
            });
        }
        addKey(row, "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
    }

    private void onKey(String key) {
        // Province mode reports only the tapped key, not value, and closes the panel at once.
        if (keyType == 1) {
            listener.keyBoardResult(key, keyType, showName);
            hideKeyboard();
            return;
        }
        // Plate mode accepts at most MAX_LENGTH characters. Further keys are ignored without any
        // report.
        if (value.length() >= MAX_LENGTH) return;
        value.append(key);
        listener.keyBoardResult(value.toString(), keyType, showName);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keyboardView.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, String text, View.OnClickListener l) {
        Button button = new Button(activity);
        button.setText(text);
        button.setAllCaps(false);
        button.setPadding(0, 0, 0, 0);
        button.setOnClickListener(l);
        // Zero width with weight 1 gives every key in a row an equal share, so keys in a shorter
        // row come out wider.
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
}
