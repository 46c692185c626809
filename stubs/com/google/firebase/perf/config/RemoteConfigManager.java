package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's RemoteConfigManager (not served here): only the singleton the app's provider asks for. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {}

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
