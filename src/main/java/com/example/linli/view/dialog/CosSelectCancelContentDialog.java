/*
 * A bottom sheet that lists four fixed cancellation reasons in a RecyclerView. Tapping a row
 * stores its text in the Builder's content field and asks the adapter to mark that position.
 * Confirm shows a toast and stays open until a reason has been picked, then reports it through
 * onCancelContentSelect and dismisses. Cancel reports onCancelClick and dismisses without a
 * reason. The chosen reason is kept on the Builder, so a second create from the same Builder
 * starts with it already set.
 */
package com.example.linli.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.cos.dialog.ListSelectCancelContentAdapter;

import java.util.Arrays;

/**
 * 取消订单时选择取消原因的底部弹框。确定时把选中的原因交给监听者。
 */
public class CosSelectCancelContentDialog extends Dialog {

    /**
     * Leaving the listener null skips both calls; the buttons still dismiss the dialog.
     */
    public interface OnCancelContentListener {
        void onCancelContentSelect(String content);

        void onCancelClick();
    }

    public CosSelectCancelContentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private OnCancelContentListener listener;
        /**
         * The reason last tapped; it stays null until a row is tapped, which is what confirm
         * checks.
         */
        private String content;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnCancelContentListener listener) {
            this.listener = listener;
            return this;
        }

        public CosSelectCancelContentDialog create() {
            final CosSelectCancelContentDialog dialog = new CosSelectCancelContentDialog(context, R.style.NPDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_select_cancel_content, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Final so the item click listener can read its data and set its selection.
            final ListSelectCancelContentAdapter adapter = new ListSelectCancelContentAdapter();
            recyclerView.setAdapter(adapter);
            // Arrays.asList gives a fixed-size list; here its rows are only read.
            adapter.setNewData(Arrays.asList("我不想买了", "信息填写错误，重新下单", "商家缺货", "其他原因"));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    // Reading from the adapter's data keeps the stored text in step with the
                    // tapped position; for example, position 2 gives the third reason.
                    content = adapter.getData().get(position);
                    // Showing the selection is left to the adapter; tapping the same row again
                    // only sets the same content again, so it stays chosen.
                    adapter.setSelect(position);
                }
            });

            TextView cancel = layout.findViewById(R.id.tv_cancel);
            TextView confirm = layout.findViewById(R.id.tv_confirm);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isEmpty is true for null, so pressing confirm before any row is tapped shows
                    // the toast and keeps the dialog open.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请选择取消原因");
                        return;
                    }
                    // The listener runs before dismiss, while the dialog is still showing.
                    if (listener != null) {
                        listener.onCancelContentSelect(content);
                    }
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Widens the window to the full screen width; the content layout params only fill
            // whatever width the dialog window has.
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
            return dialog;
        }
    }
}
