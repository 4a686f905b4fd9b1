/*
 * Shows the user's share records in a swipeable, paged list, where swiping a row offers a delete
 * action behind a confirmation dialog. Pages are requested through the presenter and come back
 * through setShareRecordsList, which either replaces or extends the shared list. Deleting stores
 * the chosen bean and adapter position when the menu item is tapped. The confirm button then picks
 * a removal request, and notifyAdapter only applies the change after the server agrees. Posting a
 * MyKayShareInfoBean on EventBus restarts the list from page 1.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.ShareRecordsFrag;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.example.linli.R;
import com.example.linli.adapter.ShareRecordAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.DoorShareRecordResponse;
import com.example.linli.view.dialog.DDTextDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 分享记录界面
 */
public class ShareRecordsFragment extends BaseFragment<ShareRecordsContract.View, ShareRecordsPresenter> implements ShareRecordsContract.View, DDTextDialog.DialogTextClickListener {

    public static final String TYPE = "type";

    private View parentView;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    private ShareRecordAdapter adapter;

    private int pageIndex = 1;
    /**
     * Backing list for the rows; on page 1 it becomes the same object given to the adapter, so
     * later add and remove calls on it only show up after the adapter is notified.
     */
    private List<MyKayShareInfoBean> list = new ArrayList<>();
    /**
     * Row picked from the swipe menu, held until the dialog is confirmed.
     */
    private MyKayShareInfoBean dataBean;
    /**
     * Set to 2 for delete; notifyAdapter removes the row when it is 2 and otherwise writes it into
     * the row's use state.
     */
    private int menuType;
    /**
     * Adapter position remembered at menu click and reused by notifyAdapter after the server
     * replies.
     */
    private int adapterPosition;

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 注意 menuBridge.getPosition() 是 Item 中菜单的位置，不是 adapter 中的 position
            menuBridge.closeMenu();
            // The menu position used below is the slot inside the menu, while getAdapterPosition
            // gives the row.
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            // The right menu built in initViews holds a single item, so slot 0 is the delete
            // action.
            if (menuBridge.getPosition() == 0 && list != null) {
                new DDTextDialog.Builder(getContext())
                        .setContent("删除后开门权限失效\n确认删除吗？")
                        .setClickListener(ShareRecordsFragment.this)
                        .create().show();
                // Captured right after the dialog is shown and before the user can confirm, so
                // onConfirmClick always sees this row.
                dataBean = list.get(adapterPosition);
                menuType = 2;
            }
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced before the request; setShareRecordsList compares this new value
            // against the server's page count.
            pageIndex++;
            mPresenter.queryShareReocrd(pageIndex);
        }
    };


    /**
     * 获取实例对象
     */
    public static ShareRecordsFragment newInstance(String type) {
        ShareRecordsFragment shareRecordsFragment = new ShareRecordsFragment();
        Bundle args = new Bundle();
        // Kept in the fragment arguments so the value is restored when the framework recreates the
        // fragment.
        args.putString(TYPE, type);
        shareRecordsFragment.setArguments(args);
        return shareRecordsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_swipe_recyclerview, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check prevents a second registration when the view is rebuilt while the same
        // instance lives on; unregistering happens once, in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MyKayShareInfoBean myKayShareInfoBean) {
        pageIndex = 1;
        list = new ArrayList<>();
        mPresenter.queryShareReocrd(pageIndex);
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row's delete item is 100dp wide and as tall as the row.
                int width = getResources().getDimensionPixelSize(R.dimen.dimen_100dp);

                SwipeMenuItem destroyItem = new SwipeMenuItem(getContext())
                        .setBackground(R.color.themeRed)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(destroyItem);
            }
        };
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerView.setLoadMoreListener(mLoadMoreListener);

        adapter = new ShareRecordAdapter(getContext());
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_keyshare, null));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's own data, not from list, and is handed over
                // as a Serializable under "shareInfo".
                MyKayShareInfoBean dataBean = (MyKayShareInfoBean) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putSerializable("shareInfo", dataBean);
                startActivity(MyKeysShareInfoActivity.class, bundle);
            }
        });

        list = new ArrayList<>();
        // First load uses pageIndex's initial value of 1.
        mPresenter.queryShareReocrd(pageIndex);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected ShareRecordsPresenter createPresenter() {
        // ClassName comes from BaseFragment and becomes the tag the model passes to BaseModel.
        return new ShareRecordsPresenter(ClassName);
    }

    /**
     * 设置 没有更多数据的布局
     */
    @Override
    public void setShareRecordsFinish() {
        recyclerView.loadMoreFinish(true, false);
    }

    @Override
    public void setShareRecordsList(DoorShareRecordResponse entity) {
        List<MyKayShareInfoBean> data = entity.getData();
        // Example: with pageCount 3, pages 1 to 3 are shown and the footer stays ready for more; a
        // load-more to page 4 fails this check and gets the same no-more call as
        // setShareRecordsFinish.
        if (pageIndex <= entity.getPageCount()) {
            if (pageIndex == 1) {
                // Page 1 replaces both the list and the adapter data with the response list.
                list = data;
                adapter.setNewData(data);
            } else {
                // Later pages append to the shared list and then redraw everything.
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
            recyclerView.loadMoreFinish(false, true);
        } else {
            recyclerView.loadMoreFinish(true, false);
        }
    }

    @Override
    public void notifyAdapter() {
        if (menuType == 2) {
            // Removes the row at the remembered position; any row inserted or removed between menu
            // click and reply would shift this index.
            list.remove(adapterPosition);
            adapter.notifyDataSetChanged();
        } else {
            list.get(adapterPosition).setUseState(menuType);
            adapter.notifyItemChanged(adapterPosition);
        }
    }

    @Override
    public void onConfirmClick(int confirmPosition) {


    }

    @Override
    public void onConfirmClick() {
        //判断是否有头像，有头像时通过 operateVisitorAuth 删除
        if (!TextUtils.isEmpty(dataBean.getVisitorPhoto())) {
            mPresenter.operateVisitorAuth(dataBean, 2);
        } else {
            mPresenter.removeShareReocrd(dataBean);
        }
    }

    @Override
    public void onCancelClick() {

    }
}
