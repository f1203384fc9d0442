package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityChangePwdBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityChangePwd extends BaseActivity<ActivityChangePwdBinding> {

    public ActivityChangePwd() {
        super(R.layout.activity_change_pwd);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("修改密码");
    }

    @Override
    protected void initData() {
    }
}
