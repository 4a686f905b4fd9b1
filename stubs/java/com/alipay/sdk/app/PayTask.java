// Stand-in for the Alipay SDK's PayTask. Payment needs the Alipay app or service, which cannot be
// had here: every payment answers unpaid, with the result the SDK gives when the user cancels.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks in the SDK, so callers run it off the main thread; this one returns at once. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
