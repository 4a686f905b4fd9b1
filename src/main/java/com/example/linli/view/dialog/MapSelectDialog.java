/*
 * Shows a centered choice of three map keys and reports the pick through OnSelectMapClickListener.
 * Builder.create() inflates dialog_map_select into a MapSelectDialog styled with R.style.NPDialog
 * and sizes its window to 70% of the display width. It then wires one click handler per row. Each
 * handler passes the cb_memory checkbox state together with BAIDU, GAODE or TENGXUN to the
 * listener, then dismisses the dialog.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.example.linli.R;

public class MapSelectDialog extends Dialog {

    /**
     * Fixed keys passed as mapType to selectMap, one per clickable row of the layout.
     */
    public static final String BAIDU="baidumap";
    public static final String GAODE="gaodemap";
    public static final String TENGXUN="tengxunmap";

    public MapSelectDialog(Context context) {
        super(context);
    }


    public MapSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{

        private  Context context;

        public Builder(Context context) {
            this.context = context;
        }
        private OnSelectMapClickListener mListener;
        /**
         * The click handlers read mListener from the Builder when a row is tapped, not when
         * create() runs, so a listener set after create() is still used; it has to be set before
         * any row is tapped.
         */
        public Builder setmListener(OnSelectMapClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        public MapSelectDialog create() {

            //这里和Adapter中加载view类似
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            MapSelectDialog dialog = new MapSelectDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_map_select, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            Window dialogWindow = dialog.getWindow();
            // The context is cast to Activity to reach its WindowManager, so create() needs an
            // Activity context rather than an application context.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();

            // Example: on a display 1080 px wide, 1080 * 0.7 = 756.0, which is cast to 756 px; the
            // height is left as the window attributes give it.
            p.width = (int) (d.getWidth() * 0.7); //设置dialog的宽度为当前手机宽度的0.7
            dialogWindow.setAttributes(p);
            LinearLayout llSelectBaiDu = layout.findViewById(R.id.ll_select_baidu);
            LinearLayout llSelectGaoDe = layout.findViewById(R.id.ll_select_gaode);
            LinearLayout llSelectTengXun = layout.findViewById(R.id.ll_select_tengxun);
            CheckBox cbMemory = layout.findViewById(R.id.cb_memory);


            llSelectBaiDu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked() is read at tap time, so the checkbox state at that moment is
                    // reported, and the dialog closes after the callback returns.
                    mListener.selectMap(cbMemory.isChecked(),BAIDU);
                    dialog.dismiss();
                }
            });
            llSelectGaoDe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.selectMap(cbMemory.isChecked(),GAODE);
                    dialog.dismiss();
                }
            });
            llSelectTengXun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.selectMap(cbMemory.isChecked(),TENGXUN);
                    dialog.dismiss();

                }
            });



            return dialog;
        }


    }



    public interface   OnSelectMapClickListener {
        /**
         * isMemory carries the cb_memory checkbox state; mapType is one of the three key constants
         * above.
         */
        void selectMap(boolean isMemory,String mapType);
    }


}
