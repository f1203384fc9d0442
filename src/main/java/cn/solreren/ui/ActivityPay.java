package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityPayBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityPay extends BaseActivity<ActivityPayBinding> {

    public ActivityPay() {
        super(R.layout.activity_pay);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("支付");
    }

    @Override
    protected void initData() {
    }
}
