/*
 * Shows a full-screen prompt built from the popup_authentication layout with two actions. One
 * action closes the prompt; the other opens the online housing-certification screen and then
 * closes it.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.linli.MVP.activity.my.housingCertification.authentication_online.AuthenticationOnlineActivity;
import com.example.linli.R;

public class AuthenticationPopups extends BasePopupWindow{

    /**
     * Calls init right after super so the views exist once the constructor returns; init relies on
     * the base class having already stored the context.
     */
    public AuthenticationPopups(Context context) {
        super(context);
        init(R.layout.popup_authentication);
    }

    @Override
    public void init(int id) {
        super.init(id);
        TextView ttul = mMenuView.findViewById(R.id.ttul);
        TextView go_to_the_certification = mMenuView.findViewById(R.id.go_to_the_certification);
        ttul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        go_to_the_certification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the certification screen before dismissing, so the popup closes whether
                // or not the user goes on.
                ActivityUtils.startActivity(AuthenticationOnlineActivity.class);
                dismiss();
            }
        });
    }
}
