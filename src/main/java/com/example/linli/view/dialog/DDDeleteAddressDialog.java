/*
 * Builds a centered confirm-or-cancel dialog for deleting an address. A caller creates Builder
 * with an Activity context, optionally registers a DialogTextClickListener, and calls create(),
 * which inflates the layout, wires both buttons and sizes the window; the caller then shows the
 * returned dialog. Each button first reports to the listener, if any, and then dismisses, so the
 * dialog never stays open after a choice.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.linli.R;

public class DDDeleteAddressDialog extends Dialog {

    /**
     * Callbacks for the two buttons; each one runs before the dialog is dismissed.
     */
    public interface DialogTextClickListener {
        void onCancelClick();

        void onConfirmClick();
    }

    public DDDeleteAddressDialog(Context context) {
        super(context);
    }

    public DDDeleteAddressDialog(Context context, int theme) {
        super(context, theme);
    }

    protected DDDeleteAddressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Optional; when it is null, both buttons just dismiss the dialog.
         */
        private DialogTextClickListener textClickListener;

        public Builder setClickListener(DialogTextClickListener textClickListener) {
            this.textClickListener = textClickListener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 使用自定义风格创建Dialog
         */

        public DDDeleteAddressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DDDeleteAddressDialog dialog = new DDDeleteAddressDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_delete_address, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,//宽和高
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView cancel = layout.findViewById(R.id.dialogCancel);
            TextView confirm = layout.findViewById(R.id.dialogDelete);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onConfirmClick();
                    }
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
            // The cast requires the Builder's context to be an Activity; any other Context throws
            // ClassCastException here.
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            window.setGravity(Gravity.CENTER);
            // Width is 80% of the screen, truncated toward zero: a 1080-pixel-wide display gives
            // 864 pixels, which setAttributes below applies.
            p.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8); // 宽度
            window.setAttributes(p);
            return dialog;
        }
    }
}
