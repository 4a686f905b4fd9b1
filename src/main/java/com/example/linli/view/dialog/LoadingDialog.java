/*
 * Builds a small loading indicator that outside taps cannot close: a 75 dp square holding a
 * rotating image and an optional label. Builder collects the label and the amount of background
 * dimming. create() starts the spin animation, hides the finished-state image, shows or hides the
 * label, and applies the dim amount to the window.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.linli.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating: 75 dp at density
     * 2.75 is 206.25, returned as 206.
     */
    public static int dpToPixel(float f, Context mcontext) {
        float density = mcontext.getResources().getDisplayMetrics().density;
        return (int) (f * density);
    }

    public static class Builder {
        private Context context;
        private String mLable;
        /**
         * Defaults to 0f when setDimAmount is never called, which leaves the background undimmed.
         */
        private float mDimAmount;

        public Builder setLable(String lable) {
            this.mLable = lable;
            return this;
        }
        public Builder setDimAmount(float dimAmount) {
            this.mDimAmount = dimAmount;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LoadingDialog dialog = new LoadingDialog(context, R.style.loadingDialog);
            View layout = inflater.inflate(R.layout.layout_loading, null);
            ImageView loaded = layout.findViewById(R.id.loaded);
            ImageView loading = layout.findViewById(R.id.loading);
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            // Overrides whatever duration the animation resource declares, so each loading_rotate
            // cycle lasts 1000 ms and is paced evenly by the linear interpolator.
            operatingAnim.setDuration(1000);
            loading.setAnimation(operatingAnim);
            loading.startAnimation(operatingAnim);
            // While loading, only the spinning image is visible; the loaded image stays hidden.
            loaded.setVisibility(View.GONE);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(dpToPixel(75, context),
                    dpToPixel(75, context)));
            TextView loadingTips = layout.findViewById(R.id.loading_tips);

            // A null or empty label hides the text view entirely instead of showing a blank line.
            if (TextUtils.isEmpty(mLable)) {
                loadingTips.setVisibility(View.GONE);
            } else {
                loadingTips.setVisibility(View.VISIBLE);
                loadingTips.setText(mLable);
            }
            Window window = dialog.getWindow();
            // Requires an Activity context.
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            p.dimAmount = mDimAmount;

            window.setGravity(Gravity.CENTER);
            wm.getDefaultDisplay();
            window.setAttributes(p);
            // Taps outside the indicator do not close it; this call does not block the back key.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
