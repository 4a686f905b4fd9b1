/*
 * Fragment with a single vertical RecyclerView, set to one room through its arguments. newInstance
 * stores the room id in the arguments. onViewCreated reads it back and runs initViews, which sets
 * up the list and calls getData. setSelectRoomId switches rooms by replacing the id, resetting the
 * page to 1 and calling getData again. getData has an empty body, so the list is never filled.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.linli.R;
import com.example.linli.base.BaseFragment;

public class OpenRecordsFragment extends BaseFragment<OpenRecordsContract.View, OpenRecordsPresenter> implements OpenRecordsContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page counter that starts at 1 and is put back to 1 on every room switch.
     */
    private int start_page = 1;
    private View parentView;
    private String roomId;
    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    public static final String ROOMID = "roomId";

    public OpenRecordsFragment() {
        // Required empty public constructor
    }


    /**
     * Keeping the id in the arguments lets Android restore it when the fragment is recreated.
     */
    public static OpenRecordsFragment newInstance(String roomId) {
        OpenRecordsFragment fragment = new OpenRecordsFragment();
        Bundle args = new Bundle();
        args.putString(ROOMID, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        parentView = inflater.inflate(R.layout.recyclerview_single, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the id stored by newInstance; getArguments is used without a null check.
        roomId = getArguments().getString(ROOMID);

        // Both init methods are called here by hand, after the view is bound.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        getData();

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected OpenRecordsPresenter createPresenter() {
        return new OpenRecordsPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置切换房屋数据
     *
     * @param roomId
     */
    public void setSelectRoomId(String roomId) {
        this.roomId = roomId;
        start_page = 1;
        getData();
    }

    private void getData() {
    }
}
