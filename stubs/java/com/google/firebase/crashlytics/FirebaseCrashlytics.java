// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served): the Crashlytics component of the default FirebaseApp, keeping the log lines of this process in memory.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final long startTime = System.currentTimeMillis();
    private final List<String> logLines = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    /** The component of the default app; like the real lookup it fails while no default app is made. */
    public static FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        synchronized (FirebaseCrashlytics.class) {
            if (instance == null) {
                instance = new FirebaseCrashlytics();
            }
            return instance;
        }
    }

    /** Keeps the message, stamped with the milliseconds since this component started. */
    public void log(String message) {
        synchronized (logLines) {
            // Kept without limit; Crashlytics caps each session's log at 64 KB.
            logLines.add((System.currentTimeMillis() - startTime) + " " + message);
        }
    }
}
