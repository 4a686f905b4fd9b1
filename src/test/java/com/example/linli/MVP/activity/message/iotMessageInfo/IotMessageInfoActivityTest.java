/*
 * Opens the door-record screen with recordId r-301 and checks that the server's record fills in
 * the open type, device, person and time. The open type is waited for because the fields fill in
 * after loading. The ad image is expected to stay hidden.
 */
package com.example.linli.MVP.activity.message.iotMessageInfo;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this screen (a door-screen notification would); it is started with its "recordId". */
public class IotMessageInfoActivityTest extends AppTestBase {

    @Test
    public void aDoorRecordShowsHowWhoAndWhere() {
        View root = Robolectric.buildActivity(IotMessageInfoActivity.class, new Intent().putExtra("recordId", "r-301")).setup().get().getWindow().getDecorView();
        await(() -> "人脸识别".equals(text(root, R.id.tv_openType)));
        assertEquals("1栋1单元人脸门禁", text(root, R.id.tv_deviceName));
        assertEquals("张三", text(root, R.id.tv_name));
        assertEquals("2024-05-03 08:12:40", text(root, R.id.tv_recordTime));
        assertEquals(View.GONE, root.findViewById(R.id.iv_adHome).getVisibility());
    }
}
