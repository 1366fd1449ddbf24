/*
 * Winning history screen. It binds the list, wires back to ClickDispatcher code 22, shows a
 * LoadingDialog and posts one request. Separate WinningHistoryCallback instances bound to this
 * activity handle the response and the error.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;

import com.android.volley.DefaultRetryPolicy;

import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.WinningHistoryCallback;

import app.banner.ClickDispatcher;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class WinningHistory extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public RecyclerView winningList;
    public LoadingDialog helper;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // In this layout the list is found by the marketList id.
        this.winningList = (RecyclerView) findViewById(R.id.marketList);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        getString(R.string.winning_history);
        findViewById(R.id.backButton).setOnClickListener(new ClickDispatcher(22, this));
        this.helper = new LoadingDialog(this);
        // Shown before the request is queued, so it is visible while the request is in flight.
        this.helper.start();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new ApiParamsRequest(this, new WinningHistoryCallback(this), new WinningHistoryCallback(this));
        // One attempt, no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }

}
