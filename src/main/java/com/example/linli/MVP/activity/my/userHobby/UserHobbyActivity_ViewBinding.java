/*
 * Looks up the activity's recyclerView by its ID under the given root view and nulls the field
 * again in unbind, on top of the base binding's own work; the lookup throws if the view is
 * missing.
 */
package com.example.linli.MVP.activity.my.userHobby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class UserHobbyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserHobbyActivity target;

    public UserHobbyActivity_ViewBinding(UserHobbyActivity target) {
        // With no explicit root the window's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public UserHobbyActivity_ViewBinding(UserHobbyActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserHobbyActivity target = this.target;
        // unbind works once only: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
