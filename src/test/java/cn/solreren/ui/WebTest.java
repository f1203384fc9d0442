package cn.solreren.ui;

import static android.app.Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.services.ApiConfig;
import cn.solreren.ui.fragments.FragmentWeb;

@RunWith(RobolectricTestRunner.class)
public class WebTest extends ServerTest {

    private static WebView web(Fragment f) {
        return f.getView().findViewById(R.id.webview);
    }

    private static String title(Fragment f) {
        return ((TextView) f.getView().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void webTabsLoadTheirPagesAndTheShopPageHandsOnItsLinks() {
        loginAs("13800138000", "k");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        String more = server.baseUrl() + "web/more.html";
        Map<String, Fragment> tabs = waitFor(() -> {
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
        WebViewClient client = shadowOf(wv).getWebViewClient();
        shadowOf(wv).getWebChromeClient().onReceivedTitle(wv, "商城首页");
        assertEquals("商城首页", title(shop));
        View back = shop.getView().findViewById(R.id.iv_back);
        client.onPageFinished(wv, ApiConfig.getShopUrl());
        assertEquals(View.GONE, shop.getView().findViewById(R.id.layout_web_waiting).getVisibility());
        assertEquals(View.INVISIBLE, back.getVisibility());
        client.onPageStarted(wv, "shop://shop/101", null);
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", pay.getStringExtra("data.id"));
        assertEquals(ApiConfig.getShopOrderUrl(), shadowOf(wv).getLastLoadedUrl());
        client.onPageFinished(wv, ApiConfig.getShopUrl());
        assertEquals(View.VISIBLE, back.getVisibility());
        shadowOf(wv).setCanGoBack(true);
        back.performClick();
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
        assertTrue(client.shouldOverrideUrlLoading(wv, "market://details?id=cn.x"));
        assertEquals("market://details?id=cn.x", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAddressOrWithAFailedFetchAToastTells() {
        FragmentManager fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, FragmentWeb.newInstance("x", null, null)).commitNow();
        assertEquals("网页地址不能为空", ShadowToast.getTextOfLatestToast());
        fm.beginTransaction().add(android.R.id.content, FragmentWeb.newInstance("x", null, "999")).commitNow();
        waitFor(() -> "获取数据失败：内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void keFuLoadsTheChatPageAndServesItsRequests() {
        ActivityNewKeFu kefu = Robolectric.buildActivity(ActivityNewKeFu.class).setup().get();
        assertEquals(kefu.getUrl(), shadowOf((WebView) kefu.webView.getView()).getLastLoadedUrl());
        kefu.webView.getWebViewClient().onPageFinished(kefu.webView, kefu.getUrl());
        assertEquals(kefu.webView.getTitle(), kefu.title.getText().toString());
        assertTrue(kefu.webView.getWebViewClient().shouldOverrideUrlLoading(kefu.webView, "market://details?id=cn.x"));
        assertEquals("market://details?id=cn.x", shadowOf(kefu).getNextStartedActivity().getDataString());

        WebChromeClient chrome = kefu.webView.getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return 0; }
            public String[] getAcceptTypes() { return null; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        };
        List<Uri[]> got = new ArrayList<>();
        assertFalse(chrome.onShowFileChooser(kefu.webView, got::add, params));
        ShadowActivity.PermissionsRequest req = shadowOf(kefu).getLastRequestedPermission();
        shadowOf(kefu.getApplication()).grantPermissions(req.requestedPermissions);
        kefu.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0});
        Uri uri = Uri.parse("content://pic/1");
        shadowOf(kefu).receiveResult(shadowOf(kefu).getNextStartedActivity(), RESULT_OK, new Intent().setData(uri));
        assertTrue(chrome.onShowFileChooser(kefu.webView, got::add, params));
        shadowOf(kefu).receiveResult(shadowOf(kefu).getNextStartedActivity(), RESULT_CANCELED, null);
        assertEquals(Arrays.asList(uri), Arrays.asList(got.get(0)));
        assertNull(got.get(1));

        List<String[]> granted = new ArrayList<>();
        class Req implements PermissionRequest {
            final Uri origin;
            Req(String o) { origin = Uri.parse(o); }
            public Uri getOrigin() { return origin; }
            public String[] getResources() { return new String[]{"android.webkit.resource.AUDIO_CAPTURE"}; }
            public void grant(String[] r) { granted.add(r); }
            public void deny() { }
        }
        chrome.onPermissionRequest(new Req(kefu.getUrl()));
        assertTrue(granted.isEmpty());
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(kefu).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(kefu.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chrome.onPermissionRequest(new Req("https://other.example/"));
        chrome.onPermissionRequest(new Req(kefu.getUrl()));
        assertEquals(1, granted.size());
        long[] quota = {0};
        chrome.onExceededDatabaseQuota("u", "d", 0, 5, 0, q -> quota[0] = q);
        assertEquals(10, quota[0]);
        kefu.findViewById(R.id.iv_back).performClick();
        assertTrue(kefu.isFinishing());
    }
}
