package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app object (not served here). As the real one, FirebaseInitProvider (declared in
 * the manifest) initializes it at process start, and getInstance throws before that.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) { this.applicationContext = context.getApplicationContext(); }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        return instance;
    }

    public Context getApplicationContext() { return applicationContext; }
}
