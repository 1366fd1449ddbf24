/*
 * Shows a notice page. onCreate applies the stored language and builds the page URL from a string
 * resource. It then shows a loading dialog and sends one Volley request, whose reply goes to
 * MultiCallback 4 and whose error goes to AdapterCallback 9.
 */
package com.cybevex.matka.Activity;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latonormal;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.MultiCallback;
import app.ui.listeners.ApiParamsRequest;

import app.wrap.TaggedWrapper;

import app.banner.ClickDispatcher;

import app.viewmodel.AdapterCallback;

import tasks.LoadingDialog;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class Notice extends AppCompatActivity {
    public String pageUrl;
    public LoadingDialog loader;
    public latonormal body;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        body = findViewById(R.id.userNoticeText);
        // LinkMovementMethod makes links inside the notice text clickable.
        body.setMovementMethod(LinkMovementMethod.getInstance());
        TaggedWrapper userManager = TaggedWrapper.getInstance(getApplicationContext());
        String language = userManager.getLanguage();
        d.q(getApplicationContext(), language);
        // The path after the base URL comes from the R.string.Notice resource, so the resource
        // value chooses the endpoint.
        String string = getString(R.string.Notice);
        pageUrl = "https://games.app-backend.example/application_api/" + string;
        View findViewById = findViewById(R.id.cancel);
        findViewById.setOnClickListener(new ClickDispatcher(14, this));
        loader = new LoadingDialog(this);
        // The dialog starts before the request is queued, so it is already on screen when the
        // request goes out.
        loader.start();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new ApiParamsRequest(this, pageUrl, new MultiCallback(4, this), new AdapterCallback(9, this), 10);
        // No retries: a failed request goes straight to AdapterCallback 9.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }
}
