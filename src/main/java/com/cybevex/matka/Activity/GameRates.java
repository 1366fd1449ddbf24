/*
 * Shows the game rate table. onCreate binds the seven rate TextViews to public fields, starts a
 * LoadingDialog, and queues one ApiParamsRequest. The request's two listener arguments are
 * separate RatesResponseListener instances, each built over this activity. Those listeners get the
 * activity itself, so the public fields and the loader are how the response reaches the screen.
 * The back view uses ActionClickListener2 with index 2.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.RatesResponseListener;
import app.wrap.TaggedWrapper;

import tasks.LoadingDialog;

/**
 * Game rate table: one row per game type, filled from get_rates.php by RatesResponseListener.
 */
public class GameRates extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public LoadingDialog loader;
    public TextView singleDigitRate;
    public TextView jodiDigitRate;
    public TextView singlePanaRate;
    public TextView doublePanaRate;
    public TextView triplePanaRate;
    public TextView halfSangamRate;
    public TextView fullSangamRate;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rates);
        // All seven views are bound before the request is queued, so they are already set whenever
        // either listener runs.
        this.singleDigitRate = (TextView) findViewById(R.id.singleDigitRate);
        this.jodiDigitRate = (TextView) findViewById(R.id.jodiDigitRate);
        this.singlePanaRate = (TextView) findViewById(R.id.singlePanaRate);
        this.doublePanaRate = (TextView) findViewById(R.id.doublePanaRate);
        this.triplePanaRate = (TextView) findViewById(R.id.triplePanaRate);
        this.halfSangamRate = (TextView) findViewById(R.id.halfSangamRate);
        this.fullSangamRate = (TextView) findViewById(R.id.fullSangamRate);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener2(2, this));
        // A fresh loader is created and started on each onCreate, and nothing in this class stops
        // it.
        this.loader = new LoadingDialog(this);
        this.loader.start();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new ApiParamsRequest(this, new RatesResponseListener(this), new RatesResponseListener(this));
        // Zero retries means the request is sent once and any failure goes to the second listener
        // without being resent. With no retries, the backoff multiplier of 1 has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }
}
