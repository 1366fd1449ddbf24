/*
 * Screen where the user enters withdrawal account details. onCreate loads the "matka" preferences
 * into a public field and binds three input fields. It also gives back and submit a
 * WithdrawDetailsClickListener each, with codes 0 and 1. Each onResume calls super first, then
 * starts a new LoadingDialog. It then sends a WithdrawModeRequest once through a fresh Volley
 * queue, handled by WithdrawDetailsListener and an AdapterCallback built with code 21.
 */
package com.cybevex.matka.Activity;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.WithdrawDetailsListener;
import app.ui.listeners.WithdrawDetailsClickListener;
import app.ui.listeners.WithdrawModeRequest;

import app.viewmodel.AdapterCallback;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

public class WithdrawDetails extends AppCompatActivity {


    public ImageView back;
    public SharedPreferences preferences;
    public LoadingDialog sessionManager;

    /**
     * The field names differ from the view ids they hold: ifscInput is
     * withdraw_details_first_input and holderNameInput is upi_ui_et.
     */
    public EditText ifscInput, holderNameInput, accountNumberInput;
    public latobold submit;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        int Lmode = d.h(newBase);
        super.attachBaseContext(d.a(newBase, Lmode));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);


        // Kept in a public field, so code holding this activity reads the same "matka" file.
        preferences = getSharedPreferences("matka", MODE_PRIVATE);


        String lang = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), lang);
        back = findViewById(R.id.back);
        ifscInput = findViewById(R.id.withdraw_details_first_input);
        holderNameInput = findViewById(R.id.upi_ui_et);
        accountNumberInput = findViewById(R.id.account_no_et);
        submit = findViewById(R.id.submit);

       back.setOnClickListener(new WithdrawDetailsClickListener(this, 0));

       submit.setOnClickListener(new WithdrawDetailsClickListener(this, 1));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new LoadingDialog is created and started on every resume.
        sessionManager = new LoadingDialog(this);
        sessionManager.start();
        WithdrawModeRequest withdrawModeRequest = new WithdrawModeRequest(this, new WithdrawDetailsListener(this, 0), new AdapterCallback(21, this));
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // With no retries, a failed mode request is not resent until the next resume.
        withdrawModeRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        requestQueue.add(withdrawModeRequest);
    }
}
