/*
 * Sets the navigation text and login-button text of the one-key login page on a UMVerifyHelper,
 * and clears them again. Instances can only be built through init. onResume applies the same
 * config again, and release sets it to null so the helper drops it.
 */
package cn.solreren.ui;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.model.UMAuthUIConfig;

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
        mHelper.setAuthUIConfig(new UMAuthUIConfig.Builder().setNavText("本机号码一键登录").setLogBtnText("一键登录").build());
    }

    @Override
    public void onResume() {
        configAuthPage();
    }

    @Override
    public void release() {
        mHelper.setAuthUIConfig(null);
    }
}
