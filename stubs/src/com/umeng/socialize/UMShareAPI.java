// Stand-in for umeng share (not served here): WeChat sign-in answers from an account kept in its own settings file.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final String PREFS = "umeng_socialize_stub";
    private static final int ACTION_INFO = 2;
    private static UMShareAPI sInstance;
    private static String sAppKey;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context, String appKey) {
        sAppKey = appKey;
    }

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public static void setAccount(Context context, String unionid, String openid, String name, String iconurl) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        if (unionid == null) {
            editor.clear();
        } else {
            editor.putString("unionid", unionid).putString("openid", openid)
                    .putString("name", name).putString("iconurl", iconurl);
        }
        editor.apply();
    }

    /**
     * No WeChat authorization runs, unlike the Umeng SDK: the account comes from this stub's
     * preferences file, filled by setAccount, and with none stored onCancel follows onStart.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String unionid = prefs.getString("unionid", null);
        handler.post(() -> listener.onStart(platform));
        if (unionid == null) {
            handler.post(() -> listener.onCancel(platform, ACTION_INFO));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("unionid", unionid);
        data.put("openid", prefs.getString("openid", null));
        data.put("name", prefs.getString("name", null));
        data.put("iconurl", prefs.getString("iconurl", null));
        handler.post(() -> listener.onComplete(platform, ACTION_INFO, data));
    }
}
