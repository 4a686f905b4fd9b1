package com.example.linli.MVP.activity.smart.car.tempSelectPark;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TempSelectParkActivityTest extends SmartTestBase {

    /** A car parked in two of the house's parks: the user picks the park to pay for. */
    @Test
    public void picksTheParkWhoseFeeIsPaid() {
        loginOwner();
        TempPayNewActivity pay = start(TempPayNewActivity.class, new Intent());
        ((TextView) pay.findViewById(R.id.tv_templateSmart_cardApplyProvince)).setText("京");
        ((TextView) pay.findViewById(R.id.tv_smart_carApply_carNumber)).setText("C66666");
        pay.findViewById(R.id.btn_query_ltfee).performClick();
        awaitSent(UrlStore.Smart.Car.getCarLTFee, 1);
        await(() -> nextStarted(pay) != null);
        Intent request = shadowOf(pay).peekNextStartedActivity();
        TempSelectParkActivity select = startNext(pay);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        assertTrue(texts(list).containsAll(List.of("阳光花园地面车场", "20元", "阳光花园地下车库", "8元")));

        clickRow(list, "阳光花园地下车库");
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(pay).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("8元", ((TextView) pay.findViewById(R.id.tv_car_LTFee)).getText().toString());
    }
}
