// Stand-in for com.google.firebase.FirebaseApp (not served): holds the process's default app, made from the application context.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    // The default app; guarded by FirebaseApp.class, the lock Splash also takes.
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Makes the default app for this application, or returns it when it is already made. */
    public static FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (FirebaseApp.class) {
            // A new Application object means a new process: its app replaces the one of the old process.
            if (defaultApp == null || defaultApp.applicationContext != application) {
                defaultApp = new FirebaseApp(application);
            }
            return defaultApp;
        }
    }

    /** The apps made so far: none, or the default app. */
    public static List<FirebaseApp> getApps(Context context) {
        synchronized (FirebaseApp.class) {
            List<FirebaseApp> apps = new ArrayList<>();
            if (defaultApp != null) {
                apps.add(defaultApp);
            }
            return apps;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (FirebaseApp.class) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
