/*
 * Transaction history screen. It binds the list, wires the back view to ClickDispatcher code 20,
 * shows a LoadingDialog and posts one request. Success goes to MultiCallback code 13 and failure
 * to ErrorListener code 15; no URL is passed to this ApiParamsRequest constructor.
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

import callbacks.ErrorListener;

import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.MultiCallback;

import tasks.LoadingDialog;

import app.banner.ClickDispatcher;

import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class TransactionHistory extends AppCompatActivity {
    public RecyclerView historyList;
    public LoadingDialog helper;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        // In this layout the list is found by the marketList id.
        this.historyList = (RecyclerView) findViewById(R.id.marketList);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        getString(R.string.transaction_history);
        findViewById(R.id.backButton).setOnClickListener(new ClickDispatcher(20, this));
        this.helper = new LoadingDialog(this);
        // Started before the request is queued, so it is showing while the request is in flight.
        this.helper.start();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new ApiParamsRequest(this, new MultiCallback(13, this), new ErrorListener(15, this));
        // One attempt, no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }

}
