package cn.solreren.ui;

import static android.app.Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.webkit.*;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.*;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.zaldalor.mylibrary.tool.WebLibActivity;

import java.net.ServerSocket;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.FragmentUserBinding;
import cn.solreren.services.ApiConfig;
import cn.solreren.ui.fragments.*;
import cn.solreren.utils.TimeTools;

@RunWith(RobolectricTestRunner.class)
public class WebAndUserTest extends ServerTest {

    private static WebView web(Fragment f) {
        return f.getView().findViewById(R.id.webview);
    }

    private static String title(Fragment f) {
        return ((TextView) f.getView().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void webTabs() {
        loginAs("13800138000", "k");
        ActivityMain main = open(ActivityMain.class, null);
        String more = server.baseUrl() + "web/more.html";
        var tabs = waitFor(() -> {
            Map<String, Fragment> m = new HashMap<>();
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof FragmentWeb) m.put(shadowOf(web(f)).getLastLoadedUrl(), f);
            return m.containsKey(more) ? m : null;
        });
        assertEquals("更多服务", title(tabs.get(more)));
        Fragment cart = tabs.get(ApiConfig.getShopCartUrl()), shop = tabs.get(ApiConfig.getShopUrl());
        assertEquals("购物车", title(cart));
        shadowOf(web(cart)).getWebViewClient().onReceivedSslError(web(cart), new SslErrorHandler(), null);
        assertEquals(ApiConfig.getShopOrderUrl(), shadowOf(web(cart)).getLastLoadedUrl());

        assertEquals("商城", title(shop));
        WebView wv = web(shop);
        List<Boolean> geo = new ArrayList<>();
        shadowOf(wv).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://x.example", (o, allow, keep) -> geo.add(allow));
        assertTrue(geo.isEmpty());
        AccountTest.tap(android.app.AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of(false), geo);
        WebViewClient client = shadowOf(wv).getWebViewClient();
        shadowOf(wv).getWebChromeClient().onReceivedTitle(wv, "商城首页");
        assertEquals("商城首页", title(shop));
        View back = shop.getView().findViewById(R.id.iv_back);
        client.onPageFinished(wv, ApiConfig.getShopUrl());
        assertEquals(View.GONE, shop.getView().findViewById(R.id.layout_web_waiting).getVisibility());
        assertEquals(View.INVISIBLE, back.getVisibility());
        client.onPageStarted(wv, "shop://shop/101", null);
        Intent pay = next(main);
        assertEquals(ActivityPay.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", pay.getStringExtra("data.id"));
        assertEquals(ApiConfig.getShopOrderUrl(), shadowOf(wv).getLastLoadedUrl());
        client.onPageFinished(wv, ApiConfig.getShopUrl());
        assertEquals(View.VISIBLE, back.getVisibility());
        shadowOf(wv).setCanGoBack(true);
        back.performClick();
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
        assertTrue(client.shouldOverrideUrlLoading(wv, "market://details?id=x"));
        assertEquals("market://details?id=x", next(main).getDataString());
    }

    @Test
    public void webFailures() {
        FragmentManager fm = open(AppCompatActivity.class, null).getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, FragmentWeb.newInstance("x", null, null)).commitNow();
        assertEquals("网页地址不能为空", ShadowToast.getTextOfLatestToast());
        fm.beginTransaction().add(android.R.id.content, FragmentWeb.newInstance("x", null, "999")).commitNow();
        waitFor(() -> "获取数据失败：内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void keFu() {
        ActivityNewKeFu kefu = open(ActivityNewKeFu.class, null);
        ShadowActivity sk = shadowOf(kefu);
        String url = kefu.getUrl();
        assertEquals("YOUR_CHANNEL_ID", Uri.parse(url).getQueryParameter("channelId"));
        assertEquals(url, shadowOf((WebView) kefu.webView.getView()).getLastLoadedUrl());
        kefu.webView.getWebViewClient().onPageFinished(kefu.webView, url);
        assertEquals(kefu.webView.getTitle(), kefu.title.getText().toString());
        assertTrue(kefu.webView.getWebViewClient().shouldOverrideUrlLoading(kefu.webView, "market://details?id=x"));
        assertEquals("market://details?id=x", next(kefu).getDataString());

        WebChromeClient chrome = kefu.webView.getWebChromeClient();
        var params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return 0; }
            public String[] getAcceptTypes() { return null; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        };
        List<Uri[]> got = new ArrayList<>();
        assertTrue(chrome.onShowFileChooser(kefu.webView, got::add, params));
        answer(kefu, -1);
        assertNull(got.remove(0));
        chrome.onShowFileChooser(kefu.webView, got::add, params);
        answer(kefu, 0);
        Uri uri = Uri.parse("content://pic/1");
        sk.receiveResult(next(kefu), RESULT_OK, new Intent().setData(uri));
        assertTrue(chrome.onShowFileChooser(kefu.webView, got::add, params));
        sk.receiveResult(next(kefu), RESULT_CANCELED, null);
        assertEquals(uri, got.get(0)[0]);
        assertNull(got.get(1));
        shadowOf(kefu.getApplication()).checkActivities(true);
        assertTrue(chrome.onShowFileChooser(kefu.webView, got::add, params));
        assertNull(got.get(2));
        shadowOf(kefu.getApplication()).checkActivities(false);

        List<String[]> granted = new ArrayList<>();
        class Req implements PermissionRequest {
            final String o;
            Req(String o) { this.o = o; }
            public Uri getOrigin() { return Uri.parse(o); }
            public String[] getResources() { return new String[]{RESOURCE_AUDIO_CAPTURE}; }
            public void grant(String[] r) { granted.add(r); }
            public void deny() { }
        }
        chrome.onPermissionRequest(new Req(url));
        assertTrue(granted.isEmpty());
        assertEquals("android.permission.RECORD_AUDIO", sk.getLastRequestedPermission().requestedPermissions[0]);
        answer(kefu, 0);
        assertEquals(1, granted.size());
        chrome.onPermissionRequest(new Req("https://other.example/"));
        chrome.onPermissionRequest(new Req(url));
        assertEquals(2, granted.size());
        long[] quota = {0};
        chrome.onExceededDatabaseQuota("u", "d", 0, 5, 0, q -> quota[0] = q);
        assertEquals(10, quota[0]);
        kefu.findViewById(R.id.iv_back).performClick();
        assertTrue(kefu.isFinishing());
    }

    // Answers the activity's pending permission request as the system does, and grants or refuses it.
    private static void answer(Activity a, int result) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (result == 0) shadowOf(a.getApplication()).grantPermissions(names);
        shadowOf(a).receiveResult(request, RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static FragmentUserBinding user(ActivityMain main) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.view_page).getParent()).getChildAt(1);
        waitFor(() -> bar.getChildCount() == 6);
        bar.getChildAt(5).performClick();
        return waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentUser && f.isResumed()).map(f -> ((FragmentUser) f).binding).findFirst().orElse(null));
    }

    @Test
    public void userTabForAMember() {
        loginAs("13900139000", "k");
        ActivityMain main = open(ActivityMain.class, null);
        FragmentUserBinding b = user(main);
        assertEquals("13900139000", b.tvUserId.getText().toString());
        waitFor(() -> "88.00".equals(b.tvPrice.getText().toString()));
        waitFor(() -> b.ivHead.getDrawable());

        b.layoutCallTicket.performClick();
        ActivityBalance balance = open(ActivityBalance.class, next(main));
        waitFor(() -> "会员到期：2027-12-31".equals(text(balance, R.id.tv_expiry)));
        assertEquals("余额：88.00", text(balance, R.id.tv_balance));
        b.layoutNotification.performClick();
        ActivityNews news = open(ActivityNews.class, next(main));
        waitFor(() -> "通知".equals(text(news, R.id.tv_title)));
        assertTrue(text(news, R.id.tv_content).startsWith("系统将于每周日"));
        assertEquals(TimeTools.getDateTimeString(1717200000000L), text(news, R.id.tv_time));
        b.layoutHelp.performClick();
        WebLibActivity help = open(WebLibActivity.class, next(main));
        assertEquals("帮助", text(help, R.id.tv_title));
        assertTrue(shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("adid=244"));
        b.layoutKefu.performClick();
        assertEquals(ActivityNewKeFu.class.getName(), next(main).getComponent().getClassName());
        b.layoutManagement.performClick();
        assertEquals(ActivityManagement.class.getName(), next(main).getComponent().getClassName());
        b.layoutPrivacy.performClick();
        assertEquals("231", next(main).getStringExtra("data.id"));
    }

    @Test
    public void userTabForAPlainUserAndNoReply() throws Exception {
        loginAs("13800138000", "k");
        var c = Robolectric.buildActivity(ActivityMain.class).setup();
        FragmentUserBinding b = user(c.get());
        waitFor(() -> "50.00".equals(b.tvPrice.getText().toString()));
        ApiConfig.serverUrl = "http://127.0.0.1:1/";
        c.pause().resume();
        waitFor(() -> "网络错误".equals(b.tvPrice.getText().toString()));
        Throwable[] crash = {null};
        var old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try (ServerSocket hold = new ServerSocket(0)) {
            ApiConfig.serverUrl = "http://127.0.0.1:" + hold.getLocalPort() + "/";
            c.pause().resume().pause().stop().destroy();
        }
        Thread.sleep(1000);
        Thread.setDefaultUncaughtExceptionHandler(old);
        assertNull(crash[0]);
    }

    @Test
    public void newsFailures() {
        assertTrue(open(ActivityNews.class, null).isFinishing());
        assertEquals("id不能为空", ShadowToast.getTextOfLatestToast());
        open(ActivityNews.class, new Intent().putExtra("data.id", "999"));
        waitFor(() -> "获取数据失败：内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        ActivityNews news = open(ActivityNews.class, new Intent().putExtra("data.id", "231").putExtra("data.bool", false));
        waitFor(() -> "隐私政策".equals(text(news, R.id.tv_title)));
        assertEquals(View.GONE, news.findViewById(R.id.tv_time).getVisibility());
    }
}
