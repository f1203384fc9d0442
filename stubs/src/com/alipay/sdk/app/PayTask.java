// Stand-in for the Alipay SDK's PayTask: a billing stand-in that answers unpaid unless a test set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String sNextStatus;
    private static String sNextMemo;

    public PayTask(Activity activity) {
    }

    public static void setNextResult(String resultStatus, String memo) {
        sNextStatus = resultStatus;
        sNextMemo = memo;
    }

    /**
     * Ignores the activity and orderInfo and opens nothing, unlike the Alipay SDK; a set answer is
     * used once.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sNextStatus != null ? sNextStatus : "6001");
        result.put("result", "");
        result.put("memo", sNextStatus != null ? sNextMemo : "未支付");
        sNextStatus = null;
        sNextMemo = null;
        return result;
    }
}
