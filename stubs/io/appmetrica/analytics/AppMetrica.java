package io.appmetrica.analytics;

import android.content.Context;
import java.util.Map;

/** Stand-in for the AppMetrica SDK (io.appmetrica.analytics, not served here): the calls the app makes, doing nothing. */
public final class AppMetrica {
    private AppMetrica() {}

    public static void activate(Context context, AppMetricaConfig config) {}

    public static void reportEvent(String eventName, Map<String, Object> attributes) {}

    public static void reportUnhandledException(Throwable exception) {}
}
