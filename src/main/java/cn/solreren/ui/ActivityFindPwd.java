/*
 * Resets a forgotten password. The submit click sends the typed phone number and new password to
 * resetpwd, and when TextAnswer calls onOk, a toast shows and the screen closes. Unlike
 * ActivityChangePwd, nothing is saved locally and no key is sent.
 */
package cn.solreren.ui;

import android.widget.Toast;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityFindPwdBinding;
import cn.solreren.services.CallApiService;
import cn.solreren.ui.base.BaseActivity;

public class ActivityFindPwd extends BaseActivity<ActivityFindPwdBinding> {

    public ActivityFindPwd() {
        super(R.layout.activity_find_pwd);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("忘记密码");
        binding.btnSubmit.setOnClickListener(v -> new CallApiService().resetPwd(binding.etPhone.getText().toString(),
                binding.etPwd.getText().toString(), new TextAnswer(this) {
                    @Override
                    void onOk() {
                        Toast.makeText(ActivityFindPwd.this, "密码已重置", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }));
    }

    @Override
    protected void initData() {
    }
}
