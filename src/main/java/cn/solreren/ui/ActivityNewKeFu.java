/*
 * Shows the customer-service chat page in a WebView, with a back arrow and the page title in the
 * header. The chat URL carries the stored username, the app name and the device brand as
 * URL-encoded JSON. File choosers open the system picker once photo permission is in place. Page
 * permission requests are granted only to the chat's own scheme and host, and an audio-capture
 * request first needs RECORD_AUDIO. The stored file callback and permission request are answered
 * later in onActivityResult and onRequestPermissionsResult.
 */
package cn.solreren.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.ui.utils.AndroidBug5497Workaround;
import cn.solreren.ui.utils.PreferencesTools;
import cn.solreren.ui.utils.StatusBarUtil;
import cn.solreren.utils.GsonTools;
import cn.solreren.utils.WebJumpUtil;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaldalor.mylibrary.util.PermissionDetectionUtil;

import java.util.HashMap;
import java.util.Map;

public class ActivityNewKeFu extends AppCompatActivity {


    /**
     * Limits the extra loadUrl in onPageStarted to a single time.
     */
    Boolean isLoadUrl = false;

    /**
     * 网页
     */
    WebView webView;

    TextView title;

    /**
     * Holds the page's file-chooser callback from onShowFileChooser until onActivityResult answers
     * it.
     */
    ValueCallback<Uri[]> mFilePathCallback;

    int REQUEST_SELECT_FILE = 100;

    /**
     * Holds the page permission request while the RECORD_AUDIO system request with code 88888 is
     * pending.
     */
    PermissionRequest mPermissionRequest;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityNewKeFu.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_kefu);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        webView = findViewById(R.id.web_view);
        title = findViewById(R.id.tv_title);

        findViewById(R.id.iv_back).setOnClickListener(v ->
        {
            finish();
        });

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        webView.setWebChromeClient(new MyWebChromeClient());

        AndroidBug5497Workaround.assistActivity(this);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        // Pages loaded from file URLs may not read other file URLs or other origins, while DOM
        // storage, file access and content access stay enabled.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                title.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Cookies are flushed at every page start; on the first start only, the same URL
                // is loaded once more.
                syncCookie(url);

                if (!isLoadUrl) {
                    isLoadUrl = true;
                    view.loadUrl(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("market://details?id=")) {
                    WebJumpUtil.openAppMarket(ActivityNewKeFu.this, url.replace("market://details?id=", ""));
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        webView.addJavascriptInterface(this, "");
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setDrawingCacheEnabled(true);
        webView.loadUrl(getUrl());
    }

    /**
     * Builds the chat URL again on each call, and isChatOrigin calls it too. The order of keys in
     * the JSON follows HashMap iteration order.
     */
    public String getUrl() {
        // The customer map is serialized to JSON, URL-encoded and appended to the query string.
        Map<String, String> customer = new HashMap<>();
        customer.put("用户名", PreferencesTools.getInstance().getUsername());
        customer.put("APP名称", getString(R.string.app_name));
        customer.put("手机", Build.BRAND);

        return "https://chat.example/chat.html?channelId=YOUR_CHANNEL_ID&customer=" + Uri.encode(GsonTools.toJson(customer));
    }

    private boolean isChatOrigin(Uri origin) {
        if (origin == null) {
            return false;
        }
        Uri chat = Uri.parse(getUrl());
        return chat.getScheme() != null && chat.getScheme().equalsIgnoreCase(origin.getScheme())
                && chat.getHost() != null && chat.getHost().equalsIgnoreCase(origin.getHost());
    }

    /**
     * Writes the pending cookies of the shared CookieManager to storage.
     */
    private void syncCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.flush();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK answers the page with null.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (mFilePathCallback == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                mFilePathCallback.onReceiveValue(null);
                return;
            }
            // Only a single Uri from data.getData() is returned, or null when there is none. The
            // callback is cleared so it is answered once.
            Uri[] result = data == null || data.getData() == null ? null : new Uri[]{data.getData()};
            mFilePathCallback.onReceiveValue(result);
            mFilePathCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since RECORD_AUDIO is the only permission requested. The
        // stored request is cleared so it is answered once.
        if (requestCode == 88888 && mPermissionRequest != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPermissionRequest.grant(mPermissionRequest.getResources());
            } else {
                mPermissionRequest.deny();
            }
            mPermissionRequest = null;
        }
    }

    /**
     * Linear, exact and case-sensitive search for key among the entries.
     */
    public boolean containsString(String[] str, String key) {
        for (String s : str) {
            if (s.equals(key)) {
                return true;
            }
        }
        return false;
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Every branch returns true, which tells the WebView that the callback will be
            // answered later, either by onActivityResult or with null on failure.
            mFilePathCallback = filePathCallback;
            // A return value of 0 from checkAnyPermission lets the picker open at once. When no
            // app can handle the chooser intent, the page gets null.
            if (PermissionDetectionUtil.INSTANCE.checkAnyPermission(ActivityNewKeFu.this, PermissionDetectionUtil.INSTANCE.getPhotoPermissions()) == 0) {
                Intent intent = fileChooserParams.createIntent();
                try {
                    ActivityNewKeFu.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                return true;
            } else {
                // Without photo permission, the chooser opens only after the permission is granted;
                // a refusal answers null.
                PermissionDetectionUtil.INSTANCE.detection(ActivityNewKeFu.this, () -> {
                    Intent intent = fileChooserParams.createIntent();
                    try {
                        ActivityNewKeFu.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
                    } catch (ActivityNotFoundException e) {
                        filePathCallback.onReceiveValue(null);
                    }
                }, PermissionDetectionUtil.INSTANCE.getPhotoPermissions(), () -> filePathCallback.onReceiveValue(null));
                return true;
            }

        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Requests from any other origin are neither granted nor denied here.
            if (isChatOrigin(request.getOrigin())) {
                if (containsString(request.getResources(), PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    // When RECORD_AUDIO is missing, the system request (code 88888) is made and
                    // this page request is answered with its result.
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                        mPermissionRequest = request;
                        requestPermissions(permissions, 88888);
                    } else {
                        request.grant(request.getResources());
                    }
                } else {
                    request.grant(request.getResources());
                }
            } else {
                // Ignore.
            }
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
                                            long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the estimated size; e.g. an estimate of 5 MB gives a 10 MB quota.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }
    }
}
