/*
 * Shows a load-error dialog with a cancel button and a reload button, as a DialogFragment.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView. The reload
 * listener comes from the host Activity in onAttach or from setClickListener. Cancel dismisses the
 * dialog, while reload only forwards to the listener and leaves the dialog open. show() adds the
 * fragment with a state-loss-tolerant commit.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.linli.R;

public class UserHomeErrorDialog extends DialogFragment {

    public static final String TAG = "USER_HOME_ERROR_DIALOG";


    Unbinder unbinder;
    @BindView(R.id.img_icon_user_home)
    ImageView mImgIconUserHome;
    @BindView(R.id.tv_title_user_home_Error)
    TextView mTvTitleUserHomeError;
    @BindView(R.id.tv_cause_user_home)
    TextView mTvCauseUserHome;
    @BindView(R.id.cancle_user_home)
    TextView mCancleUserHome;
    @BindView(R.id.reloadBtn_user_home)
    TextView mReloadBtnUserHome;
    private View parentView;

    private Activity mActivity;

    /**
     * Creates a new instance on every call, with no arguments bundle.
     */
    public static UserHomeErrorDialog getInstance() {
        return new UserHomeErrorDialog();
    }


    private DialogClickListener mClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity.
        mActivity = (Activity) context;
        // If the host Activity implements DialogClickListener, it replaces any listener passed to
        // setClickListener before show, because onAttach runs after that call.
        if (context instanceof DialogClickListener) {
            mClickListener = (DialogClickListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this relies on that method having run for this
        // view.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        parentView = inflater.inflate(R.layout.dialog_user_home_error, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    public interface DialogClickListener {
        void dialogReload();
    }

    public void setClickListener(DialogClickListener dialogClickListener) {
        mClickListener = dialogClickListener;
    }

    @OnClick({R.id.cancle_user_home, R.id.reloadBtn_user_home})
    public void onViewClicked(View view) {
        // With no listener, reload does nothing, but cancel still dismisses.
        if (mClickListener == null && view.getId() != R.id.cancle_user_home) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancle_user_home:
                dismiss();
                break;
            case R.id.reloadBtn_user_home:
                // Reload does not dismiss; the listener decides what happens to the dialog.
                mClickListener.dialogReload();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


}
