/*
 * Wallet screen. It shows the balance and username stored under "wallet" and "username" in the
 * "matka" shared preferences. The back view and five option views get WalletClickListener indices
 * 0 to 5.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.WalletClickListener;

import app.wrap.TaggedWrapper;

public class Wallet extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public ImageView backButton;
    public TextView walletBalanceText;
    public TextView usernameText;
    public View addCoinsView;
    public View withdrawView;
    public View transferView;
    public View historyView;
    public View bonusView;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.addCoinsView = findViewById(R.id.addCoinsView);
        this.withdrawView = findViewById(R.id.withdrawView);
        // transferView is bound to the openTimeLabel id and walletBalanceText to the msg id, not
        // to ids matching their names.
        this.transferView = findViewById(R.id.openTimeLabel);
        this.historyView = findViewById(R.id.transactionsView);
        this.bonusView = findViewById(R.id.welcomeBonusView);
        this.walletBalanceText = (TextView) findViewById(R.id.msg);
        this.usernameText = (TextView) findViewById(R.id.usernameText);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        Log.i("Loginlanguage", "");
        this.backButton.setOnClickListener(new WalletClickListener(this, 0));
        // Read once in onCreate, so a balance stored while this screen is open appears only when
        // it is recreated. Missing keys show "₹ 0" and "@ username".
        this.walletBalanceText.setText("₹ " + getSharedPreferences("matka", 0).getString("wallet", "0"));
        this.usernameText.setText("@ " + getSharedPreferences("matka", 0).getString("username", "username"));
        this.addCoinsView.setOnClickListener(new WalletClickListener(this, 1));
        this.withdrawView.setOnClickListener(new WalletClickListener(this, 2));
        this.transferView.setOnClickListener(new WalletClickListener(this, 3));
        this.historyView.setOnClickListener(new WalletClickListener(this, 4));
        this.bonusView.setOnClickListener(new WalletClickListener(this, 5));
    }

}
