/*
 * Builds a configurable centered prompt with a title, a message and up to two buttons. Builder
 * collects the texts, button visibility, content gravity, an optional listener and an optional
 * target id. create() applies them over the layout's defaults, wires the buttons and sizes the
 * window to 80% of the screen width. The confirm button calls onConfirmClick(int) when a nonzero
 * target id was set and onConfirmClick() otherwise, and either button then dismisses. Empty or
 * null text keeps whatever text the layout already holds.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.linli.R;

public class DDTextDialog extends Dialog {

    /**
     * Implementers must provide both confirm variants; which one fires depends only on whether
     * setTargetId gave a nonzero id.
     */
    public interface DialogTextClickListener {
        void onCancelClick();

        void onConfirmClick();

        void onConfirmClick(int id);
    }

    public DDTextDialog(Context context) {
        super(context);
    }

    public DDTextDialog(Context context, int theme) {
        super(context, theme);
    }

    protected DDTextDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * These defaults apply unless a setter replaces them; passing null or "" to a setter
         * leaves the layout's own text instead of clearing it.
         */
        private String mTitle = "提示";
        private String mContent;
        private String mConfirmText = "确认";
        private String mCancelText = "取消";
        private boolean showConfirm = true;
        private boolean showCancel = true;
        private DialogTextClickListener textClickListener;
        /**
         * Zero doubles as "no id": setTargetId(0) behaves the same as never calling it, so an id
         * of 0 is never delivered.
         */
        private int targetId;
        /**
         * -1 means keep the layout's gravity; any other value, such as Gravity.CENTER, is applied
         * to the content text.
         */
        private int contentGravity = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(String title) {
            this.mContent = title;
            return this;
        }

        public Builder setConfirmText(String text) {
            this.mConfirmText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            this.mCancelText = text;
            return this;
        }

        public Builder showConfirm(boolean show) {
            this.showConfirm = show;
            return this;
        }

        public Builder showCancel(boolean show) {
            this.showCancel = show;
            return this;
        }

        public Builder setClickListener(DialogTextClickListener listener) {
            this.textClickListener = listener;
            return this;
        }

        public Builder setTargetId(int id) {
            this.targetId = id;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        /**
         * 使用自定义风格创建Dialog
         */

        public DDTextDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DDTextDialog dialog = new DDTextDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_text, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,//宽和高
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = layout.findViewById(R.id.dialogTitle);
            TextView content = layout.findViewById(R.id.dialogContent);
            TextView confirm = layout.findViewById(R.id.dialogConfirm);
            TextView cancel = layout.findViewById(R.id.dialogCancel);
            View div_line = layout.findViewById(R.id.dividerLine);
            if (contentGravity != -1) {
                content.setGravity(contentGravity);
            }
            if (!TextUtils.isEmpty(mTitle)) {
                title.setText(mTitle);
            }
            if (!TextUtils.isEmpty(mContent)) {
                content.setText(mContent);
            }
            if (!TextUtils.isEmpty(mConfirmText)) {
                confirm.setText(mConfirmText);
            }

            if (!TextUtils.isEmpty(mCancelText)) {
                cancel.setText(mCancelText);
            }

            confirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            // The divider shows only when both buttons do: showCancel(false) hides both the cancel
            // button and the divider, leaving confirm on its own.
            div_line.setVisibility(showCancel && showConfirm ? View.VISIBLE : View.GONE);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        // For example, setTargetId(5) makes confirm call onConfirmClick(5);
                        // without it, onConfirmClick() runs.
                        if (targetId != 0) {
                            textClickListener.onConfirmClick(targetId);
                        } else {
                            textClickListener.onConfirmClick();
                        }
                    }
                    // The dialog is dismissed after either callback variant, and also when no
                    // listener is set.
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onCancelClick();
                    }
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            // Requires an Activity context for the WindowManager lookup; other Contexts fail this
            // cast.
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            window.setGravity(Gravity.CENTER);
            // A 1080-pixel display gives (int) 864.0 = 864 pixels wide.
            p.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8); // 宽度
            window.setAttributes(p);
            return dialog;
        }
    }
}
