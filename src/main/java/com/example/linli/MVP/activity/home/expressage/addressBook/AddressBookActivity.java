/*
 * Shows the user's saved addresses as a paged, searchable list. Tapping a row returns that address
 * to the launching screen as the activity result. Each row's edit button opens the address editor,
 * and its delete button asks for confirmation. Two fields drive every list request: pageNum and
 * keyWord. showAreaList advances pageNum after each non-final page, so load-more asks for the next
 * one. A search, a refresh after deletion, and the "AddressBookRefresh" bus event each reset
 * pageNum to 1 and reload the list.
 */
package com.example.linli.MVP.activity.home.expressage.addressBook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.home.expressage.expressageManInformation.ConsigneeInformationActivity;
import com.example.linli.R;
import com.example.linli.adapter.AddressBookAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.example.linli.okhttp3.entity.responseBody.JdAreaListResponse;
import com.example.linli.view.dialog.DDTextDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressBookActivity extends BaseActivity<AddressBookContract.View, AddressBookPresenter>
        implements AddressBookContract.View, DDTextDialog.DialogTextClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_add_location)
    TextView tvAddLocation;

    private AddressBookAdapter mAdapter;

    /**
     * Holds the page the pending or next request asks for. It starts at 1, and showAreaList raises
     * it only after a page that is not the last.
     */
    private int pageNum = 1;

    /**
     * An empty keyword means no filter, because the model then leaves the keyword parameter out.
     */
    private String keyWord = "";
    /**
     * Set whenever a row's edit or delete button is clicked, and read later by onConfirmClick to
     * know which address to delete.
     */
    JdAreaBean selectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_address_book);
        // Guards against a second registration if this runs again for the same instance. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives every String posted on the default bus, but acts only on "AddressBookRefresh". It
     * clears the keyword and reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(String message) {
        if ("AddressBookRefresh".equals(message)) {
            keyWord="";
            pageNum = 1;
            mPresenter.userAreaQuery(keyWord, pageNum);
        }
    }

    @Override
    protected AddressBookPresenter createPresenter() {
        return new AddressBookPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("地址簿");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressBookAdapter();
        recyclerView.setAdapter(mAdapter);
        // The first page is requested as soon as the list is set up, using the empty keyword and
        // page 1.
        mPresenter.userAreaQuery(keyWord, pageNum);
    }

    @Override
    protected void initEvents() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum already points past the last loaded page here, because showAreaList
                // advanced it.
                mPresenter.userAreaQuery(keyWord, pageNum);
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JdAreaBean bean = mAdapter.getData().get(position);
                // The launching intent is reused to carry the result. The chosen address goes back
                // under "jdAreaBean" with RESULT_OK, and the screen closes.
                Intent intent = getIntent();
                intent.putExtra("jdAreaBean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is remembered before the switch, so the delete dialog's confirm callback
                // can find it later.
                selectBean=mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_edit:
                        Bundle bundle=new Bundle();
                        bundle.putString("type","3");//寄件信息类型 3编辑地址
                        bundle.putSerializable("jdAreaBean",selectBean);
                        startActivity(ConsigneeInformationActivity.class,bundle);
                        break;
                    case R.id.tv_delete:
                        showDeleteDialog();
                        break;
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString().trim();
                    // A blank search clears an active keyword. With no keyword set, it is ignored,
                    // the action is still consumed, and the current list stays.
                    if (!TextUtils.isEmpty(key) || !TextUtils.isEmpty(keyWord)) {
                        keyWord = key;
                        pageNum = 1;
                        mPresenter.userAreaQuery(keyWord, pageNum);
                        KeyboardUtils.hideSoftInput(AddressBookActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });
        tvAddLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ConsigneeInformationActivity.class);
            }
        });
    }


    /**
     * Page 1 replaces the list, and later pages are appended. For example, with pageCount 3: page
     * 1 is set and pageNum becomes 2; page 2 is appended and pageNum becomes 3; page 3 is
     * appended, 3 >= 3, so load-more is ended and pageNum stays 3. An empty result with pageCount
     * 0 ends load-more after page 1.
     */
    @Override
    public void showAreaList(JdAreaListResponse response) {
        if (pageNum == 1) {
            mAdapter.setNewData(response.getData());
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(response.getData());
        }
        if (pageNum >= response.getPageCount()) {
            mAdapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    /**
     * Called by the presenter after a successful delete. It reloads from page 1 but keeps the
     * current keyword, so the filtered list stays filtered.
     */
    @Override
    public void refreshData() {
        pageNum=1;
        mPresenter.userAreaQuery(keyWord, pageNum);
    }


    private void showDeleteDialog(){
        new DDTextDialog.Builder(this)
                .setTitle("提示")
                .setContent("是否确认删除？")
                .showConfirm(true)
                .showCancel(true)
                .setConfirmText("确认")
                .setCancelText("取消")
                .setClickListener(this)
                .create().show();
    }


    /**
     * Deletes the address last picked by a row button. The presenter then triggers refreshData if
     * the delete succeeds.
     */
    @Override
    public void onConfirmClick() {
        mPresenter.userAreaDelete(selectBean.getId());
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick(int position) {

    }

}
