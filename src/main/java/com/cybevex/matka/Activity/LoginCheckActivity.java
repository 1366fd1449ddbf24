/*
 * Shows the splash layout edge to edge and hands window-inset handling for its root view to an
 * InsetsListener built with code 21.
 */
package com.cybevex.matka.Activity;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;

import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;

public class LoginCheckActivity extends AppCompatActivity {

    public static final int check = 0;

    @Override
    public final void onCreate(Bundle b) {

        super.onCreate(b);

        // Edge-to-edge is enabled before setContentView, so content draws behind the system bars
        // and needs the inset listener.
        EdgeToEdge.enable(this);

        setContentView(R.layout.splash);

        View splash = findViewById(R.id.splash_layout);

        ViewCompat.setOnApplyWindowInsetsListener(splash, new InsetsListener(21));
    }

}
