/*
 * Starline timings screen. onCreate binds the title, time labels, four rate texts, result and
 * timing lists and a detail panel. It shows the market name from the "market" extra or "Star
 * line", then posts one timings request with MultiCallback code 12 for success and AdapterCallback
 * code 19 for failure. The click listeners get the activity and an index, so they act on its
 * public fields. Back first closes detailPanel when it is visible and only then leaves the screen.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latonormal;

import com.android.volley.DefaultRetryPolicy;

import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.StarlineTimingsClickListener;

import app.viewmodel.AdapterCallback;

import app.ui.listeners.MultiCallback;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class StarlineTimings extends AppCompatActivity {
    public LoadingDialog helper;
    public TextView subtitle;
    public LinearLayout detailPanel;
    public TextView marketTitle;
    public RecyclerView timingList;
    public String timingsUrl;
    public RecyclerView resultList;
    public ImageView backButton;
    public latonormal singleRateText;
    public latonormal singlePattiRateText;
    public latonormal doublePattiRateText;
    public latonormal triplePattiRateText;
    public latonormal resultLabel;
    public latonormal openTimeLabel;
    public latonormal closeTimeLabel;
    /**
     * Starts empty so it is never null before onCreate assigns it.
     */
    public String marketName = "";

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gali_details);
        // resultList is bound to the marketList id, and the backButton field below to the backIcon
        // id rather than the backButton id.
        this.resultList = (RecyclerView) findViewById(R.id.marketList);
        this.marketTitle = (TextView) findViewById(R.id.marketTitle);
        this.subtitle = (TextView) findViewById(R.id.subtitle);
        ImageView backView = (ImageView) findViewById(R.id.backButton);
        this.openTimeLabel = (latonormal) findViewById(R.id.openTimeLabel);
        this.closeTimeLabel = (latonormal) findViewById(R.id.closeTimeLabel);
        this.resultLabel = (latonormal) findViewById(R.id.clickText);
        this.backButton = (ImageView) findViewById(R.id.backIcon);
        this.timingList = (RecyclerView) findViewById(R.id.timingList);
        this.closeTimeLabel = (latonormal) findViewById(R.id.closeTimeLabel);
        this.detailPanel = (LinearLayout) findViewById(R.id.detailPanel);
        RelativeLayout timingLayout = (RelativeLayout) findViewById(R.id.timingLayout);
        // The four rate texts are bound by id, not by name: shareIcon, walletIcon, historyIcon and
        // chartIcon.
        this.singleRateText = (latonormal) findViewById(R.id.shareIcon);
        this.singlePattiRateText = (latonormal) findViewById(R.id.walletIcon);
        this.doublePattiRateText = (latonormal) findViewById(R.id.historyIcon);
        this.triplePattiRateText = (latonormal) findViewById(R.id.chartIcon);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // hasExtra picks the "Star line" fallback only when the key is absent. UserOptions opens
        // this screen without the extra, so it shows the fallback there.
        String stringExtra = getIntent().hasExtra("market") ? getIntent().getStringExtra("market") : "Star line";
        this.marketName = stringExtra;
        this.marketTitle.setText(stringExtra);
        this.timingsUrl = "https://api.example/application_api/" + getResources().getString(R.string.fetchStarLineTiming);
        // Two different back views get listeners: the view with the backButton id gets index 0,
        // and the backIcon view gets index 1.
        findViewById(R.id.backButton).setOnClickListener(new StarlineTimingsClickListener(this, 0));
        this.backButton.setOnClickListener(new StarlineTimingsClickListener(this, 1));
        this.closeTimeLabel.setOnClickListener(new StarlineTimingsClickListener(this, 2));
        this.openTimeLabel.setOnClickListener(new StarlineTimingsClickListener(this, 3));
        this.resultLabel.setOnClickListener(new StarlineTimingsClickListener(this, 4));
        this.resultLabel.setOnClickListener(new StarlineTimingsClickListener(this, 5));
        this.helper = new LoadingDialog(this);
        this.helper.start();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        Log.e("URL::", this.timingsUrl);
        // Codes 12 and 19 choose the handler inside MultiCallback and AdapterCallback; 24 is
        // passed on to ApiParamsRequest.
        StringRequest request = new ApiParamsRequest(this, this.timingsUrl, new MultiCallback(12, this), new AdapterCallback(19, this), 24);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }

    @Override
    public final void onBackPressed() {
        // While the detail panel is showing, back only hides it and the activity stays. A second
        // back with the panel gone runs the default handling.
        if (this.detailPanel.getVisibility() == View.VISIBLE) {
            this.detailPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

}
