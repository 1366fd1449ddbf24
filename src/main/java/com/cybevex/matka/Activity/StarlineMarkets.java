/*
 * Starline market list screen. onCreate builds the endpoint from a base URL plus the
 * fetchStarLines string resource, shows a LoadingDialog, and posts a single request. Both its
 * success and its error are handled by MarketsResponseListener instances bound to this activity.
 * isTimeAhead is a static check that compares a clock time such as "9:30 PM" with the current time
 * on today's date.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;

import com.android.volley.DefaultRetryPolicy;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.MarketsResponseListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class StarlineMarkets extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public LoadingDialog helper;
    public RecyclerView marketList;
    public String marketsUrl;

    public StarlineMarkets() {
        new ArrayList();
    }

    // true while the given time of day (format "h:mm a") is still ahead of now
    public static boolean isTimeAhead(String openTime) {
        // Dots are removed and double spaces collapsed before upper-casing, so "9:30 p.m." becomes
        // "9:30 PM", which the h:mm a pattern can parse.
        String ax = openTime.trim().replace(".", "");
        String ax2 = ax.replaceAll("  ", " ");
        String time = ax2.toUpperCase();
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        String string = "1";
        // If parsing fails, oTime keeps this instant. The Calendar below is taken afterwards, so
        // it is not before sTime and the method returns false.
        Date oTime = new Date();
        try {
            oTime = format.parse(time);
        } catch (ParseException e) {
        }
        Calendar calendar = Calendar.getInstance();
        Calendar sTime = Calendar.getInstance();
        sTime.setTime(oTime);
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the parsed hour and minute are
        // moved onto today's date. At 8:00 PM, "9:30 PM" becomes 9:30 PM today, now is before it,
        // and the result is true; at 10:00 PM the result is false.
        sTime.set(calendar.get(1), calendar.get(2), calendar.get(5));
        // Equal times count as not ahead, so the result is false at exactly the given minute.
        if (!calendar.before(sTime)) {
            string = "0";
        }
        return string.equals("1");
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gali_markets);
        Log.e("URL::", "init");
        this.marketList = (RecyclerView) findViewById(R.id.marketList);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        this.marketsUrl = "https://api.example/application_api/" + getResources().getString(R.string.fetchStarLines);
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener2(7, this));
        // The dialog is kept in a field, so it stays reachable through the activity after onCreate
        // returns.
        this.helper = new LoadingDialog(this);
        this.helper.start();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // The trailing 23 is passed on to ApiParamsRequest. The request is sent once, with no
        // retries.
        StringRequest request = new ApiParamsRequest(this, this.marketsUrl, new MarketsResponseListener(this), new MarketsResponseListener(this), 23);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }
}
