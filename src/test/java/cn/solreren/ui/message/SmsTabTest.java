package cn.solreren.ui.message;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.DialogSmsOrderPlayBinding;
import cn.solreren.services.CallApiService;
import cn.solreren.ui.ActivityMain;
import cn.solreren.utils.verify.VerifyAgreementDialog;

import com.zaldalor.mylibrary.databinding.DialogTimeSelectBinding;
import com.zaldalor.mylibrary.dialog.tool.TimeSelectDialog;
import com.zaldalor.mylibrary.util.ad.AdConfigUtil;
import com.zaldalor.mylibrary.util.ad.ConfigDto;

@RunWith(RobolectricTestRunner.class)
public class SmsTabTest extends ServerTest {
    private ActivityMain main;
    private ConfigDto config;

    private MessageFragment openTab() {
        loginAs("13800138000", CallApiService.request(server.baseUrl() + "api/login?phone=13800138000&pwd=123456").substring(2));
        config = AdConfigUtil.INSTANCE.getConfigDto();
        config.setOpenConfig(true);
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        RecyclerView bar = (RecyclerView) ((ViewGroup) main.findViewById(R.id.view_page).getParent()).getChildAt(1);
        waitFor(() -> bar.getChildCount() == 7);
        bar.getChildAt(2).performClick();
        MessageFragment tab = waitFor(() -> (MessageFragment) main.getSupportFragmentManager().findFragmentByTag("f2"));
        rows(tab.binding.recycleView, 1);
        return tab;
    }

    // Layout runs as the clock moves.
    private static void rows(RecyclerView list, int count) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.getChildCount() == count;
        });
    }

    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void send(MessageFragment tab, String text, String expected) {
        tab.binding.etPhone.setText("13911112222");
        tab.binding.etContent.setText(text);
        tab.binding.btnSend.performClick();
        toast(expected);
    }

    @Test
    public void theTabListsPackagesAndSendsOnlyWithNumberAndText() {
        MessageFragment tab = openTab();
        assertEquals("短信100条", ((TextView) tab.binding.recycleView.findViewById(R.id.tv_name)).getText().toString());
        int sent = server.sms.size();
        send(tab, "", "请输入手机号码和短信内容");
        send(tab, "你好", "发送成功");
        assertEquals("你好", server.sms.get(sent).text());
        loginAs("13800138000", "bad");
        send(tab, "你好", "登录已失效");
        assertEquals(sent + 1, server.sms.size());
    }

    @Test
    public void aContactPickedFromTheSearchFillsTheNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        contacts.setResults(new Object[][]{{"张三", "13811112222"}, {"李四", "13933334444"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        MessageFragment tab = openTab();
        tab.binding.btnSelectContact.performClick();
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = select.findViewById(R.id.recycle_view);
        TextView search = select.findViewById(R.id.et_search);
        assertEquals(1, list.getItemDecorationCount());
        rows(list, 2);
        search.setText("3933");
        rows(list, 1);
        search.setText("");
        rows(list, 2);
        search.setText("李");
        rows(list, 1);
        list.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        assertEquals("13933334444", tab.binding.etPhone.getText().toString());
    }

    private static View find(View view, String name) {
        View found = view.getClass().getSimpleName().equals(name) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), name);
        }
        return found;
    }

    @Test
    public void thePickedDayIsTheSendTime() throws Exception {
        MessageFragment tab = openTab();
        tab.binding.layoutTime.performClick();
        TimeSelectDialog dialog = (TimeSelectDialog) ShadowDialog.getLatestDialog();
        DialogTimeSelectBinding b = dialog.getBinding();
        b.tvPlay.performClick();
        toast("请选择时间");
        Calendar now = Calendar.getInstance();
        find(b.calendarView, "SimpleMonthView").getAccessibilityNodeProvider()
                .performAction(now.get(Calendar.DAY_OF_MONTH), AccessibilityNodeInfo.ACTION_CLICK, null);
        Thread.sleep(500);
        b.tvPlay.performClick();
        assertFalse(dialog.isShowing());
        String day = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(day, tab.binding.tvTime.getText().toString());
        tab.binding.layoutTime.performClick();
        dialog = (TimeSelectDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().tvCancel.performClick();
        assertFalse(dialog.isShowing());
        send(tab, "你好", "发送成功");
        assertEquals(day, server.sms.get(server.sms.size() - 1).time());
    }

    private DialogSmsOrderPlayBinding buy(MessageFragment tab, boolean pay) {
        tab.binding.recycleView.getChildAt(0).performClick();
        DialogSmsOrderPlayBinding b = ((SMSOrderPlayDialog) ShadowDialog.getLatestDialog()).getBinding();
        if (pay) {
            b.layoutXy.performClick();
            b.tvPlay.performClick();
        }
        return b;
    }

    @Test
    public void aPackageIsPaidAfterTheAgreementByTheConfiguredMethod() {
        MessageFragment tab = openTab();
        config.set_show_alipay_sms(1);
        config.set_show_wxpay_sms(1);
        DialogSmsOrderPlayBinding b = buy(tab, false);
        assertEquals("订单金额：10.00元", b.tvPrice.getText().toString());
        assertEquals("有效期限：30天", b.tvValidity.getText().toString());
        assertTrue(b.tvTime.getText().toString().startsWith("下单时间：20"));
        b.tvPlay.performClick();
        ((VerifyAgreementDialog) ShadowDialog.getLatestDialog()).getBinding().tvOk.performClick();
        assertTrue(b.getRoot().isShown());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(b.getRoot().isShown());
        toast("支付未完成：未支付");
        assertEquals("alipay", server.orders.get(server.orders.size() - 1).method());
        config.set_show_alipay_sms(0);
        assertEquals(View.GONE, buy(tab, true).itemAliPlay.getVisibility());
        toast("未安装微信，支付未完成");
        config.set_show_alipay_sms(1);
        config.set_show_wxpay_sms(0);
        config.setFuIouAliPay(true);
        ShadowToast.reset();
        buy(tab, true);
        toast("支付未完成：未支付");
        int orders = server.orders.size();
        assertEquals("fuiou", server.orders.get(orders - 1).method());
        config.set_show_alipay_sms(2);
        assertFalse(buy(tab, true).getRoot().isShown());
        toast("请选择支付方式");
        assertEquals(orders, server.orders.size());
    }
}
