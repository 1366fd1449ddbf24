package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import base.BaseActivity;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d;
import com.cybevex.matka.Activity.language.LanguageSelectionActivity;
import com.cybevex.matka.R;

import core.RetryPolicy;

import java.util.ArrayList;

import app.ui.listeners.MultiCallback;
import listeners.WalletRequest;

import network.RequestQueue;

import requests.JsonRequest;

import startup.AppRegistry;

import app.viewmodel.AdapterCallback;

import app.wrap.TaggedWrapper;

public class Splash extends BaseActivity {
    public SharedPreferences preferences;

    /**
     * Starts language selection and finishes the splash, so Back cannot return to it.
     */
    public static void openLanguageSelection(Splash splash) {
        Intent intent = new Intent(splash.getApplicationContext(), LanguageSelectionActivity.class);
        intent.addFlags(335544320);
        // setFlags replaces the flags added on the line above, so only 268435456
        // (FLAG_ACTIVITY_NEW_TASK) stays on the intent.
        intent.setFlags(268435456);
        splash.startActivity(intent);
        splash.finish();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getIntent().getBooleanExtra("congrats", false);
        RequestQueue queue = c_2.o(getApplicationContext());
        JsonRequest request = new WalletRequest(1, "https://api.example/application_api/get_wallet.php", new MultiCallback(11, this), new AdapterCallback(18, this));
        request.retryPolicy = new RetryPolicy(0);
        queue.add(request);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // initialize the registry only when nothing is registered yet
        ArrayList apps;
        // The map is copied under the lock, so the emptiness check reads a consistent snapshot.
        synchronized (AppRegistry.lock) {
            apps = new ArrayList<>(AppRegistry.instances.values());
        }
        if (apps.isEmpty()) {
            AppRegistry.initialize(this);
        }
        getString(R.string.app_name);
        // Mode 0 is MODE_PRIVATE; Wallet reads the same "matka" file, so keep the names in step.
        this.preferences = getSharedPreferences("matka", 0);
    }
}
