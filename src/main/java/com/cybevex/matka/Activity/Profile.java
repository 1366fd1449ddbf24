/*
 * Profile editor that fills name, email and mobile from the "matka" preferences file and builds
 * two endpoint URLs from string resources. Three ProfileClickListener instances receive this
 * activity: 0 on back, 1 on the save button and 2 on the change-password button. The inputs,
 * prefs, loader and URLs are public fields, so any code holding the activity can reach them.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import app.ui.listeners.ProfileClickListener;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

public class Profile extends AppCompatActivity {
    public EditText nameInput;
    public EditText emailInput;
    public EditText mobileInput;
    public EditText passwordInput;
    public EditText confirmInput;
    public SharedPreferences prefs;
    public latobold changePasswordButton;
    public latobold saveButton;
    public LoadingDialog loader;
    public String updateUrl;
    public String passwordUrl;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);

        nameInput = findViewById(R.id.name);
        emailInput = findViewById(R.id.email);
        mobileInput = findViewById(R.id.mobile);
        saveButton = findViewById(R.id.add_withdraw);
        passwordInput = findViewById(R.id.confirm_pass);
        confirmInput = findViewById(R.id.password);
        changePasswordButton = findViewById(R.id.submit);

        String language = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), language);

        // Both URLs are the same API base path with a resource-defined file name appended.
        updateUrl = "https://api.example/application_api/" + getString(R.string.url_update_profile);
        passwordUrl = "https://api.example/application_api/" + getString(R.string.url_change_password);

        findViewById(R.id.bckBtn).setOnClickListener(new ProfileClickListener(this, 0));

        // Mode 0 is MODE_PRIVATE, and this is the same file SettingsActivity reads.
        prefs = getSharedPreferences("matka", 0);
        // A missing key yields null, which setText shows as an empty field.
        nameInput.setText(prefs.getString("name", null));
        emailInput.setText(prefs.getString("email", null));
        mobileInput.setText(prefs.getString("mobile", null));

        saveButton.setOnClickListener(new ProfileClickListener(this, 1));
        changePasswordButton.setOnClickListener(new ProfileClickListener(this, 2));
    }
}
