/*
 * Confirmation screen shown after a member is added. onCreate reads the "relationShip" extra from
 * the launching intent, and initViews formats that value into the tips text. Pressing back posts a
 * Boolean true on the default EventBus and then lets the base class handle the click.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member_success;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class AddMemberSuccessActivity extends BaseActivity<AddMemberSuccessContract.View, AddMemberSuccessPresenter> implements AddMemberSuccessContract.View {

    private  static  final String DOWNLOAD_URL = "http://user.app.example/userplat/static/js/userPlat/card/downloadApp.html" ;

    @BindView(R.id.share_wechat)
    LinearLayout shareWechat;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.tv_tips)
    TextView tipsView ;

    /**
     * Taken from the "relationShip" intent extra in onCreate, before setView runs, so that
     * initViews can use it.
     */
    private String relationShip ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        relationShip = getIntent().getStringExtra("relationShip");
        setView(R.layout.activity_add_member_success);
    }

    @Override
    protected AddMemberSuccessPresenter createPresenter() {
        // This screen's presenter is created without a model or class name.
        return new AddMemberSuccessPresenter();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("添加成功");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The tips string resource is formatted with the relationship as its only argument.
        String  tips = String.format(getResources().getString(R.string.add_member_success_tips),relationShip);
        tipsView.setText(tips);
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.share_qq, R.id.share_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_qq:
                break;
            case R.id.share_wechat:
                break;
        }
    }

    @Override
    public void onLeftButtonClick(View view) {
        // The event is posted before the base click handling, so subscribers to Boolean events
        // receive true before the base handler runs.
        EventBus.getDefault().post(true);
        super.onLeftButtonClick(view);
    }

    private  void webShare(String id , String url ){
    }


}
