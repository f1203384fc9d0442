// Stand-in for umeng one-key login (not served here): the token comes from this device's own number.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMAuthUIConfig;
import com.umeng.umverify.model.UMTokenRet;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class UMVerifyHelper {
    private static UMVerifyHelper sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private String sdkInfo;
    private UMAuthUIConfig authUIConfig;

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new UMVerifyHelper();
        }
        sInstance.listener = listener;
        return sInstance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    /**
     * No authorization page or carrier request, unlike the SDK: the token is built from this
     * phone's own line number, and onTokenFailed is posted when that can't be read.
     */
    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener l = listener;
        String number = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            number = null;
        }
        if (number == null || number.isEmpty()) {
            final String failed = UMTokenRet.toJson("600008", "无法获取本机号码", null);
            handler.post(() -> l.onTokenFailed(failed));
            return;
        }
        final String shown = UMTokenRet.toJson("600001", "唤起授权页成功", null);
        final String success = UMTokenRet.toJson("600000", "获取token成功", "UMV-" + number);
        handler.post(() -> l.onTokenSuccess(shown));
        handler.post(() -> l.onTokenSuccess(success));
    }

    /**
     * Does nothing here; the SDK closes its authorization page.
     */
    public void quitLoginPage() {
    }

    public String getVerifyId(Context context) {
        byte[] seed = context.getPackageName().getBytes(StandardCharsets.UTF_8);
        return UUID.nameUUIDFromBytes(seed).toString();
    }
}
