/*
 * Lists the games whose results can be viewed. onCreate binds the RecyclerView, opens the "matka"
 * preferences, and builds the endpoint from a fixed base plus the game_results string resource. It
 * then queues an ApiParamsRequest in mode 6, with ResultsResponseHandler and an AdapterCallback of
 * index 7 as its two listeners. The activity acts as its own click listener, for the back button
 * only.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.ApiParamsRequest;
import app.viewmodel.AdapterCallback;
import app.wrap.TaggedWrapper;

import listeners.ResultsResponseHandler;

/**
 * List of the games whose results can be viewed; a row opens that game's result page in Charts.
 */
public class GameResultsMain extends AppCompatActivity implements View.OnClickListener {
    public SharedPreferences prefs;
    public RecyclerView resultList;
    public String url;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_results_main);
        this.prefs = getSharedPreferences("matka", 0);
        this.resultList = (RecyclerView) findViewById(R.id.resultList);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // The path part lives in a string resource, so changing R.string.game_results changes the
        // endpoint without touching this code.
        this.url = "https://api.example/application_api/" + getResources().getString(R.string.game_results);
        findViewById(R.id.backButton).setOnClickListener(this);
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new ApiParamsRequest(this, this.url, new ResultsResponseHandler(this), new AdapterCallback(7, this), 6);
        // With zero retries, a failed request is not resent.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }

    /** The back button closes the screen. */
    @Override
    public final void onClick(View view) {
        // Only the back button registers this listener, so onClick needs no check of which view
        // was tapped.
        finish();
    }
}
