/*
 * A plain dialog that shows the dialog_select_sex layout; both constructors set the content view
 * at once, and nothing here reacts to clicks.
 */
package com.example.linli.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.linli.R;

public class SelectSexDialog extends Dialog {
    Context context;

    public SelectSexDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_select_sex);
    }

    public SelectSexDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_select_sex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
