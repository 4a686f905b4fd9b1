/*
 * Lets the user edit their display name in a centered dialog and submits it through
 * UserInfoPresenter. The caller must set both the current user data and the presenter before
 * create(): the data fills the text field at build time, and the presenter is used when the user
 * confirms. Confirming trims the input and rejects an empty result with a toast, keeping the
 * dialog open. Otherwise it calls updatePersonInfo and closes at once, without waiting for the
 * result.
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
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.userInfo.UserInfoPresenter;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.UserInfoResponse;

public class InputUserNameDialog extends Dialog {
    public InputUserNameDialog(Context context) {
        super(context);
    }

    public InputUserNameDialog(Context context, int theme) {
        super(context, theme);
    }

    protected InputUserNameDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Dereferenced inside create(), so setUserInfoBean must come before create() and must not
         * be given null.
         */
        private UserInfoResponse.DataBean userInfoBean;
        private UserInfoPresenter mPresenter;

        public Builder setUserInfoBean(UserInfoResponse.DataBean userInfoBean) {
            this.userInfoBean = userInfoBean;
            return this;
        }

        public Builder setmPresenter(UserInfoPresenter presenter) {
            this.mPresenter = presenter;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public InputUserNameDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final InputUserNameDialog dialog = new InputUserNameDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_input_username, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,//宽和高
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            // Requires an Activity context.
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            window.setGravity(Gravity.CENTER);
            // 80% of screen width, truncated: 1080 pixels gives 864.
            p.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8); // 宽度
            window.setAttributes(p);

            final EditText edt_username = layout.findViewById(R.id.edt_username);
            edt_username.setText(userInfoBean.getName());
            TextView tv_alter = layout.findViewById(R.id.tv_alter);
            TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
            tv_alter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because of trimming, input made only of spaces counts as empty: "   " is
                    // rejected, and " ab " is sent as "ab".
                    String username = edt_username.getText().toString().trim();
                    if (TextUtils.isEmpty(username)) {
                        ToastUtils.showShort("用户名不能为空");
                    } else {
                        // The dialog closes right after the request is issued; whether the update
                        // succeeds is not observed here.
                        mPresenter.updatePersonInfo("1", username);
                        dialog.dismiss();
                    }

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel discards the edit without calling the presenter.
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
