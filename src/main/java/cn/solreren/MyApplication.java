/*
 * Runs once at process start, before any activity, so the activity manager is set up and
 * ApiConfig.serverUrl holds the string resource before any screen builds a URL.
 */
package cn.solreren;

import android.app.Application;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.services.ApiConfig;

import com.tzh.mylibrary.base.XAppActivityManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        XAppActivityManager.getInstance().init(this);
        ApiConfig.serverUrl = getString(R.string.server_url);
    }
}
