/*
 * Lets the user give each stream of one device an alias and save the set. onCreate reads the feed
 * id, device name and an alias JSON string from the intent extras and parses the JSON into a
 * DeviceStreamAliasBean. initView then shows the name as the title and fills the adapter with the
 * bean's stream list. Tapping the right title button checks every adapter entry, sends the list
 * with the feed and product ids through JdModel, and on a successful reply returns RESULT_OK and
 * closes the screen.
 */
package com.example.linli.MVP.activity.scm.device.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.R;
import com.example.linli.adapter.ListDeviceStreamAliasAdapter;
import com.example.linli.base.BaseJdActivity;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DeviceStreamAliasBean;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户端设置别名
 */

public class DeviceStreamAliasActivity extends BaseJdActivity implements View.OnClickListener {
    private String name;
    private String feed_id;
    private TextView tv_title;
    private TextView tv_right;
    /**
     * Stays null when there are no extras or parsing fails; setUserDeviceStreamAlias checks it
     * before reading the product id.
     */
    private DeviceStreamAliasBean deviceStreamAliasBean;
    private RecyclerView recyclerView;
    private ListDeviceStreamAliasAdapter aliasAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_stream_alias);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feed_id = bundle.getString("feed_id");
            name = bundle.getString("name");
            // JSON text supplied by the caller under the "deviceStreamAliasResponse" key; it is
            // parsed into deviceStreamAliasBean just below.
            String mDeviceStreamAlias = bundle.getString("deviceStreamAliasResponse");
            try{
                // A parse failure is reported and leaves the bean null, so the list below starts
                // empty.
                deviceStreamAliasBean = GsonUtils.getInstance().fromJson(mDeviceStreamAlias, DeviceStreamAliasBean.class);
            }catch (Exception e){
                ToastUtils.showShort("别名数据解析失败");
            }

        }

        initView();

    }

    private void initView() {
        findViewById(R.id.iv_left).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(name);//设备的名称
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        aliasAdapter = new ListDeviceStreamAliasAdapter();
        recyclerView.setAdapter(aliasAdapter);
        if(null != deviceStreamAliasBean){
            // From here on, setUserDeviceStreamAlias reads the entries back from the adapter, not
            // from the bean.
            aliasAdapter.setNewData(deviceStreamAliasBean.getResult().getList());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                setUserDeviceStreamAlias();
                break;
            default:
                break;
        }
    }

    private void setUserDeviceStreamAlias() {
        List<DeviceStreamAliasBean.ResultBean.ListBean> streamList = aliasAdapter.getData();
        boolean isComplete = true;
        // Every entry is checked, so one empty alias among three blocks the save. An empty list
        // leaves isComplete true.
        for (int i = 0; i < streamList.size(); i++) {
            if(TextUtils.isEmpty(streamList.get(i).getStreamAlias())){
                isComplete = false;
            }
        }
        if(!isComplete){
            ToastUtils.showShort("按键别名不能为空");
            return;
        }

        // Checked after the alias loop, so with a null bean the adapter list is empty, the loop
        // passes, and this check stops the request.
        if(null == deviceStreamAliasBean){
            ToastUtils.showShort("别名数据加载失败");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("feedId",feed_id);
        param.put("productId",deviceStreamAliasBean.getResult().getProductId());
        // The stream list goes into the map as a single JSON string, not as a nested object.
        param.put("streamList", GsonUtils.getInstance().toJson(streamList));


        JdModel.setUserDeviceStreamAlias(param, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Only when isSuccessWithToast accepts the response does the screen report
                // success, hand RESULT_OK to the caller and finish; otherwise it stays open with
                // the edits kept.
                if(CommonUtil.isSuccessWithToast(DeviceStreamAliasActivity.this,response)){
                    ToastUtils.showShort("保存成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    DeviceStreamAliasActivity.this.finish();
                    //关闭这个Activity
                }
            }

            @Override
            public void onFailure(String res) {

            }
        });

    }


}
