/*
 * Builds the funds menu and keeps no state of its own. onCreate inflates the layout and hands the
 * stored language from TaggedWrapper to d.q. It then gives each of the six rows its own
 * FundsClickListener over this activity. One listener class serves every row, and the integer
 * passed with it is the only thing telling the rows apart.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.FundsClickListener;
import app.wrap.TaggedWrapper;

/**
 * Funds menu: back, add points, transaction history, the two withdraw rows and the withdraw
 * (bank) details, each through FundsClickListener with its index.
 */
public class FundsActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // Indices run 0 to 5 in the order the rows are wired here. Swapping two numbers swaps the
        // actions of those rows without raising any error.
        findViewById(R.id.fundsBack).setOnClickListener(new FundsClickListener(this, 0));
        findViewById(R.id.fundsDeposit).setOnClickListener(new FundsClickListener(this, 1));
        findViewById(R.id.fundsTransactions).setOnClickListener(new FundsClickListener(this, 2));
        findViewById(R.id.fundsWithdraw).setOnClickListener(new FundsClickListener(this, 3));
        findViewById(R.id.fundsWithdrawHistory).setOnClickListener(new FundsClickListener(this, 4));
        findViewById(R.id.fundsBankDetails).setOnClickListener(new FundsClickListener(this, 5));
    }
}
