package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityBalanceBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityBalance extends BaseActivity<ActivityBalanceBinding> {

    public ActivityBalance() {
        super(R.layout.activity_balance);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("话费余额");
    }

    @Override
    protected void initData() {
    }
}
