package com.google.firebase.perf.session;

/** Stand-in for Firebase Performance's SessionManager (not served here): only the singleton the app's provider asks for. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {}

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
