/*
 * Shows a caller-supplied HTML string in a WebView inside the parameter layout. The close icon,
 * the close button and a click that reaches the rl_bg view each dismiss the popup.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.linli.R;

public class CheckParameterPopup extends BasePopupWindow {
    /**
     * HTML markup, stored before init runs so the WebView has it to load.
     */
    private String parameterString;


    public CheckParameterPopup(Context context, String parameterString) {
        super(context);
        this.parameterString = parameterString;
        init();

    }


    public void init() {
        super.init(R.layout.layout_popup_parameter);
        ImageView closeImage = mMenuView.findViewById(R.id.closeImage);
        TextView closeButton = mMenuView.findViewById(R.id.closeButton);
        WebView parameterView = mMenuView.findViewById(R.id.parameterView);
        // Uses a null base URL and a null history URL; the string is rendered as text/html and
        // decoded as UTF-8.
        parameterView.loadDataWithBaseURL(null, parameterString, "text/html", "UTF-8", null);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Clicks that land on the backdrop view close the popup as well.
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
