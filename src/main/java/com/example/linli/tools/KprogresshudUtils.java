/*
 * Keeps at most one loading dialog and one door-opening status dialog in static fields, and
 * replaces them on each show call. show and showOpeningDoor first close whatever is already open,
 * so dialogs never stack, and showing the door dialog also closes the loading dialog.
 */
package com.example.linli.tools;

import android.app.Activity;
import android.content.Context;

import com.example.linli.view.dialog.LoadingDialog;
import com.example.linli.view.dialog.OpeningDoorDialog;

/**
 * 全局唯一的加载框和开门状态框
 */
public class KprogresshudUtils {

    private static LoadingDialog loadingDialog;
    private static OpeningDoorDialog openingDoorDialog;
    private static OpeningDoorDialog.Builder openingDoorBuilder;

    public static void show(Context context) {
        show(context, null);
    }

    /**
     * 显示加载框，label 为空时只显示转圈
     */
    public static void show(Context context, String label) {
        // Does nothing unless the context is an Activity that is neither finishing nor destroyed.
        // An application context therefore shows no dialog.
        if (!isAlive(context)) return;
        dismiss();
        loadingDialog = new LoadingDialog.Builder(context).setLable(label).create();
        loadingDialog.show();
    }

    public static void dismiss() {
        if (loadingDialog != null) {
            // Dismisses only while the dialog is showing, but clears the field either way so the
            // next show starts fresh.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * @param status 0开门中 1开门成功 2开门失败
     */
    public static void showOpeningDoor(Context context, int status) {
        showOpeningDoor(context, status, null);
    }

    /**
     * @param msg 开门失败时显示的文字，空则用布局中的默认文字
     */
    public static void showOpeningDoor(Context context, int status, String msg) {
        if (!isAlive(context)) return;
        dismiss();
        dismissOpeningDoor();
        openingDoorBuilder = new OpeningDoorDialog.Builder(context).setStatus(status).setMsg(msg);
        openingDoorDialog = openingDoorBuilder.create();
        openingDoorDialog.show();
    }

    public static void dismissOpeningDoor() {
        // Calls disposable on the builder before closing the dialog. Both fields end up null, so a
        // second call does nothing.
        if (openingDoorBuilder != null) {
            openingDoorBuilder.disposable();
            openingDoorBuilder = null;
        }
        if (openingDoorDialog != null) {
            if (openingDoorDialog.isShowing()) openingDoorDialog.dismiss();
            openingDoorDialog = null;
        }
    }

    private static boolean isAlive(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing()
                && !((Activity) context).isDestroyed();
    }
}
