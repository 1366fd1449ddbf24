/*
 * Options menu screen. onCreate binds seven views and gives each a UserOptionsClickListener with
 * an index from 0 to 6. openSection turns a code from 1 to 6 into a launch of the matching
 * history, results, timings or jodi screen; any other code starts nothing. Edge-to-edge drawing is
 * enabled before the layout is set.
 */
package com.cybevex.matka.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import com.cybevex.matka.R;

import app.ui.listeners.UserOptionsClickListener;

public class UserOptions extends AppCompatActivity {
    public View playHistoryView;
    public View starlineView;
    public View gameResultsView;
    public View delhiView;
    public View jodiView;
    public View backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_user_option);
        findViewById(R.id.backButton).setOnClickListener(new UserOptionsClickListener(this, 0));
        // The fields are bound by id, not by name: backButton is the wallet view, playHistoryView
        // is the image view, and starlineView is delhiPrivate.
        this.backButton = findViewById(R.id.wallet);
        this.playHistoryView = findViewById(R.id.image);
        this.starlineView = findViewById(R.id.delhiPrivate);
        this.gameResultsView = findViewById(R.id.h3);
        this.delhiView = findViewById(R.id.h1);
        this.jodiView = findViewById(R.id.h2);
        this.backButton.setOnClickListener(new UserOptionsClickListener(this, 1));
        this.playHistoryView.setOnClickListener(new UserOptionsClickListener(this, 2));
        this.starlineView.setOnClickListener(new UserOptionsClickListener(this, 3));
        this.gameResultsView.setOnClickListener(new UserOptionsClickListener(this, 4));
        this.delhiView.setOnClickListener(new UserOptionsClickListener(this, 5));
        this.jodiView.setOnClickListener(new UserOptionsClickListener(this, 6));
    }

    /**
     * Codes 1, 3 and 5 all open PlayHistory: 1 without extras, 3 with type "starline", 5 with type
     * "delhi". Code 4 opens StarlineTimings without a "market" extra, so that screen titles itself
     * "Star line".
     */
    public final void openSection(int open) {
        if (open == 1) {
            startActivity(new Intent(this, PlayHistory.class));
        } else if (open == 2) {
            startActivity(new Intent(this, GameResultsMain.class));
        } else if (open == 3) {
            startActivity(new Intent(this, PlayHistory.class).putExtra("type", "starline"));
        } else if (open == 4) {
            startActivity(new Intent(this, StarlineTimings.class));
        } else if (open == 5) {
            startActivity(new Intent(this, PlayHistory.class).putExtra("type", "delhi"));
        } else if (open == 6) {
            startActivity(new Intent(this, DelhiJodiMarkets.class));
        }
        this.starlineView = findViewById(R.id.delhiPrivate);
        this.gameResultsView = findViewById(R.id.h3);
        this.delhiView = findViewById(R.id.h1);
        this.jodiView = findViewById(R.id.h2);
    }

}
