/*
 * Wires ConsumerCodeActivity's two annotated fields to the text and image views found by id, and
 * clears them on unbind before releasing the base binding.
 */
package com.example.linli.MVP.activity.cos.consumerCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ConsumerCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ConsumerCodeActivity target;

    public ConsumerCodeActivity_ViewBinding(ConsumerCodeActivity target) {
        // Without an explicit root view, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ConsumerCodeActivity_ViewBinding(ConsumerCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, and
        // the quoted name identifies the field in that error.
        target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_consumer_code, "field 'tvConsumerCode'", TextView.class);
        target.ivConsumerCode = Utils.findRequiredViewAsType(source, R.id.iv_consumer_code, "field 'ivConsumerCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        ConsumerCodeActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConsumerCode = null;
        target.ivConsumerCode = null;

        super.unbind();
    }
}
