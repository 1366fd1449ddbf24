/*
 * Splash screen activity. On create it shows the splash layout and queues one wallet request
 * through Volley, with a MultiCallback for success and an AdapterCallback for failure. It then
 * passes the stored language to d.q, makes sure a FirebaseApp exists, and opens the "matka" shared
 * preferences. startLanguageSelection is a static helper that needs a live Splash to launch the
 * language screen and finish it.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.Activity.language.LanguageSelectionActivity;
import com.cybevex.matka.R;

import com.android.volley.DefaultRetryPolicy;

import java.util.ArrayList;

import app.ui.listeners.MultiCallback;
import app.ui.listeners.PhoneRequest;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import com.google.firebase.FirebaseApp;

import app.viewmodel.AdapterCallback;

import app.wrap.TaggedWrapper;

public class Splash extends AppCompatActivity {
    public SharedPreferences preferences;

    /**
     * Builds the intent from the application context and starts it through the given Splash, then
     * finishes that Splash so back from the language screen does not return here.
     */
    public static void startLanguageSelection(Splash splash) {
        Intent intent = new Intent(splash.getApplicationContext(), LanguageSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the flags added on the line above, so only FLAG_ACTIVITY_NEW_TASK
        // stays on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        splash.startActivity(intent);
        splash.finish();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The context passed to the superclass is the one returned by d.a from the context and
        // d.h's result, so resource lookups in this activity go through it.
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getIntent().getBooleanExtra("congrats", false);
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new PhoneRequest(1, "https://api.example/application_api/get_wallet.php", new MultiCallback(11, this), new AdapterCallback(18, this));
        // Zero initial timeout, zero retries and backoff 1: the request is sent once and is not
        // retried on failure or timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        queue.add(request);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // initialize the registry only when nothing is registered yet
        ArrayList apps;
        // getApps is read under the FirebaseApp class lock and copied, so the emptiness check
        // below works on a snapshot.
        synchronized (FirebaseApp.class) {
            apps = new ArrayList<>(FirebaseApp.getApps(this));
        }
        if (apps.isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        getString(R.string.app_name);
        // Mode 0 is Context.MODE_PRIVATE. Wallet reads its "wallet" and "username" keys from this
        // same "matka" file.
        this.preferences = getSharedPreferences("matka", 0);
    }
}
