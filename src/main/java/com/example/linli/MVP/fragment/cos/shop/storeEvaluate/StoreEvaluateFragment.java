/*
 * Shows a store's evaluations in a vertical RecyclerView through ListStoreEvaluateAdapter.
 * onCreateView inflates the layout, binds the views, then runs initViews and initEvents. initViews
 * loads the adapter with three empty-string entries, so three rows show without any presenter
 * request, and initEvents sets nothing. The presenter is built from ClassName, and onDestroyView
 * releases the view bindings.
 */
package com.example.linli.MVP.fragment.cos.shop.storeEvaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.linli.R;
import com.example.linli.adapter.cos.ListStoreEvaluateAdapter;
import com.example.linli.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreEvaluateFragment extends BaseFragment<StoreEvaluateContract.View, StoreEvaluatePresenter> implements StoreEvaluateContract.View {


    @BindView(R.id.frag_eavluate_recy)
    RecyclerView fragEavluateRecy;
    private View parentView;
    Unbinder unbinder;
    private ListStoreEvaluateAdapter evaluateAdapter;

    public static final String TYPE = "type";

    /**
     * Stores param1 under TYPE in the arguments, although onCreateView never reads it back.
     */
    public static StoreEvaluateFragment newInstance(String param1) {
        StoreEvaluateFragment fragment = new StoreEvaluateFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        parentView = inflater.inflate(R.layout.fragment_store_evaluate, container, false);
        // Binding must come before initViews, which uses the bound RecyclerView.
        unbinder = ButterKnife.bind(this, parentView);
        initViews();
        initEvents();

        return parentView;
    }

    @Override
    protected void initViews() {
        fragEavluateRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluateAdapter = new ListStoreEvaluateAdapter();
        fragEavluateRecy.setAdapter(evaluateAdapter);
        List<String> evaluates = new ArrayList<>();
        evaluates.add("");
        evaluates.add("");
        evaluates.add("");
        evaluateAdapter.setNewData(evaluates);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected StoreEvaluatePresenter createPresenter() {
        return new StoreEvaluatePresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view reference once the view is gone; the binding class throws if
        // unbind runs a second time.
        unbinder.unbind();
    }
}
