// Stand-in for the Alipay SDK's PayTask: Alipay is not on hand, so every payment answers as a user
// who left the cashier unpaid (resultStatus 6001), unless a test has set a result with setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    // Result a test wants every payment answered with; null answers unpaid.
    private static Map<String, String> testResult;

    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests: answer payments with this resultStatus and memo, or null for unpaid.
     */
    public static void setTestResult(String resultStatus, String memo) {
        if (resultStatus == null) {
            testResult = null;
            return;
        }
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", resultStatus);
        result.put("memo", memo);
        result.put("result", "");
        testResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (testResult != null) {
            return new HashMap<String, String>(testResult);
        }
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
