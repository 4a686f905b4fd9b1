/*
 * Binds the activity's ZBar scanner view by id and clears it again on unbind, chaining to the base
 * binding for inherited views. The one-argument constructor searches the window's decor view, and
 * unbind may run only once.
 */
package com.example.linli.MVP.activity.scan;

import android.view.View;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScanActivity target;

    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZBarView = null;

        super.unbind();
    }
}
