/*
 * Lists the user's bid history in a RecyclerView, fetched from one of two endpoints picked by the
 * "type" extra. "starline" selects the starline history URL, and any other value or no extra keeps
 * the general one. onCreate wires the back button and a date picker dialog opened from the date
 * icon, then calls loadHistory. loadHistory shows a LoadingDialog and posts an ApiParamsRequest
 * whose success and error callbacks both receive this activity. onDateSet formats a picked date in
 * full style, stores it in selectedDate and shows it.
 */
package com.cybevex.matka.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.MultiCallback;
import app.ui.listeners.NoOpClickListener;
import app.ui.listeners.PlayHistoryDateListener;
import app.viewmodel.AdapterCallback;
import app.banner.ClickDispatcher;
import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.DefaultRetryPolicy;

import tasks.LoadingDialog;

import java.text.DateFormat;
import java.util.Calendar;

public class PlayHistory extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    public RecyclerView bidRecycler;
    /**
     * Empty until a date is picked in onDateSet.
     */
    public String selectedDate = "";
    public ImageView dateButton;
    public String historyUrl;
    public LoadingDialog historyLoader;

    public boolean isStarline = false;
    /**
     * Defaults to "" so the equals check below works when no extra is given.
     */
    public String historyType = "";

    public TextView dateText;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_history);

        dateButton = findViewById(R.id.date);
        bidRecycler = findViewById(R.id.recycler);
        dateText = findViewById(R.id.selected_date);

        // Replaced below once the date picker dialog exists.
        dateButton.setOnClickListener(new NoOpClickListener());

        String language = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), language);
        historyUrl = "https://api.example/application_api/get_bid_history.php";
        if (getIntent().hasExtra("type")) {
            historyType = getIntent().getStringExtra("type");
        }
        if (historyType.equals("starline")) {
            isStarline = true;
            historyUrl = "https://api.example/application_api/get_starline_bid_history.php";
        }
        findViewById(R.id.bckBtn).setOnClickListener(new ClickDispatcher(15, this));
        // The dialog opens on today's date taken from this calendar.
        Calendar calendar = Calendar.getInstance();

// now create a date picker dialog
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(this,
                        new PlayHistoryDateListener(this),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

// adding a click listener for the button
        dateButton.setOnClickListener(new ClickDispatcher(16, datePickerDialog));


        loadHistory();
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // i, i2 and i3 are the year, zero-based month and day as DatePicker reports them. Calendar
        // also counts months from zero, so i2 goes in unchanged. FULL style spells out the weekday
        // and month in the default locale.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, i);
        calendar.set(Calendar.MONTH, i2);
        calendar.set(Calendar.DATE, i3);
        String currentDateString = DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime());
        selectedDate = currentDateString;
        dateText.setText(currentDateString);
        dateText.setVisibility(View.VISIBLE);
    }

    public final void loadHistory() {
        // A new dialog and a new request queue are made on every call.
        historyLoader = new LoadingDialog(PlayHistory.this);
        historyLoader.show();

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());

        StringRequest stringRequest = new ApiParamsRequest(this, historyUrl, new MultiCallback(7, this), new AdapterCallback(12, this), 14);

        // Initial timeout of 0 ms, zero retries and a backoff multiplier of 1, so Volley never
        // resends a failed request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));

        requestQueue.add(stringRequest);
    }
}
