/*
 * Changes the password. Each submit click sends the stored phone number and the pref_call_key
 * preference together with the old and new passwords. When TextAnswer calls onOk, the new password
 * is saved, a toast shows and the screen closes.
 */
package cn.solreren.ui;

import android.widget.Toast;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityChangePwdBinding;
import cn.solreren.services.CallApiService;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.utils.PreferencesTools;

public class ActivityChangePwd extends BaseActivity<ActivityChangePwdBinding> {

    public ActivityChangePwd() {
        super(R.layout.activity_change_pwd);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("修改密码");
        PreferencesTools prefs = PreferencesTools.getInstance();
        binding.btnSubmit.setOnClickListener(v -> {
            // Read once at click time and captured, so onOk saves exactly the value that was sent,
            // even if the field is edited while the request runs.
            String pwd = binding.etNewPwd.getText().toString();
            new CallApiService().changePwd(prefs.getPhoneNumber(), prefs.getPreferenceStringValue("pref_call_key"),
                    binding.etOldPwd.getText().toString(), pwd, new TextAnswer(this) {
                        @Override
                        void onOk() {
                            prefs.setPassword(pwd);
                            Toast.makeText(ActivityChangePwd.this, "密码已修改", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void initData() {
    }
}
