/*
 * Binds the success activity's views to its fields. It looks up the two share layouts and the tips
 * text view under the source view, assigns them to the activity, and sends clicks on both layouts
 * to onViewClicked through debounced listeners. The one-argument constructor uses the window's
 * decor view as the root. unbind nulls the target first, so a second call throws. It then clears
 * the fields and detaches both listeners before the base unbind runs.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member_success;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class AddMemberSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddMemberSuccessActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners; the tips view needs
     * no entry because it has no listener.
     */
    private View view2131297464;
    private View view2131297463;

    public AddMemberSuccessActivity_ViewBinding(AddMemberSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddMemberSuccessActivity_ViewBinding(final AddMemberSuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is not in the layout, so a
        // layout missing this view breaks binding at once.
        view = Utils.findRequiredView(source, R.id.share_wechat, "field 'shareWechat' and method 'onViewClicked'");
        target.shareWechat = Utils.castView(view, R.id.share_wechat, "field 'shareWechat'", LinearLayout.class);
        view2131297464 = view;
        // The debounced listener suppresses rapid repeated clicks before handing the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
        target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
        view2131297463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tipsView = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tipsView'", TextView.class);

    }

    @Override
    public void unbind() {
        AddMemberSuccessActivity target = this.target;
        // Guards against unbinding twice, because every field below has already been cleared after
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.shareWechat = null;
        target.shareQq = null;
        target.tipsView = null;

        view2131297464.setOnClickListener(null);
        view2131297464 = null;
        view2131297463.setOnClickListener(null);
        view2131297463 = null;

        super.unbind();
    }
}
