/*
 * attachBaseContext wraps the screen's context in the saved language before any resource is read.
 * onCreate then also applies that language to the application context. Finally it loads the href
 * extra in the WebView with JavaScript turned on.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.ActionClickListener2;
import app.wrap.TaggedWrapper;

/**
 * Shows the chart web page named by the "href" extra.
 */
public class Charts extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public WebView webView;
    public String href;

    @Override
    public final void attachBaseContext(Context context) {
        // With no saved language, d.h returns -1, and d.a then returns the context unchanged.
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        this.webView = (WebView) findViewById(R.id.chartWebView);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        // d.q returns early when the language is null or empty, leaving the locale as it is.
        d.q(getApplicationContext(), appLanguage);
        this.href = getIntent().getStringExtra("href");
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener2(0, this));
        // JavaScript is turned on before loadUrl, so the chart page's scripts run on the first
        // load.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Links on the chart page open inside this view.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.loadUrl(this.href);
    }
}
