/*
 * Connects SetPasswordActivity's annotated fields to views found in a source view, and routes
 * clicks on the two eye icons and the confirm button to the activity's onClick. unbind undoes all
 * of this. The one-argument constructor uses the activity window's decor view as the source. Every
 * lookup is required, so if the layout lacks one of these ids, construction fails with a message
 * naming the field. unbind may run only once, because it clears the target first and a second call
 * throws.
 */
package com.example.linli.MVP.activity.my.setPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SetPasswordActivity target;

    /**
     * Click-wired views are kept so that unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View ivIsHideClickView;
    private View ivIsHide2ClickView;
    private View btnConfirmClickView;

    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onClick'");
        target.ivIsHide = Utils.castView(view1, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
        this.ivIsHideClickView = view1;
        // The debouncing listener ignores a second click that arrives before it re-enables itself,
        // so a rapid double tap on the icon toggles only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtPassword2 = Utils.findRequiredViewAsType(source, R.id.edt_password2, "field 'edtPassword2'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_is_hide2, "field 'ivIsHide2' and method 'onClick'");
        target.ivIsHide2 = Utils.castView(view2, R.id.iv_is_hide2, "field 'ivIsHide2'", ImageView.class);
        this.ivIsHide2ClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view3, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        this.btnConfirmClickView = view3;
        // Debouncing here stops a quick double tap on confirm from running onClick twice in the
        // same pass of the main thread.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.edtRecommendCode = Utils.findRequiredViewAsType(source, R.id.edt_recommendCode, "field 'edtRecommendCode'", EditText.class);
        target.rlRecommendCode = Utils.findRequiredViewAsType(source, R.id.rl_recommendCode, "field 'rlRecommendCode'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SetPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields are nulled is what makes the check above reject a
        // second unbind.
        this.target = null;

        target.edtPassword = null;
        target.ivIsHide = null;
        target.edtPassword2 = null;
        target.ivIsHide2 = null;
        target.btnConfirm = null;
        target.tvHint = null;
        target.edtRecommendCode = null;
        target.rlRecommendCode = null;

        ivIsHideClickView.setOnClickListener(null);
        this.ivIsHideClickView = null;
        ivIsHide2ClickView.setOnClickListener(null);
        this.ivIsHide2ClickView = null;
        btnConfirmClickView.setOnClickListener(null);
        this.btnConfirmClickView = null;

        // Cleanup in the base binding runs only after this class has released its own views and
        // listeners.
        super.unbind();
    }
}
