// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 3): a view's window-insets listener and
// how many users hold it; the first user installs it, Disposable kind 0 takes it off after the last.
package app.ui.compose

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener

class AttachState(@JvmField val insetsListener: InsetsListener) {
    @JvmField var accessCount: Int = 0
}

/** Listens for the view's insets and its attach state. */
interface InsetsListener : View.OnAttachStateChangeListener, OnApplyWindowInsetsListener
