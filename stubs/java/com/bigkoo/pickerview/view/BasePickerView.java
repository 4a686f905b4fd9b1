// Stand-in for Android-PickerView 3.x BasePickerView: a bottom dialog with a bar (取消, title, 确定)
// above the pickers; 确定 hands the choice to the subclass, both buttons close it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout pickers;
    private final Dialog dialog;
    private final TextView cancel, title, submit;
    private final LinearLayout bar;

    protected BasePickerView(Context context) {
        this.context = context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        cancel = button("取消", 0xFF057DFF, pad);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        submit = button("确定", 0xFF057DFF, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        root.addView(bar);
        pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The stub always shows the picker in a Dialog pinned to the bottom of the screen. The
        // library by default adds it to the activity's decor view as an overlay instead.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
    }

    private TextView button(String text, int color, int pad) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    protected void style(String titleText, Integer submitColor, Integer cancelColor, Integer titleBgColor) {
        if (titleText != null) title.setText(titleText);
        if (submitColor != null) submit.setTextColor(submitColor);
        if (cancelColor != null) cancel.setTextColor(cancelColor);
        if (titleBgColor != null) bar.setBackgroundColor(titleBgColor);
    }

    /** Called on 确定: report the current choice to the listener. */
    protected abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
