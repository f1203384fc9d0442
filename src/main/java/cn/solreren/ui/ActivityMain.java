/*
 * Hosts the home screen. On the first resume where isLogin(true) is true, it fetches the tab list
 * from the server and builds one ViewPager2 page per known tab index, switched by a row of tab
 * buttons. If the first-launch flag is unset, it then opens the login screen. A static instance
 * lets other code reach the live activity between initView and onDestroy. It also listens on
 * EventBus to rerun the balance query after a LOGIN_SUCCESS event, stores a user_type derived from
 * that balance reply, and relays the CALL_PHONE request outcome as a PHONE_PERMISSION
 * DataChangeEvent.
 */
package cn.solreren.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityMainBinding;
import cn.solreren.models.BaseDto;
import cn.solreren.models.MainInfo;
import cn.solreren.models.ReturnData;
import cn.solreren.services.ApiConfig;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.adapters.HomeTabAdapter;
import cn.solreren.ui.adapters.ViewPage2Adapter;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.events.DataChangeEvent;
import cn.solreren.ui.fragments.FragmentDialer;
import cn.solreren.ui.fragments.FragmentRecharges;
import cn.solreren.ui.fragments.FragmentUser;
import cn.solreren.ui.fragments.FragmentWeb;
import cn.solreren.ui.message.MessageFragment;
import cn.solreren.ui.models.LoginResult;
import cn.solreren.ui.utils.PreferencesTools;
import cn.solreren.utils.GsonTools;
import cn.solreren.utils.StringTools;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tzh.mylibrary.util.GsonUtil;
import com.zaldalor.mylibrary.base.RecyclerUtil;
import com.zaldalor.mylibrary.util.ad.AdConfigUtil;
import com.zaldalor.mylibrary.util.user.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 */
public class ActivityMain extends BaseActivity<ActivityMainBinding> {
    /**
     * Tab buttons adapter; it stays null until initAdapter runs, so selectDialerTab must only be
     * called after the tab list has loaded.
     */
    HomeTabAdapter mAdapter;
    ViewPage2Adapter mPageAdapter;
    private final int REQUEST_CODE_PERMISSION = 101;
    private final int REQUEST_CODE_PHONE = 1002;
    private final CallApiService mCallApiService;
    /**
     * Assigned in initView and cleared in onDestroy, so getInstance returns null before the view
     * is set up and after the activity is destroyed.
     */
    private static ActivityMain instance;
    // 是否登陆成功数据加载
    private boolean isLoad;
    // 退出时间
    private Long exitTime = 0L;

    public static final ActivityMain getInstance() {
        return instance;
    }

    public ActivityMain() {
        super(R.layout.activity_main);
        mCallApiService = new CallApiService();
        isLoad = false;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        instance = this;
        viewInit();
        // The isRegistered guard stops a repeated initView from registering the same subscriber
        // twice, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The balance query runs at once with whatever phone number is stored; onEventMainThread
        // runs it again after a successful login.
        query();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoad limits tab loading and the permission check to the first resume where
        // isLogin(true) is true; earlier resumes wait, and later ones skip because the flag is
        // never reset in this activity.
        if (isLogin(true) && !isLoad) {
            isLoad = true;
            loadTab();
            checkPermission();
        }
    }

    /**
     * Requests only the first permission in the list that is not granted, using
     * REQUEST_CODE_PERMISSION, and returns false in that case; returns true when every listed
     * permission is already held.
     */
    public boolean checkPermission() {
        boolean flag = true;
        List<String> permissions = new ArrayList<>();

        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                requestPermissions(new String[]{permission}, REQUEST_CODE_PERMISSION);
                break;
            }
        }
        return flag;
    }

    /**
     * Starts the system request with REQUEST_CODE_PHONE when CALL_PHONE is missing and returns
     * false at once. Callers learn the final answer only through the PHONE_PERMISSION event posted
     * from onRequestPermissionsResult. Returns true when the permission is already held.
     */
    public boolean checkPhonePermission() {
        boolean flag = true;
        List<String> permissions = new ArrayList<>();
        // CALL_PHONE is checked on every call; the flag is cleared on first use.
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_REQUEST_PERMIDDION_DIAL")) {
            // Android 6.0以上系统，动态管理权限
            PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_REQUEST_PERMIDDION_DIAL", false);
        }
        permissions.add(Manifest.permission.CALL_PHONE);

        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                requestPermissions(new String[]{permission}, REQUEST_CODE_PHONE);
                break;
            }
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_PHONE) {
            // A cancelled request (empty grantResults) posts "0".
            boolean flag = grantResults.length > 0;
            // Any denied entry clears flag; e.g. grantResults {GRANTED} posts "1", while {DENIED}
            // posts "0".
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                        break;
                    }
                }
            }

            // Subscribers receive the key PHONE_PERMISSION with "1" for granted and "0" otherwise.
            EventBus.getDefault().post(new DataChangeEvent("PHONE_PERMISSION", flag ? "1" : "0"));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference and unregistering keep getInstance and EventBus from
        // reaching a destroyed activity.
        instance = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Fetches the tab list. The reply comes through the callback, so parsing and all view work are
     * posted to the UI thread; only the String overload of apiResponse acts on it.
     */
    private void loadTab() {
        mCallApiService.getIndexTabs(new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, ReturnData data) {
            }

            @Override
            public void apiResponse(String tag, String json) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first parse as JsonObject only tests that the reply is JSON; a
                            // null result skips both tab building and the login redirect.
                            JsonObject jsonObject = GsonTools.fromJson(json, JsonObject.class);
                            if (jsonObject != null) {
                                BaseDto<List<MainInfo>> dto = GsonUtil.GsonToBean(json, new TypeToken<BaseDto<List<MainInfo>>>() {}.getType());
                                // Tabs are built only for status 1 with a non-null list. Any other
                                // reply leaves the screen without tabs, and onResume does not
                                // retry because isLoad is already true.
                                if (dto.getStatus() == 1 && dto.getDatas() != null) {
                                    initAdapter(dto.getDatas());
                                }

                                // A false first-launch flag, which ActivityManagement clears on
                                // logout, opens the login screen on top of this one.
                                if (!PreferencesTools.getInstance().getPreferenceBooleanValue("first_launch_suceeded_once_key")) {
                                    startActivity(new Intent(ActivityMain.this, ActivityLogin.class));
                                }
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * 切换到拨号页
     */
    public void selectDialerTab() {
        // Switches to the first tab whose index is 1, which initAdapter maps to the dialer page;
        // nothing happens if there is no such tab.
        for (int i = 0; i < mAdapter.getListData().size(); i++) {
            MainInfo info = mAdapter.getListData().get(i);
            if (info.getIndex() == 1) {
                this.binding.viewPage.setCurrentItem(i);
                break;
            }
        }
    }

    public void initAdapter(List<MainInfo> datas) {
        List<Fragment> lstFragment = new ArrayList<>();
        // When the ad config is open, a message tab with index 9 is inserted at position 2 of the
        // caller's own list. The list must already hold at least two entries, or add throws
        // IndexOutOfBoundsException; e.g. tabs [1,3,6] become [1,3,9,6].
        if (AdConfigUtil.INSTANCE.getConfigDto().isOpenConfig()) {
            datas.add(2, new MainInfo(2, "", "", 9, "短信", 9, 24));
        }
        // Each known index adds one page in list order: 1 dialer, 2 shop web page, 3 recharges, 4
        // shop cart web page, 5 web page by more-service id, 6 user, 9 messages. Any other index
        // adds no page.
        for (MainInfo info : datas) {
            switch (info.getIndex()) {
                case 1:
                    lstFragment.add(new FragmentDialer());
                    break;
                case 2:
                    lstFragment.add(FragmentWeb.newInstance(info.getLabel(), ApiConfig.getShopUrl(), null));
                    break;
                case 3:
                    lstFragment.add(new FragmentRecharges());
                    break;
                case 4:
                    lstFragment.add(FragmentWeb.newInstance(info.getLabel(), ApiConfig.getShopCartUrl(), null));
                    break;
                case 5:
                    lstFragment.add(FragmentWeb.newInstance(info.getLabel(), null, ApiConfig.getMoreServiceId()));
                    break;
                case 6:
                    lstFragment.add(new FragmentUser());
                    break;
                case 9:
                    lstFragment.add(new MessageFragment(this));
                    break;
                default:
                    break;

            }
        }

        // A tab tap jumps without animation to the page at the same position, so tab order and
        // page order must match.
        mAdapter = new HomeTabAdapter(position ->
        {
            this.binding.viewPage.setCurrentItem(position, false);
        });

        mPageAdapter = new ViewPage2Adapter(this, lstFragment);

        // Swiping is turned off, so the tabs are the only way to change pages. The offscreen limit
        // equals the page count, which keeps every page fragment alive once it has been created.
        this.binding.viewPage.setSaveEnabled(false);
        this.binding.viewPage.setUserInputEnabled(false);
        this.binding.viewPage.setAdapter(mPageAdapter);
        this.binding.viewPage.setOffscreenPageLimit(lstFragment.size());
        // Keeps the tab highlight in step with page changes made in code, such as selectDialerTab.
        this.binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mAdapter.setSelect(position, false);
            }
        });

        RecyclerUtil.initAdapterGrid(this.binding.recycleView, datas.size(), mAdapter, 10f);

        mAdapter.setDatas(datas);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A Back press more than 2000 ms after the last recorded press shows the hint and records
        // the time. A press within 2000 ms sends the task to the background instead of finishing
        // the activity. E.g. presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms
        // show the toast twice. The key is consumed either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(ActivityMain.this, "再按一次退出", Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityMain.this.moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The balance query of initView ran before the login; it runs again for the new user.
     */
    @Subscribe
    public void onEventMainThread(LoginResult result) {
        if (result != null && "LOGIN_SUCCESS".equals(result.getResult())) {
            query();
        }
    }

    /**
     * Asks for the balance of the stored phone number. A non-empty reply with a comma after its
     * first character stores user_type 1, and any other non-empty reply stores 0. An empty or null
     * reply leaves the stored value as it was. E.g. "12,5" gives 1, while ",5" and "125" give 0.
     */
    private void query() {
        String phone = PreferencesTools.getInstance().getPhoneNumber();
        mCallApiService.getBalance(phone, "y", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringTools.isNull(json)) {
                            if (json.indexOf(",") > 0) {
                                SPUtil.getInstance().putInt("user_type", 1);
                            } else {
                                SPUtil.getInstance().putInt("user_type", 0);
                            }
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData data) {
            }
        });
    }
}
