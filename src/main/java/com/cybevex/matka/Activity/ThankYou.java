/*
 * Thank-you screen. It reuses another screen's layout and wires the back view and the Home view to
 * ThankYouClickListener with indices 0 and 1. On system back it returns to MainActivity instead of
 * the previous screen.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;
import com.cybevex.matka.Utils.latonormal;

import app.ui.listeners.ThankYouClickListener;

import app.wrap.TaggedWrapper;

public class ThankYou extends AppCompatActivity {
    public latobold homeButton;

    @Override
    public final void attachBaseContext(Context context) {
        // Same context wrapping through d.a and d.h as the app's other screens.
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the verify-phone layout, and the verifyButton view serves as the Home
        // button.
        setContentView(R.layout.activity_verify_phone);
        latonormal title = (latonormal) findViewById(R.id.titleLabel);
        this.homeButton = (latobold) findViewById(R.id.verifyButton);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        findViewById(R.id.backButton).setOnClickListener(new ThankYouClickListener(this, 0));
        this.homeButton.setOnClickListener(new ThankYouClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP removes any activities stacked above an existing MainActivity in the task, so
        // back lands on the main screen rather than on the screens that led here.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
