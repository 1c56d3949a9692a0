/*
 * Opens a web page inside the app, for a route that passes only a URL.
 */
package com.nortalix.jvc.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortalix.common.base.BaseFragmentActivity;

/**
 * Route /app/WebActivity: a WebView showing the page given in the "url" extra.
 */
public class WebActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        // Built in code rather than from a layout, so the WebView is the whole content view.
        WebView webView = new WebView(this);
        // Links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
