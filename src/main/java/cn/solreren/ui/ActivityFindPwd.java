package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityFindPwdBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityFindPwd extends BaseActivity<ActivityFindPwdBinding> {

    public ActivityFindPwd() {
        super(R.layout.activity_find_pwd);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("忘记密码");
    }

    @Override
    protected void initData() {
    }
}
