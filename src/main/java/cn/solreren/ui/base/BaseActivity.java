/*
 * Base for data-bound screens. The subclass passes its layout id to the constructor, and onCreate
 * inflates it into binding before calling initView and then initData, so both can use binding.
 * viewInit wires the back icon and title view if the layout has them. isLogin reads the saved call
 * key to decide the login state.
 */
package cn.solreren.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.ui.ActivityLogin;
import cn.solreren.ui.utils.PreferencesTools;
import cn.solreren.utils.StringTools;

/**
 * A screen bound to its layout: initView, then initData.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Holds the runtime subclass name, for example ActivityPay, not BaseActivity.
     */
    protected final String TAG = getClass().getSimpleName();
    protected B binding;
    private final int layoutId;
    private TextView tvTitle;

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The title bar's back icon closes the screen.
     */
    protected void viewInit() {
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // setMyTitle depends on this lookup. If it is called before viewInit, or the layout has no
        // tv_title, the title is silently dropped.
        tvTitle = findViewById(R.id.tv_title);
    }

    public void setMyTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Logged in means a saved call key. When not, and toLogin, the login screen opens.
     */
    public boolean isLogin(boolean toLogin) {
        if (!StringTools.isNull(PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"))) {
            return true;
        }
        if (toLogin) {
            startActivity(new Intent(this, ActivityLogin.class));
        }
        return false;
    }
}
