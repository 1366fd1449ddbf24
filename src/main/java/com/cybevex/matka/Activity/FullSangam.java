/*
 * The screen builds the full sangam form. Its title comes from the market and game extras and the
 * wallet from the stored prefs. Both spinners are filled from one patti list, and there is one
 * points input. The back and submit clicks go to ClickDispatcher kind 11 and ActionClickListener2
 * mode 1. Each receives this screen to read its fields from.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.banner.ClickDispatcher;
import app.ui.listeners.ActionClickListener2;
import app.wrap.TaggedWrapper;

import java.util.ArrayList;

import tasks.LoadingDialog;

/**
 * Full sangam bet: an open patti joined with a close patti. ActionClickListener2 (1) submits
 * (ApiParamsRequest mode 4).
 */
public class FullSangam extends AppCompatActivity {
    public Spinner firstSpinner;
    public Spinner secondSpinner;
    /** The points field; the request reads it as the amount. */
    public EditText pointsInput;
    /**
     * After onCreate, this field refers to the same EditText as pointsInput, so reading either one
     * gives the same text.
     */
    public EditText amountField;
    public SharedPreferences prefs;
    public LoadingDialog loader;
    public String url = "https://app-backend.example/application_api/full_sangam_bet.php";
    public String gameName;
    public String betType;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The same locale wrapping as the other screens: with no saved language, the context stays
        // as it is.
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_sangam);
        d.q(getApplicationContext(), TaggedWrapper.getInstance(getApplicationContext()).getLanguage());
        // The wallet is read once here, so the amount shown does not change while the screen is
        // open.
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        // A missing extra joins into the title as the text "null". With market "A" and game "B",
        // the title reads "A, B".
        gameName = getIntent().getStringExtra("market");
        betType = getIntent().getStringExtra("game");
        ((TextView) findViewById(R.id.title_text)).setText(gameName + ", " + betType);
        ((TextView) findViewById(R.id.wallet_text)).setText(prefs.getString("wallet", "0"));
        firstSpinner = findViewById(R.id.first_spinner);
        secondSpinner = findViewById(R.id.second_spinner);
        pointsInput = findViewById(R.id.points_input);
        // The aliasing means both names reach the one points field.
        amountField = pointsInput;

        // One list backs both ArrayAdapters, so both spinners offer the same pattis, and a change
        // to the list would show in both.
        ArrayList<String> pattiList = Games.pattis();
        firstSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, pattiList));
        secondSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, pattiList));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(11, this));
        findViewById(R.id.submit_button).setOnClickListener(new ActionClickListener2(1, this));
    }
}
