/*
 * Shows a URL in a WebView under a TitleBar, taking the URL and title from the intent extras that
 * start sets. The back icon finishes the activity.
 */
package com.zaldalor.mylibrary.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tzh.mylibrary.view.TitleBar
import com.zaldalor.mylibrary.R

/**
 * A web page under a title bar.
 */
class WebLibActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, title: String = "") {
            val intent = Intent(context, WebLibActivity::class.java).putExtra("url", url).putExtra("title", title)
            // Android requires NEW_TASK when an activity is started from a non-activity context,
            // and throws otherwise.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_lib)
        findViewById<TitleBar>(R.id.title_bar).setBackListener { finish() }
        // A missing title extra sets null, which shows as empty text.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
