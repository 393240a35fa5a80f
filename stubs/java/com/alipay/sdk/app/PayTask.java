/* Stand-in for the AliPay SDK's PayTask (com.alipay.sdk), which is not served. Paying is a purchase: with no
 * AliPay app or server behind it, every payment answers "cancelled by the user" (resultStatus 6001), unpaid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the real call; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
