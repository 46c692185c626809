/*
 * Activates AppMetrica analytics when androidx.startup runs this initializer. The config is built
 * from a fixed key string. The initializer returns Unit and lists no other initializer that must
 * run first.
 */
package com.melritia.shiva.startup

import android.content.Context
import androidx.startup.Initializer
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

@Suppress("UNUSED")
class AppMetricaInitializer : Initializer<Unit> {
    override fun create(context: Context): Unit =
        AppMetrica.activate(
            context,
            AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        )

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
