/*
 * Shows the progress and outcome of a door-open attempt as one of three panels: opening, success
 * or failure. Builder.create() inflates open_door_tip_layout, keeps references to the panels and
 * shows the one matching the status set beforehand through setStatus(). setStatusView() later
 * switches panels on that same dialog, so it must come after create(). A success status, on either
 * path, schedules a dismissal three seconds later through an RxJava timer whose Disposable the
 * Builder keeps; the close button or disposable() cancels it.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.Constants;
import com.example.linli.tools.DDSP;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class OpeningDoorDialog extends Dialog {
    String adUrl;
    Builder builder;


    public OpeningDoorDialog(Context context) {
        super(context);
    }

    public OpeningDoorDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Recording the Activity as owner is what lets the success timers check
        // getOwnerActivity().isDestroyed() before dismissing.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    protected OpeningDoorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Both branches end in Dialog.dismiss(); the flag only decides whether the call passes through
     * this class's dismiss() override first.
     */
    public void dismiss(boolean isOnDestroy) {
        if (isOnDestroy) {
            dismiss();
        } else {
            super.dismiss();
        }
    }

    public void dismiss() {
        super.dismiss();
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    public static class Builder {
        private Context context;
        /**
         * Assigned by create() and then used by setStatusView(), the close button and the timers;
         * it is null until create() runs.
         */
        private OpeningDoorDialog dialog;
        private LinearLayout successLayout;
        private LinearLayout failureLayout;
        private TextView textView;
        private int status;
        private TextView tvOpeningFailed;
        /**
         * Handle of the pending three-second auto-dismiss, or null when none is pending.
         */
        private Disposable disposable;
        private ImageView dialogContent;
        private String msg;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 开门状态
         *
         * @param status 0开门中1开门成功2开门失败
         */

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }
        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * 设置开门状态动画
         *
         * @param status 0开门中1开门成功2开门失败
         */
        public void setStatusView(int status) {
            // The panel fields are assigned in create(), so this method needs create() to have run
            // first; unlike create(), its failure branch does not apply msg to the failure text.
            this.status = status;
            if (status == Constants.OpenDoor.STATUS_OPENING) {
                textView.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
            } else if (status == Constants.OpenDoor.STATUS_OPEN_SUCCESS) {
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                // The timer fires once, after 3 s, on the main thread. It dismisses only if the
                // dialog is still showing and the owner Activity is either absent or not
                // destroyed, so it does not close a window whose Activity is already gone.
                disposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long value) throws Exception {
                                if (dialog.isShowing() && (dialog.getOwnerActivity() == null || !dialog.getOwnerActivity().isDestroyed())) {
                                    dialog.dismiss(true);
                                }
                            }
                        });
            } else if (status == Constants.OpenDoor.STATUS_OPEN_FAIL) {
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.VISIBLE);

            }
        }

        /**
         * Cancels a pending auto-dismiss and clears the handle; calling it again with nothing
         * pending does nothing.
         */
        public void disposable(){
            if (disposable!=null){
                disposable.dispose();
                disposable=null;
            }
        }

        public OpeningDoorDialog create() {

            //这里和Adapter中加载view类似
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new OpeningDoorDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.open_door_tip_layout, null);
            // Touches outside the panel do not close it; the close button dismisses it from within
            // the layout.
            dialog.setCanceledOnTouchOutside(false);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout close = layout.findViewById(R.id.close);
            successLayout = layout.findViewById(R.id.openingSuccess);
            failureLayout = layout.findViewById(R.id.openingFailed);
            tvOpeningFailed = layout.findViewById(R.id.tv_openingFailed);
            textView = layout.findViewById(R.id.openingLayout);
            dialogContent = layout.findViewById(R.id.dialogContent);

            // The same status switch as setStatusView(), applied once at build time to the status
            // given through setStatus(); in the failure case, msg replaces the layout's failure
            // text only when it is non-empty.
            if (status == Constants.OpenDoor.STATUS_OPENING) {
                textView.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
            } else if (status == Constants.OpenDoor.STATUS_OPEN_SUCCESS) {
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                disposable =  Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long value) throws Exception {
                            // Dismisses only if the dialog exists, is still showing and its owner
                            // Activity is not destroyed; the constructor sets that owner when the
                            // context is an Activity.
                            if (null != dialog && dialog.isShowing()  && !dialog.getOwnerActivity().isDestroyed()) {
                                dialog.dismiss(true);
                            }
                        }
                    });
            } else if (status == Constants.OpenDoor.STATUS_OPEN_FAIL) {
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(msg)){
                    tvOpeningFailed.setText(msg);
                }
            }
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The timer is disposed first so it cannot fire later on a dialog that was
                    // already closed by hand.
                    if (disposable!=null){
                        disposable.dispose();
                        disposable=null;
                    }
                    dialog.dismiss(true);
                }
            });

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // Only the gravity changes; the attributes are written back unchanged, so the width
            // comes from the style and the layout parameters above.
            dialogWindow.setAttributes(p);


            TextUtils.isEmpty(DDSP.getAdsensePositionPopup());
            dialogContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextUtils.isEmpty(DDSP.getAdsensePositionPopup());
                }
            });


            return dialog;
        }

        /**
         * Posts houseId from BaseApplication.getHomeDetailBean() along with the given
         * putOfRecordId and type to UrlStore.Adbasicset.addPalyAndConsumptionByApp. When a user is
         * present, its mobile token goes out as both the mobileToken and the token header. Both
         * the response and any error are ignored.
         */
        private void addPalyAndConsumptionByApp(String putOfRecordId, String type) {
            PostFormBuilder builder = new PostFormBuilder();
            if (BaseApplication.getUser_2() != null) {
                builder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                builder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
            builder.url(UrlStore.Adbasicset.addPalyAndConsumptionByApp)
                    .addParams("houseId", homeDetailBean.getHouseId())
                    .addParams("putOfRecordId", putOfRecordId)
                    .addParams("type", type)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                        }
                    });

        }


    }
}
