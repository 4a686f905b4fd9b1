/*
 * Shows a confirm/cancel prompt for a target id and, for three particular target ids, runs a
 * once-per-second countdown that ends the prompt on its own. Builder collects the texts, target
 * id, countdown length and AnDialogItemClick, and the constructor copies them. onCreate calls
 * init() to inflate dialog_opendoorhint, fill the texts and wire both buttons. The handler field
 * drives the countdown by re-posting message 1 every second. Confirm, cancel, reaching zero and
 * onStop each remove pending message 1, so no further tick runs after any of them.
 */
package com.example.linli.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.linli.R;
import com.example.linli.tools.Constants;

public class OpenDoorHintDialog extends Dialog {

    private Context context;
    private int targetId;
    private String hint;
    private String title;
    /**
     * Seconds left on the countdown; the handler lowers it by one per tick and shows it in the
     * confirm button text.
     */
    private int anewTime;//防刷倒计时
    private String tvConfirmHint;
    private String tvCancelHint;
    private AnDialogItemClick mAnDialogItemClick;
    /**
     * Kept as a field because the handler rewrites its text on every tick, after init() has
     * returned.
     */
    private TextView tvConfirm;

    public OpenDoorHintDialog(Builder builder) {
        super(builder.context, R.style.NPDialog);
        this.context = builder.context;
        this.targetId = builder.targetId;
        this.hint = builder.hint;
        this.title = builder.title;
        this.anewTime = builder.anewTime;
        this.tvConfirmHint = builder.tvConfirmHint;
        this.tvCancelHint = builder.tvCancelHint;
        this.mAnDialogItemClick = builder.mAnDialogItemClick;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onStop() {
        // Stopping the countdown here also covers closings that do not go through the buttons,
        // such as the back key, so no tick reaches the views or the listener afterwards.
        handler.removeMessages(1);
        super.onStop();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_opendoorhint, null);
        setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tv_alertDialog_UI_TITLE);
        final TextView tvContent = view.findViewById(R.id.tv_alertDialog_UI_CONTENT);
        tvConfirm = view.findViewById(R.id.tv_alertDialog_UI_COMFIRM);
        final TextView tvCancel = view.findViewById(R.id.tv_alertDialog_UI_CANCLE);
        // The content always comes from hint; the title and cancel text only replace the layout's
        // own text when they are non-empty.
        tvContent.setText(hint);

        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tvCancelHint)){
            tvCancel.setText(tvCancelHint);
        }

        // Only these three target ids get a countdown; any other id shows tvConfirmHint unchanged
        // and never posts message 1. Example with the Builder default of 3: the button reads hint
        // + "(3s)", then after 1 s, 2 s and 3 s it shows (2s), (1s) and (0s), and the handler
        // finishes the prompt at zero.
        if (targetId==Constants.bleAnewTargetId||targetId==Constants.wifiAnewTargetId||targetId==Constants.superTargetId){
            tvConfirm.setText(tvConfirmHint+"("+anewTime+"s)");
            handler.sendEmptyMessageDelayed(1, 1000);
        }else {
            tvConfirm.setText(tvConfirmHint);
        }


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeMessages(1);
                // Pending ticks are removed before the listener runs, so the countdown cannot
                // report a second outcome for the same prompt.
                mAnDialogItemClick.anDialogComfirm(targetId);
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeMessages(1);
                mAnDialogItemClick.anDialogCancle(targetId);
                dismiss();
            }
        });


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 80% of the screen width in pixels; for example, 1080 px gives 864 px.
        p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);

        // 点击外部不关闭
        setCanceledOnTouchOutside(false);

    }



    /**
     * 防刷倒计时计时器
     */
    Handler handler = new Handler() {
        // The no-argument Handler constructor binds to the Looper of the thread that creates the
        // dialog, so ticks and view updates run on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            anewTime--;
            tvConfirm.setText(tvConfirmHint+"("+anewTime+"s)");
            // At zero, the superTargetId target counts as confirmed and every other counting
            // target as cancelled; then the dialog closes.
            if (anewTime == 0) {
                handler.removeMessages(1);
                if (targetId==Constants.superTargetId){
                    mAnDialogItemClick.anDialogComfirm(targetId);
                }else {
                    mAnDialogItemClick.anDialogCancle(targetId);
                }
                dismiss();
            } else {
                // Re-posting here keeps one tick per second until anewTime reaches zero.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    public static final class Builder {
        private Context context;
        private int targetId;
        private String hint;
        private String title;
        private int anewTime;//防刷倒计时
        private String tvConfirmHint;
        private String tvCancelHint;
        private AnDialogItemClick mAnDialogItemClick;





        public Builder(Context context) {
            // A default countdown of 3 seconds, used unless setAnewTime overrides it.
            anewTime=3;
            this.context = context;
        }

        public Builder setTargetId(int targetId) {
            this.targetId = targetId;
            return this;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setTvConfirmHint(String tvConfirmHint) {
            this.tvConfirmHint = tvConfirmHint;
            return this;
        }

        public Builder setTvCancelHint(String tvCancelHint) {
            this.tvCancelHint = tvCancelHint;
            return this;
        }

        public Builder setAnewTime(int anewTime) {
            this.anewTime = anewTime;
            return this;
        }
        public Builder setItemClickListener(AnDialogItemClick mAnDialogItemClick) {
            this.mAnDialogItemClick = mAnDialogItemClick;
            return this;
        }

        public OpenDoorHintDialog build() {
            return new OpenDoorHintDialog(this);
        }



    }

    public interface AnDialogItemClick {
        void anDialogComfirm(int targetId);

        void anDialogComfirm(int targetId, String date);

        /**
         * 取消
         */
        void anDialogCancle(int targetId);
    }
}
