/*
 * Binds SearchActivity's annotated views and sends taps on iv_back, clearHistory and btn_search to
 * onClick, then undoes both in unbind. The constructor fills seven activity fields. Two of the
 * clickable views are also fields, so one lookup serves both the field and its listener. The
 * clickable views are kept here so unbind can detach their listeners.
 */
package com.example.linli.MVP.activity.shop.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchActivity target;

    private View backView;
    private View clearHistoryView;
    private View btnSearchView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.searchRecord = Utils.findRequiredViewAsType(source, R.id.searchRecord, "field 'searchRecord'", LinearLayout.class);
        target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotSearch'", LabelsView.class);
        target.layoutHistorySearch = Utils.findRequiredViewAsType(source, R.id.layout_history_search, "field 'layoutHistorySearch'", LinearLayout.class);
        target.historySearch = Utils.findRequiredViewAsType(source, R.id.historySearch, "field 'historySearch'", LabelsView.class);

        // castView checks that this one lookup is the required Button before it is stored in the
        // activity field and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.iv_back, "field 'back'", Button.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistory' and method 'onClick'");
        target.clearHistory = Utils.castView(view, R.id.clearHistory, "field 'clearHistory'", ImageView.class);
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // btn_search is only listened to and never stored in an activity field.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears target first, so a second call throws. It then nulls all seven activity fields,
     * removes the three listeners and finally runs the base unbind.
     */
    @Override
    public void unbind() {
        SearchActivity localSearchActivity = this.target;
        if (localSearchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        localSearchActivity.edtSearch = null;
        localSearchActivity.searchRecord = null;
        localSearchActivity.hotSearch = null;
        localSearchActivity.layoutHistorySearch = null;
        localSearchActivity.historySearch = null;
        localSearchActivity.back = null;
        localSearchActivity.clearHistory = null;

        this.backView.setOnClickListener(null);
        this.backView = null;

        this.clearHistoryView.setOnClickListener(null);
        this.clearHistoryView = null;

        this.btnSearchView.setOnClickListener(null);
        this.btnSearchView = null;
        super.unbind();
    }
}
