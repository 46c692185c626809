// The system bars' appearance of a window (CoroutineActions kind 0): light status and navigation bar icons when light.
package app.ui.util

import android.view.Window
import androidx.core.view.WindowCompat

fun setSystemBarsAppearance(window: Window, light: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.isAppearanceLightStatusBars = light
    controller.isAppearanceLightNavigationBars = light
}
