// Stand-in for the Fuiou pay SDK (not served here): a billing stand-in that answers unpaid unless a test set the next answer.
package com.fuiou.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FUPayManager {
    private static final FUPayManager sInstance = new FUPayManager();
    private static FUPayResult sNext;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static FUPayManager getInstance() {
        return sInstance;
    }

    public static void setNextResult(boolean success, String code, String msg) {
        sNext = new FUPayResult(success, code, msg);
    }

    public void pay(Activity activity, String orderToken, FUPayType type, FUPayCallBack callback) {
        FUPayResult result = sNext != null ? sNext : new FUPayResult(false, "9999", "未支付");
        sNext = null;
        handler.post(() -> callback.payResult(result));
    }
}
