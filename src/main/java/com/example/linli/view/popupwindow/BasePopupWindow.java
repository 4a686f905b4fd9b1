/*
 * Base for the app's full-screen popups. A subclass constructs it with a context and then calls
 * init with a layout id. init inflates the layout into mMenuView, makes it the content, sizes the
 * window to the screen, gives it focus and paints a dim backdrop. Subclasses then look up their
 * own views inside mMenuView, so it stays null until init has run. Three helpers measure the
 * status bar and the screen height and convert dp to pixels.
 */
package com.example.linli.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    public Context mContext;
    public View mMenuView;// 菜单的View

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * The context must be an Activity, because it is cast to one to reach the window manager; any
     * other context throws ClassCastException here.
     */
    public void init(int id) {
        // 获取LayoutInflater对象
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 获取屏幕和相关高度（结果未被使用）
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        int statusBarHeight = getStatusBarHeight(mContext);
        int screenHeight = getScreenHeight(mContext);
        float offset = dip2px(mContext, 84.0F);
        // 通过LayoutInflater对象加载页面布局
        mMenuView = inflater.inflate(id, null);
        // 设置弹出窗体的View
        setContentView(mMenuView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //set the soft input mode 解决弹出框遮住输入位置问题
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗体可点击
        setFocusable(true);
        ///设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x4c000000);
        setBackgroundDrawable(dw);
    }

    //获取状态栏高度
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimen by name; getIdentifier returns 0 when none exists, and the
        // method then returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    //获取屏幕高度
    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        Display display = windowManager.getDefaultDisplay();
        // Pixel height of the default display as getSize reports it, read from the point's y
        // field.
        display.getSize(outPoint);
        return outPoint.y;
    }
    //dp转px
    public static float dip2px(Context mContext,float dpVal) {
        Resources res = mContext.getResources();
        DisplayMetrics display =res.getDisplayMetrics();
        // Adds 0.5 so a caller that truncates to int gets the nearest pixel: 84 dp at density 3.0
        // gives 252.5, which truncates to 252, and at density 2.625 it gives 220.5 + 0.5 = 221.0.
        return dpVal * display.density + 0.5f;
    }

}
