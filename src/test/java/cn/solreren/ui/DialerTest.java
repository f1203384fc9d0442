/*
 * Tests the main screen's banner and dial pad against the ApiServer, logging in each account with
 * a real key from the server. Digits are entered through the dial dialog's buttons. The call goes
 * out only after the test calls onRequestPermissionsResult with request code 1002, in place of the
 * platform's permission answer. Results are read from the latest alert dialog's message and from
 * server.calls, so the caller and dialed number can be checked.
 */
package cn.solreren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.services.CallApiService;
import stubserver.ApiServer;

import com.zaldalor.mylibrary.tool.WebLibActivity;

@RunWith(RobolectricTestRunner.class)
public class DialerTest extends ServerTest {

    private ActivityMain main(String phone) {
        loginAs(phone, CallApiService.request(server.baseUrl() + "api/login?phone=" + phone + "&pwd=123456").substring(2));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The dial button exists only after the main looper has run, so waiting for it means the
        // screen is ready.
        waitFor(() -> main.findViewById(R.id.btn_dial));
        return main;
    }

    /**
     * The order matches "0123456789*#", so indexOf picks the button; for example, '*' is at index
     * 10, which is digit_star. A character outside the string gives -1 and throws.
     */
    private static final int[] KEYS = {R.id.digit_0, R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5,
            R.id.digit_6, R.id.digit_7, R.id.digit_8, R.id.digit_9, R.id.digit_star, R.id.digit_hash};

    private static Dialog type(Dialog dialog, String keys) {
        for (char c : keys.toCharArray()) {
            dialog.findViewById(KEYS["0123456789*#".indexOf(c)]).performClick();
        }
        return dialog;
    }

    private static Dialog dial(ActivityMain main, String keys) {
        main.findViewById(R.id.btn_dial).performClick();
        return type(ShadowDialog.getLatestDialog(), keys);
    }

    private String message() {
        // Returns null while no alert dialog exists, so waitFor keeps polling. Because it reads
        // only the latest dialog, an earlier one has to be cleared with ShadowAlertDialog.reset
        // first.
        return waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theBannerShowsServerImagesAndATapOpensItsLink() {
        ActivityMain main = main("13800138000");
        ViewPager2 banner = main.findViewById(R.id.banner);
        // ViewPager2 keeps its pages in a RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        View page = waitFor(() -> pages.getChildAt(0));
        waitFor(() -> ((ImageView) page.findViewById(R.id.image)).getDrawable());
        page.performClick();
        assertEquals(server.baseUrl() + "web/shop.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        // After jumping to page 1 without animation, waits until index 0 holds a different view
        // before checking that its image loaded.
        banner.setCurrentItem(1, false);
        View second = waitFor(() -> pages.getChildAt(0) == page ? null : pages.getChildAt(0));
        waitFor(() -> ((ImageView) second.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void theDialPadTypesErasesAndCallsThroughTheServerOnceAllowed() {
        ActivityMain main = main("13800138000");
        Dialog dialog = dial(main, "99");
        TextView number = dialog.findViewById(R.id.SipUri);
        // A long press on Erase clears "99" completely. The empty call attempt then shows a toast
        // and keeps the dialog open.
        dialog.findViewById(R.id.Erase).performLongClick();
        dialog.findViewById(R.id.layout_wap_call).performClick();
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        type(dialog, "10086*#");
        // Each Erase removes the last character: "10086*#" becomes "10086*", then "10086".
        dialog.findViewById(R.id.Erase).performClick();
        dialog.findViewById(R.id.Erase).performClick();
        assertEquals("10086", number.getText().toString());
        View wap = dialog.findViewById(R.id.itv_wap_call);
        // Choosing this call closes the dialog and clears the number; the call itself waits for
        // the permission answer.
        wap.performClick();
        assertFalse(wap.isSelected());
        assertFalse(dialog.isShowing());
        assertEquals("", number.getText().toString());
        // 0 is PERMISSION_GRANTED; the -1 in the next test is PERMISSION_DENIED.
        main.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        assertEquals("呼叫成功，请注意接听来电", message());
        // ApiServer.Call is compared by equals: the last recorded call must come from the
        // logged-in phone and go to 10086.
        assertEquals(new ApiServer.Call("13800138000", "10086"), server.calls.get(server.calls.size() - 1));
    }

    @Test
    public void aRefusalIsShownAndAUsedUpBalanceShowsTheServersMessage() {
        ActivityMain main = main("13700137000");
        dial(main, "10086");
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_wap_call).performClick();
        main.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        assertEquals("没有拨打电话的权限", message());
        // Clears the refusal dialog so message() waits for the next one.
        ShadowAlertDialog.reset();
        var refused = shadowOf(main).getLastRequestedPermission();
        dial(main, "10086");
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_wap_call).performClick();
        // A new permission request must be made after the refusal.
        assertNotSame(refused, shadowOf(main).getLastRequestedPermission());
        main.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        assertEquals("余额不足", message());
        // The server's message for this account is shown, and no call from it was recorded.
        assertTrue(server.calls.stream().noneMatch(c -> c.phone().equals("13700137000")));
    }
}
