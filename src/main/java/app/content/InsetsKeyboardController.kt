package app.content

import android.view.View

/**
 * The soft keyboard's controller from API 30 (androidx.core's SoftwareKeyboardControllerCompat Impl30, library-private),
 * as TaggedHolder tag 16 keeps it for its view; CoroutineActions kind 0 hands it to the window's insets controller.
 */
class InsetsKeyboardController(var view: View)
