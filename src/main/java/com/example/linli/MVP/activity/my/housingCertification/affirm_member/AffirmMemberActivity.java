/*
 * Screen for confirming a membership from a scanned QR code. onCreate splits the "ewm_data" extra
 * into a URL and a creation time. initViews warns when that time is more than 30 minutes old. The
 * confirm button sends the URL and the entered name through the presenter. A successful result
 * posts EventHomesRefresh, opens MyHouseActivity and closes this screen.
 */
package com.example.linli.MVP.activity.my.housingCertification.affirm_member;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.eventbus.EventHomesRefresh;
import com.example.linli.okhttp3.entity.responseBody.AddMemberEWMsResponse;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import org.greenrobot.eventbus.EventBus;

public class AffirmMemberActivity extends BaseActivity<AffirmMemberContract.View, AffirmMemberPresenter> implements AffirmMemberContract.View {

    /**
     * Same key as the literal read in onCreate.
     */
    public static final String EWM_DATA = "ewm_data";
    private AddMemberEWMsResponse.DataBean ewmData;
    String zhsqURL = "";
    String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String zhsq = getIntent().getStringExtra("ewm_data");

        // extra format: "<url>,<creation time in ms>"
        if (!TextUtils.isEmpty(zhsq)) {
            // Only the first two comma-separated parts are used. For example, "u,60000" gives the
            // URL "u" and the time "60000".
            String[] split = zhsq.split(",");
            zhsqURL = split[0];
            time = split[1];
        }

        setView(R.layout.activity_affirm_member);

    }

    @Override
    protected AffirmMemberPresenter createPresenter() {
        return new AffirmMemberPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("认证房间");
        setLeftButtonImage(R.mipmap.ic_back_black);

        if (!TextUtils.isEmpty(time)) {
            long l = Long.valueOf(time);
            // Whole minutes elapsed since creation. 31 min 10 s gives 31, which is over 30, so a
            // warning is shown; 30 min 59 s gives 30, so there is no warning. Only the message is
            // shown, and confirming is still allowed.
            int i = (int) ((System.currentTimeMillis() - l) / 1000 / 60);
            if (i > 30) {
                showMsg("二维码失效");
            }
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.btn_affirm)
    public void onClick() {
        // Emptiness is judged on the trimmed text, but the name sent below is the raw text with
        // any spaces kept.
        if (TextUtils.isEmpty(edtName
                .getText().toString().trim())) {
            showMsg("姓名不能为空");
        } else {
            mPresenter.insertMemberByQrCode(zhsqURL, edtName.getText().toString());
        }
    }


    @BindView(R.id.edt_name)
    EditText edtName;

    @Override
    public void getInsertResult(DataStringBean bean) {
        // The server message is toasted whatever the outcome; navigation happens only when the
        // state is true.
        ToastUtils.showShort(bean.getMsg());
        if (bean.isState()) {
            EventBus.getDefault().post(new EventHomesRefresh());
            startActivity(MyHouseActivity.class);
            finish();
        }
    }

    @Override
    public void gotoMyHouseAty() {
        EventBus.getDefault().post(new EventHomesRefresh());
        startActivity(MyHouseActivity.class);
        finish();
    }
}
