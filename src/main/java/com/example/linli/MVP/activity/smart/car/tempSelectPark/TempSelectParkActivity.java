/*
 * Shows a list of parks decoded from a JSON string extra and hands the tapped entry back to the
 * caller as the activity result. initViews builds the RecyclerView with a TempSelectParkAdapter
 * and fills it from the PARKDATAS extra. initEvents must run after initViews, since it attaches
 * the click listener to that adapter. The same PARKDATAS key names both the incoming JSON list and
 * the outgoing single DataBean.
 */
package com.example.linli.MVP.activity.smart.car.tempSelectPark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.example.linli.R;
import com.example.linli.adapter.TempSelectParkAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.example.linli.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TempSelectParkActivity extends BaseActivity<TempSelectParkContract.View, TempSelectParkPresenter>
        implements TempSelectParkContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private TempSelectParkAdapter adapter;
    /**
     * Key used both to read the incoming JSON list and to write back the chosen DataBean, so the
     * caller and this screen must agree on it.
     */
    public final static String PARKDATAS = "parkDatas";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_temp_select_park);
    }


    @Override
    protected TempSelectParkPresenter createPresenter() {
        return new TempSelectParkPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("选择车场");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TempSelectParkAdapter();
        mRecyclerView.setAdapter(adapter);

        // The park list arrives as a JSON string extra
        String park = getIntent().getStringExtra(PARKDATAS);
        // The anonymous TypeToken subclass keeps the generic List<DataBean> type at runtime, so
        // Gson builds DataBean objects rather than generic maps.
        List<CarLTFeeNewResponse.DataBean> parkDatas = GsonUtils.getInstance().fromJson(park,
                new TypeToken<List<CarLTFeeNewResponse.DataBean>>(){}.getType());
        adapter.setNewData(parkDatas);

    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarLTFeeNewResponse.DataBean dataBean = (CarLTFeeNewResponse.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(TempSelectParkActivity.this,TempPayNewActivity.class);
                // The intent only carries the chosen entry back through setResult and is never
                // started; putting the object as an extra needs DataBean to be Serializable or
                // Parcelable.
                intent.putExtra(PARKDATAS,dataBean);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
