/*
 * Places a motor bet. onCreate keeps the single or double pannas of the game in pannaList and
 * offers the sessions. onClick is the submit handler. It checks the amount and keeps the pannas
 * made only of the entered digits. It then checks the total against the stored wallet, writes
 * three comma lists into public fields and queues ApiParamsRequest mode 21. One
 * MotorResponseListener object is passed as both listeners. The comma lists are filled just before
 * the request is built and hold one entry per panna, in the same order.
 */
package com.cybevex.matka.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.banner.ClickDispatcher;
import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.DialogCancelListener;
import app.ui.listeners.MotorResponseListener;
import app.wrap.TaggedWrapper;

import java.util.ArrayList;
import java.util.Collections;

import tasks.LoadingDialog;

/**
 * SP/DP motor bet: every single (or double) panna whose digits all occur in the entered digits is
 * bet with the same amount (ApiParamsRequest mode 21, answered by MotorResponseListener).
 */
public class SpMotor extends AppCompatActivity implements View.OnClickListener {
    public String url = "https://app-backend.example/application_api/sp_motor_bet.php";
    public ArrayList<String> pannaList = new ArrayList<>();
    public EditText digitsInput;
    public EditText amountInput;
    public Spinner sessionSpinner;
    public String sessionValues;
    public String betNumber;
    public String amountText;
    public String gameName;
    public int total;
    public String betType;
    public String timing = "";
    public SharedPreferences prefs;
    public LoadingDialog loader;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_motor);
        d.q(getApplicationContext(), TaggedWrapper.getInstance(getApplicationContext()).getLanguage());
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        gameName = getIntent().getStringExtra("market");
        betType = getIntent().getStringExtra("game");
        // The pannas of the game (the Games screen sends the same ones as its list, starline games send the ten
        // digits): Double Pana has exactly two equal digits, the others three different ones, written in rising
        // order with 0 ranked above 9.
        int repeats = betType != null && betType.startsWith("Double") ? 1 : 0;
        for (String patti : Games.pattis()) {
            if (Games.repeats(patti) == repeats) {
                pannaList.add(patti);
            }
        }
        if (getIntent().getStringExtra("timing") != null) {
            timing = getIntent().getStringExtra("timing");
        }
        ((TextView) findViewById(R.id.title_text)).setText(gameName + ", " + betType);
        ((TextView) findViewById(R.id.wallet_text)).setText(prefs.getString("wallet", "0"));
        digitsInput = findViewById(R.id.digits_input);
        amountInput = findViewById(R.id.amount_input);
        sessionSpinner = findViewById(R.id.session_spinner);

        // OPEN is offered unless the open session is over; starline games (with a timing) keep
        // OPEN and hide the choice.
        ArrayList<String> sessions = new ArrayList<>();
        // A missing open_av extra counts as open, so only the value "0" removes OPEN. CLOSE is
        // always offered.
        if (!"0".equals(getIntent().getStringExtra("open_av"))) {
            sessions.add("OPEN");
        }
        sessions.add("CLOSE");
        sessionSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, sessions));
        // Hiding the layout leaves the spinner's first item selected, and that item is what gets
        // sent as the session.
        if (getIntent().hasExtra("timing")) {
            findViewById(R.id.session_layout).setVisibility(View.GONE);
        }
        // Back goes to ClickDispatcher index 19, so this activity's onClick is only ever reached
        // from submit.
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(19, this));
        findViewById(R.id.submit_button).setOnClickListener(this);
    }

    /** Submit: builds the motor pannas and sends them. */
    @Override
    public final void onClick(View view) {
        String amount = amountInput.getText().toString().trim();
        // An empty amount or one below 10 stops here. Integer.parseInt throws on text that is not
        // a whole number, such as "12.5".
        if (amount.isEmpty() || Integer.parseInt(amount) < 10) {
            amountInput.setError("Enter amount between 10 - 10000");
            return;
        }
        String digits = digitsInput.getText().toString();
        ArrayList<String> pannas = new ArrayList<>();
        for (String panna : pannaList) {
            boolean all = true;
            for (int i = 0; i < panna.length(); i++) {
                // indexOf looks for the digit anywhere in the input, so a single 1 in the input
                // covers both 1s of "117". Spaces or other characters simply match nothing.
                all &= digits.indexOf(panna.charAt(i)) >= 0;
            }
            if (all) {
                pannas.add(panna);
            }
        }
        // With input "1270" and single pannas, the loop keeps "127", "120", "170" and "270", in
        // pannaList's order.
        if (pannas.isEmpty()) {
            digitsInput.setError("No panna can be made from these digits");
            return;
        }
        // Four pannas at 10 points each give a total of 40, which must not exceed the stored
        // wallet.
        total = Integer.parseInt(amount) * pannas.size();
        if (total > Double.parseDouble(prefs.getString("wallet", "0"))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
            builder.setCancelable(true);
            builder.setNegativeButton("Close", new DialogCancelListener(5));
            builder.create().show();
            return;
        }
        betNumber = TextUtils.join(",", pannas);
        // For that example, betNumber is "127,120,170,270", amountText is "10,10,10,10" and
        // sessionValues is "OPEN,OPEN,OPEN,OPEN". Position i of each list belongs to the same bet.
        amountText = TextUtils.join(",", Collections.nCopies(pannas.size(), amount));
        sessionValues = TextUtils.join(",", Collections.nCopies(pannas.size(), sessionSpinner.getSelectedItem().toString()));
        loader = new LoadingDialog(this);
        loader.start();
        MotorResponseListener listener = new MotorResponseListener(this);
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new ApiParamsRequest(this, url, listener, listener, 21);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
    }
}
