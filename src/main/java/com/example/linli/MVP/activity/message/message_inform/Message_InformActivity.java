/*
 * Hosts one notification list chosen by the launching intent. "type" picks the fragment placed
 * into the frame container and "titles" sets the title bar. The screen has no presenter logic, so
 * an empty anonymous BasePresenter satisfies the base class.
 */
package com.example.linli.MVP.activity.message.message_inform;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.linli.MVP.fragment.message.MessageTypeFragment;
import com.example.linli.MVP.fragment.message.activity_inform.ActivityInformFragment;
import com.example.linli.MVP.fragment.message.order_inform.OrderInformFragment;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;

/**
 * @name Message_InformActivity 消息通知
 */
public class Message_InformActivity extends BaseActivity {
    @BindView(R.id.frame)
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_message__inform);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The empty anonymous subclass only exists because the base activity requires a presenter.
        return new BasePresenter() {};
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        // The type must be present, because a switch on a null String throws a
        // NullPointerException.
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("titles");

        setStatusbar(this);
        setTopTitle(title);
        setLeftButtonImage(R.mipmap.ic_back_black);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Any value other than "0" to "3" adds no fragment and never commits the transaction,
        // leaving the frame blank.
        switch (type) {
            case "0":
                // Each case commits its own add, so exactly one fragment goes into R.id.frame per
                // call.
                transaction.add(R.id.frame, new OrderInformFragment()).commit();
                break;
            case "1":
                transaction.add(R.id.frame, new ActivityInformFragment()).commit();
                break;
            case "2":
                // Types "2" and "3" reuse the same fragment class and pass the type string through
                // as its argument.
                transaction.add(R.id.frame, MessageTypeFragment.newInstance("2")).commit();
                break;
            case "3":
                transaction.add(R.id.frame, MessageTypeFragment.newInstance("3")).commit();
                break;
        }
    }
}
