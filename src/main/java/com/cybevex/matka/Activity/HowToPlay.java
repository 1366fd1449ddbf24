/*
 * Shows a help page whose HTML comes from the "how_to_play" entry of the "matka" shared
 * preferences and is rendered in a WebView with JavaScript enabled. The back view gets a
 * ClickDispatcher built with code 12 and this activity.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import app.banner.ClickDispatcher;
import app.wrap.TaggedWrapper;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;

public class HowToPlay extends AppCompatActivity {

    public WebView webView;


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(d.a(base, d.h(base)));
    }

    @Override
    public final void onCreate(Bundle b) {

        super.onCreate(b);

        setContentView(R.layout.howtoplay);


        webView = findViewById(R.id.webview);

        String check2 = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(HowToPlay.this, check2);


        SharedPreferences shr = getSharedPreferences("matka", 0);
        // htp stays null when the key was never stored, and that null is passed straight to
        // loadDataWithBaseURL.
        String htp= shr.getString("how_to_play", null);


        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, htp,
                "text/html", "UTF-8", null);

        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(12, this));
    }


}
