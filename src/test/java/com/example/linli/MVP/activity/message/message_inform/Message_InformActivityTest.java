/*
 * Opens the message centre and taps each of its four entries in turn. For each tap it checks that
 * the message screen started shows the expected fragment in its frame and the expected title. The
 * three arrays are parallel by index. System and property messages share MessageTypeFragment, so
 * for those two only the title tells them apart.
 */
package com.example.linli.MVP.activity.message.message_inform;

import androidx.fragment.app.Fragment;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.im.conversationList.ConversationListActivity;
import com.example.linli.MVP.fragment.message.MessageTypeFragment;
import com.example.linli.MVP.fragment.message.activity_inform.ActivityInformFragment;
import com.example.linli.MVP.fragment.message.order_inform.OrderInformFragment;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class Message_InformActivityTest extends AppTestBase {

    @Test
    public void eachMessageKindOpensItsList() {
        ConversationListActivity centre = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        int[] entries = {R.id.tv_order_inform, R.id.tv_activity_inform, R.id.tv_system_inform, R.id.tv_wy_inform};
        Class<?>[] lists = {OrderInformFragment.class, ActivityInformFragment.class, MessageTypeFragment.class, MessageTypeFragment.class};
        String[] titles = {"订单消息", "活动消息", "系统消息", "物业消息"};
        for (int i = 0; i < entries.length; i++) {
            centre.findViewById(entries[i]).performClick();
            Message_InformActivity screen = startNext(Message_InformActivity.class);
            // The fragment is looked up by container id, so only the fragment inside the frame
            // counts.
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.frame);
            assertEquals(lists[i], shown.getClass());
            assertEquals(titles[i], text(screen.getWindow().getDecorView(), R.id.tvTitle));
        }
    }
}
