// Stand-in for com.google.firebase.messaging.FirebaseMessaging (not served): a registration token made once on this install and kept, and the subscribed topics kept beside it, in the app's private preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final String STORE = "firebase_messaging_standin";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOPICS = "topics";

    private static FirebaseMessaging instance;

    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    /** The messaging instance of the default FirebaseApp, which must be initialized. */
    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** This install's token: made on the first call, then the same one every time. */
    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences store = store();
            String token = store.getString(KEY_TOKEN, null);
            if (token == null) {
                token = newToken();
                store.edit().putString(KEY_TOKEN, token).commit();
            }
            // Made on the device and never refreshed; Firebase's token comes from its servers and
            // can change.
            return Tasks.forResult(token);
        }
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Kept as given; Firebase rejects malformed topic names.
        return changeTopics(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return changeTopics(topic, false);
    }

    private Task<Void> changeTopics(String topic, boolean subscribe) {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences store = store();
            Set<String> topics = new HashSet<>(store.getStringSet(KEY_TOPICS, new HashSet<>()));
            if (subscribe) {
                topics.add(topic);
            } else {
                topics.remove(topic);
            }
            store.edit().putStringSet(KEY_TOPICS, topics).commit();
            return Tasks.forResult(null);
        }
    }

    private SharedPreferences store() {
        return app.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    // An install id and a random body, both URL-safe base64.
    private static String newToken() {
        SecureRandom random = new SecureRandom();
        byte[] id = new byte[16];
        byte[] body = new byte[96];
        random.nextBytes(id);
        random.nextBytes(body);
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(body, flags);
    }
}
