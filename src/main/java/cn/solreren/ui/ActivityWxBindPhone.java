package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityWxBindPhoneBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityWxBindPhone extends BaseActivity<ActivityWxBindPhoneBinding> {

    public ActivityWxBindPhone() {
        super(R.layout.activity_wx_bind_phone);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("绑定手机");
    }

    @Override
    protected void initData() {
    }
}
