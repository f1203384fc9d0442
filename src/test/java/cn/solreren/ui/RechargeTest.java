/*
 * Checks the recharge and shop payment flows against the ApiServer: the item lists, the order
 * dialog, the agreement gate, and the payment method chosen from the shared ConfigDto switches.
 * Each test sets its switches through config before building screens, since ServerTest resets them
 * before every test. The outcome of each payment is read from toasts and from the method of the
 * last entry in server.orders. A payment starts from btn_pay or a list item, which opens
 * OrderPlayDialog. There, layout_xy ticks the agreement and tv_play pays, or opens
 * VerifyAgreementDialog when the agreement is unticked.
 */
package cn.solreren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.services.ApiConfig;
import cn.solreren.ui.dialogs.OrderPlayDialog;
import cn.solreren.ui.fragments.FragmentRecharges;
import cn.solreren.utils.verify.VerifyAgreementDialog;

import com.zaldalor.mylibrary.tool.WebLibActivity;
import com.zaldalor.mylibrary.util.ad.ConfigDto;
import com.zaldalor.mylibrary.util.ad.AdConfigUtil;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends ServerTest {

    /**
     * From Java, the Kotlin property is_show_alipay_tel gets the setter set_show_alipay_tel. The
     * same shared object is returned, so further switches can be set on it, as with
     * setFuIouAliPay.
     */
    private static ConfigDto config(int ali, int wx) {
        ConfigDto c = AdConfigUtil.INSTANCE.getConfigDto();
        c.set_show_alipay_tel(ali);
        c.set_show_wxpay_tel(wx);
        return c;
    }

    private static int icon(View dialog, int id) {
        // Gives the resource id the drawable was created from, so checked and unchecked icons can
        // be told apart.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** ActivityPay for the shop item, once shown. */
    private static ActivityPay open(String id, String name) {
        ActivityPay pay = Robolectric.buildActivity(ActivityPay.class, new Intent().putExtra("data.id", id)).setup().get();
        // Waits until the name loaded from the server is shown; a different name times out.
        waitFor(() -> text(pay.getWindow().getDecorView(), R.id.tv_name).equals(name));
        return pay;
    }

    /** Opens the pay dialog and taps 确认支付, ticked or not. */
    private static View pay(ActivityPay pay, boolean ticked) {
        tap(pay.getWindow().getDecorView(), R.id.btn_pay);
        // The dialog's root is returned so callers can check visibility and icons after paying.
        View root = ((OrderPlayDialog) ShadowDialog.getLatestDialog()).getBinding().getRoot();
        if (ticked) {
            tap(root, R.id.layout_xy);
        }
        tap(root, R.id.tv_play);
        return root;
    }

    private static ApiServer.Order last() {
        return server.orders.get(server.orders.size() - 1);
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRechargeTabListsItemsAndPaysByAlipayAfterTheAgreement() throws Exception {
        config(1, 1);
        loginAs("13800138000", "k");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The bottom bar is the second child of view_page's parent; once it has six items, index 2
        // is the recharge tab.
        RecyclerView bar = (RecyclerView) ((ViewGroup) main.findViewById(R.id.view_page).getParent()).getChildAt(1);
        waitFor(() -> bar.getChildCount() == 6);
        bar.getChildAt(2).performClick();
        // The fragment is added only after the tab is clicked; null keeps waitFor polling.
        FragmentRecharges tab = waitFor(() -> (FragmentRecharges) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentRecharges).findFirst().orElse(null));
        RecyclerView list = tab.binding.recycleView;
        // The server lists three items, and the second one is the 50 yuan top-up.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("50元话费", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("50.00元", text(list.getChildAt(1), R.id.tv_real_money));
        assertEquals("有效期60天", text(list.getChildAt(1), R.id.tv_alive_day));

        list.getChildAt(1).performClick();
        OrderPlayDialog dialog = (OrderPlayDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getBinding().getRoot();
        assertEquals("商品名称：50元话费", text(root, R.id.tv_name));
        assertEquals("订单金额：50.00元", text(root, R.id.tv_price));
        assertEquals("有效期限：60天", text(root, R.id.tv_validity));
        // With both methods switched on, Alipay starts selected and WeChat does not.
        assertEquals(R.mipmap.ic_checked, icon(root, R.id.iv_zfb_select));
        assertEquals(R.mipmap.ic_no_check, icon(root, R.id.iv_wechat_select));
        TextView xy = root.findViewById(R.id.tv_xy);
        assertEquals("已阅读并同意 《会员协议》", xy.getText().toString());
        ((Spanned) xy.getText()).getSpans(0, xy.length(), ClickableSpan.class)[0].onClick(xy);
        assertEquals(WebLibActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(root, R.id.layout_xy);
        assertEquals(R.drawable.icon_select, icon(root, R.id.iv_xy));
        tap(root, R.id.layout_xy);
        assertEquals(R.drawable.icon_unselect, icon(root, R.id.iv_xy));

        // Unticked: the agreement dialog asks first; 取消 only closes it.
        tap(root, R.id.tv_play);
        // Opened by tapping pay while the agreement was unticked; cancelling closes only this
        // dialog.
        VerifyAgreementDialog verify = (VerifyAgreementDialog) ShadowDialog.getLatestDialog();
        View vRoot = verify.getBinding().getRoot();
        assertEquals("如需支付，请先同意《会员协议》", text(vRoot, R.id.tv_content));
        tap(vRoot, R.id.tv_cancel);
        assertFalse(verify.isShowing());
        assertTrue(dialog.isShowing());
        Thread.sleep(600);
        tap(root, R.id.tv_play);
        // After the second tap is confirmed, the order dialog is still open and closes only once
        // 200 ms of looper time has run.
        tap(vRoot, R.id.tv_ok);
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
        // The toast has the failure format that FuYouPayUtil also uses, and the order was recorded
        // as alipay.
        waitForToast("支付未完成：未支付");
        assertEquals("alipay", last().method());

        // The "user" kind switches the text to the user and privacy agreements.
        new VerifyAgreementDialog(main, () -> {}, "user").show();
        assertEquals("如需继续，请先同意《用户协议》以及《隐私协议》",
                text(((VerifyAgreementDialog) ShadowDialog.getLatestDialog()).getBinding().getRoot(), R.id.tv_content));
    }

    @Test
    public void theShopPayScreenPaysByWechatOnlyWhenAlipayIsOffAndAsksForAMethodWithNeither() {
        config(0, 1);
        ActivityPay pay = open("103", "100元话费");
        assertEquals("100.00元", text(pay.getWindow().getDecorView(), R.id.tv_price));
        // With Alipay off and WeChat on, the Alipay row is hidden and WeChat is preselected;
        // paying ends in the toast saying WeChat is not installed.
        View root = pay(pay, true);
        assertEquals(View.GONE, root.findViewById(R.id.item_ali_play).getVisibility());
        assertEquals(R.mipmap.ic_checked, icon(root, R.id.iv_wechat_select));
        waitForToast("未安装微信，支付未完成");
        assertEquals("wechat", last().method());

        config(0, 0);
        // With neither method on, the prompt to choose one is shown at once, since the toast is
        // read without waiting while the agreement is unticked.
        pay(pay, false);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fuiouPaysWhenConfiguredAndAnOrderErrorShowsItsMessage() {
        // The Fuiou switch, together with Alipay on, routes the payment through Fuiou, recorded as
        // "fuiou".
        config(1, 0).setFuIouAliPay(true);
        ActivityPay pay = open("101", "30元话费");
        pay(pay, true);
        waitForToast("支付未完成：未支付");
        assertEquals("fuiou", last().method());

        // The order count is taken before the server becomes unreachable; the failed order must
        // add no entry and show the network toast.
        int n = server.orders.size();
        ApiConfig.serverUrl = "http://127.0.0.1:1/";
        pay(pay, true);
        waitForToast("网络不通畅");
        assertEquals(n, server.orders.size());
    }
}
