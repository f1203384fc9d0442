/*
 * Drives the login screen with three routes to a signed-in account: one-tap carrier login through
 * UMVerifyHelper, WeChat authorization through UMShareAPI, and number-plus-password login through
 * CallApiService. Each route ends the same way: userid or number, password and call key go into
 * PreferencesTools, the first-launch success flag is set, and the activity finishes. initView must
 * run sdkInit before CustomXmlConfig.init and oneKeyLogin, because the auth-page config is built
 * from the helper that sdkInit creates. Network callbacks switch to the UI thread before touching
 * views or preferences, and EventBus LoginResult events let other screens finish this one or
 * restart WeChat login.
 */
package cn.solreren.ui;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityLoginBinding;
import cn.solreren.models.ReturnData;
import cn.solreren.services.ApiConfig;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.dialogs.DialogCommon;
import cn.solreren.ui.dialogs.DialogProtocol;
import cn.solreren.ui.models.LoginResult;
import cn.solreren.ui.utils.ActionModeCallbackInterceptor;
import cn.solreren.ui.utils.PreferencesTools;
import cn.solreren.ui.utils.SystemToolsFactory;
import cn.solreren.ui.utils.SystemToolsFactoryImpl;
import cn.solreren.utils.GsonTools;
import cn.solreren.utils.StringTools;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles every clickable view itself through onClick and reacts to LoginResult events posted by
 * this and other screens.
 */
public class ActivityLogin extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Request code shared by the registration screen and the WeChat phone-binding screen, so
     * onActivityResult treats both the same way.
     */
    public static final int REG_ACTIVITY = 1001;

    /**
     * Built in initView from the helper, then used to show, resume and release the one-tap auth
     * page.
     */
    private AuthPageConfig mUIConfig;
    private CallApiService mCallApiService = new CallApiService();

    /**
     * Set first in sdkInit with the activity and set again in oneKeyLogin with the application
     * context, sharing the same listener.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    private UMTokenResultListener mTokenResultListener;

    public ActivityLogin() {
        super(R.layout.activity_login);
    }

    @Override
    protected void initView() {
        // On the first run, clears the intercept setting and the first-run flag, so this block
        // runs at most once per install.
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("pre_is_frist_run")) {
            PreferencesTools.getInstance().setPreferenceBooleanValue("intercept_set_key", false);
            PreferencesTools.getInstance().setPreferenceBooleanValue("pre_is_frist_run", false);
        }

        viewInit();

        binding.titleBar.setBackListener(view -> {
        });

        // The guard keeps a second initView call from registering this activity with EventBus
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sdkInit();
        // Must follow sdkInit, since it needs the helper that sdkInit assigns.
        mUIConfig = CustomXmlConfig.init(this, mPhoneNumberAuthHelper);
        // Tries one-tap login as soon as the screen opens, before the user touches anything.
        oneKeyLogin();
    }

    /**
     * Static, so the WeChat retry count survives new instances of this activity within the same
     * process.
     */
    private static int authFailCount = 0;

    /**
     * Sets up the token listener that turns a carrier token into a server login, then creates the
     * helper and passes it the SDK key.
     */
    public void sdkInit() {
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Code 600001 is only logged, and the flow keeps waiting for a later callback
                    // with a token.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    // Only code 600000 carries a token to exchange with the server; the page
                    // config is released right after the request starts.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        mUIConfig.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                // Closes the auth page before parsing, so it closes even when the failure payload
                // cannot be parsed.
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    // Every failure code except 700000 shows the toast that points the user to
                    // password login; the config is released in all cases.
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);

                    // 返回码 700000 时不提示
                    if (!"700000".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(), "一键登录失败，请使用数据流量登录", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mUIConfig.release();
            }
        };
        // Both the helper and the SDK key must be set before getLoginToken is called.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_UMVERIFY_SDK_KEY");
    }

    private void oneKeyLogin() {
        // Fetches the helper again with the application context, then configures the page and asks
        // for a token with a 5000 ms timeout.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mUIConfig.configAuthPage();
        getLoginToken(5000);
    }

    /**
     * The timeout is in milliseconds and goes straight to the SDK; the result arrives through
     * mTokenResultListener.
     */
    public void getLoginToken(int timeout) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
    }

    /**
     * Exchanges the carrier token and verify id for an account; only the string overload of the
     * callback is used.
     */
    public void getResultWithToken(String token) {
        mCallApiService.autoLogin(token, mPhoneNumberAuthHelper.getVerifyId(this), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String requestId, ReturnData data) {

            }

            @Override
            public void apiResponse(String requestId, String result) {
                // Expects JSON with status, msg and a datas object holding userid and key; status
                // 1 means success.
                JsonObject jsonObject = GsonTools.fromJson(result, JsonObject.class);
                Integer status = GsonTools.parseJsonNodeAsInt(jsonObject, "status");
                String msg = GsonTools.parseJsonNodeAsString(jsonObject, "msg");

                if (status != null && status.equals(1)) {
                    JsonObject datas = GsonTools.parseJsonNodeAsObject(jsonObject, "datas");
                    String number = GsonTools.parseJsonNodeAsString(datas, "userid");
                    String key = GsonTools.parseJsonNodeAsString(datas, "key");

                    // Preferences and views are changed on the UI thread because this callback may
                    // arrive on another thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ActivityLogin.this, "登陆成功", Toast.LENGTH_SHORT).show();
                            mPhoneNumberAuthHelper.quitLoginPage();
                            PreferencesTools.getInstance().setPhoneNumber(number);
                            PreferencesTools.getInstance().setUsername(number);
                            // One-tap accounts have no stored password, so the saved password is
                            // cleared and the password field starts empty next time.
                            PreferencesTools.getInstance().setPassword("");
                            PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", key);
                            MobclickAgent.onProfileSignIn(number);
                            PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", true);
                            // RESULT_OK tells a caller that started this screen for a result that
                            // login worked, before LOGIN_SUCCESS is broadcast.
                            setResult(RESULT_OK);
                            finish();
                            EventBus.getDefault().post(new LoginResult("LOGIN_SUCCESS", null));
                        }
                    });
                } else {
                    // A null or empty msg falls back to a default failure text; finalMsg exists
                    // because the Runnable can only capture an effectively final variable.
                    msg = StringTools.isNull(msg) ? "登陆失败" : msg;
                    String finalMsg = msg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPhoneNumberAuthHelper.quitLoginPage();
                            Toast.makeText(ActivityLogin.this, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }


            }
        });
    }

    /**
     * Starts WeChat authorization; the SDK and WeChat platform config are set up on every call,
     * before getPlatformInfo.
     */
    private void wxLogin() {
        UMAuthListener authListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Toast.makeText(ActivityLogin.this, "成功了", Toast.LENGTH_LONG).show();
                Log.e("登录成功====", GsonTools.toJson(data));
                // unionid identifies the WeChat user to the server; nickname and avatar URL are
                // kept only for the phone-binding screen.
                String unionid = data.get("unionid");
                String openid = data.get("openid");
                String nickName = data.get("name");
                String headicon = data.get("iconurl");

                // The server answers with the same status/msg/datas JSON as one-tap login, but
                // status -1 has a separate meaning here.
                mCallApiService.wxAuth(unionid, new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String requestId, ReturnData data) {

                    }

                    @Override
                    public void apiResponse(String requestId, String result) {
                        JsonObject jsonObject = GsonTools.fromJson(result, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonObject, "status");
                        String msg = GsonTools.parseJsonNodeAsString(jsonObject, "msg");

                        // On success the same preference fields as one-tap login are written, then
                        // the activity finishes and LOGIN_SUCCESS is posted.
                        if (status != null && status.equals(1)) {
                            JsonObject datas = GsonTools.parseJsonNodeAsObject(jsonObject, "datas");
                            String number = GsonTools.parseJsonNodeAsString(datas, "userid");
                            String key = GsonTools.parseJsonNodeAsString(datas, "key");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ActivityLogin.this, "登陆成功", Toast.LENGTH_SHORT).show();
                                    PreferencesTools.getInstance().setPhoneNumber(number);
                                    PreferencesTools.getInstance().setUsername(number);
                                    PreferencesTools.getInstance().setPassword("");
                                    PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", key);
                                    PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", true);
                                    MobclickAgent.onProfileSignIn(number);
                                    finish();
                                    EventBus.getDefault().post(new LoginResult("LOGIN_SUCCESS", null));
                                }
                            });
                        } else if (status != null && status.equals(-1)) {
                            // Opens the binding screen only when msg equals this exact text; any
                            // other msg with status -1 is silently ignored.
                            if ("需要绑定手机".equals(msg)) {
                                Intent intent = new Intent(ActivityLogin.this, ActivityWxBindPhone.class);
                                intent.putExtra("data.wxid", unionid);
                                intent.putExtra("data.wxnickname", nickName);
                                intent.putExtra("data.wximgurl", headicon);
                                // Started for a result, so a successful bind goes through
                                // onActivityResult, which finishes once a call key is stored.
                                startActivityForResult(intent, REG_ACTIVITY);
                            }
                        } else {
                            // Any status other than 1 or -1, including a missing one, shows the
                            // server message or the default failure text.
                            msg = StringTools.isNull(msg) ? "登陆失败" : msg;
                            String finalMsg = msg;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ActivityLogin.this, finalMsg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });

            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.e("登录失败====", action + "====" + GsonTools.toJson(t.getMessage()));
                // Errors whose message contains 2002 retry silently instead of showing a toast.
                // With the count at 0, the first error makes it 1 and retries, the second makes it
                // 2 and stops, and the fifth makes it 4 and resets it to 0.
                if (t.getMessage() != null && t.getMessage().contains("2002")) {
                    authFailCount++;
                    if (authFailCount < 2) {
                        wxLogin();
                    }
                    if (authFailCount > 3) {
                        authFailCount = 0;
                    }
                    return;
                }
                Toast.makeText(ActivityLogin.this, "失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(ActivityLogin.this, "微信登录已取消", Toast.LENGTH_SHORT).show();
            }
        };
        // Must come before UMShareAPI.get and getPlatformInfo so the share SDK is ready to
        // authorize.
        UMShareAPI.init(this, ApiConfig.YOUMENG_APP_ID);
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    protected void initData() {
    }

    /**
     * Attaches click handling, shows the clear icon only while the number field has text, fills in
     * the stored password and blocks copy and paste on both fields.
     */
    @Override
    protected void viewInit() {
        super.viewInit();

        binding.ivClearNumber.setOnClickListener(this);
        binding.ivClearPwd.setOnClickListener(this);
        findViewById(R.id.tv_provicy).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnAutoLogin.setOnClickListener(this);
        findViewById(R.id.layout_wx_login).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon becomes INVISIBLE rather than GONE, so the layout stays the same when
                // the field is emptied.
                if (s != null && s.length() >= 1) {
                    binding.ivClearNumber.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearNumber.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Fills in the last saved password; one-tap and WeChat logins save an empty string, so the
        // field stays empty after them.
        binding.etPwd.setText(PreferencesTools.getInstance().getPassword());
        // Turning off long press, together with the selection callback below, keeps the number and
        // password from being selected or copied.
        binding.etNumber.setLongClickable(false);
        binding.etPwd.setLongClickable(false);


        //android6.0 接口限制处理
        if (SystemToolsFactoryImpl.getInstance().isCompatible(Build.VERSION_CODES.M)) {
            // Applied only when the compatibility check for API 23 passes.
            binding.etNumber.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            binding.etPwd.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fills in the number on each resume from the stored username, or from the device phone
        // number when none is saved.
        String accountName = PreferencesTools.getInstance().getUsername();
        if (StringTools.isNull(accountName)) {
            accountName = SystemToolsFactory.getInstance().getPhoneNumber();
        }
        binding.etNumber.setText(accountName);
        // Relies on mUIConfig having been set in initView before the first resume.
        mUIConfig.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Backing out of login also closes the main activity, then LOGIN_CANCEL tells subscribers
        // that login was abandoned.
        if (ActivityMain.getInstance() != null) {
            ActivityMain.getInstance().finish();
        }
        super.onBackPressed();
        EventBus.getDefault().post(new LoginResult("LOGIN_CANCEL", null));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auto_login:
                oneKeyLogin();
                break;
            case R.id.layout_wx_login:
                // WeChat login starts only after the user accepts the protocol dialog; cancelling
                // does nothing.
                new DialogProtocol(this, new DialogProtocol.ProtocolListener() {
                    @Override
                    public void onOkClick() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                wxLogin();
                            }
                        });
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).show();

                break;
            case R.id.iv_clear_number:
                binding.etNumber.setText("");
                break;
            case R.id.iv_clear_pwd:
                // Switches visibility by checking the password variation bit: without it the field
                // becomes a masked numeric password, with it a plain numeric field, and the icon
                // changes to match.
                if ((binding.etPwd.getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) == 0) {
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    binding.ivClearPwd.setImageResource(R.mipmap.ic_no_see_code);
                } else {
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.ivClearPwd.setImageResource(R.mipmap.ic_see_code);
                }
                break;

            case R.id.btn_login:
                // Password login is refused until the privacy checkbox is ticked.
                if (!binding.cbProvicy.isChecked()) {
                    new DialogCommon(this, null, getString(R.string.register_dg_title), "请勾选同意注册协议和隐私协议！", true, false, false).show();
                    return;
                }
                login();
                break;
            case R.id.tv_provicy:
                Intent privacyIntent = new Intent(this, ActivityNews.class);
                privacyIntent.putExtra("data.id", ApiConfig.getPrivacyId());
                startActivity(privacyIntent);
                break;
            case R.id.tv_protocol:
                Intent protocolIntent = new Intent(this, ActivityNews.class);
                protocolIntent.putExtra("data.id", ApiConfig.getProtocolId());
                startActivity(protocolIntent);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ActivityFindPwd.class));
                break;

            case R.id.btn_register:
                // Registration returns through onActivityResult with REG_ACTIVITY, which either
                // finishes or logs in with the new account.
                startActivityForResult(new Intent(this, ActivityRegister.class), REG_ACTIVITY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the registration or binding screen is handled; other results just
        // reach the superclass.
        if (requestCode == REG_ACTIVITY && resultCode == RESULT_OK) {
            // A stored call key means the other screen already finished login, so this screen just
            // closes.
            if (!StringTools.isNull(PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"))) {
                finish();
            } else {
                // With no call key, the number and password that screen saved are put back into
                // the fields, and a password login runs.
                binding.etNumber.setText(PreferencesTools.getInstance().getPhoneNumber());
                binding.etPwd.setText(PreferencesTools.getInstance().getPassword());
                login();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks input in order (empty number, number format, empty password), stops at the first
     * failure, focuses that field and shows a dialog.
     */
    private void login() {
        final String number = binding.etNumber.getText().toString();
        String password = binding.etPwd.getText().toString();
        if (StringTools.isNull(number)) {
            new DialogCommon(this, null, getString(R.string.login_bg_title), "请输入手机号码号码！", true, false, false).show();
            binding.etNumber.requestFocus();
            return;
        }
        if (!StringTools.isChinaMobilePhoneNumber(number)) {
            new DialogCommon(this, null, getString(R.string.login_bg_title), "号码输入不正确，请输入11位的手机号码！", true, false, false).show();
            binding.etNumber.requestFocus();
            return;
        }
        if (StringTools.isNull(password)) {
            new DialogCommon(this, null, getString(R.string.login_bg_title), "请输入登录密码！", true, false, false).show();
            binding.etPwd.requestFocus();
            return;
        }


        {
            // A progress dialog that the response callback closes once the server answers.
            final DialogCommon loginDialog = new DialogCommon(this, null, getString(R.string.title_warning), "正在登录，请稍后...", false, true);
            loginDialog.show();
            mCallApiService.login(number, password, new HttpThirdApiResponseCallback() {

                @Override
                public void apiResponse(final String requestId, final String result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Dismisses only while the dialog is showing and the activity is
                                // alive; any exception from dismissing is swallowed so the result
                                // is still handled.
                                if (loginDialog.isShowing() && !ActivityLogin.this.isDestroyed() && !ActivityLogin.this.isFinishing()) {
                                    loginDialog.dismiss();
                                }
                            } catch (Exception e) {
                            }
                            // The server replies with plain text: any reply starting with 0 is
                            // success, -1, -2 and -3 map to fixed messages, null or empty means no
                            // network, and any other text is shown as is.
                            String text = StringTools.isNull(result) ? "网络不通畅！" : (result.startsWith("0") ? "登陆成功！" :
                                    (result.equals("-1") ? "密码错误！" :
                                            (result.equals("-2") ? "用户不存在！" : (result.equals("-3") ? "参数不对！" : result))));
                            if (!StringTools.isNull(result) && result.startsWith("0")) {
                                MobclickAgent.onProfileSignIn(number);
                                // The call key is whatever follows the first bar: "0|abc" gives
                                // index 1 and key "abc", and a bare "0" gives index -1 and an
                                // empty key.
                                int index = result.indexOf("|");
                                String callKey = (index > 0) ? result.substring(index + 1) : "";
                                // The number, username and password are read again from the fields
                                // at this point, not from the values checked before the request.
                                PreferencesTools.getInstance().setPhoneNumber(binding.etNumber.getText().toString());
                                PreferencesTools.getInstance().setUsername(binding.etNumber.getText().toString());
                                PreferencesTools.getInstance().setPassword(binding.etPwd.getText().toString());
                                PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", callKey);
                                PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", true);
                                // No setResult here, so a caller waiting for a result sees the
                                // default result, unlike one-tap login.
                                finish();
                            } else {
                                // Failures use a dialog instead of a toast, so the user must
                                // dismiss it.
                                new DialogCommon(ActivityLogin.this, null, getString(R.string.login_bg_title), text, true, false, false).show();
                            }
                        }
                    });
                }

                @Override
                public void apiResponse(String requestId, ReturnData data) {

                }
            });
        }
    }

    /**
     * Handles LoginResult broadcasts from this activity and other screens; null events and unknown
     * result strings are ignored.
     */
    @Subscribe
    public void onEventMainThread(LoginResult result) {
        if (result != null) {
            // Also reached after this activity's own success posts, where finish is simply called
            // again.
            if ("LOGIN_SUCCESS".equals(result.getResult())) {
                finish();
            } else if ("LOGIN_WITH_WX".equals(result.getResult())) {
                // Lets another screen hand control back here to start WeChat authorization.
                wxLogin();
            } else if ("LOGIN_WITH_WX_SUCCESS".equals(result.getResult())) {
                // Finishes and re-broadcasts as LOGIN_SUCCESS, so subscribers that only watch that
                // value also learn of the WeChat login.
                finish();
                EventBus.getDefault().post(new LoginResult("LOGIN_SUCCESS", null));
            }
        }
    }
}
