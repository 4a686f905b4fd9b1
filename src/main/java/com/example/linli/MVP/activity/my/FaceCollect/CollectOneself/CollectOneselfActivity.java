/*
 * Lets the user pick which of their entries to collect their own face for, then opens the photo
 * capture screen with the chosen ids. onCreate reads a face-collection bean from the intent.
 * initViews lists its map0 entries next to a parallel list of check flags, all starting true, and
 * the tv_all button flips every flag at once. Starting collection first checks the camera and
 * storage permissions through EasyPermissions. Once they are held, either at once or in the
 * granted callback, startCollect joins the checked ids with commas into a SaveFaceRequest.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectOneself;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.R;
import com.example.linli.adapter.ListSelectHomeAndPeopleAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;
import com.example.linli.tools.Constants;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CollectOneselfActivity extends BaseActivity<CollectOneselfContract.View, CollectOneselfPresenter> implements CollectOneselfContract.View, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    private ListSelectHomeAndPeopleAdapter adapter;
    /**
     * Entries shown in the list; isCheck.get(i) says whether map0.get(i) is selected, so both
     * lists must keep the same size and order.
     */
    List<FaceCollectHomeBean> map0;
    public static final String DATABEAN = "databean";
    private FaceCollectResponse.DataBean dataBean;
    /**
     * The same list object is handed to the adapter, so flags set here are the ones the rows show.
     */
    List<Boolean> isCheck;
    private String[] perms = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the state the next tv_all tap applies, not the current one: all flags start true, so
     * the first tap clears them.
     */
    boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView because initViews takes map0 from this bean; the caller must put it
        // under DATABEAN.
        dataBean = (FaceCollectResponse.DataBean) getIntent().getSerializableExtra(DATABEAN);
        setView(R.layout.activity_collect_oneself);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected CollectOneselfPresenter createPresenter() {
        return new CollectOneselfPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("采集自己");
        setLeftButtonImage(R.mipmap.ic_back_black);
        map0 = dataBean.getMap0();

        // One flag per entry, all true, so every entry starts selected.
        isCheck = new ArrayList<>();
        for (int i = 0; i < map0.size(); i++) {
            isCheck.add(true);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListSelectHomeAndPeopleAdapter(isCheck);

        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(map0);


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_all, R.id.btn_start_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Trace: isAll false, so the label becomes "全选", all flags become false, and isAll
                // turns true; the next tap restores the flags to true and shows "取消全选".
                tvAll.setText(isAll ? "取消全选" : "全选");
                for (int i = 0; i < isCheck.size(); i++) {
                    isCheck.set(i, isAll);
                }
                adapter.setIsCheck(isCheck);
                isAll = !isAll;
                break;
            case R.id.btn_start_collect:
                // Without both permissions it only asks and returns; collection then continues
                // from onPermissionsGranted.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(
                            this,
                            "人脸采集需要相机等权限",
                            Constants.FACECOLLECT_PERMISS,
                            perms);
                    return;
                } else {
                    startCollect();
                }
                break;
            default:
                break;
        }
    }

    private void startCollect() {
        SaveFaceRequest request = new SaveFaceRequest();
        String ids = "";
        // Example: ids 5, 7, 9 with flags true, false, true build "5,9,", and the trailing comma
        // is cut to give "5,9".
        for (int i = 0; i < isCheck.size(); i++) {
            if (isCheck.get(i)) {
                ids += map0.get(i).getId() + ",";
            }
        }
        // An empty string means nothing was checked, so the user is asked to choose a room and
        // nothing starts.
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.subSequence(0, ids.length() - 1).toString();
        } else {
            showMsg("请选择房间");
            return;
        }
        request.setIds(ids);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectHomeBean", request);
        startActivity(PhotoCollect21Activity.class, bundle);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Re-checks the whole set, because the callback can report only part of the requested
        // permissions as granted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            startCollect();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the user has permanently refused, it opens this app's system settings page (request
        // code 2000). The toast shows in either case.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 2000);
        }
        ToastUtils.showLong("人脸采集需要相机等权限");
    }
}
