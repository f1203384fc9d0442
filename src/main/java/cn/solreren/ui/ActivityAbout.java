package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityAboutBinding;
import cn.solreren.ui.base.BaseActivity;

public class ActivityAbout extends BaseActivity<ActivityAboutBinding> {

    public ActivityAbout() {
        super(R.layout.activity_about);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("关于");
    }

    @Override
    protected void initData() {
    }
}
