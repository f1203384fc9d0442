package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityUnregisterBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityUnregister extends BaseActivity<ActivityUnregisterBinding> {

    public ActivityUnregister() {
        super(R.layout.activity_unregister);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("注销账户");
    }

    @Override
    protected void initData() {
    }
}
