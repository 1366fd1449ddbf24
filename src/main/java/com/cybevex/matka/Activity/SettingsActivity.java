/*
 * Settings screen with one notification switch, backed by the "Notifications" boolean in the
 * "matka" preferences file, the same file Profile uses. Changes to the switch go to a
 * SettingsNotificationListener holding this activity.
 */
package com.cybevex.matka.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cybevex.matka.R;

import app.ui.listeners.SettingsNotificationListener;
import app.ui.listeners.ActionClickListener2;

public class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_settings);

        SwitchMaterial notificationSwitch = findViewById(R.id.switch_button);

        SharedPreferences prefs = getSharedPreferences("matka", MODE_PRIVATE);

        // DEFAULT_FLAG == 0 is true, so notifications read as on until something writes the key.
        boolean notifAllowed = prefs.getBoolean("Notifications", DEFAULT_FLAG == 0);

        notificationSwitch.setChecked(notifAllowed);

        // The listener is attached after setChecked, so setting the initial state does not fire
        // it.
        notificationSwitch.setOnCheckedChangeListener(new SettingsNotificationListener(this));

        findViewById(R.id.bckBtn).setOnClickListener(new ActionClickListener2(4, this));
    }
}
