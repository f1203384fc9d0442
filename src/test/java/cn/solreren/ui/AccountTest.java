/*
 * Drives the login, register, one-key, WeChat-bind, password, account-management and unregister
 * screens against the ApiServer. It checks the dialogs, toasts, stored preferences and next
 * started activity of each screen. Screens are built with Robolectric from the intents earlier
 * screens started, and server answers are awaited through waitFor, so the expected messages must
 * match exactly. The tests expect 13800138000 to exist with password 123456, 13600000001 to be
 * unknown to the server, and 13700137000 and 13900139000 to be usable for unregistering and
 * binding.
 */
package cn.solreren.ui;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static cn.solreren.dianxiaobaocall.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import cn.solreren.ServerTest;
import cn.solreren.services.ApiConfig;
import cn.solreren.services.CallApiService;
import cn.solreren.ui.utils.PreferencesTools;

import com.umeng.socialize.UMShareAPI;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {
    /**
     * Read back after each flow to see what the screens saved.
     */
    private final PreferencesTools p = PreferencesTools.getInstance();
    private ActivityMain main;

    // The login screen as the app opens it for a logged-out user.
    private ActivityLogin open() {
        // The activity is kept in a field so loginScreenHelpers can check that it finishes. With
        // no login saved, ActivityMain is expected to start ActivityLogin.
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        return next(main, ActivityLogin.class);
    }

    /**
     * Saves a login and opens account management directly, without going through the main screen.
     */
    private ActivityManagement manage(String phone, String key) {
        loginAs(phone, key);
        return Robolectric.buildActivity(ActivityManagement.class).setup().get();
    }

    static String key(String phone) {
        // Logs in through CallApiService with the accounts' password 123456. It drops the first
        // two characters of the answer, and the rest is the key that loginAs stores.
        return CallApiService.request(server.baseUrl() + "api/login?phone=" + phone + "&pwd=123456").substring(2);
    }

    static <T extends Activity> T next(Activity a, Class<T> c) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be taken only once, in order.
        return Robolectric.buildActivity(c, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    static String nextName(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void submit(Activity a, int button, Object... fields) {
        // The arguments alternate between a view id and its text. For example, (et_phone,
        // "13500135000", et_pwd, "111111") fills two boxes and then clicks. Boxes that are not
        // named keep their earlier text.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) a.findViewById((int) fields[i])).setText((String) fields[i + 1]);
        }
        click(a, button);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void toast(String t) {
        waitFor(() -> t.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void dialog(String msg) {
        // Only the latest alert dialog is compared, so an earlier dialog with the same message
        // would satisfy this at once.
        waitFor(() -> msg.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    static void tap(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling lets the button's handlers run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void login(ActivityLogin a, String number, String pwd, String msg) {
        submit(a, btn_login, et_number, number, et_pwd, pwd);
        dialog(msg);
    }

    @Test
    public void passwordLoginChecks() {
        ActivityLogin a = open();
        // The first attempt leaves the agreement unticked. cb_provicy is then ticked once for the
        // remaining validation checks, which run in the order: empty phone, ten digits, empty
        // password, wrong password, unknown user.
        login(a, "13800138000", "123456", "请勾选同意注册协议和隐私协议！");
        click(a, cb_provicy);
        login(a, "", "123456", "请输入手机号码号码！");
        login(a, "1380013800", "123456", "号码输入不正确，请输入11位的手机号码！");
        login(a, "13800138000", "", "请输入登录密码！");
        login(a, "13800138000", "1", "密码错误！");
        login(a, "13600000001", "1", "用户不存在！");
        // Points requests at an address the test expects nothing to answer there, which must
        // produce the network message.
        ApiConfig.serverUrl = "http://127.0.0.1:1/";
        login(a, "13800138000", "1", "网络不通畅！");
    }

    @Test
    public void registerThenPasswordLogin() {
        ActivityLogin a = open();
        click(a, btn_register);
        // The login screen stays open while registration runs, so it can receive the result.
        assertFalse(a.isFinishing());
        Intent i = shadowOf(a).getNextStartedActivity();
        ActivityRegister reg = Robolectric.buildActivity(ActivityRegister.class, i).setup().get();
        submit(reg, btn_register, et_phone, "13500135000", et_pwd, "111111");
        waitFor(reg::isFinishing);
        // Returns the register screen's result to login the way the platform would. Login then
        // fills in the number and logs in by itself.
        shadowOf(a).receiveResult(i, shadowOf(reg).getResultCode(), null);
        assertEquals("13500135000", text(a, et_number));
        dialog("正在登录，请稍后...");
        waitFor(a::isFinishing);
        assertEquals("111111", p.getPassword());
    }

    @Test
    public void oneKeyLogin() {
        ActivityLogin a = open();
        // Opening the login screen already tries one-key login, and without phone-state permission
        // it shows this toast.
        assertEquals("一键登录失败，请使用数据流量登录", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        TelephonyManager tm = a.getSystemService(TelephonyManager.class);
        // The number with a country prefix fails the check; the bare eleven-digit form passes and
        // is saved as the phone number.
        shadowOf(tm).setLine1Number("+8613600136000");
        click(a, btn_auto_login);
        toast("一键登录校验失败");
        shadowOf(tm).setLine1Number("13600136000");
        click(a, btn_auto_login);
        waitFor(a::isFinishing);
        assertEquals("13600136000", p.getPhoneNumber());
    }

    @Test
    public void weChatLogin() {
        ActivityLogin a = open();
        click(a, layout_wx_login);
        // Confirming with no share account set makes the login report that it was cancelled.
        tap(BUTTON_POSITIVE);
        toast("微信登录已取消");
        // Gives the share API an account the server doesn't know yet, so login leads to the
        // bind-phone screen with its nickname and server-hosted avatar.
        UMShareAPI.setAccount(a, "wx-new", "o", "小红", server.baseUrl() + "icon/dial_1.png");
        click(a, layout_wx_login);
        tap(BUTTON_POSITIVE);
        // peek waits without taking the intent, so next() can still take it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity());
        ActivityWxBindPhone bind = next(a, ActivityWxBindPhone.class);
        assertEquals("小红", text(bind, tv_nickname));
        waitFor(() -> ((ImageView) bind.findViewById(iv_head)).getDrawable());
        submit(bind, btn_bind, et_phone, "13900139000", et_pwd, "1");
        toast("密码错误");
        // Only the password changes; the phone number stays from the previous submit.
        submit(bind, btn_bind, et_pwd, "123456");
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("13900139000", p.getPhoneNumber());
        // Returning RESULT_OK to the login screen finishes it.
        shadowOf(a).receiveResult(bind.getIntent(), Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
        // Clearing the phone number logs out. A second share login with the same account, now
        // bound, logs straight in and saves the bound number.
        p.setPhoneNumber("");
        ActivityLogin again = open();
        click(again, layout_wx_login);
        tap(BUTTON_POSITIVE);
        waitFor(again::isFinishing);
        assertEquals("13900139000", p.getPhoneNumber());
    }

    @Test
    public void loginScreenHelpers() {
        p.setUsername("13800138000");
        ActivityLogin a = open();
        EditText pwd = a.findViewById(et_pwd);
        assertEquals("13800138000", text(a, et_number));
        click(a, iv_clear_number);
        assertEquals("", text(a, et_number));
        assertFalse(a.findViewById(iv_clear_number).isShown());
        click(a, iv_clear_pwd);
        // 0x2 is InputType.TYPE_CLASS_NUMBER, showing the digits, and 0x12 adds
        // TYPE_NUMBER_VARIATION_PASSWORD (0x10); each tap switches between them.
        assertEquals(0x2, pwd.getInputType());
        click(a, iv_clear_pwd);
        assertEquals(0x12, pwd.getInputType());
        click(a, tv_provicy);
        // Both links open the same kind of screen; the id passed as "data.id" selects the page.
        assertEquals(ApiConfig.getPrivacyId(), shadowOf(a).getNextStartedActivity().getStringExtra("data.id"));
        click(a, tv_protocol);
        assertEquals(ApiConfig.getProtocolId(), shadowOf(a).getNextStartedActivity().getStringExtra("data.id"));
        click(a, tv_forget_pwd);
        ActivityFindPwd find = next(a, ActivityFindPwd.class);
        submit(find, btn_submit, et_phone, "13600000001", et_pwd, "123456");
        toast("用户不存在");
        // Only the phone number changes; the password box keeps 123456 from the failed attempt.
        submit(find, btn_submit, et_phone, "13800138000");
        toast("密码已重置");
        assertTrue(find.isFinishing());
        // Going back from the login screen also finishes the main screen that opened it.
        a.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountManagement() {
        // A real key from key() lets the server accept calls made from management.
        ActivityManagement m = manage("13800138000", key("13800138000"));
        assertEquals("账户管理", text(m, tv_title));
        click(m, layout_about);
        ActivityAbout about = next(m, ActivityAbout.class);
        assertEquals("电小宝", text(about, tv_name));
        assertEquals("版本 1.0", text(about, tv_version));
        click(m, layout_change_pwd);
        ActivityChangePwd c = next(m, ActivityChangePwd.class);
        // A wrong old password comes first. The second submit changes only the old password, so
        // the new one stays 654321.
        submit(c, btn_submit, et_old_pwd, "1", et_new_pwd, "654321");
        toast("原密码错误");
        submit(c, btn_submit, et_old_pwd, "123456");
        waitFor(c::isFinishing);
        assertEquals("654321", p.getPassword());
        click(m, layout_logout);
        dialog("确定退出登录吗?");
        // Cancel leaves the login untouched. Confirm clears the key and the password, starts login
        // and finishes management.
        tap(BUTTON_NEGATIVE);
        assertEquals("654321", p.getPassword());
        click(m, layout_logout);
        tap(BUTTON_POSITIVE);
        assertEquals("", p.getPreferenceStringValue("pref_call_key"));
        assertEquals("", p.getPassword());
        assertEquals(ActivityLogin.class.getName(), nextName(m));
        assertTrue(m.isFinishing());
    }

    @Test
    public void unregister() {
        // An empty phone number and key count as logged out, so unregister redirects to login.
        ActivityManagement m = manage("", "");
        click(m, layout_unregister);
        toast("请先登录后再操作！");
        assertEquals(ActivityLogin.class.getName(), nextName(m));
        // The server refuses a key it didn't issue. After a fresh login is saved, the retry on the
        // same screen succeeds, clears the key and returns to login.
        m = manage("13700137000", "stale");
        click(m, layout_unregister);
        ActivityUnregister u = next(m, ActivityUnregister.class);
        click(u, btn_unregister);
        toast("登录已失效");
        loginAs("13700137000", key("13700137000"));
        click(u, btn_unregister);
        waitFor(u::isFinishing);
        assertEquals("", p.getPreferenceStringValue("pref_call_key"));
        assertEquals(ActivityLogin.class.getName(), nextName(u));
    }

    @Test
    public void noAnswerShowsNetworkError() {
        ActivityFindPwd find = Robolectric.buildActivity(ActivityFindPwd.class).setup().get();
        // The address is changed after the screen is built, so only the submit hits the
        // unreachable server; the screen must stay open.
        ApiConfig.serverUrl = "http://127.0.0.1:1/";
        submit(find, btn_submit, et_phone, "13800138000", et_pwd, "123456");
        toast("网络不通畅！");
        assertFalse(find.isFinishing());
    }
}
