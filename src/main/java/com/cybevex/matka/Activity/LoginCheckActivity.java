package com.cybevex.matka.Activity;

import insets.InsetsListener;

import L.B_2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.p_2;

import com.cybevex.matka.R;

import f.g_2;

public class LoginCheckActivity extends g_2 {

    public static final int check = 0;

    @Override
    public final void onCreate(Bundle b) {

        super.onCreate(b);

        p_2.a(this);

        setContentView(R.layout.splash);

        View splash = findViewById(R.id.splash_layout);

        // This runs after setContentView, because the splash view exists only once the layout is
        // inflated.
        B_2.u(splash, new InsetsListener(21));
    }

}
