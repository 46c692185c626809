// Bridge: WindowInsetsControllerCompat members under the names CoroutineActions kind 0 uses.
package app.di

import androidx.core.view.WindowInsetsControllerCompat

/** The controller's default bar behaviour (bars shown again by a swipe, as the library's default). */
internal fun WindowInsetsControllerCompat.applyDefaultBehavior() {
    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
}

internal fun WindowInsetsControllerCompat.setLightStatusBars(light: Boolean) {
    isAppearanceLightStatusBars = light
}

internal fun WindowInsetsControllerCompat.setLightNavigationBars(light: Boolean) {
    isAppearanceLightNavigationBars = light
}
