/*
 * Fills the about screen from the package manager: the app label comes from the application info,
 * and the version name from this package's own info. If looking up its own package name fails, the
 * exception is caught and tvVersion keeps the layout's text.
 */
package cn.solreren.ui;

import android.content.pm.PackageManager;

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
        binding.tvName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            binding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    protected void initData() {
    }
}
