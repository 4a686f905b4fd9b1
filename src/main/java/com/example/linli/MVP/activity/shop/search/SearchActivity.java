/*
 * Lets the user choose a search term from hot words, history labels or typed text, then opens
 * ItemListActivity with it in the "search" extra. initEvents asks the presenter for hot words,
 * which come back through setJdHotWords, and loads history labels from DDSP. A typed search, from
 * the keyboard's search action or the button, is stored in DDSP and the history labels are
 * reloaded before the screen opens. Tapping a label opens the screen without storing the term
 * again.
 */
package com.example.linli.MVP.activity.shop.search;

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

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.example.linli.MVP.activity.shop.itemList.ItemListActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchContract.View,SearchPresenter> implements SearchContract.View{

    @BindView(R.id.iv_back)
    Button back;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.clearHistory)
    ImageView clearHistory;
    @BindView(R.id.searchRecord)
    LinearLayout searchRecord;
    @BindView(R.id.hotSearch)
    LabelsView hotSearch;
    @BindView(R.id.layout_history_search)
    LinearLayout layoutHistorySearch;
    @BindView(R.id.historySearch)
    LabelsView historySearch;

    private String shopType;
    private String shopId;
    private String startTimeAll;
    private String endTimeAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_search);//设置布局文件
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        // The standard top bar is hidden; the layout's own iv_back Button is what
        // setLeftButtonImage styles here.
        hideTopBar(true);
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents(){
        initSearchRecord();
    }

    /**
     * Hot words arrive later through setJdHotWords, while history labels are set at once from
     * stored records.
     */
    private void initSearchRecord() {
        //热搜
        mPresenter.hotWords();

        //历史搜索
        historySearch.setLabels(DDSP.getSearchRecord());


        // The label data is cast to String because the labels are set from List<String>. Each tap
        // shows the term and opens the list.
        hotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String text = (String)data;
                ToastUtils.showShort(text);
                Bundle bundle = new Bundle();
                bundle.putString("search", text);
                startActivity(ItemListActivity.class, bundle);
            }
        });

        // A history tap does not call putSearchRecord, so it leaves the stored history as it is.
        historySearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String text = (String)data;
                ToastUtils.showShort(text);
                Bundle bundle = new Bundle();
                bundle.putString("search", text);
                startActivity(ItemListActivity.class, bundle);
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the text is empty, in which case nothing
                // happens. Other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = edtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        // History labels are read back from DDSP instead of adding the keyword
                        // here, so they show whatever DDSP keeps.
                        DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                        historySearch.setLabels(DDSP.getSearchRecord());
                        AppTools.hideInputWindow(SearchActivity.this, edtSearch);
                        Bundle bundle = new Bundle();
                        bundle.putString("search", keyword);
                        startActivity(ItemListActivity.class, bundle);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * On API 19 and above, the placeholder view SearchSysStatusBar is sized to the status-bar
     * height; on older versions it keeps its layout size.
     */
    @Override
    public void setStatusbar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View view = findViewById(R.id.SearchSysStatusBar);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = 0;
            params.height = getStatusHeight(activity);//高度设为状态栏高度
            view.setLayoutParams(params);//设置控件
        }
    }

    @OnClick({R.id.iv_back, R.id.clearHistory, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.clearHistory:
                // Empties the shown labels and passes null to DDSP.putSearchRecord.
                historySearch.setLabels(null);//清空搜索历史
                DDSP.putSearchRecord(null);
                break;
            case R.id.btn_search:
                String keyword = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    DDSP.putSearchRecord(keyword);
                    historySearch.setLabels(DDSP.getSearchRecord());
                    AppTools.hideInputWindow(this, edtSearch);
                    Bundle bundle = new Bundle();
                    bundle.putString("search", keyword);
                    startActivity(ItemListActivity.class, bundle);
                } else {
                    // Empty or blank input only shows a prompt asking for search text and opens
                    // nothing.
                    showMsg("请输入搜索内容");
                }
                break;
        }
    }

    /**
     * Puts the icon on the left of the iv_back Button. setBounds is required because
     * setCompoundDrawables draws a drawable only within the bounds it already has.
     */
    @Override
    public void setLeftButtonImage(int resource) {
        Drawable drawable = getResources().getDrawable(resource);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        back.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * A null or empty list leaves the current hot-word labels in place.
     */
    @Override
    public void setJdHotWords(List<String> hotWords) {
        if (hotWords != null && !hotWords.isEmpty()) {
            hotSearch.setLabels(hotWords);
        }

    }
}
