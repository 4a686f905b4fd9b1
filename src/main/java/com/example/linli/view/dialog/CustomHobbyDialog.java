/*
 * Builds a centered dialog with a text field for entering a new hobby or tag name. The Builder
 * holds the context, a UserHobbyPresenter and a type flag, and create inflates the layout, sizes
 * the window to 80% of the display width and wires two buttons. Confirm trims the input, rejects
 * an empty value with a toast worded by the type flag, otherwise passes the name to the
 * presenter's addHobby and closes; cancel just closes.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.userHobby.UserHobbyPresenter;
import com.example.linli.R;

public class CustomHobbyDialog extends Dialog {
    public CustomHobbyDialog(@NonNull Context context) {
        super(context);
    }

    public CustomHobbyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomHobbyDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private UserHobbyPresenter mPresenter;
        /**
         * 1 makes the empty-input toast use the tag-name wording; any other value, including the
         * default 0, uses the user-name wording.
         */
        private int type;

        /**
         * Must be called before the confirm button is tapped, since the click handler calls the
         * presenter without a null check.
         */
        public Builder setmPresenter(UserHobbyPresenter mPresenter) {
            this.mPresenter = mPresenter;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        /**
         * The context must be an Activity, because it is cast below to read the display width.
         */
        public  CustomHobbyDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取LayoutInflater对象
            //经主题传递到Dialog
            final CustomHobbyDialog dialog = new CustomHobbyDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_custom_hobby, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            Window dialogWindow = dialog.getWindow();
            Activity activity = (Activity) context;
            WindowManager m = activity.getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度

            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.CENTER);
            // The width is truncated to an int, so a 1080-pixel display gives 864 pixels.
            p.width = (int) (d.getWidth() * 0.80);
            dialogWindow.setAttributes(p);

            EditText edtHobbyName = layout.findViewById(R.id.edt_username);
            TextView tvAlter = layout.findViewById(R.id.tv_alter);
            TextView tvCancel = layout.findViewById(R.id.tv_cancel);
            tvAlter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming means input made only of spaces counts as empty and is rejected.
                    String userName = edtHobbyName.getText().toString().trim();
                    if (TextUtils.isEmpty(userName)) {
                        if (type == 1) {
                            ToastUtils.showShort("标签名不能为空");
                        } else {
                            ToastUtils.showShort("用户名不能为空");
                        }
                        return;
                    }
                    // The presenter is called before dismissing, so the dialog is still showing
                    // while addHobby starts its work.
                    mPresenter.addHobby(userName);
                    dialog.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
