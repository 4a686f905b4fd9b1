/*
 * Shows a centered list of HomeBean entries and hands back the one the user taps. The caller
 * supplies the entries through setHomeBeans and an optional DialogListClickListener, then calls
 * create(), which binds the list to a SelectTenantWhileAddMemberAdapter in a vertical
 * RecyclerView. Tapping a row reports that row's bean and dismisses. The close button dismisses
 * without any callback, so the listener hears only about completed selections.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.SelectTenantWhileAddMemberAdapter;
import com.example.linli.okhttp3.entity.bean.HomeBean;

import java.util.List;

public class DDListDialog extends Dialog {

    public interface DialogListClickListener {
        void onSelectOver(HomeBean homeBean);

    }

    public DDListDialog(Context context) {
        super(context);
    }

    public DDListDialog(Context context, int theme) {
        super(context, theme);
    }

    protected DDListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private DialogListClickListener listener;
        /**
         * Read only when create() runs, so setHomeBeans must be called before that.
         */
        private List<HomeBean> homeBeans;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHomeBeans(List<HomeBean> homeBeans) {
            this.homeBeans = homeBeans;
            return this;
        }

        public Builder setListener(DialogListClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 使用自定义风格创建Dialog
         */

        public DDListDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DDListDialog dialog = new DDListDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_list, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,//宽和高
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView dialogContent = layout.findViewById(R.id.dialogContent);
            LinearLayout close = layout.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // A LinearLayoutManager built from just a context lays the rows out vertically, one
            // under another.
            dialogContent.setLayoutManager(new LinearLayoutManager(context));
            SelectTenantWhileAddMemberAdapter adapter = new SelectTenantWhileAddMemberAdapter();
            dialogContent.setAdapter(adapter);
            adapter.setNewData(homeBeans);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) {
                        // position indexes the adapter's current data, so the bean returned is the
                        // one rendered at the tapped row; for example, position 2 gives the third
                        // HomeBean passed to setHomeBeans.
                        listener.onSelectOver((HomeBean) adapter.getData().get(position));
                    }
                    // Dismissal comes after the callback, so the listener runs before this dialog
                    // closes; with no listener, a tap simply closes the dialog.
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            // Requires an Activity context; any other Context type fails this cast.
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            window.setGravity(Gravity.CENTER);
            // 80% of the display width, truncated: a 720-pixel screen yields 576 pixels.
            p.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8); // 宽度
            window.setAttributes(p);
            return dialog;
        }
    }
}
