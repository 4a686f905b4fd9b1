/*
 * Opens the order screen with a saved login, finds the all-orders fragment and reads its rows.
 * Each row is reduced to its state label plus the names of its visible action buttons, and these
 * must match per state as pages load. The list must also restart from its first page after the
 * pager moves two tabs away and back.
 */
package com.example.linli.MVP.fragment.cos.order_list_new;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.order_type_new.OrderTypeNewActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;

public class OrderListNewFragmentTest extends AppTestBase {

    /**
     * Gives the state text followed by each visible action in a fixed order, as in 待付款 付款 取消. The
     * ids and names pair up by index, so both arrays must change together.
     */
    private static String shown(View row) {
        StringBuilder actions = new StringBuilder(text(row, R.id.tv_order_type));
        int[] ids = {R.id.tv_fukuan, R.id.tv_quxiao, R.id.tv_dingdan, R.id.tv_xiaofeima, R.id.tv_wuliu, R.id.tv_shouhuo, R.id.tv_again_buy};
        String[] names = {"付款", "取消", "完成", "消费码", "物流", "收货", "再买"};
        for (int i = 0; i < ids.length; i++) if (row.findViewById(ids[i]).getVisibility() == View.VISIBLE) actions.append(" ").append(names[i]);
        return actions.toString();
    }

    /** The "all" tab pages three orders at a time, newest first; each state shows its name and the actions it allows. */
    @Test
    public void eachOrderStateShowsItsNameAndActions() {
        logInWithSavedLogin();
        Intent intent = new Intent(BaseApplication.getContext(), OrderTypeNewActivity.class);
        OrderTypeNewActivity orders = Robolectric.buildActivity(OrderTypeNewActivity.class, intent).setup().get();
        idleFor(100);
        RecyclerView all = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The all-orders tab is the one whose TYPE argument is empty.
            if (f instanceof OrderListNewFragment && "".equals(f.getArguments().getString(OrderListNewFragment.TYPE))) all = ((OrderListNewFragment) f).mRecyclerView;
        }
        // Copied to a local that is never reassigned, so the lambdas below can use it.
        RecyclerView list = all;
        await(() -> data(list).size() >= 3);
        assertEquals("待付款 付款 取消", shown(row(list, 0)));
        assertEquals("待消费 消费码", shown(row(list, 1)));
        assertEquals("待收货 物流 收货", shown(row(list, 2)));
        // Six rows means the second page of three has arrived; row 3 is not checked.
        await(() -> data(list).size() == 6);
        assertEquals("已接单 完成", shown(row(list, 4)));
        assertEquals("待发货", shown(row(list, 5)));

        // Two tabs away the pager drops the tab's view; coming back, the list starts again from page 1.
        ViewPager pager = orders.findViewById(R.id.vp_order_type);
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        await(() -> data(list).size() >= 3);
        assertEquals("待付款 付款 取消", shown(row(list, 0)));
    }
}
