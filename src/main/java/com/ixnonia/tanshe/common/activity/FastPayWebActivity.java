/*
 * Shows a web page full-screen with only a close button on top; the address comes from the intent
 * extra keyed by PayWebActivity.URL.
 */
package com.ixnonia.tanshe.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;

/** The shop's quick VIP pay page (extra "url") in a full-screen WebView, with a close button. */
public class FastPayWebActivity extends MichatBaseActivity {

    WebView webView;
    ImageView ImClose;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fast_pay_web;
    }

    @Override
    protected boolean hasTitleBar() {
        // No base title bar is used, because the layout carries its own close button.
        return false;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(PayWebActivity.URL));
        ImClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
