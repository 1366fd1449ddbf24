/*
 * Coin transfer form. onCreate binds three input fields, sends verify-button clicks to
 * ClickDispatcher with code 21, and closes the screen from the back view. The fields and helper
 * are public fields of the activity that ClickDispatcher receives.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import tasks.LoadingDialog;

import app.banner.ClickDispatcher;

import app.wrap.TaggedWrapper;

public class TransferCoin extends AppCompatActivity {
    public EditText passwordField;
    public EditText pointsField;
    /**
     * Not created in onCreate; it stays null until other code assigns it.
     */
    public LoadingDialog helper;
    public EditText numberField;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        // The fields are bound by id, not by name: numberField is noteField, pointsField is msg, and
        // passwordField is loginButton.
        this.numberField = (EditText) findViewById(R.id.noteField);
        this.pointsField = (EditText) findViewById(R.id.msg);
        latobold verifyButton = (latobold) findViewById(R.id.verifyButton);
        LinearLayout parent = (LinearLayout) findViewById(R.id.parent);
        this.passwordField = (EditText) findViewById(R.id.loginButton);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // Code 21 selects which handler ClickDispatcher runs for this view.
        findViewById(R.id.verifyButton).setOnClickListener(new ClickDispatcher(21, this));
        // The lambda finishes the activity, returning to whichever screen launched it.
        backButton.setOnClickListener(view -> finish());
    }

}
