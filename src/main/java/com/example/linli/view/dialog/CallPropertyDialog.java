/*
 * Builds a bottom-anchored dialog with two phone rows and a cancel button. create inflates the
 * layout and hands each row to bindPhone, along with its text view, label and number. bindPhone
 * hides a row whose number is null or empty. Otherwise, tapping the row dismisses the dialog and
 * opens the dialer with that number filled in. The numbers must be set on the Builder before
 * create; later setter calls do not change a dialog already built.
 */
package com.example.linli.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.linli.R;

/**
 * 呼叫物业：列出物业电话和管家电话，点哪个就拨哪个，没有的号码不显示
 */
public class CallPropertyDialog extends Dialog {

    public CallPropertyDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String propertyPhone;
        private String keeperPhone;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPropertyPhone(String propertyPhone) {
            this.propertyPhone = propertyPhone;
            return this;
        }

        public Builder setKeeperPhone(String keeperPhone) {
            this.keeperPhone = keeperPhone;
            return this;
        }

        public CallPropertyDialog create() {
            final CallPropertyDialog dialog = new CallPropertyDialog(context, R.style.NPDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_call_property, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            bindPhone(dialog, layout.findViewById(R.id.ll_property_phone),
                    layout.findViewById(R.id.tv_property_phone), "物业电话：", propertyPhone);
            bindPhone(dialog, layout.findViewById(R.id.ll_keeper_phone),
                    layout.findViewById(R.id.tv_keeper_phone), "管家电话：", keeperPhone);
            TextView cancel = layout.findViewById(R.id.tv_cancel);
            cancel.setText("取消");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Pins the dialog to the bottom of the screen; the width is not changed here.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            return dialog;
        }

        private void bindPhone(final Dialog dialog, LinearLayout row, TextView tvPhone, String label, final String phone) {
            // TextUtils.isEmpty is true for both null and "". For example, a builder whose
            // setKeeperPhone was never called shows only the property row.
            if (TextUtils.isEmpty(phone)) {
                row.setVisibility(View.GONE);
                return;
            }
            tvPhone.setText(label + phone);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first so the dialog is gone when the user returns from the dialer.
                    dialog.dismiss();
                    // ACTION_DIAL only opens the dialer with the number filled in and leaves
                    // placing the call to the user, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                }
            });
        }
    }
}
