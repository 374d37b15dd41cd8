/*
 * Hosts a web page from the webUrl extra with a black status bar, and with JavaScript, DOM
 * storage, zoom support and a wide viewport enabled. Unlike WebActivity it sets no title and has
 * no fallback page. Its WebViewClient loads every link navigation inside the same WebView.
 */
package com.example.tjtthepeople;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.tjtthepeople.base.BaseActivity;

import common.util.AppUtils;

/***
 * web 网页
 */

public class WebLandscopeActivity extends BaseActivity {
    @BindView(R.id.web_url_view)
    public WebView webUrlView;
    public String webUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_landscope;
    }

    @Override
    public void initViews() {
        webUrl = getIntent().getStringExtra("webUrl");
        AppUtils.setStatusBarColor(activity, R.color.black);

        webUrlView.setWebChromeClient(new ProgressChromeClient());
        // Without this client the WebView would use its default handling for link navigation; with
        // it every link stays in this view.
        webUrlView.setWebViewClient(new LandscapeWebViewClient());
        WebSettings webViewSettings = webUrlView.getSettings();
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadWithOverviewMode(true);

        webViewSettings.setAppCacheEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        // With no webUrl extra nothing is loaded and the WebView stays blank.
        if (webUrl != null) {
            webUrlView.loadUrl(webUrl);
        }
    }

    /**
     * Only forwards progress to the default handler and drives no progress UI of its own.
     */
    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    public class LandscapeWebViewClient extends WebViewClient {

        // 在页面开始加载时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
        }

        /**
         * Loads every requested URL into this same WebView and returns true, which tells the
         * WebView that the navigation is handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Only calls the default handler; no page-finished work is done.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
