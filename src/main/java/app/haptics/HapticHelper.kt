package app.haptics

import android.view.View

/** Written from its one caller, app.content.mapping.LevelObserverJob (kind 11): haptic feedback on a view. */
class HapticHelper(private val view: View) {
    /** [type] is one of android.view.HapticFeedbackConstants (0 is LONG_PRESS). */
    fun performFeedback(type: Int) {
        view.performHapticFeedback(type)
    }
}
