/*
 * Offers a bottom sheet to take a photo, pick one image from the gallery, or cancel, using the
 * PictureSelector library. Builder.create() inflates dialog_select_image, stretches the window
 * across the full display width at the bottom, and wires the three buttons. Both picking paths ask
 * for a single compressed image and pass request code 188 to forResult, so the result returns to
 * the Activity given as context. Each button dismisses the dialog after starting its action.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.linli.R;
import com.example.linli.tools.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class SelectImageDialog extends Dialog {

    public SelectImageDialog(Context context) {
        super(context);
    }


    public SelectImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{

        private  Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SelectImageDialog create() {
            //这里和Adapter中加载view类似
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            SelectImageDialog dialog = new SelectImageDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_select_image, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
           // The buttons are looked up through the dialog because addContentView above has already
           // attached the inflated layout; doing this lookup before that call would find nothing.
           TextView openCamera = dialog.findViewById(R.id.openCamera);
            TextView openAlbum = dialog.findViewById(R.id.openAlbum);
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            openCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity here and again for the window size, so the
                    // Builder needs an Activity context.
                    PictureSelector.create((Activity) context)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .forResult(188);
                    dialog.dismiss();
                }
            });
            openAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting both the minimum and maximum to 1 with SINGLE selection means
                    // exactly one image comes back; imageSpanCount(4) lays the gallery out four
                    // images per row.
                    PictureSelector.create((Activity) context)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.SINGLE)
                            .isPageStrategy(false)
                            .isCompress(true)
                            .forResult(188);
                    dialog.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            Display d = m.getDefaultDisplay();
            // Uses the full display width; for example, a 1080 px display gives a 1080 px wide
            // dialog anchored at the bottom by Gravity.BOTTOM.
            p.width = d.getWidth(); //设置dialog的宽度为当前手机的宽度
            dialogWindow.setAttributes(p);

            return dialog;
        }


    }



}
