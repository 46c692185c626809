// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 3): the listener also follows inset
// animations when it is an animation callback.
package app.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object ViewCompatHelper {
    @JvmStatic
    fun setAnimationCallback(view: View, callback: Any?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback as? WindowInsetsAnimationCompat.Callback)
}
