/*
 * Searches the express list by waybill number, first typed and then through the scan screen's
 * result. The scan path uses Robolectric's activity shadow. The test reads the intent started for
 * a result to check that it targets ScanActivity. It then delivers a RESULT_OK intent carrying
 * scanResult back to the screen.
 */
package com.example.linli.MVP.activity.home.expressage.checkExpressage;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.linli.MVP.activity.scan.ScanActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CheckExpressageActivityTest extends MyHomeTestBase {

    @Test
    public void searchByWaybillTypedOrScanned() {
        logIn("13800000001", "abc-123");
        CheckExpressageActivity screen = Robolectric.buildActivity(CheckExpressageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The full list of three waybills must load before a search, so the later narrowing to one
        // row is observable.
        await(() -> column(list, R.id.tv_waybill_number).size() == 3);

        EditText search = screen.findViewById(R.id.tv_search);
        search.setText("000001");
        // The partial number 000001 matches only JDV000000001 among the three.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> column(list, R.id.tv_waybill_number).size() == 1);
        assertEquals(Collections.singletonList("JDV000000001"), column(list, R.id.tv_waybill_number));

        tap(screen, R.id.img_scan_one_scan);
        // The scan icon starts ScanActivity for a result; startActivity alone would not appear
        // here.
        ShadowActivity.IntentForResult scan = startedForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("scanResult", "JDV000000003"));
        // The scanned value is searched without any keyboard action and also written into the
        // search box.
        await(() -> Collections.singletonList("JDV000000003").equals(column(list, R.id.tv_waybill_number)));
        assertEquals("JDV000000003", search.getText().toString());
    }
}
