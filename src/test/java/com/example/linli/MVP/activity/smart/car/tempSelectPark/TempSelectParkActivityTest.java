/*
 * Follows a fee query for a car parked in two parks through the park picker and back. The picker
 * is started from the same intent the pay screen sent. Its result is then fed to the pay screen by
 * hand, so the fee label must switch to the chosen park's 8元.
 */
package com.example.linli.MVP.activity.smart.car.tempSelectPark;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.example.linli.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TempSelectParkActivityTest extends SmartTestBase {

    /** A car parked in two of the house's parks: the user picks the park to pay for. */
    @Test
    public void picksTheParkWhoseFeeIsPaid() {
        logInOwner();
        TempPayNewActivity pay = queryParkingFee("C66666");
        Intent request = nextStarted(TempSelectParkActivity.class);
        TempSelectParkActivity select = start(TempSelectParkActivity.class, request);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        assertTrue(texts(list).containsAll(List.of("阳光花园地面车场", "20元", "阳光花园地下车库", "8元")));

        tap(row(list, "阳光花园地下车库"));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The same request intent is passed back so the result is matched to the start the pay
        // screen made.
        shadowOf(pay).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("8元", text(pay, R.id.tv_car_LTFee));
    }
}
