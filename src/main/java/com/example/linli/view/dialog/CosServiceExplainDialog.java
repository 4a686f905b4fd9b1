/*
 * Builds a bottom-sheet dialog that lists service explanation entries from the product detail
 * data. The Builder holds the context and the list, and create inflates the layout, feeds the list
 * to a vertical RecyclerView adapter and sizes the window to the full display width at the bottom.
 * The cancel text, the close icon and the backdrop each only dismiss the dialog.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.R;
import com.example.linli.adapter.cos.dialog.ListServiceExplainAdapter;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;

import java.util.List;

public class CosServiceExplainDialog extends Dialog {
    public CosServiceExplainDialog(@NonNull Context context) {
        super(context);
    }

    public CosServiceExplainDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnCancelContentListener {
        void onCancelContentSelect(String content);
    }

    public static class Builder {
        private Context context;
        /**
         * Passed to the adapter as given when create runs, so it has to be set before create.
         */
        List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeanList;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setExplainBeanList(List<ShopDetailsBean.DataBean.ServiceExplainBean> explainBeanList) {
            this.explainBeanList = explainBeanList;
            return this;
        }


        /**
         * The context must be an Activity, because it is cast below to read the display width.
         */
        public CosServiceExplainDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取LayoutInflater对象
            //经主题传递到Dialog
            final CosServiceExplainDialog dialog = new CosServiceExplainDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_popup_service_explain, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            TextView cancelTv = dialog.findViewById(R.id.tv_cancel);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ListServiceExplainAdapter listServiceExplainAdapter = new ListServiceExplainAdapter();
            recyclerView.setAdapter(listServiceExplainAdapter);
            // The list is handed over directly. Later changes to it are not pushed to the adapter
            // by this class, and what a null list shows depends on the adapter.
            listServiceExplainAdapter.setNewData(explainBeanList);

            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // rl_bg fills the area behind the sheet, so a tap outside the content closes the
            // dialog.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Gravity BOTTOM plus the full display width makes the dialog span the screen edge to
            // edge.
            Window dialogWindow = dialog.getWindow();
            Activity activity = (Activity) context;
            WindowManager m = activity.getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度

            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.BOTTOM);
            p.width = d.getWidth();
            dialogWindow.setAttributes(p);
            return dialog;
        }

    }
}
