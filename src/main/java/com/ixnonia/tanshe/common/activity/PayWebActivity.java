/*
 * Shows a web page under its own title bar instead of the base one. initView enables JavaScript,
 * hooks a chrome client that feeds the progress bar and the title text, then loads the extra under
 * URL. onViewClicked routes the bar's three buttons.
 */
package com.ixnonia.tanshe.common.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;

/**
 * The shop's pay page (extra "url") in a WebView under its own title bar: back goes back in the page
 * or closes, close closes, reload reloads; the bar shows the page title and the loading progress.
 */
public class PayWebActivity extends MichatBaseActivity {

    /**
     * Intent extra key for the page address; FastPayWebActivity reads the same key.
     */
    public static final String URL = "url";

    WebView webView;
    ImageView ivTitleGoback;
    ImageView ivTitleClose;
    TextView tvTitle;
    TextView tvReghttitle;
    ImageView ivReload;
    RelativeLayout rlWebviewTitle;
    ProgressBar webviewprogress;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_web;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps link navigation in this WebView, so the back button can walk its history.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webviewprogress.setProgress(newProgress);
                // The bar stays visible while loading and hides at completion: a progress of 60
                // shows it, and 100 hides it.
                webviewprogress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_goback:
                // Back pops one page of the WebView's history first, and closes the screen only
                // when none is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_title_close:
                finish();
                break;
            case R.id.iv_reload:
                webView.reload();
                break;
        }
    }
}
