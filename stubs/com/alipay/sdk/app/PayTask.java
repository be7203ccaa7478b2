// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): a small replacement holding only the
// members the app calls, written from those calls, not copied from the library.
// The real payment service cannot be had here, so this stand-in ALWAYS answers "not paid"
// (resultStatus 6001, "支付未完成"). It has no setting, flag or hook that could make it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Always reports the payment as not completed. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
