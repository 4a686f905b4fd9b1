/*
 * Follows a buyer's refund from an order's details screen to the application the server stores.
 * Each test opens a seeded order through details(). It then moves through the screens its clicks
 * start by passing each awaited intent to start(). At the end it checks the screen text or the
 * refund record kept in the server's seed data. One test covers a return with a reason and a
 * photo; the other covers how the refund amount follows the goods chosen.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.aftermarket.refundCompile.CompileActivity;
import com.example.linli.MVP.activity.cos.details_orders.OrderDetailsActivity;
import com.example.linli.MVP.activity.cos.order_refundlist.OrderRefundListActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import static com.example.linli.MVP.activity.cos.CosTests.answer;
import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyRefundActivityTest extends AppTestBase {

    /** The details of an order, as the payment result's "look at the order" opens them, once loaded. */
    private OrderDetailsActivity details(String recordId, String state) {
        logInWithSavedLogin();
        // details() logs in and opens the order by recordId. It returns only once tv_orderStatus
        // shows the expected state, so callers click on a loaded screen.
        Intent intent = new Intent(BaseApplication.getContext(), OrderDetailsActivity.class).putExtra("recordId", recordId);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        await(() -> state.equals(text(details, R.id.tv_orderStatus)));
        return details;
    }

    @Test
    public void returnOfAReceivedGoodIsAppliedWithAReasonAndAPhoto() throws Exception {
        OrderDetailsActivity order = details("r101", "待收货");
        assertEquals(View.GONE, order.findViewById(R.id.rl_xiaofeima).getVisibility());
        order.findViewById(R.id.tv_tuikuan).performClick();
        SelectRefundTypesActivity types = start(SelectRefundTypesActivity.class, awaitStarted(SelectRefundTypesActivity.class));
        types.findViewById(R.id.tv_returned_refund).performClick();
        Intent form = awaitStarted(ApplyRefundActivity.class);
        // Choosing return-and-refund passes refundType as the string "1". The stored refund later
        // holds it as the number 1.
        assertEquals("1", form.getStringExtra("refundType"));

        ApplyRefundActivity apply = start(ApplyRefundActivity.class, form);
        await(() -> "￥25.00".equals(text(apply, R.id.tv_refund_money)));
        // The reason list holds what the server answered by the time it opens; reopen it until it has come.
        RecyclerView[] list = new RecyclerView[1];
        // Each pass clicks the reason field and reads the latest popup. An empty popup is
        // dismissed before the next click, and a filled one is left open for the row click below.
        await(() -> {
            apply.findViewById(R.id.tv_refund_cause).performClick();
            PopupWindow popup = latestPopup();
            list[0] = popup.getContentView().findViewById(R.id.recyclerView);
            if (list[0].getAdapter().getItemCount() == 0) popup.dismiss();
            return list[0].getAdapter().getItemCount() > 0;
        });
        RecyclerView reasons = list[0];
        assertEquals("商品破损", text(row(reasons, 0), R.id.tv_text));
        row(reasons, 0).performClick();
        ((EditText) apply.findViewById(R.id.et_refund_explain)).setText("箱子压坏了");

        row(apply.findViewById(R.id.img_recyclerView), 0).findViewById(R.id.iv_image).performClick();
        // The photo cell starts a picker for a result under request code 188. answer() waits for
        // that start and hands back the picked file.
        answer(apply, 188, pickedPhotos("crushed.jpg"));

        idleFor(100);
        apply.findViewById(R.id.tv_commit).performClick();
        awaitStarted(OrderRefundListActivity.class);
        JsonArray refunds = server.seed.getAsJsonArray("cosRefunds");
        // The new application is the last entry in cosRefunds, so it is read from the end of the
        // array.
        JsonObject refund = refunds.get(refunds.size() - 1).getAsJsonObject();
        assertEquals("NO101", refund.get("orderNo").getAsString());
        assertEquals(1, refund.get("refundType").getAsInt());
        assertEquals("25.00", refund.get("refundAmount").getAsString());
        assertEquals("商品破损", refund.get("refundReason").getAsString());
        assertEquals("箱子压坏了", refund.get("refundInstructions").getAsString());
        // refundCredentials is compared as JSON text, so only whether the file name is present is
        // checked.
        assertTrue(refund.get("refundCredentials").toString().contains("crushed.jpg"));
    }

    /** What is paid back is each good's price less its share of the order's coupon; editing the goods recounts it. */
    @Test
    public void refundAmountFollowsTheChosenGoodsLessTheirCouponShare() {
        OrderDetailsActivity order = details("r106", "待发货");
        order.findViewById(R.id.tv_tuikuan).performClick();
        // For this unshipped order the refund button opens the form at once, without the type
        // screen.
        ApplyRefundActivity apply = start(ApplyRefundActivity.class, awaitStarted(ApplyRefundActivity.class));
        // 10.00 - 1.85 + 17.00 - 3.15
        await(() -> "￥22.00".equals(text(apply, R.id.tv_refund_money)));

        apply.btnRight.performClick();
        Intent edit = awaitStarted(CompileActivity.class);
        // The editor receives the chosen goods as comma-separated item ids.
        assertEquals("g1-550,g3-100", edit.getStringExtra("itemIds"));
        CompileActivity compile = start(CompileActivity.class, edit);
        RecyclerView goods = compile.findViewById(R.id.recyclerView);
        // Waiting for both rows and a checked second box makes sure the click below unchecks that
        // good rather than checking it.
        await(() -> goods.getAdapter().getItemCount() == 2 && ((CheckBox) row(goods, 1).findViewById(R.id.cb_select)).isChecked());
        row(goods, 1).findViewById(R.id.cb_select).performClick();
        compile.findViewById(R.id.tv_save).performClick();
        answer(apply, 101, shadowOf(compile).getResultIntent());
        // With the second good dropped, only the first one counts: 10.00 - 1.85 = 8.15.
        await(() -> "￥8.15".equals(text(apply, R.id.tv_refund_money)));
    }
}
