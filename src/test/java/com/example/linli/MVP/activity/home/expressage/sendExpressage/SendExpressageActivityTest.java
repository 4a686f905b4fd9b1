/*
 * Walks the parcel send form from the shipment list to a placed order, checking the quoted prices,
 * the extras that change them and the order the server records. formToLiLei() is the shared start
 * for all three tests. It opens the list with ExpressageHomeActivityTest.open(), goes to the form,
 * picks the receiver from the address book and waits for the first quote. Each test then reads the
 * last entry of the server's seeded expressOrders array, where the placed order is expected to
 * land. That way the asserts check what was sent, not only what was shown.
 */
package com.example.linli.MVP.activity.home.expressage.sendExpressage;

import android.app.Dialog;
import android.widget.EditText;

import com.example.linli.MVP.activity.home.expressage.addressBook.AddressBookActivity;
import com.example.linli.MVP.activity.home.expressage.expressageDetails.ExpressageDetailsActivity;
import com.example.linli.MVP.activity.home.expressage.expressageHome.ExpressageHomeActivity;
import com.example.linli.MVP.activity.home.expressage.expressageHome.ExpressageHomeActivityTest;
import com.example.linli.MVP.activity.home.expressage.placeOrderResults.PlaceOrderResultsActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SendExpressageActivityTest extends MyHomeTestBase {

    /** The send form with the default sender and, from the address book, 李雷 as receiver; prices quoted. */
    private static SendExpressageActivity formToLiLei() {
        ExpressageHomeActivity home = ExpressageHomeActivityTest.open();
        tap(home, R.id.ll_send_expressage);
        SendExpressageActivity screen = startNext(SendExpressageActivity.class);
        // The default sender is filled in after setup, so the test waits for it before picking the
        // receiver.
        await(() -> "张三".equals(text(screen, R.id.tv_sender)));
        tap(screen, R.id.tv_address_book_shou);
        // Robolectric only records the address-book launch, so the recorded intent is used to
        // start the book by hand. The book's result code and intent are then fed back with that
        // same request intent, so the form's result handling runs.
        ShadowActivity.IntentForResult toBook = startedForResult();
        AddressBookActivity book = start(AddressBookActivity.class, toBook.intent);
        await(() -> findText(laidOut(book.findViewById(R.id.recyclerView)), "李雷") != null);
        tap(row(book.findViewById(R.id.recyclerView), "李雷"));
        shadowOf(screen).receiveResult(toBook.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("上海市上海市浦东新区世纪大道100号", text(screen, R.id.tv_recipients_address));
        // The quote for the default product, ￥12.0, is the base that every test's totals are
        // traced from.
        await(() -> "￥12.0".equals(text(screen, R.id.tv_total_prices)));
        return screen;
    }

    @Test
    public void parcelIsQuotedAndOrderedWithInsuranceAndPaymentChosen() {
        SendExpressageActivity screen = formToLiLei();
        assertEquals("￥12.0", text(screen, R.id.tv_ths_price));
        assertEquals("￥20.0", text(screen, R.id.tv_tks_price));
        // Switching to the other product moves the total to its quoted ￥20.0.
        tap(screen, R.id.ll_tks);
        await(() -> "￥20.0".equals(text(screen, R.id.tv_total_prices)));
        // This insurance tick adds 2: 20 + 2 = 22. The order below keeps the two apart as
        // freightPre 20.0 and insuranceFee 2.
        tap(screen, R.id.ll_tick2);
        await(() -> "￥22.0".equals(text(screen, R.id.tv_total_prices)));
        tap(screen, R.id.ll_payment_way);
        // The payment choice is a radio button inside a dialog, and picking it sets the label on
        // the form.
        tap(latestDialog().findViewById(R.id.rb_dao));
        assertEquals("到付", text(screen, R.id.tv_payment_way));
        tap(screen, R.id.tv_express_order);
        await(screen::isFinishing);

        PlaceOrderResultsActivity done = startNext(PlaceOrderResultsActivity.class);
        assertEquals("李雷", text(done, R.id.tv_recipients));
        JsonArray orders = server.seed.getAsJsonArray("expressOrders");
        // Each stored order is wrapped in an object under expressOrder; its fields are expected to
        // reflect the second product, the chosen payment and the ticked insurance.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonObject("expressOrder");
        // The waybill number shown on the result screen must be the thirdOrderId the server
        // stored.
        assertEquals(text(done, R.id.tv_waybill_number), order.get("thirdOrderId").getAsString());
        assertEquals("P2", order.get("productCode").getAsString());
        assertEquals(1, order.get("settleType").getAsInt());
        assertEquals(1000, order.get("guaranteeMoney").getAsInt());
        assertEquals(2, order.get("insuranceFee").getAsInt());
        assertEquals(20.0, order.get("freightPre").getAsDouble(), 0);
        assertEquals(-625, order.get("orderState").getAsInt());
        tap(done, R.id.tv_view_details);
        // From the result screen the details open with type dlj, while the shipment list opened
        // them with dsh for a different shipment.
        assertEquals("dlj", startNext(ExpressageDetailsActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void weightAndDeclaredValueChangeTheTotalAndTheAgreementMustBeTicked() {
        SendExpressageActivity screen = formToLiLei();
        tap(screen, R.id.ll_remark);
        Dialog remark = latestDialog();
        ((EditText) remark.findViewById(R.id.et_weight)).setText("3");
        // A weight of 3 shows as 3KG on the form and turns the base ￥12.0 into ￥16.0.
        tap(remark.findViewById(R.id.tv_confirm));
        assertEquals("3KG", text(screen, R.id.tv_remark));
        await(() -> "￥16.0".equals(text(screen, R.id.tv_total_prices)));

        tap(screen, R.id.ll_tick3);
        Dialog declared = latestDialog();
        ((EditText) declared.findViewById(R.id.et_offer)).setText("2000");
        // The premium shows in the dialog before confirming: a declared value of 2000 gives 10.0.
        assertEquals("10.0", text(declared.getWindow().getDecorView(), R.id.tv_premium));
        tap(declared.findViewById(R.id.tv_confirm_offer));
        assertEquals("￥10", text(screen, R.id.tv_custom_cost));
        // Freight and the declared-value fee add up: 16 + 10 = 26. The order keeps them apart as
        // freightPre 16.0 and insuranceFee 10.
        await(() -> "￥26.0".equals(text(screen, R.id.tv_total_prices)));

        // The first tap unticks the agreement, so ordering is blocked with a toast; the second tap
        // ticks it again and the order goes through.
        tap(screen, R.id.tv_agreement_read);
        tap(screen, R.id.tv_express_order);
        assertEquals("请阅读勾选协议", latestToast());
        tap(screen, R.id.tv_agreement_read);
        tap(screen, R.id.tv_express_order);
        await(screen::isFinishing);
        JsonArray orders = server.seed.getAsJsonArray("expressOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonObject("expressOrder");
        assertEquals(3, order.get("weight").getAsInt());
        assertEquals(10, order.get("insuranceFee").getAsInt());
        assertEquals(16.0, order.get("freightPre").getAsDouble(), 0);
    }

    @Test
    public void untickedInsuranceIsLeftOutOfTheOrder() {
        SendExpressageActivity screen = formToLiLei();
        // Ticking this insurance adds 1 (12 + 1 = 13) and unticking takes it off again. The order
        // must then carry 0 for both guaranteeMoney and insuranceFee, not the amounts from the
        // earlier tick.
        tap(screen, R.id.ll_tick1);
        await(() -> "￥13.0".equals(text(screen, R.id.tv_total_prices)));
        tap(screen, R.id.ll_tick1);
        await(() -> "￥12.0".equals(text(screen, R.id.tv_total_prices)));
        tap(screen, R.id.tv_express_order);
        await(screen::isFinishing);
        JsonArray orders = server.seed.getAsJsonArray("expressOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonObject("expressOrder");
        assertEquals(0, order.get("guaranteeMoney").getAsInt());
        assertEquals(0, order.get("insuranceFee").getAsInt());
    }
}
