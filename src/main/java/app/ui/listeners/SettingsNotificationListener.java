/*
 * Keeps the Notifications preference and the all-topic subscription in step with the settings
 * switch, writing the preference before changing the subscription.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;


import com.google.firebase.messaging.FirebaseMessaging;
import com.cybevex.matka.Activity.SettingsActivity;

/**
 * Saves the notification switch, then subscribes the messaging instance to the topic when
 * switched on, and unsubscribes it when off.
 */
public final class SettingsNotificationListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SettingsNotificationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences prefs = this.activity.getSharedPreferences("matka", 0);
        // apply() writes asynchronously, so the new value is visible in memory at once but may
        // reach disk later.
        prefs.edit().putBoolean("Notifications", isChecked).apply();
        if (isChecked) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            // subscribeToTopic returns a Task that is not awaited, so a failed subscription is not
            // reported here while the preference still says on.
            messaging.subscribeToTopic("all");
            return;
        }
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getClass();
        messaging.unsubscribeFromTopic("all");
    }
}
