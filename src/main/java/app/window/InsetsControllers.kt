// Bridge: androidx.core's WindowInsetsControllerCompat as CoroutineActions kind 0 builds it (the library's SDK-level
// implementations Impl35/Impl30/Impl26/Impl20 are library-private): each name gives the window's insets controller,
// which picks the implementation for the running SDK itself. The keyboard controller the lowered code passes is the
// one the controller makes for the window's decor view.
package app.window

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("UNUSED_PARAMETER")
fun ApiThirtyFiveInsetsController(window: Window, keyboard: Any?) = WindowInsetsControllerCompat(window, window.decorView)

@Suppress("UNUSED_PARAMETER")
fun ApiThirtyInsetsController(window: Window, keyboard: Any?) = WindowInsetsControllerCompat(window, window.decorView)

@Suppress("UNUSED_PARAMETER")
fun ApiTwentySixInsetsController(window: Window, keyboard: Any?) = WindowInsetsControllerCompat(window, window.decorView)

@Suppress("UNUSED_PARAMETER")
fun LegacyWindowInsetsController(window: Window, keyboard: Any?) = WindowInsetsControllerCompat(window, window.decorView)
