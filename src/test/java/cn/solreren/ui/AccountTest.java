package cn.solreren.ui;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static cn.solreren.dianxiaobaocall.R.id.*;
import static cn.solreren.ui.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.solreren.ServerTest;
import cn.solreren.services.CallApiService;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    private ActivityManagement open(String phone, String key) {
        loginAs(phone, key);
        return Robolectric.buildActivity(ActivityManagement.class).setup().get();
    }

    private static String key(String phone) {
        return CallApiService.request(server.baseUrl() + "api/login?phone=" + phone + "&pwd=123456").substring(2);
    }

    private static String nextName(ActivityManagement m) {
        return shadowOf(m).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void accountManagement() {
        ActivityManagement m = open("13800138000", key("13800138000"));
        assertEquals("账户管理", text(m, tv_title));
        click(m, layout_about);
        ActivityAbout a = next(m, ActivityAbout.class);
        assertEquals("电小宝", text(a, tv_name));
        assertEquals("版本 1.0", text(a, tv_version));
        click(m, layout_change_pwd);
        ActivityChangePwd c = next(m, ActivityChangePwd.class);
        type(c, et_old_pwd, "1");
        type(c, et_new_pwd, "654321");
        click(c, btn_submit);
        toast("原密码错误");
        type(c, et_old_pwd, "123456");
        click(c, btn_submit);
        waitFor(c::isFinishing);
        assertEquals("654321", P.getPassword());
        click(m, layout_logout);
        assertEquals("确定退出登录吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        dialogButton(BUTTON_NEGATIVE);
        assertEquals("654321", P.getPassword());
        click(m, layout_logout);
        dialogButton(BUTTON_POSITIVE);
        assertEquals("", P.getPreferenceStringValue("pref_call_key"));
        assertEquals("", P.getPassword());
        assertEquals(ActivityLogin.class.getName(), nextName(m));
        assertTrue(m.isFinishing());
    }

    @Test
    public void unregister() {
        ActivityManagement m = open("", "");
        click(m, layout_unregister);
        toast("请先登录后再操作！");
        assertEquals(ActivityLogin.class.getName(), nextName(m));
        m = open("13700137000", "stale");
        click(m, layout_unregister);
        ActivityUnregister u = next(m, ActivityUnregister.class);
        click(u, btn_unregister);
        toast("登录已失效");
        loginAs("13700137000", key("13700137000"));
        click(u, btn_unregister);
        waitFor(u::isFinishing);
        assertEquals("", P.getPreferenceStringValue("pref_call_key"));
    }
}
