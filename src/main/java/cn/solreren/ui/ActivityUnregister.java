/*
 * Deletes the logged-in account on the server, then clears the local login. The request sends the
 * saved phone number and call key. On a "0" answer the call key and password are emptied, the
 * first-launch flag is reset, and the MobclickAgent profile is signed off.
 */
package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityUnregisterBinding;
import cn.solreren.services.CallApiService;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.utils.PreferencesTools;

import com.umeng.analytics.MobclickAgent;

public class ActivityUnregister extends BaseActivity<ActivityUnregisterBinding> {

    public ActivityUnregister() {
        super(R.layout.activity_unregister);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("注销账户");
        PreferencesTools prefs = PreferencesTools.getInstance();
        binding.btnUnregister.setOnClickListener(v -> new CallApiService().unregister(prefs.getPhoneNumber(),
                prefs.getPreferenceStringValue("pref_call_key"), new TextAnswer(this) {
                    @Override
                    void onOk() {
                        prefs.setPreferenceBooleanValue("first_launch_suceeded_once_key", false);
                        // This must happen before isLogin(true). BaseActivity.isLogin counts a
                        // non-empty key as logged in, and it opens the login screen only when the
                        // key is empty.
                        prefs.setPreferenceStringValue("pref_call_key", "");
                        MobclickAgent.onProfileSignOff();
                        prefs.setPassword("");
                        isLogin(true);
                        finish();
                    }
                }));
    }

    @Override
    protected void initData() {
    }
}
