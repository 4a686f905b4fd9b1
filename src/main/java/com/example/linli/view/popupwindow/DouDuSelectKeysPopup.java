/*
 * Talkback door picker that lists devices and, on a tap, asks the main talkback view to open that
 * door, then closes. Besides the usual list setup, the window is focusable and unclipped, and
 * dismiss is overridden to restore the host activity's window opacity. Callers can dim the screen
 * behind the popup through setBackgroundAlpha before showing it. Every dismissal path goes through
 * the override and resets alpha to 1.0, whether it is a pick, the close icon or an outside touch.
 * setKaysList refills the list on an existing instance.
 */
package com.example.linli.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.fragment.smart.mainSmartTalkback.MainSmartTalkBackContract;
import com.example.linli.R;
import com.example.linli.adapter.ListSmartDuoduKeyPopupWindowAdapter;
import com.example.linli.okhttp3.entity.bean.TalkBackDeviceBean;
import com.example.linli.tools.AppTools;

import java.util.List;

public class DouDuSelectKeysPopup extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    /**
     * Flag for callers only; nothing in this class reads or changes it apart from the accessors.
     */
    private boolean isCheck = false;
    private final MainSmartTalkBackContract.View mView;
    private ListSmartDuoduKeyPopupWindowAdapter adapter;

    public DouDuSelectKeysPopup(Context context, List<TalkBackDeviceBean> talkBackDeviceBeans, MainSmartTalkBackContract.View view) {
        super(context);
        this.mContext = context;
        this.mView = view;
        init(talkBackDeviceBeans);
    }

    private void init(List<TalkBackDeviceBean> devices) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_smart_duodu_keys, null);

        RecyclerView rv_popup_houses = mMenuView.findViewById(R.id.rv_popup_houses);

        ImageView iv_popup_dissmiss = mMenuView.findViewById(R.id.iv_popup_dissmiss);

        rv_popup_houses.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ListSmartDuoduKeyPopupWindowAdapter();
        rv_popup_houses.setAdapter(adapter);
        adapter.setNewData(devices);

        int[] displayWidth = AppTools.getDisplayWidth(mContext);

        this.setContentView(mMenuView);
        this.setWidth((int) (displayWidth[0] * 0.6));
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // With clipping off, the window may be placed partly past the screen edges instead of
        // being pushed inside them.
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TalkBackDeviceBean item = (TalkBackDeviceBean) adapter.getData().get(position);
                mView.openDoor(item);
                dismiss();
            }
        });

        iv_popup_dissmiss.setOnClickListener(v -> {
            dismiss();
        });
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setHomesData() {
        adapter.notifyDataSetChanged();
    }

    public void setKaysList(List<TalkBackDeviceBean> devices) {
        adapter.setNewData(devices);
    }

    @Override
    public void dismiss() {
        // Alpha is reset before super.dismiss, so the host is back to full brightness as the popup
        // leaves.
        setBackgroundAlpha(1.0f);
        super.dismiss();
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Only an Activity owns a window whose attributes can be changed here; for any other
        // context the call has no effect.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            activity.getWindow().setAttributes(lp);
        }
    }
}
