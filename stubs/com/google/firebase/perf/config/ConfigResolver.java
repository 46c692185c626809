package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's ConfigResolver (not served here): only the singleton the app's provider asks for. */
public final class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {}

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
