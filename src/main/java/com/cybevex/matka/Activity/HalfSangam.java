/*
 * Prepares the half sangam bet form. onCreate reads the market and game from the intent and shows
 * them with the stored wallet. It fills the ank spinner with the ten digits and the patti spinner
 * with every patti from Games.pattis(), and lists the two pairing orders in a type spinner handled
 * by ItemSelectionListener index 0. The fields are public so the listeners handed this activity
 * can read them. HalfSangamClickListener index 0 is back and 1 is submit.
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

import app.ui.listeners.HalfSangamClickListener;
import app.ui.listeners.ItemSelectionListener;
import app.wrap.TaggedWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tasks.LoadingDialog;

/**
 * Half sangam bet: an ank (single digit) joined with a patti, in the order the type spinner picks
 * (open ank with close patti, or open patti with close ank). HalfSangamClickListener submits
 * (ApiParamsRequest mode 7).
 */
public class HalfSangam extends AppCompatActivity {
    public Spinner firstSpinner;
    public Spinner secondSpinner;
    public TextView firstLabel;
    public TextView secondLabel;
    public List<String> ankList = new ArrayList<>();
    public List<String> pattiList = new ArrayList<>();
    /** The points field; the request reads it as the amount. */
    public EditText pointsInput;
    /**
     * Set in onCreate to the very same EditText as pointsInput, so both names read one input.
     */
    public EditText amountField;
    public String gameName;
    public String betType;
    public SharedPreferences prefs;
    public LoadingDialog loader;
    public String requestUrl = "https://app-backend.example/application_api/half_sangam_bet.php";

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_sangam);
        d.q(getApplicationContext(), TaggedWrapper.getInstance(getApplicationContext()).getLanguage());
        // This is the same "matka" preferences file the other bet screens use. The wallet text is
        // read once here and is not refreshed on resume.
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        gameName = getIntent().getStringExtra("market");
        betType = getIntent().getStringExtra("game");
        ((TextView) findViewById(R.id.title_text)).setText(gameName + ", " + betType);
        ((TextView) findViewById(R.id.wallet_text)).setText(prefs.getString("wallet", "0"));
        firstSpinner = findViewById(R.id.first_spinner);
        secondSpinner = findViewById(R.id.second_spinner);
        firstLabel = findViewById(R.id.first_label);
        secondLabel = findViewById(R.id.second_label);
        pointsInput = findViewById(R.id.points_input);
        amountField = pointsInput;

        ankList.addAll(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
        // Takes all 220 pattis, not only single pannas. That is 120 with three different digits,
        // 90 with one pair such as "100", and 10 triples such as "000". Together they are every
        // way to pick three digits with repeats: C(12,3) = 220.
        pattiList.addAll(Games.pattis());
        firstSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, ankList));
        secondSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, pattiList));

        Spinner typeSpinner = findViewById(R.id.type_spinner);
        typeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, Arrays.asList("Open Ank - Close Patti", "Open Patti - Close Ank")));
        typeSpinner.setOnItemSelectedListener(new ItemSelectionListener(0, this));
        findViewById(R.id.back).setOnClickListener(new HalfSangamClickListener(this, 0));
        findViewById(R.id.submit_button).setOnClickListener(new HalfSangamClickListener(this, 1));
    }
}
