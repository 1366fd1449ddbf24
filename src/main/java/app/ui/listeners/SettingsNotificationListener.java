package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import B2.c_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cybevex.matka.Activity.SettingsActivity;

/**
 * Saves the notification switch, then hands the messaging instance a callback: one built with 8
 * when switched on, 9 when off.
 */
public final class SettingsNotificationListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SettingsNotificationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = SettingsActivity.DEFAULT_FLAG;
        SharedPreferences prefs = this.activity.getSharedPreferences("matka", 0);
        // The choice is written before the messaging call, so it is stored whichever way that call
        // goes.
        prefs.edit().putBoolean("Notifications", isChecked).apply();
        if (isChecked) {
            FirebaseMessaging messaging = FirebaseMessaging.c();
            messaging.getClass();
            c_2 callback = new c_2(8);
            messaging.h.k(callback);
            return;
        }
        FirebaseMessaging messaging = FirebaseMessaging.c();
        messaging.getClass();
        c_2 callback = new c_2(9);
        messaging.h.k(callback);
    }
}
