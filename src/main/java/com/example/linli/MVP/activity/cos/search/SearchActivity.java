/*
 * Runs the shop search screen. onCreate reads optional shop extras from the launching intent.
 * initEvents shows the saved history labels, wires the input handlers and asks the presenter for
 * hot terms, which come back through setQueryAppSearchTerms. A tap on a hot label or history
 * label, the keyboard search action, or the search button all open
 * SecondaryClassificationActivity. Each path passes the term as both categoryName and searchName,
 * plus shopId when it is non-empty. Typed searches are first stored through DDSP.putSearchRecord,
 * and the history labels are reloaded so the new entry shows at once.
 */
package com.example.linli.MVP.activity.cos.search;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.example.linli.MVP.activity.cos.secondary_classification_shop.SecondaryClassificationActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.SearchHotBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;

public class SearchActivity extends BaseActivity<SearchContract.View, SearchPresenter> implements SearchContract.View {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.searchRecord)
    LinearLayout searchRecord;
    @BindView(R.id.hotSearch)
    LabelsView hotSearch;
    @BindView(R.id.layout_history_search)
    LinearLayout layoutHistorySearch;
    @BindView(R.id.historySearch)
    LabelsView historySearch;
    @BindView(R.id.iv_back)
    Button back;
    @BindView(R.id.clearHistory)
    ImageView clearHistory;

    /**
     * Set from intent extras in onCreate and left null when an extra is absent; of these, only
     * shopId is passed on to the next screen.
     */
    private String shopId, shopType, startTimeAll, endTimeAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each extra is optional and checked with hasExtra, so a missing key leaves its field null
        // rather than failing.
        if (getIntent().hasExtra("shopId")) {//店铺ID
            shopId = getIntent().getStringExtra("shopId");
        }
        if (getIntent().hasExtra("shopType")) {//店铺服务类别
            shopType = getIntent().getStringExtra("shopType");
        }
        if (getIntent().hasExtra("startTimeAll")) {//开始服务时间
            startTimeAll = getIntent().getStringExtra("startTimeAll");
        }
        if (getIntent().hasExtra("endTimeAll")) {//结束服务时间
            endTimeAll = getIntent().getStringExtra("endTimeAll");
        }
        setView(R.layout.activity_search);
    }

    @Override
    protected SearchPresenter createPresenter() {
        // ClassName comes from the base activity and is handed through the presenter to
        // SearchModel, which passes it to BaseModel.
        return new SearchPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {
        initSearchRecord();
        //获取搜索热词、分类
        mPresenter.getQueryAppSearchTerms();
    }

    private void initSearchRecord() {
        //显示搜索历史记录
        historySearch.setLabels(DDSP.getSearchRecord());
        //点击热搜内容
        hotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Bundle bundle = new Bundle();
                // The cast assumes the labels were set from strings. The term fills both
                // categoryName and searchName. shopId is added only when non-empty, so without it
                // the next screen gets no shopId key at all.
                String searchName = (String) data;
                bundle.putString("categoryName", searchName);
                bundle.putString("searchName", searchName);
                if (!TextUtils.isEmpty(shopId)) {
                    bundle.putString("shopId", shopId);
                }
                startActivity(SecondaryClassificationActivity.class, bundle);
            }
        });
        historySearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Bundle bundle = new Bundle();
                String searchName = (String) data;
                bundle.putString("categoryName", searchName);
                bundle.putString("searchName", searchName);
                if (!TextUtils.isEmpty(shopId)) {
                    bundle.putString("shopId", shopId);
                }
                startActivity(SecondaryClassificationActivity.class, bundle);
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. It returns true even for empty text, so
                // the key is consumed without doing anything; any other action returns false and
                // gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchName = edtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchName)) {
                        // Stores the trimmed text, then reloads the labels from DDSP so the
                        // history view matches what was saved.
                        DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                        historySearch.setLabels(DDSP.getSearchRecord());
                        //隐藏键盘
                        AppTools.hideInputWindow(SearchActivity.this, edtSearch);
                        Bundle bundle = new Bundle();
                        bundle.putString("categoryName", searchName);
                        bundle.putString("searchName", searchName);
                        if (!TextUtils.isEmpty(shopId)) {
                            bundle.putString("shopId", shopId);
                        }
                        startActivity(SecondaryClassificationActivity.class, bundle);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setStatusbar(Activity context) {
        // The placeholder view is resized only on KitKat and later; on older versions it keeps its
        // layout size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarSize = findViewById(R.id.SearchSysStatusBar);
            ViewGroup.LayoutParams layoutParams = statusBarSize.getLayoutParams();
            layoutParams.width = 0;
            // Making the placeholder as tall as the status bar, for example 24dp on a typical
            // phone, starts the content just below the status bar area.
            layoutParams.height = getStatusHeight(context);
            statusBarSize.setLayoutParams(layoutParams);
        }
    }

    /**
     * One handler serves the back button, the search button and the clear-history icon, dispatched
     * by view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_search, R.id.clearHistory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                String searchName = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchName)) {
                    DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                    historySearch.setLabels(DDSP.getSearchRecord());
                    //隐藏键盘
                    AppTools.hideInputWindow(SearchActivity.this, edtSearch);
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryName", searchName);
                    bundle.putString("searchName", searchName);
                    if (!TextUtils.isEmpty(shopId)) {
                        bundle.putString("shopId", shopId);
                    }
                    startActivity(SecondaryClassificationActivity.class, bundle);
                } else {
                    // Blank or whitespace-only input shows a prompt instead of navigating or
                    // saving a record.
                    showMsg("请输入搜索内容");
                }
                break;
            case R.id.clearHistory:
                // Clears history by passing null both to DDSP.putSearchRecord and to the history
                // label view.
                DDSP.putSearchRecord(null);
                historySearch.setLabels(null);
                break;
        }
    }

    @Override
    public void setLeftButtonImage(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set to
        // its minimum size first or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        back.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setQueryAppSearchTerms(SearchHotBean bean) {
        SearchHotBean.DataBean data = bean.getData();
        //填充热搜数据
        hotSearch.setLabels(data.getHotSearch());
    }
}
