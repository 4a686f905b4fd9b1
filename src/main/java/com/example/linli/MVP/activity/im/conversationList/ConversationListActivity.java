/*
 * Message hub screen. initEvents binds four TextViews, each with a type code and a title. Tapping
 * one opens Message_InformActivity with that type under "type" and the title under "titles". No
 * presenter logic: createPresenter returns an empty anonymous BasePresenter.
 */
package com.example.linli.MVP.activity.im.conversationList;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.linli.MVP.activity.message.message_inform.Message_InformActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

/**
 * 消息中心：订单、活动、系统、物业四类消息，点开进入对应的消息列表
 */
public class ConversationListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_conversation_list);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // An empty presenter only to meet BaseActivity's generic contract.
        return new BasePresenter<BaseView>() {};
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("消息");
    }

    @Override
    protected void initEvents() {
        // type 与 Message_InformActivity 的分类对应
        bindEntry(R.id.tv_order_inform, "0", "订单消息");
        bindEntry(R.id.tv_activity_inform, "1", "活动消息");
        bindEntry(R.id.tv_system_inform, "2", "系统消息");
        bindEntry(R.id.tv_wy_inform, "3", "物业消息");
    }

    /**
     * Sets the label and the click target in one place. type and title are final because the
     * anonymous listener captures them.
     */
    private void bindEntry(int viewId, final String type, final String title) {
        TextView entry = findViewById(viewId);
        entry.setText(title);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                // The key is "titles", plural, even though one title is passed.
                bundle.putString("titles", title);
                startActivity(Message_InformActivity.class, bundle);
            }
        });
    }
}
