/*
 * Presents three permission rows (notifications, floating windows and a self-starting row) and
 * reports which one the user tapped. create() reads the current notification and overlay
 * permission state once, through NotificationAccess and WindowPermissionCheck, and labels those
 * two rows as granted or as needing setup; the self-starting row gets no status. Tapping a row
 * sends one of the three string constants to the listener and leaves the dialog open, while only
 * the close button dismisses it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.linli.R;
import com.example.linli.tools.NotificationAccess;
import com.example.linli.tools.WindowPermissionCheck;

public class DDNotificationLimitsDialog extends Dialog {
    /**
     * These three constants are the only values the rows pass to onSelectOver, so listeners
     * compare against them.
     */
    public static final String Notification = "Notification";
    public static final String Suspend = "Suspend";
    public static final String SelfStarting = "SelfStarting";

    public interface DialogLimitsClickListener {
        void onSelectOver(String type);
    }

    public DDNotificationLimitsDialog(Context context) {
        super(context);
    }

    public DDNotificationLimitsDialog(Context context, int theme) {
        super(context, theme);
    }

    protected DDNotificationLimitsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Every row handler calls this without a null check, so setListener must run before any
         * row is tapped.
         */
        private DialogLimitsClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(DialogLimitsClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 使用自定义风格创建Dialog
         */

        public DDNotificationLimitsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DDNotificationLimitsDialog dialog = new DDNotificationLimitsDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_notifi_limits, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,//宽和高
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout close = layout.findViewById(R.id.close);

            LinearLayout ll_notification = layout.findViewById(R.id.ll_notification);
            LinearLayout ll_suspend = layout.findViewById(R.id.ll_suspend);
            LinearLayout ll_self_starting = layout.findViewById(R.id.ll_self_starting);

            TextView tv_notification = layout.findViewById(R.id.tv_notification);
            TextView tv_suspend = layout.findViewById(R.id.tv_suspend);
            // Status is checked only at create() time; if access is granted elsewhere while the
            // dialog stays open, the label does not change.
            if (NotificationAccess.isNotificationEnabled(context)) {
                tv_notification.setText("已授权");
            } else {
                tv_notification.setText("去设置");
                // The ungranted state also switches the text to the black_99 color, while the
                // granted state keeps the layout's own color.
                tv_notification.setTextColor(context.getResources().getColor(R.color.black_99));
            }

            if (WindowPermissionCheck.isPermission(context)) {
                tv_suspend.setText("已授权");
            } else {
                tv_suspend.setText("去设置");
                tv_suspend.setTextColor(context.getResources().getColor(R.color.black_99));
            }
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ll_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not dismissed here, so it stays open behind whatever the
                    // listener does next.
                    listener.onSelectOver(Notification);
                }
            });
            ll_suspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectOver(Suspend);
                }
            });
            ll_self_starting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectOver(SelfStarting);
                }
            });

            Window window = dialog.getWindow();
            // Needs an Activity context; other Contexts fail this cast.
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            window.setGravity(Gravity.CENTER);
            // 80% of screen width, truncated: 1440 pixels gives 1152.
            p.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8); // 宽度
            window.setAttributes(p);
            return dialog;
        }
    }
}
