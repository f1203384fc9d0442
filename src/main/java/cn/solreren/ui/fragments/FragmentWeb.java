package cn.solreren.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.models.ReturnData;
import cn.solreren.services.ApiConfig;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.ActivityPay;
import cn.solreren.ui.base.MyBaseFragment;
import cn.solreren.ui.models.AdItem;
import cn.solreren.utils.ConstValues;
import cn.solreren.utils.GsonTools;
import cn.solreren.utils.LogTools;
import cn.solreren.utils.StringTools;
import cn.solreren.utils.WebJumpUtil;

import com.google.gson.JsonObject;

public class FragmentWeb extends MyBaseFragment implements View.OnClickListener {

    private CallApiService mCallApiService = new CallApiService();

    private View mRootView;
    private WebView mWebView;
    private String mTitle;
    private String mUrl;
    /**
     * Set only from arguments. When it is present it takes precedence over mUrl in onCreateView.
     */
    private String mAdId;


    /**
     * A null argument is left out of the bundle, so getString returns null for it in onCreate.
     */
    public static FragmentWeb newInstance(String title, String url,String adid) {
        FragmentWeb fragment = new FragmentWeb();
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putString(ConstValues.DATA_WEB_TITLE, title);
        }
        if (url != null) {
            bundle.putString(ConstValues.DATA_WEB_URL, url);
        }
        if (adid != null) {
            bundle.putString("data.id", adid);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ConstValues.DATA_WEB_TITLE);
            mUrl = getArguments().getString(ConstValues.DATA_WEB_URL);
            mAdId= getArguments().getString("data.id");
        }
        // Only shows a message; creation goes on and onCreateView still runs.
        if (StringTools.isNull(mUrl)&&StringTools.isNull(mAdId)) {
            Toast.makeText(getAttachedActivity(), "网页地址不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_web, container, false);
        viewInit(mRootView);

        // With both a URL and an ad id, the ad id wins. newInstance("t", "u", "5") queries content
        // 5 and never loads "u" directly.
        if (StringTools.isNull(mAdId)){
            loadUrl(mUrl);
        }else{
            query();
        }


        return mRootView;
    }

    /**
     * Updating mUrl here changes which page onPageFinished treats as the starting page that hides
     * the back arrow.
     */
    public void loadUrl(String url) {
        mUrl=url;
        mWebView.loadUrl(mUrl);
    }

    private void query() {
        mCallApiService.doGet(ApiConfig.getContentUrl(mAdId), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String result) {
                // WebView, title and toast calls happen inside a runnable run on the activity's UI
                // thread.
                getAttachedActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject jsonData = GsonTools.fromJson(result, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonData, "status");
                        String msg = GsonTools.parseJsonNodeAsString(jsonData, "msg");
                        // Any status other than 1 shows a toast with the server's msg field. A
                        // status of 1 with a null item does nothing.
                        if (status != null && status.equals(1)) {
                            JsonObject data = GsonTools.parseJsonNodeAsObject(jsonData, "datas");
                            AdItem adItem = GsonTools.fromJson(GsonTools.toJson(data), AdItem.class);
                            if (adItem != null) {
                                String title=adItem.getTitle();
                                if(!StringTools.isNull(title)){
                                    setMyTitle(title);
                                }
                                // The item's text field is taken as the address to load.
                                mUrl=adItem.getText();
                                loadUrl(mUrl);
                            }
                        } else {
                            Toast.makeText(getAttachedActivity(), "获取数据失败：" + msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData result) {

            }
        });
    }

    @Override
    protected void viewInit(View rootView) {
        super.viewInit(rootView);

        if (!StringTools.isNull(mTitle)) {
            setMyTitle(mTitle);
        }

        // ivBack comes from the base class and is checked for null each time it is used.
        if (null != ivBack) {
            ivBack.setOnClickListener(this);
        }
        mWebView = rootView.findViewById(R.id.webview);
        // Scripts are allowed, while file access and password saving are turned off. Cache and
        // history are cleared, and objects registered under the three listed interface names are
        // removed from what pages can reach.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.clearCache(true);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.clearHistory();

        // Geolocation and DOM/database storage are enabled, and the geolocation database is kept
        // in the app-private "database" directory.
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        String dir = getAttachedActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setGeolocationDatabasePath(dir);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Every page title the WebView reports replaces the title, including the one set
                // from arguments.
                setMyTitle(title);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The user decides for each origin that asks; the answer is not kept.
                new AlertDialog.Builder(requireContext()).setMessage(origin + " 请求获取您的位置").setCancelable(false)
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false)).show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if(url.startsWith("shop://")){
                    LogTools.info(getClass(),"页面加载onPageStarted："+url+",mUrl:"+mUrl);
                    Intent returnIntent = new Intent(getAttachedActivity(), ActivityPay.class);
                    returnIntent.putExtra("data.id", StringTools.getValue(url, "shop/", ""));
                    startActivity(returnIntent);
                }

                // Any null or non-http address being loaded is replaced by the shop order page.
                if(StringTools.isNull(url)||!url.startsWith("http")){
                    loadUrl(ApiConfig.getShopOrderUrl());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the waiting overlay once any page finishes.
                mRootView.findViewById(R.id.layout_web_waiting).setVisibility(View.GONE);
                if(StringTools.isNull(url)||!url.startsWith("http")){
                    loadUrl(ApiConfig.getShopOrderUrl());
                }
                if (null != ivBack) {
                    if (!StringTools.isNull(mUrl) && mUrl.equals(url)) {
                        ivBack.setVisibility(View.INVISIBLE);
                    } else {
                        ivBack.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses to show the page with the failed certificate, and the shop
                // order page is loaded in its place.
                handler.cancel();
                loadUrl(ApiConfig.getShopOrderUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("market://details?id=")) {
                    WebJumpUtil.openAppMarket(view.getContext(), url.replace("market://details?id=", ""));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // The back arrow steps back through the WebView's own history, not the fragment stack.
            mWebView.goBack();
        }
    }

    /**
     * Lets a caller check for earlier pages in the WebView before calling goBack.
     */
    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }
}
