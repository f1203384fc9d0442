/*
 * Account management screen with rows for changing the password, unregistering, logging out and
 * opening the about page. Logout first asks for confirmation in a HintDialog. It then clears the
 * first-launch flag, the stored call key and the password, signs the analytics profile off, calls
 * isLogin(true) and closes the screen. With the flag cleared, ActivityMain opens the login screen
 * the next time its tab list loads.
 */
package cn.solreren.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityManagementBinding;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.utils.PreferencesTools;

import com.umeng.analytics.MobclickAgent;
import com.zaldalor.mylibrary.dialog.HintDialog;

public class ActivityManagement extends BaseActivity<ActivityManagementBinding> implements View.OnClickListener {


    public ActivityManagement() {
        super(R.layout.activity_management);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        viewInit();

        // 点击事件
        findViewById(R.id.layout_change_pwd).setOnClickListener(this);
        // These two rows found by id are handled in onClick, while logout and about use lambdas
        // set on the binding.
        findViewById(R.id.layout_unregister).setOnClickListener(this);

        this.binding.layoutLogout.setOnClickListener(v ->
        {
            new HintDialog(ActivityManagement.this, new HintDialog.HintListener() {
                @Override
                public void onOkClick() {
                    try {
                        // These steps run in order and finish comes last; an exception at any step
                        // skips the remaining steps, including finish, because the catch block is
                        // empty.
                        PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", false);
                        PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", "");
                        MobclickAgent.onProfileSignOff();
                        PreferencesTools.getInstance().setPassword("");
                        isLogin(true);
                        ActivityManagement.this.finish();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancelClick() {
                }
            }).show("确定退出登录吗?");
        });

        this.binding.layoutAbout.setOnClickListener(v ->
        {
            Intent intent = new Intent(this, ActivityAbout.class);
            startActivity(intent);
        });
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("账户管理");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_change_pwd) {
            Intent intent = new Intent(ActivityManagement.this, ActivityChangePwd.class);
            startActivity(intent);
        } else if (id == R.id.layout_unregister) {
            // A user for whom isLogin(true) is false gets a toast instead of the unregister
            // screen.
            if (!isLogin(true)) {
                Toast.makeText(this, "请先登录后再操作！", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(ActivityManagement.this, ActivityUnregister.class);
                startActivity(intent);
            }
        }
    }
}
