/*
 * Shows a web page in a WebView, titled from the Intent's title extra, with JavaScript, DOM
 * storage, zoom support and a wide viewport enabled. initViews reads title and webUrl and falls
 * back to a bundled asset page when webUrl is absent. It then configures the WebView and loads the
 * page. needLogin returns false, so this screen opens without login.
 */
package com.example.tjtthepeople;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.tjtthepeople.base.BaseActivity;

import common.util.AppUtils;

/***
 * web 网页
 */

public class WebActivity extends BaseActivity {
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.web_url_view)
    public WebView webUrlView;
    public String webUrl;
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {
        title = getIntent().getStringExtra("title");
        webUrl = getIntent().getStringExtra("webUrl");

        // A missing webUrl extra loads index.html from the app's assets instead; an empty string
        // is not replaced.
        if (webUrl == null) {
            webUrl = "file:///android_asset/index.html";
        }
        AppUtils.setStatusBarColor(activity, R.color.white);

        webUrlView.setWebChromeClient(new ProgressChromeClient());
        WebSettings webViewSettings = webUrlView.getSettings();
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadWithOverviewMode(true);

        webViewSettings.setAppCacheEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        // After the fallback above webUrl cannot be null, so the page always loads; a null title
        // leaves the TextView empty.
        if (webUrl != null) {
            webUrlView.loadUrl(webUrl);
            centerTitle.setText(title);
        }
    }

    @Override
    public boolean needLogin() {
        return false;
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
}
