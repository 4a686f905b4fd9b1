/*
 * Shows a consumer code as text and as a QR image. The code and order number arrive as intent
 * extras and are wrapped in a CodeBean. That bean is serialized to JSON and encoded into an
 * 800-pixel QR bitmap on a worker thread. The worker stores the bitmap in a static field and sends
 * an empty message, so mHandler sets the image on the main thread.
 */
package com.example.linli.MVP.activity.cos.consumerCode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.bean.cos.CodeBean;
import com.example.linli.tools.GsonUtils;

public class ConsumerCodeActivity extends BaseActivity {

    @BindView(R.id.tv_consumer_code)
    TextView tvConsumerCode;
    @BindView(R.id.iv_consumer_code)
    ImageView ivConsumerCode;

    private Thread mThread;
    /**
     * Written by the worker thread and read in handleMessage, and because it is static it is
     * shared by every instance of the activity.
     */
    private static Bitmap bitmap;


    /**
     * Created together with the activity, so it runs on the main thread's looper and may touch
     * views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ivConsumerCode.setImageBitmap(bitmap);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_consumer_code);

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so an empty anonymous BasePresenter fills the slot
        // BaseActivity requires.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("消费码");
        setLeftButtonImage(R.mipmap.ic_back_black);
        String code = getIntent().getStringExtra("consumerCode");
        String orderNo = getIntent().getStringExtra("orderNo");

        // The QR payload nests the code and order number inside a DshPayNo object instead of
        // encoding the bare code string.
        CodeBean codeBean = new CodeBean();
        CodeBean.DshPayNoBean dshPayNoBean = new CodeBean.DshPayNoBean();
        dshPayNoBean.setDsdconsumerCode(code);
        dshPayNoBean.setDshorderNo(orderNo);
        codeBean.setDshPayNo(dshPayNoBean);
        tvConsumerCode.setText("消费码：" + code);

        // the QR code is encoded off the main thread and shown via mHandler
        if (mThread == null) {
            // The JSON is built here on the main thread, and only the encoding runs on the worker.
            mThread = new Thread(new MRunable(GsonUtils.getInstance().toJson(codeBean)));
        }
        mThread.start();

    }

    @Override
    protected void initEvents() {

    }

    private class MRunable implements Runnable {
        private String erm;

        public MRunable(String erm) {
            this.erm = erm;
        }

        @Override
        public void run() {
            // 800 is the size passed to the encoder, and the message carries nothing because
            // handleMessage reads only the static bitmap.
            bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);
            mHandler.sendEmptyMessage(0);
        }
    }
}
