/*
 * Chart screen. It picks the game-chart or star-chart endpoint from the "isStarline" extra, then
 * posts a single request carrying the "gameName" extra. The response goes to ChartResponseListener
 * together with the activity and an empty list to fill. Edge-to-edge drawing is enabled before the
 * layout is set, and an InsetsListener with code 22 is attached to the coll view.
 */
package com.cybevex.matka.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.cybevex.matka.R;

import com.android.volley.DefaultRetryPolicy;
import androidx.core.view.ViewCompat;

import handlers.ChartResponseListener;
import callbacks.ErrorListener;

import insets.InsetsListener;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ApiParamsRequest;

import java.util.ArrayList;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class StarCharts extends AppCompatActivity {
    public static final int defaultFlag = 0;
    /**
     * Default endpoint; onCreate replaces it only when the intent asks for the star chart.
     */
    public String chartUrl = "https://api.example/application_api/get_game_chart.php";
    public RecyclerView chartList;
    public boolean isStarline = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_star_charts);
        // A missing extra reads as false, so the screen falls back to the regular game chart
        // endpoint.
        this.isStarline = getIntent().getBooleanExtra("isStarline", false);
        Log.e("Hmm", "" + this.isStarline);
        if (this.isStarline) {
            this.chartUrl = "https://api.example/application_api/get_star_chart.php";
        }
        this.chartList = (RecyclerView) findViewById(R.id.chartList);
        String game_id = getIntent().getStringExtra("gameName");
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener2(5, this));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.coll), new InsetsListener(22));
        ArrayList listdata = new ArrayList<>();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // listdata starts empty and is shared with the response listener. game_id is null when the
        // intent has no "gameName" extra.
        StringRequest request = new ApiParamsRequest(this.chartUrl, new ChartResponseListener(4, this, listdata), new ErrorListener(14, this), game_id);
        // Sent once, with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }
}
