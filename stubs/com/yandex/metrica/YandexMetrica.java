package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

/** Stand-in for the legacy Yandex Metrica SDK (com.yandex.metrica, not served here): the calls the app makes, doing nothing. */
public final class YandexMetrica {
    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig config) {}

    public static void enableActivityAutoTracking(Application application) {}
}
