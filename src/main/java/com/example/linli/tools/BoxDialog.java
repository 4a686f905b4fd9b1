/*
 * Shows a caller-supplied view as a dialog placed at the centre, top or bottom of the screen. The
 * constructors store the view and its placement, and the setters only record the cancel and width
 * flags. onCreate, which runs when the dialog is first shown, applies all of them to the window,
 * so a flag changed after that is stored but has no effect.
 */
package com.example.linli.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.linli.R;

/**
 * <pre>
 * 功  能：弹出框
 * </pre>
 *
 */
public class BoxDialog extends Dialog {

    /**
     * When null, onCreate returns right after super.onCreate, so no content, cancel flags or
     * window layout are applied.
     */
    private View view;
    private boolean isCancelable = true;
    private boolean isCanceledOnTouchOutside = true;
    /**
     * When true, onCreate sets the window width to 80% of the display and needs context to be an
     * Activity; otherwise the width fills the parent.
     */
    private boolean isCentreDialog = false;
    private Context context;

    public enum LocationView {
        CENTER, TOP, BOTTOM;//居中 ,顶部，底部
    }

    /**
     * Stays CENTER for the two-argument constructor; only the switch in onCreate reads it.
     */
    private LocationView locationView = LocationView.CENTER;

    public BoxDialog(Context context, View view) {
        // Uses the R.style.BoxDialog theme; the four-argument constructor takes another style
        // instead.
        super(context, R.style.BoxDialog);
        this.context = context;
        this.view = view;
    }

    public BoxDialog(Context context, View view, LocationView type) {
        super(context, R.style.BoxDialog);
        this.context = context;
        this.view = view;
        this.locationView = type;
    }

    public BoxDialog(Context context, View view, LocationView type, int style) {
        super(context, style);
        this.context = context;
        this.view = view;
        this.locationView = type;

    }

    /**
     * 是否可以取消
     */
    @Override
    public void setCancelable(boolean cancelable) {
        // Only records the flag and bypasses the Dialog behaviour; onCreate passes it on through
        // super.setCancelable.
        this.isCancelable = cancelable;
    }

    /**
     * 点击外侧取消
     */
    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * 居中弹框
     */
    public void setCentreDialog(boolean isCentreDialog) {
        this.isCentreDialog = isCentreDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (view == null)
            return;

        setContentView(view);
        // 重写的方法只记录状态，这里交给Dialog真正生效
        super.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        super.setCancelable(isCancelable);

        Window window = this.getWindow();
        switch (locationView) {
            case CENTER://居中
                window.setGravity(Gravity.CENTER);
                break;
            case TOP://顶部
                window.setGravity(Gravity.TOP);
                break;
            case BOTTOM://底部
                window.setGravity(Gravity.BOTTOM);
                break;
            default:
                break;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        if (isCentreDialog){
            // Example: a display 1080 pixels wide gives a width of 864. The cast throws
            // ClassCastException if context is not an Activity.
            lp.width = (int) (((Activity)context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        }else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Height follows the content, so only the width depends on isCentreDialog.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);//重新加载布局

    }

}
