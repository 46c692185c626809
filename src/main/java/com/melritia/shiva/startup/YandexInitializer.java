/*
 * An androidx.startup initializer with no prerequisite initializers that activates AppMetrica
 * analytics with a config built from an API key, then enables automatic tracking of activities.
 */
package com.melritia.shiva.startup;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.List;

public final class YandexInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(context, config);
        // The cast throws ClassCastException unless the given context is itself an Application
        // instance; tracking is enabled only after activation.
        YandexMetrica.enableActivityAutoTracking((Application) context);
        return Unit.INSTANCE;
    }
}
