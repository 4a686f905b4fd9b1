/*
 * Fills an invitation bean by hand, passes it as the "data" extra, and checks the details screen.
 * The screen must show the house, the phone, visit state 1 as 已开门, and the times joined as "start
 * 至 end".
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import android.content.Intent;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

public class ShareRecordDetailsActivityTest extends SmartTestBase {

    @Test
    public void showsTheInvitationAndItsVisitState() {
        MyKayShareInfoBean bean = new MyKayShareInfoBean();
        bean.setHouseName("1栋1单元101");
        bean.setVisiterPhone("13912345678");
        bean.setStartTime("2024-05-01 10:00");
        bean.setEndTime("2024-05-01 12:00");
        bean.setVisitState(1);
        ShareRecordDetailsActivity screen = start(ShareRecordDetailsActivity.class, new Intent().putExtra("data", bean));
        List<String> shown = texts(root(screen));
        assertTrue(shown.toString(), shown.containsAll(List.of("1栋1单元101", "13912345678", "已开门", "2024-05-01 10:00 至 2024-05-01 12:00")));
    }
}
