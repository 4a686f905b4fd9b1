/*
 * Binds the name field and sends confirm-button clicks to onClick through a debounced listener.
 * The one-argument constructor uses the window's decor view as the root. unbind clears the target
 * first, so calling it twice throws, then nulls edtName and detaches the listener.
 */
package com.example.linli.MVP.activity.my.housingCertification.affirm_member;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class AffirmMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AffirmMemberActivity target;

    /**
     * Kept so that unbind can remove the confirm button's click listener.
     */
    private View view2131296426;

    public AffirmMemberActivity_ViewBinding(AffirmMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AffirmMemberActivity_ViewBinding(final AffirmMemberActivity target, View source) {
        super(target, source);

        this.target = target;

        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);

        View view;
        // The button is bound only for its click method; no field in the activity holds it.
        view = Utils.findRequiredView(source, R.id.btn_affirm, "method 'onClick'");
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

    }

    @Override
    public void unbind() {
        AffirmMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edtName = null;

        view2131296426.setOnClickListener(null);
        view2131296426 = null;

        super.unbind();
    }
}
