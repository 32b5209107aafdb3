/*
 * Shows one fixed web page inside the app, with a toolbar back arrow and a loading dialog.
 * onCreate shows an indeterminate, cancelable dialog, sets up the WebView to start zoomed out with
 * JavaScript on, and loads pageUrl. The inner WebPageClient keeps network links inside the WebView
 * and hands other schemes to whatever app opens them. The dialog field is shared with
 * WebPageClient, which dismisses it when a page finishes loading.
 */
package com.app.kampuzz.biharlandrecords;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class AadhaarWeb extends AppCompatActivity {
    WebView webView;
    TextView textView;
    Toolbar toolbar;
    ProgressDialog progressDialog;

    /**
     * Only the first page comes from here; every later page comes from a link the user follows,
     * handled by WebPageClient.
     */
    String pageUrl ="https://play.google.com/store/apps/details?id=com.example.aadhaarcard&hl=en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhaar_web);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        textView = findViewById(R.id.tv);
          // The dialog is shown before loadUrl so it covers the first load, and it is created only
          // here. Being cancelable, the user can close it with back before the page finishes.
          progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.show();
        webView = findViewById(R.id.webview);
        WebPageClient client = new WebPageClient();
        webView.setWebViewClient(client);
        // Starts at 30 percent scale; with overview mode and a wide viewport, a desktop-width page
        // first fits the screen and can then be zoomed with the built-in controls.
        webView.setInitialScale(30);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(client);
           webView.loadUrl(pageUrl);
        // The arrow goes through onBackPressed, so it acts like the system back key rather than
        // stepping back through WebView history.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }

    private class WebPageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links load in place. Others, such as market: links, go to the app that opens them.
            if (URLUtil.isNetworkUrl(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app opens the link, so the page stays as it is.
                }
            }
            // Returning true tells the WebView the URL is handled here, so it never also loads it;
            // network URLs load only through the loadUrl call above.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs after every page, including later link loads, but the dialog is only shown
            // once in onCreate, so later loads show no dialog.
            progressDialog.dismiss();
        }
    }

}
