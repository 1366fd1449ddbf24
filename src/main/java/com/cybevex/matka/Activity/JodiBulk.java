/*
 * Bulk jodi betting screen that reads the game, market, candidate list and session availability
 * from the launching Intent. It fills in a title, today's date and an autocomplete of the
 * candidates, and shows an OPEN/CLOSE session picker only for non-jodi games launched without a
 * timing extra. Input and button behaviour lives in JodiBulkClickListener, JodiBulkTextWatcher and
 * SearchEditorActionListener. Each of these gets this activity plus an int code and reaches the
 * views through the public fields. An ActionReceiver registered in onCreate is unregistered in
 * onDestroy, and onResume refreshes both wallet labels from preferences.
 */
package com.cybevex.matka.Activity;

import receivers.ActionReceiver;

import app.banner.ClickDispatcher;
import app.wrap.TaggedWrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.JodiBulkClickListener;
import app.ui.listeners.JodiBulkTextWatcher;
import app.ui.listeners.SearchEditorActionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tasks.LoadingDialog;
import androidx.core.content.ContextCompat;

public class JodiBulk extends AppCompatActivity {

    public ImageView back;
    /**
     * Replaced in onCreate by the "open_av" extra: "1" adds OPEN to the session list, and "0"
     * preselects CLOSE.
     */
    public String open_av = "0";

    public Spinner sessionSpinner;
    public AutoCompleteTextView myAutoComplete;
    public EditText userinput;

    public latobold bet_btn, clear_btn;

    public RecyclerView betList;
    public EditText digitText;
    public LoadingDialog helper;
    public TextView titleText;
    public SharedPreferences prefs;
    public String API_LINK;
    /**
     * Stays empty unless the intent carries a "timing" extra, and that extra's presence also hides
     * the session picker.
     */
    public String timing = "";
    public String gameType, market;
    public String extraText1, extraText2, extraText3;
    /**
     * Replaced in onCreate by the intent's "list" extra, which then backs the autocomplete
     * adapter.
     */
    public ArrayList<String> bulk_data = new ArrayList<>();

    public int selectedIndex = 0;
    public final ArrayList<String> cachedItems = new ArrayList<>();
    public final ArrayList<String> cachedPairs = new ArrayList<String>();
    public final ArrayList<String> cachedDigits = new ArrayList<String>();
    /**
     * Set to 1 in onCreate when OPEN is unavailable, at the same point the CLOSE tab is drawn as
     * selected; otherwise it stays 0.
     */
    public int sessionMode = 0;
    public TextView open_txt, close_txt;
    public LinearLayout session_layout, layout;
    public TextView wallet_top_txt, wallet_bottom_txt;
    public BroadcastReceiver updateUIReceiver;
    /**
     * Used as the int code for the OPEN tab's click listener and for the amount field's text
     * watcher.
     */
    public final static int cus = 0;

    public latobold open_tip, close_tip;

    // The jodi listeners and watchers name these views differently; onCreate binds their names to
    // the same views.
    public EditText amountInput;
    public AutoCompleteTextView searchInput;
    public latobold addButton;
    public TextView openSessionText, closeSessionText;
    public LinearLayout contentLayout;
    public latobold topLabel, bottomLabel;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(d.a(base, d.h(base)));
    }


    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(R.layout.jodi_bulk);

        back = findViewById(R.id.back);

        sessionSpinner = findViewById(R.id.sess);
        myAutoComplete = (AutoCompleteTextView) findViewById(R.id.myautocomplete);
        userinput = findViewById(R.id.pannum);


        bet_btn = findViewById(R.id.bet);
        betList = findViewById(R.id.bet_list);

        digitText = findViewById(R.id.amt);

        clear_btn = findViewById(R.id.submit);
        titleText = findViewById(R.id.title);
        wallet_top_txt = findViewById(R.id.wallet_txt);


        open_txt = findViewById(R.id.open_txt);
        close_txt = findViewById(R.id.close_txt);

        session_layout = findViewById(R.id.sess_ll);
        layout = findViewById(R.id.ll);
        wallet_bottom_txt = findViewById(R.id.wallet_txt_bottom);

        open_tip = findViewById(R.id.open_tip);
        close_tip = findViewById(R.id.close_tip);
        // These alias assignments must come after the findViewById calls above, or every alias
        // would hold null.
        amountInput = userinput;
        searchInput = myAutoComplete;
        addButton = bet_btn;
        openSessionText = open_txt;
        closeSessionText = close_txt;
        contentLayout = layout;
        topLabel = open_tip;
        bottomLabel = close_tip;

        // Formats the current time as day, abbreviated month and year in the device's default
        // locale, evaluated once at creation.
        SimpleDateFormat sdf = new SimpleDateFormat("dd, MMM yyyy", (Locale.getDefault()));
        String currentDateandTime = sdf.format(new Date());

        TextView curdate = findViewById(R.id.cur_date);

        curdate.setText(currentDateandTime);

        back.setOnClickListener(new ClickDispatcher(13, this));

        // The editor action listener gets code 0 and this text watcher code 1, while the amount
        // field's watcher uses cus (0), so each listener class can tell its call sites apart.
        myAutoComplete.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        myAutoComplete.addTextChangedListener(new JodiBulkTextWatcher(this, 1));
        String check2 = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();

        Context idOpen = getApplicationContext();
        d.q(idOpen, check2);
        open_av = getIntent().getStringExtra("open_av");


        // The endpoint is the fixed base URL followed by the applicationapi string resource.
        API_LINK = "https://server.example/application_api/" + getString(R.string.applicationapi);

        if (getIntent().hasExtra("timing"))
            timing = getIntent().getStringExtra("timing");


        prefs = getSharedPreferences("matka", MODE_PRIVATE);

        gameType = getIntent().getStringExtra("game");
        market = getIntent().getStringExtra("market");
        bulk_data = getIntent().getStringArrayListExtra("list");
        // Both extras must be present here. For example, market "day_one" with game "jodi" gives
        // the title "DAYONE, JODI", because replace removes every underscore before uppercasing.
        titleText.setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + gameType.toUpperCase(Locale.ROOT));

        ArrayAdapter<String> bulkAdapter = new ArrayAdapter<String>(JodiBulk.this, R.layout.dialog_list_single, bulk_data);
        myAutoComplete.setAdapter(bulkAdapter);


        // Jodi games and any timed launch hide the session controls. Otherwise the list is OPEN
        // then CLOSE when open_av is "1", or CLOSE alone.
        if (gameType.equals("jodi") || getIntent().hasExtra("timing")) {
            sessionSpinner.setVisibility(View.GONE);
            session_layout.setVisibility(View.GONE);
        } else {
            ArrayList<String> sesssionList = new ArrayList<>();
            if (open_av.equals("1"))
                sesssionList.add("OPEN");
            sesssionList.add("CLOSE");


            ArrayAdapter<String> sessadpter = new ArrayAdapter<String>(JodiBulk.this, R.layout.dialog_list_single, sesssionList);
            sessionSpinner.setAdapter(sessadpter);
            session_layout.setVisibility(View.VISIBLE);
            // With only CLOSE offered, CLOSE is styled as the selected tab and OPEN as unselected,
            // and sessionMode records the close side.
            if (open_av.equals("0")) {
                sessionMode = 1;

                close_txt.setTextColor(getResources().getColor(R.color.white));
                close_txt.setBackground(getResources().getDrawable(R.drawable.sessionrightselected));
                open_txt.setTextColor(getResources().getColor(R.color.black));
                open_txt.setBackground(getResources().getDrawable(R.drawable.sessionbgselector));

            }
        }

        // Click codes are cus (0) for the OPEN tab, 1 for CLOSE, 2 for the bet button and 3 for
        // the clear button.
        open_txt.setOnClickListener(new JodiBulkClickListener(this, cus));
        close_txt.setOnClickListener(new JodiBulkClickListener(this, 1));
        userinput.addTextChangedListener(new JodiBulkTextWatcher(this, cus));
        updateUIReceiver = new ActionReceiver(2, this);
        // Registered as exported for the MAIN action; the registration must be matched by the
        // unregister call in onDestroy.
        ContextCompat.registerReceiver(this, updateUIReceiver, new IntentFilter("android.intent.action.MAIN"), ContextCompat.RECEIVER_EXPORTED);


        bet_btn.setOnClickListener(new JodiBulkClickListener(this, 2));
        clear_btn.setOnClickListener(new JodiBulkClickListener(this, 3));


    }

    @Override
    public final void onResume() {
        // Both labels are reread on every resume so changes made on other screens appear when
        // returning; a missing key shows "0".
        wallet_top_txt.setText(getSharedPreferences("matka", 0).getString("wallet", "0"));
        wallet_bottom_txt.setText(getSharedPreferences("matka", 0).getString("wallet", "0"));
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(updateUIReceiver);
        super.onDestroy();
    }


}
