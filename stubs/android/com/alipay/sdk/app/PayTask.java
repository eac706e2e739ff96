// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not the real library: there is no
// Alipay here, so payV2 always answers unpaid (resultStatus "6001", the user left the payment) and
// takes no money. Only test code may set testResultStatus (e.g. "9000" for paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The resultStatus payV2 answers; "6001" (unpaid). For test code only. */
    public static volatile String testResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
