/*
 * Prepares the red bracket bet form, holding its state in public fields that two listener classes,
 * each given this activity, read and change. RedBracketClickListener indices 0 to 2 sit on the
 * open tab, the close tab and submit. RedBracketTabListener indices 0 to 2 sit on the top open
 * tab, the top close tab and back. Unlike OddEven, it reads no timing or open_av extra and hides
 * nothing at start.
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

import app.ui.listeners.RedBracketClickListener;
import app.ui.listeners.RedBracketTabListener;
import app.wrap.TaggedWrapper;

import java.util.ArrayList;

import tasks.LoadingDialog;

/**
 * Red bracket (jodi set) bet: the ten half-bracket jodis (05, 16, ... 94) or the ten full-bracket
 * jodis (00, 11, ... 99) are bet at once with the entered amount. RedBracketClickListener submits
 * (ApiParamsRequest mode 15).
 */
public class RedBracket extends AppCompatActivity {
    public TextView openTab;
    public TextView closeTab;
    public TextView topOpenTab;
    public TextView topCloseTab;
    public View footer;
    public View openLayout;
    public View closeLayout;
    public EditText amountInput;
    public final ArrayList numbers = new ArrayList();
    public final ArrayList amounts = new ArrayList();
    public final ArrayList placeholders = new ArrayList();
    public String sessionValues;
    public String betNumber;
    public String amountText;
    public String gameName;
    public int total;
    public String betType;
    public String betUrl = "https://app-backend.example/application_api/red_bracket_bet.php";
    public int balance;
    public SharedPreferences prefs;
    public LoadingDialog loader;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bracket);
        d.q(getApplicationContext(), TaggedWrapper.getInstance(getApplicationContext()).getLanguage());
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        gameName = getIntent().getStringExtra("market");
        betType = getIntent().getStringExtra("game");
        ((TextView) findViewById(R.id.title_text)).setText(gameName + ", " + betType);
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        topOpenTab = findViewById(R.id.top_open_tab);
        topCloseTab = findViewById(R.id.top_close_tab);
        footer = findViewById(R.id.footer);
        openLayout = findViewById(R.id.open_layout);
        closeLayout = findViewById(R.id.close_layout);
        amountInput = findViewById(R.id.amount_input);

        // There are two tab pairs, the open/close tabs and the top open/close tabs, and each pair
        // has its own listener class. Within a class, the index alone selects the action.
        openTab.setOnClickListener(new RedBracketClickListener(this, 0));
        closeTab.setOnClickListener(new RedBracketClickListener(this, 1));
        findViewById(R.id.submit_button).setOnClickListener(new RedBracketClickListener(this, 2));
        topOpenTab.setOnClickListener(new RedBracketTabListener(this, 0));
        topCloseTab.setOnClickListener(new RedBracketTabListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new RedBracketTabListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String wallet = prefs.getString("wallet", "0");
        // The wallet refresh runs on every resume. The cast drops any fraction, so "99.9" gives a
        // balance of 99, and a non-numeric wallet text throws.
        balance = (int) Double.parseDouble(wallet);
        ((TextView) findViewById(R.id.wallet_text)).setText(wallet);
    }
}
