/*
 * Displays a URL passed by intent in a WebView with a progress bar over it. initView reads both
 * extras, configures the WebView and starts the load, and the chrome client drives the bar as the
 * page loads. onBackPressed walks the page history and onDestroy tears the WebView down. Both the
 * title bar's left button and the system Back key go through onBackPressed, so they behave the
 * same.
 */
package com.brivavex.golf.ui.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.hjq.bar.TitleBar;

/**
 * Shows the web page whose address is the "html" extra, under the heading given as the "title"
 * extra (the user agreement, the privacy policy, an invoice). Links open inside the page; Back
 * goes back through the page history before it closes the screen.
 */
public class WebHtmlActivity extends BaseMvpActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_html;
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        String title = getIntent().getStringExtra("title");
        // A missing extra shows an empty heading rather than passing null to the title bar.
        titleBar.setTitle(title == null ? "" : title);
        titleBar.getLeftView().setOnClickListener(v -> onBackPressed());

        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales a page laid out for a wider screen down
        // to fit this one.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100; the bar stays visible until the page reports 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String html = getIntent().getStringExtra("html");
        if (html != null) {
            // With no address the WebView stays blank.
            webView.loadUrl(html);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Stops any load in progress and frees the WebView before the activity goes away.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
