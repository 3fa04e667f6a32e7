/*
 * Shows one server page in a WebView, chosen by the title extra passed to start: the user
 * agreement, the privacy policy, or by default the SDK explanation page shown under that title.
 * Requests to the API host carry the app's user agent, the session user id and password headers,
 * and a language header. Links to other hosts load without these headers. A progress dialog is
 * shown from each page start until that page finishes.
 */
package com.quatetia.ui.acitivty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quatetia.base.OkHttpUtils;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.LogUtils;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.login.entity.UserSession;
import com.ixnonia.tanshe.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class DebugWebActivity extends AppCompatActivity {

    /**
     * Returns true only when url has the same scheme and authority as the base URL, ignoring case;
     * a different port, for example, changes the authority, so the headers are not sent.
     */
    private static boolean isApiUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri api = Uri.parse(OkHttpUtils.getBaseUrl());
        return api.getScheme().equalsIgnoreCase(uri.getScheme()) && api.getAuthority().equalsIgnoreCase(uri.getAuthority());
    }


    /**
     * The type argument becomes the title extra, which picks the page in onCreate.
     */
    public static void start(Activity activity, String type){
        Intent starter = new Intent(activity, DebugWebActivity.class);
        starter.putExtra("title",type);
        activity.startActivity(starter);
    }

    private WebView webView;
    private String  title   = "";
    WebSettings webSettings;
    /**
     * Sent with every load of an API URL, including links followed from inside the page.
     */
    Map<String, String> extraHeaders;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_web_layout);
        ActivityCollector.addActivity(this);
        // This is the default title; each page below replaces it with its own.
        showTitle("意见反馈");
        webView = (WebView) findViewById(R.id.web_view);
        title = getIntent().getStringExtra("title");

        // Built before any load, because both the first load and shouldOverrideUrlLoading use it.
        extraHeaders = new HashMap<>();
        extraHeaders.put("User-Agent", OkHttpUtils.getUserAgent());
        extraHeaders.put("X-API-PASSWORD", UserSession.getPassword());
        extraHeaders.put("X-API-USERID", UserSession.getUserid());
        extraHeaders.put("language", "cn");
        webSettings=webView.getSettings();
        webSettings.setUserAgentString(OkHttpUtils.getUserAgent());

        // Text zoom is in percent, so pages show their text at 30 percent unless a branch below
        // resets it.
        webSettings.setTextZoom(30);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e(url);
                // The WebView loads every link itself, adding the headers only for the API host;
                // returning true keeps the default load from also running.
                if (isApiUrl(url)) {
                    view.loadUrl(url,extraHeaders);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start opens the dialog, and the matching onPageFinished closes it.
                showDialog("页面加载中");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }
        });



        // Only the agreement page restores normal text size; the other two pages keep the 30
        // percent zoom.
        if(title.equals("服务协议")){
            showTitle("服务协议");
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
            webView.loadUrl(OkHttpUtils.getBaseUrl() + "/protocol/user_agreement.php",extraHeaders);

        }else if(title.equals("隐私政策")){
            showTitle("隐私政策");
            webView.loadUrl(OkHttpUtils.getBaseUrl() + "/protocol/privacy_policy.php",extraHeaders);
        }else{
            showTitle(title);
            webView.loadUrl(OkHttpUtils.getBaseUrl() + "/protocol/sdk_explain.php",extraHeaders);
        }

    }

    /**
     * Also sets the back button to close the activity, and does so again on every call.
     */
    public void showTitle (String title) {
        TextView title_view = (TextView) findViewById(cn.smssdk.R.id.title);
        title_view.setText(title);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /****
     * 显示进度条
     */
    public void showDialog(String message) {
        ProgressDialogUtils.showProgressDialog2(this, message);
    }

    /***
     * 取消进度条
     */
    public void dismissDialog() {
        ProgressDialogUtils.closeProgressDialog();
    }
}
