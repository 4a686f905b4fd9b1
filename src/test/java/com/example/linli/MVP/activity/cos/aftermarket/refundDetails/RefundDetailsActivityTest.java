/*
 * Covers two after-sale flows on RefundDetailsActivity against the seeded refunds. In the first,
 * an agreed return is sent back with a courier, a scanned waybill and tracking. In the second, a
 * pending application is withdrawn from its order. Screens are reached by clicking and starting
 * the awaited intents, and the scanner's result goes back through answer() under its request code.
 * Each test ends by checking screen text, and the return test also checks the stored refund.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundDetails;

import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo.FaHuoScanActivity;
import com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo.SendBackGoodsActivity;
import com.example.linli.MVP.activity.cos.aftermarket.refundLogistics.LogisticsActivity;
import com.example.linli.MVP.activity.cos.order_refundlist.OrderRefundListActivity;
import com.example.linli.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import static com.example.linli.MVP.activity.cos.CosTests.answer;
import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RefundDetailsActivityTest extends AppTestBase {

    /** A return the shop has agreed to: the buyer scans the waybill, sends the goods back and tracks them. */
    @Test
    public void agreedReturnIsSentBackAndTracked() {
        logInWithSavedLogin();
        OrderRefundListActivity refunds = Robolectric.buildActivity(OrderRefundListActivity.class).setup().get();
        RecyclerView list = refunds.findViewById(R.id.recyclerView);
        // The list is awaited at two entries; the second row is the one waiting for the buyer to
        // ship.
        await(() -> data(list).size() == 2);
        assertEquals("等待买家发货", text(row(list, 1), R.id.tv_order_type));
        row(list, 1).findViewById(R.id.tv_details).performClick();

        RefundDetailsActivity details = start(RefundDetailsActivity.class, awaitStarted(RefundDetailsActivity.class));
        await(() -> "等待买家发货".equals(text(details, R.id.tv_orderStatus)));
        assertEquals("¥25.00", text(details, R.id.tv_refund_money));
        assertEquals("退货退款", text(details, R.id.tv_refund_types));
        details.tvFahuo.performClick();

        SendBackGoodsActivity send = start(SendBackGoodsActivity.class, awaitStarted(SendBackGoodsActivity.class));
        send.findViewById(R.id.tv_express_company).performClick();
        await(() -> latestPopup() != null);
        // The first courier in the popup's list is picked.
        row(latestPopup().getContentView().findViewById(R.id.recyclerView), 0).performClick();
        assertEquals("顺丰速运", text(send, R.id.tv_express_company));

        // The waybill number comes from the camera scanner (a device stand-in): its scan reaches the screen's delegate.
        idleFor(100);
        send.findViewById(R.id.tv_richScan).performClick();
        Intent scanIntent = awaitStarted(FaHuoScanActivity.class);
        FaHuoScanActivity scan = start(FaHuoScanActivity.class, scanIntent);
        // The scanner's success callback is called directly with the waybill. Its result intent
        // then goes back to SendBackGoodsActivity under request code 1011 and fills the waybill
        // field.
        scan.onScanQRCodeSuccess("SF2000002");
        answer(send, 1011, shadowOf(scan).getResultIntent());
        assertEquals("SF2000002", text(send, R.id.et_express_odd));

        idleFor(100);
        send.findViewById(R.id.tv_submit).performClick();
        LogisticsActivity logistics = start(LogisticsActivity.class, awaitStarted(LogisticsActivity.class));
        // The tracking screen shows the courier and the number joined by a colon.
        await(() -> "顺丰速运:SF2000002".equals(text(logistics, R.id.tv_logistics)));
        JsonObject refund = server.seed.getAsJsonArray("cosRefunds").get(0).getAsJsonObject();
        // After the submit, the stored refund's refundState reads 5.
        assertEquals(5, refund.get("refundState").getAsInt());
    }

    /** An application the shop has not handled yet is withdrawn from the goods row of its order; it can then be applied for again. */
    @Test
    public void pendingApplicationIsWithdrawn() {
        logInWithSavedLogin();
        // TYPE "ORDER" together with refundId, orderNo and itemId names the application rf2 on
        // order NO103.
        Intent intent = new Intent(com.example.linli.base.BaseApplication.getContext(), RefundDetailsActivity.class)
                .putExtra("TYPE", "ORDER").putExtra("refundId", "rf2").putExtra("orderNo", "NO103").putExtra("itemId", "g5-1");
        RefundDetailsActivity details = Robolectric.buildActivity(RefundDetailsActivity.class, intent).setup().get();
        await(() -> "等待商家处理".equals(text(details, R.id.tv_orderStatus)));
        details.tvQuxiao.performClick();
        // The withdrawal goes through a confirmation dialog; after it the status turns 退款关闭 and a
        // toast confirms.
        confirmDialog();
        await(() -> "退款关闭".equals(text(details, R.id.tv_orderStatus)));
        assertEquals("已撤销退款申请", latestToast());
        // tvTuikuan showing again is what lets the goods be applied for once more.
        assertEquals(android.view.View.VISIBLE, details.tvTuikuan.getVisibility());
    }
}
