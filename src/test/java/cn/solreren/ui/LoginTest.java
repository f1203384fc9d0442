package cn.solreren.ui;

import static cn.solreren.dianxiaobaocall.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.services.ApiConfig;
import cn.solreren.services.CallApiService;
import cn.solreren.ui.models.LoginResult;
import cn.solreren.ui.utils.ActionModeCallbackInterceptor;
import cn.solreren.ui.utils.PreferencesTools;

import com.umeng.socialize.UMShareAPI;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {
    static final PreferencesTools P = PreferencesTools.getInstance();
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityMain main;
    private String event;

    {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void on(LoginResult r) {
        event = r.getResult();
    }

    // The login screen as the app opens it for a logged-out user.
    private ActivityLogin open() {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        return next(main, ActivityLogin.class);
    }

    static <T extends Activity> T next(Activity a, Class<T> c) {
        return Robolectric.buildActivity(c, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String t) {
        ((EditText) a.findViewById(id)).setText(t);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void toast(String t) {
        waitFor(() -> t.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void dialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void expect(ActivityLogin a, String number, String pwd, String msg) {
        type(a, et_number, number);
        type(a, et_pwd, pwd);
        click(a, btn_login);
        waitFor(() -> msg.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void passwordLogin() {
        ActivityLogin login = open();
        expect(login, "13800138000", "123456", "请勾选同意注册协议和隐私协议！");
        click(login, cb_provicy);
        expect(login, "", "123456", "请输入手机号码号码！");
        expect(login, "1380013800", "123456", "号码输入不正确，请输入11位的手机号码！");
        expect(login, "13800138000", "", "请输入登录密码！");
        expect(login, "13800138000", "1", "密码错误！");
        expect(login, "13600000001", "1", "用户不存在！");
        ApiConfig.serverUrl = "http://127.0.0.1:1/";
        expect(login, "13800138000", "1", "网络不通畅！");
        pointAppAtServer();
        expect(login, "13800138000", "123456", "正在登录，请稍后...");
        waitFor(login::isFinishing);
        assertEquals("13800138000", P.getUsername());
        assertEquals("123456", P.getPassword());
        assertNotEquals("", P.getPreferenceStringValue("pref_call_key"));
    }

    @Test
    public void oneKeyLogin() {
        ActivityLogin login = open();
        assertEquals("一键登录失败，请使用数据流量登录", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setLine1Number("+8613600136000");
        click(login, btn_auto_login);
        toast("一键登录校验失败");
        shadowOf(tm).setLine1Number("13600136000");
        click(login, btn_auto_login);
        waitFor(login::isFinishing);
        assertEquals("13600136000", P.getPhoneNumber());
        assertEquals("LOGIN_SUCCESS", event);
    }

    @Test
    public void weChatLogin() {
        ActivityLogin login = open();
        click(login, layout_wx_login);
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        toast("微信登录已取消");
        UMShareAPI.setAccount(app, "wx-new", "o", "小红", server.baseUrl() + "icon/dial_1.png");
        click(login, layout_wx_login);
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        Intent intent = waitFor(() -> shadowOf(login).peekNextStartedActivity());
        ActivityWxBindPhone bind = next(login, ActivityWxBindPhone.class);
        assertEquals("小红", text(bind, tv_nickname));
        waitFor(() -> ((ImageView) bind.findViewById(iv_head)).getDrawable());
        type(bind, et_phone, "13700137000");
        type(bind, et_pwd, "1");
        click(bind, btn_bind);
        toast("密码错误");
        type(bind, et_pwd, "123456");
        click(bind, btn_bind);
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("13700137000", P.getPhoneNumber());
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        P.setPhoneNumber("");
        ActivityLogin again = open();
        click(again, layout_wx_login);
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        waitFor(again::isFinishing);
        assertEquals("13700137000", P.getPhoneNumber());
    }

    @Test
    public void loginScreenHelpers() {
        P.setUsername("13800138000");
        ActivityLogin login = open();
        EditText number = login.findViewById(et_number), pwd = login.findViewById(et_pwd);
        ImageView eye = login.findViewById(iv_clear_pwd);
        assertEquals("13800138000", text(login, et_number));
        click(login, iv_clear_number);
        assertEquals("", text(login, et_number));
        assertFalse(login.findViewById(iv_clear_number).isShown());
        click(login, iv_clear_pwd);
        assertEquals(0x2, pwd.getInputType());
        assertEquals(R.mipmap.ic_see_code, shadowOf(eye.getDrawable()).getCreatedFromResId());
        click(login, iv_clear_pwd);
        assertEquals(0x12, pwd.getInputType());
        assertEquals(R.mipmap.ic_no_see_code, shadowOf(eye.getDrawable()).getCreatedFromResId());
        assertTrue(number.getCustomSelectionActionModeCallback() instanceof ActionModeCallbackInterceptor);
        assertTrue(pwd.getCustomSelectionActionModeCallback() instanceof ActionModeCallbackInterceptor);
        click(login, tv_provicy);
        assertEquals(ApiConfig.getProvicyId(), shadowOf(login).getNextStartedActivity().getStringExtra("data.id"));
        click(login, tv_protocol);
        assertEquals(ApiConfig.getProcolId(), shadowOf(login).getNextStartedActivity().getStringExtra("data.id"));
        click(login, tv_forget_pwd);
        ActivityFindPwd find = next(login, ActivityFindPwd.class);
        type(find, et_phone, "13600000001");
        type(find, et_pwd, "654321");
        click(find, btn_submit);
        toast("用户不存在");
        type(find, et_phone, "13800138000");
        click(find, btn_submit);
        waitFor(find::isFinishing);
        assertTrue(CallApiService.request(server.baseUrl() + "api/login?phone=13800138000&pwd=654321").startsWith("0|"));
        login.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals("LOGIN_CANCEL", event);
    }

    @Test
    public void register() {
        ActivityLogin login = open();
        click(login, btn_register);
        ActivityRegister reg = next(login, ActivityRegister.class);
        type(reg, et_phone, "13500135000");
        type(reg, et_pwd, "111111");
        click(reg, btn_register);
        waitFor(reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        login = open();
        assertEquals("13500135000", text(login, et_number));
        assertEquals("111111", text(login, et_pwd));
    }
}
