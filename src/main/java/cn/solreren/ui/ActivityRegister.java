/*
 * Creates an account from a typed phone number and password. The button sends both to
 * CallApiService.register. TextAnswer calls onOk on the main thread only for a "0" answer. onOk
 * saves the phone as both phone number and username, saves the password, and returns RESULT_OK to
 * the caller.
 */
package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityRegisterBinding;
import cn.solreren.services.CallApiService;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.utils.PreferencesTools;

public class ActivityRegister extends BaseActivity<ActivityRegisterBinding> {

    public ActivityRegister() {
        super(R.layout.activity_register);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("注册");
        binding.btnRegister.setOnClickListener(v -> {
            // Nothing checks the input before sending it; if the server rejects it, TextAnswer
            // shows the server's text as a toast.
            String phone = binding.etPhone.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            new CallApiService().register(phone, pwd, new TextAnswer(this) {
                @Override
                void onOk() {
                    PreferencesTools.getInstance().setPhoneNumber(phone);
                    PreferencesTools.getInstance().setUsername(phone);
                    PreferencesTools.getInstance().setPassword(pwd);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        });
    }

    @Override
    protected void initData() {
    }
}
