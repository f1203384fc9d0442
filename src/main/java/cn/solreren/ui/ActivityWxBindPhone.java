/*
 * Links a WeChat identity to a phone account and logs in as that account. The id, nickname and
 * avatar url come from the intent. The bind request sends the WeChat id with the typed phone and
 * password. Its JSON answer is parsed in the callback and checked on the main thread. On status 1
 * the returned userid and key are saved as the phone number, username and call key, which is the
 * login state BaseActivity.isLogin reads, and the screen returns RESULT_OK.
 */
package cn.solreren.ui;

import android.widget.Toast;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityWxBindPhoneBinding;
import cn.solreren.models.ReturnData;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.utils.PreferencesTools;
import cn.solreren.utils.GsonTools;

import com.google.gson.JsonObject;
import com.tzh.mylibrary.util.LoadImageUtil;
import com.umeng.analytics.MobclickAgent;

public class ActivityWxBindPhone extends BaseActivity<ActivityWxBindPhoneBinding> {

    public ActivityWxBindPhone() {
        super(R.layout.activity_wx_bind_phone);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("绑定手机");
        binding.tvNickname.setText(getIntent().getStringExtra("data.wxnickname"));
        LoadImageUtil.loadImageUrl(binding.ivHead, getIntent().getStringExtra("data.wximgurl"));
        binding.btnBind.setOnClickListener(v -> new CallApiService().wxBind(getIntent().getStringExtra("data.wxid"),
                binding.etPhone.getText().toString(), binding.etPwd.getText().toString(), new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String tag, ReturnData data) {
                    }

                    @Override
                    public void apiResponse(String tag, String result) {
                        JsonObject json = GsonTools.fromJson(result, JsonObject.class);
                        JsonObject datas = GsonTools.parseJsonNodeAsObject(json, "datas");
                        runOnUiThread(() -> {
                            // The constant comes first, so a null status is just unequal to 1.
                            // Every answer except status 1 ends here with a toast, including one
                            // with no status.
                            if (!Integer.valueOf(1).equals(GsonTools.parseJsonNodeAsInt(json, "status"))) {
                                // When the answer did not parse to an object, json is null and the
                                // network-error text is shown instead of msg.
                                Toast.makeText(ActivityWxBindPhone.this, json == null ? "网络不通畅！" : GsonTools.parseJsonNodeAsString(json, "msg"),
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String number = GsonTools.parseJsonNodeAsString(datas, "userid");
                            PreferencesTools prefs = PreferencesTools.getInstance();
                            prefs.setPhoneNumber(number);
                            prefs.setUsername(number);
                            // The password is cleared, so the stored login is only the phone
                            // number and the call key saved next.
                            prefs.setPassword("");
                            prefs.setPreferenceStringValue("pref_call_key", GsonTools.parseJsonNodeAsString(datas, "key"));
                            prefs.setPreferenceBooleanValue("first_launch_suceeded_once_key", true);
                            MobclickAgent.onProfileSignIn(number);
                            setResult(RESULT_OK);
                            finish();
                        });
                    }
                }));
    }

    @Override
    protected void initData() {
    }
}
