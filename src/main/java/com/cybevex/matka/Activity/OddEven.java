/*
 * Prepares the odd/even bet form and keeps its state in public fields. OddEvenBetListener and
 * OddEvenToggleListener, each given this activity, read and change those fields.
 * OddEvenBetListener indices 0 and 1 sit on the OPEN and CLOSE buttons, 2 on submit and 3 on back.
 * OddEvenToggleListener 0 and 1 sit on the odd and even buttons. onResume reloads the wallet each
 * time the screen comes to the front, so balance follows any change made while it was away.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.OddEvenBetListener;
import app.ui.listeners.OddEvenToggleListener;
import app.wrap.TaggedWrapper;

import java.util.ArrayList;

import tasks.LoadingDialog;

/**
 * Odd/even bet: the five odd or the five even digits are bet at once, each with the entered
 * amount, for the OPEN or the CLOSE session. OddEvenBetListener submits (ApiParamsRequest mode 12).
 */
public class OddEven extends AppCompatActivity {
    public TextView openButton;
    public TextView closeButton;
    public TextView oddButton;
    public TextView evenButton;
    public View oddLayout;
    public View evenLayout;
    public EditText amountInput;
    public final ArrayList digits = new ArrayList();
    public final ArrayList amounts = new ArrayList();
    public final ArrayList sessionTypes = new ArrayList();
    public String sessionValues;
    public String betNumber;
    public String amountText;
    public String gameName;
    public int total;
    public String betType;
    /**
     * Stays empty unless the intent carries a timing, so readers never see null here.
     */
    public String timing = "";
    public String url = "https://app-backend.example/application_api/odd_even_bet.php";
    public int balance;
    /** 0 is the OPEN session, 1 the CLOSE session. */
    public int selectedSide = 0;
    public SharedPreferences prefs;
    public LoadingDialog loader;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_even);
        d.q(getApplicationContext(), TaggedWrapper.getInstance(getApplicationContext()).getLanguage());
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        gameName = getIntent().getStringExtra("market");
        betType = getIntent().getStringExtra("game");
        if (getIntent().getStringExtra("timing") != null) {
            timing = getIntent().getStringExtra("timing");
        }
        ((TextView) findViewById(R.id.title_text)).setText(gameName + ", " + betType);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        oddButton = findViewById(R.id.odd_button);
        evenButton = findViewById(R.id.even_button);
        oddLayout = findViewById(R.id.odd_layout);
        evenLayout = findViewById(R.id.even_layout);
        amountInput = findViewById(R.id.amount_input);

        openButton.setOnClickListener(new OddEvenBetListener(this, 0));
        closeButton.setOnClickListener(new OddEvenBetListener(this, 1));
        findViewById(R.id.submit_button).setOnClickListener(new OddEvenBetListener(this, 2));
        findViewById(R.id.back).setOnClickListener(new OddEvenBetListener(this, 3));
        oddButton.setOnClickListener(new OddEvenToggleListener(this, 0));
        evenButton.setOnClickListener(new OddEvenToggleListener(this, 1));

        // Starline games carry a timing and no session choice; with the open session over CLOSE is
        // selected.
        if (getIntent().hasExtra("timing")) {
            findViewById(R.id.session_layout).setVisibility(View.GONE);
        } else if ("0".equals(getIntent().getStringExtra("open_av"))) {
            // performClick runs CLOSE's OddEvenBetListener just as a tap would. That is why it
            // comes after the listeners are attached above.
            closeButton.performClick();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String wallet = prefs.getString("wallet", "0");
        // The wallet text is cut to whole points: "1250.75" parses to 1250.75 and the cast keeps
        // 1250. Text that is not a number throws NumberFormatException.
        balance = (int) Double.parseDouble(wallet);
        ((TextView) findViewById(R.id.wallet_text)).setText(wallet);
    }
}
