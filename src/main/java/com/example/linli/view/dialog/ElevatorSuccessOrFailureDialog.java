/*
 * Shows a hint telling the user whether an elevator call succeeded or failed. Builder takes the
 * context and a result code at construction. create() inflates the hint layout, sizes the window
 * to 80% of the screen width, picks the message from the code and makes the close image dismiss
 * the dialog.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.linli.R;

public class ElevatorSuccessOrFailureDialog extends Dialog {

    public ElevatorSuccessOrFailureDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Only 0 selects the success message; every other value, including negative ones, selects
         * the failure message.
         */
        private int type;

        /**
         * @param type    0 呼梯成功，其他值为呼梯失败
         */
        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public ElevatorSuccessOrFailureDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ElevatorSuccessOrFailureDialog dialog = new ElevatorSuccessOrFailureDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_elevator_hint, null);
            // The content is added to fill the window in both directions, so the width set below
            // is what bounds it.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,//宽和高
                    ViewGroup.LayoutParams.FILL_PARENT));
            Window window = dialog.getWindow();
            // The context must be an Activity for this cast to succeed.
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            window.setGravity(Gravity.CENTER);
            // For example, a 1080-pixel screen gives 864 pixels.
            p.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8); // 宽度
            window.setAttributes(p);
            ImageView img_close = layout.findViewById(R.id.img_close);
            TextView tv_hint = layout.findViewById(R.id.tv_hint);
            if (type == 0) {
                tv_hint.setText("呼梯成功，请尽快到达电梯间");
            } else {
                tv_hint.setText("呼梯失败，请稍后再试");
            }

            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            return dialog;
        }
    }
}
