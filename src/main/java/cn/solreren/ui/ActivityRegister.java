package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityRegisterBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityRegister extends BaseActivity<ActivityRegisterBinding> {

    public ActivityRegister() {
        super(R.layout.activity_register);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("注册");
    }

    @Override
    protected void initData() {
    }
}
