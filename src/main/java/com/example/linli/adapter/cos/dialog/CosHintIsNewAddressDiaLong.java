/*
 * Builder that produces a dialog in the NPDialog style, reusing the popup_authentication layout to
 * ask whether a new delivery address should be created. Both buttons only dismiss it, and the
 * caller has to show the returned dialog.
 */
package com.example.linli.adapter.cos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.linli.R;

public class CosHintIsNewAddressDiaLong extends Dialog {
    public CosHintIsNewAddressDiaLong(Context context, int theme) {
        super(context, theme);
    }

    public CosHintIsNewAddressDiaLong(Context context) {
        super(context);
    }


    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CosHintIsNewAddressDiaLong create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CosHintIsNewAddressDiaLong dialog = new CosHintIsNewAddressDiaLong(context, R.style.NPDialog);
            // Inflated without a parent; full width and wrapped height come from the LayoutParams
            // passed to addContentView.
            View layout = inflater.inflate(R.layout.popup_authentication, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The views are looked up through the dialog, which only finds them after the layout
            // has been added as content.
            TextView title = dialog.findViewById(R.id.tv_title);
            TextView tvCancle = dialog.findViewById(R.id.ttul);
            TextView certification = dialog.findViewById(R.id.go_to_the_certification);

            title.setText("您在浏览商品过程中选择了新的地址是否新建一个收货地址");
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            // Like the cancel button, this only closes the dialog and takes no further action.
            certification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            return dialog;
        }
    }
}
