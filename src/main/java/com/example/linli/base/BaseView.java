/*
 * Declares what a screen must provide so presenters can show or hide progress, report errors or
 * messages, start login, navigate back and get an Android Context.
 */
package com.example.linli.base;

import android.content.Context;

public interface BaseView {

    /**
     * 显示加载
     */
    void showOpenDoorProgressBar(int requestCode);

    void showOpenDoorProgressBar(int requestCode, String msg);

    /**
     * 隐藏加载
     */
    void hideOpenDoorProgressBar(boolean success);

    void onRefreshError();

    void showErrorMsg(String msg);

    void showMsg(int res);

    void showMsg(String msg);

    void startLogin();

    void back();

    void showProgressBar(String s);

    void showProgressBar();

    void hideProgressBar();

    Context getContext();

}
