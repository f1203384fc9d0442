package cn.solreren.ui;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/**
 * This app's auth page for one-key login.
 */
public class CustomXmlConfig implements AuthPageConfig {
    private final Activity mActivity;
    private final UMVerifyHelper mHelper;

    private CustomXmlConfig(Activity activity, UMVerifyHelper helper) {
        mActivity = activity;
        mHelper = helper;
    }

    public static AuthPageConfig init(Activity activity, UMVerifyHelper helper) {
        return new CustomXmlConfig(activity, helper);
    }

    @Override
    public void configAuthPage() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void release() {
    }
}
